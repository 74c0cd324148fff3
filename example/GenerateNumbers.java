import com.elsalio.logistics.numbers.LogisticsNumbersException;
import com.elsalio.logistics.numbers.LogisticsNumbersGenerator;

/**
 * Prints a batch of tracking numbers, one a line. Run after "mvn -B -q package" as
 * java -cp target/classes example/GenerateNumbers.java COMPANY TEMPLATE QUANTITY [ORDER]
 */
public class GenerateNumbers {
    public static void main(String[] args) {
        Boolean order = args.length > 3 ? Boolean.valueOf(args[3]) : Boolean.TRUE;
        try {
            for (String number : LogisticsNumbersGenerator.getGenerator(args[0])
                    .createNumners(args[1], Integer.valueOf(args[2]), order)) {
                System.out.println(number);
            }
        } catch (LogisticsNumbersException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }
}
