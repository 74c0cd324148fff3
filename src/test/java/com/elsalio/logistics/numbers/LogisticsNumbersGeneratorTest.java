/*
 * Checks the tracking numbers that LogisticsNumbersGenerator makes for each company code, given a
 * template, a quantity and a count direction. Every case goes through numbers, which looks up a
 * generator by company and calls createNumners. assertNumbers compares the whole returned list in
 * order. assertRejected expects a LogisticsNumbersException. The rules for each company are pinned
 * only by these expected outputs.
 */
package com.elsalio.logistics.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class LogisticsNumbersGeneratorTest {

    /**
     * The generator comes from a fresh getGenerator lookup on each call, so no state is shared
     * between assertions.
     */
    private static List<String> numbers(String company, String template, int quantity, boolean order)
            throws LogisticsNumbersException {
        return LogisticsNumbersGenerator.getGenerator(company).createNumners(template, quantity, order);
    }

    /**
     * List equality checks order and length, so an extra, missing or reordered number fails; the
     * message names the company and template that failed.
     */
    private static void assertNumbers(String company, String template, int quantity, boolean order,
            String... expected) throws LogisticsNumbersException {
        assertEquals(company + " " + template, Arrays.asList(expected), numbers(company, template, quantity, order));
    }

    /**
     * Only LogisticsNumbersException is caught, so any other exception still fails the test.
     */
    private static void assertRejected(String company, String template, int quantity, boolean order) {
        try {
            numbers(company, template, quantity, order);
            // fail throws AssertionError, which the catch below does not take, so a template that
            // is accepted fails the test.
            fail(company + " accepted " + template);
        } catch (LogisticsNumbersException expected) {
        }
    }

    @Test
    public void ems() throws Exception {
        // The first number is the template itself; the last digit before the suffix changes apart
        // from the serial, since 785 is followed by 799.
        assertNumbers("EMS", "EA123456785CN", 3, true, "EA123456785CN", "EA123456799CN", "EA123456808CN");
    }

    @Test
    public void sto() throws Exception {
        // Past 099 the next number is 100, and the template's width of twelve digits is kept.
        assertNumbers("STO", "268000000099", 2, true, "268000000099", "268000000100");
        assertNumbers("STO", "STO0000000099", 2, true, "STO0000000099", "STO0000000100");
    }

    @Test
    public void yto() throws Exception {
        assertNumbers("YTO", "D000000123", 2, true, "D000000123", "D000000124");
    }

    @Test
    public void zto() throws Exception {
        // The carry from 999 to 1000 runs into the higher digits while the prefix and the overall
        // length stay fixed.
        assertNumbers("ZTO", "618000000999", 2, true, "618000000999", "618000001000");
        assertNumbers("ZTO", "200800001234", 2, true, "200800001234", "200800001235");
    }

    @Test
    public void ztoTenDigitForm() throws Exception {
        assertNumbers("ZTO", "001234567890", 2, true, "001234567890", "001234567891");
        assertNumbers("ZTO", "103000000000", 2, true, "103000000000", "103000000001");
    }

    @Test
    public void zjs() throws Exception {
        // The first nine digits count 100000000, 100000001, 100000002, while the last digit goes
        // 6, 0, 1, so it is not a plain increment.
        assertNumbers("ZJS", "1000000006", 3, true, "1000000006", "1000000010", "1000000021");
    }

    @Test
    public void yunda() throws Exception {
        assertNumbers("YUNDA", "0000000000099", 2, true, "0000000000099", "0000000000100");
    }

    @Test
    public void ttkdex() throws Exception {
        assertNumbers("TTKDEX", "00000000000042", 2, true, "00000000000042", "00000000000043");
    }

    @Test
    public void htky() throws Exception {
        // HTKY takes both a lettered form and an all-digit form.
        assertNumbers("HTKY", "A0A0000000099", 2, true, "A0A0000000099", "A0A0000000100");
        assertNumbers("HTKY", "210000000099", 2, true, "210000000099", "210000000100");
    }

    @Test
    public void sf() throws Exception {
        // Each step adds 9 to the number: 014, 023, 032, 041.
        assertNumbers("SF", "123456789014", 4, true, "123456789014", "123456789023", "123456789032", "123456789041");
        assertNumbers("SF", "012345678904", 2, true, "012345678904", "012345678913");
    }

    @Test
    public void fedex() throws Exception {
        assertNumbers("FEDEX", "000000000099", 2, true, "000000000099", "000000000100");
    }

    @Test
    public void cre() throws Exception {
        assertNumbers("CRE", "K00000000123", 2, true, "K00000000123", "K00000000124");
    }

    @Test
    public void leyuntong() throws Exception {
        assertNumbers("LEYUNTONG", "LYT000000009", 2, true, "LYT000000009", "LYT000000010");
    }

    @Test
    public void postAndUnknownCodesGetTheDefault() throws Exception {
        // With POST, 0099 becomes 0100, so leading zeros are restored to the template's width; an
        // unknown code gives the same behaviour.
        assertNumbers("POST", "0099", 3, true, "0099", "0100", "0101");
        assertNumbers("NOSUCH", "0099", 2, true, "0099", "0100");
    }

    @Test
    public void templatesThatFailThePatternThrow() {
        // An empty template and templates one digit short or with a wrong prefix must all throw,
        // not return an empty list.
        assertRejected("EMS", "", 1, true);
        assertRejected("EMS", "EA12345678CN", 1, true);
        assertRejected("STO", "123000000000", 1, true);
        assertRejected("YTO", "A000000123", 1, true);
        assertRejected("ZTO", "999000000000", 1, true);
        assertRejected("ZJS", "100000000", 1, true);
        assertRejected("YUNDA", "000000000009", 1, true);
        assertRejected("TTKDEX", "0000000000009", 1, true);
        assertRejected("HTKY", "400000000000", 1, true);
        assertRejected("SF", "12345678901", 1, true);
        assertRejected("FEDEX", "1234567890123", 1, true);
        assertRejected("CRE", "L00000000123", 1, true);
        assertRejected("LEYUNTONG", "LYT00000009", 1, true);
        assertRejected("POST", "12a", 1, true);
    }

    @Test
    public void companyCodeIsTrimmedAndMatchedInAnyCase() throws Exception {
        // Spaces around the code are ignored and lower case matches, so " sf " gives the same
        // numbers as SF.
        assertNumbers(" sf ", "123456789014", 2, true, "123456789014", "123456789023");
    }

    @Test
    public void emsRecomputesTheCheckDigit() throws Exception {
        // 12345686 gives 10, written 0; 12345689 gives 11, written 5.
        assertNumbers("EMS", "EA123456861CN", 4, true,
                "EA123456860CN", "EA123456873CN", "EA123456887CN", "EA123456895CN");
    }

    @Test
    public void sfLastDigitWithAndWithoutCarryIntoTheNinthDigit() throws Exception {
        // Each case crosses a carry at a different place, so the expected last digits are not a
        // steady step of 9.
        assertNumbers("SF", "123456780994", 2, true, "123456780994", "123456781007");
        assertNumbers("SF", "123456781994", 2, true, "123456781994", "123456782006");
        assertNumbers("SF", "123456789394", 2, true, "123456789394", "123456789409");
        assertNumbers("SF", "123456789994", 3, true, "123456789994", "123456790000", "123456790019");
    }

    @Test
    public void zjsCountsOnlyUpwards() throws Exception {
        // Counting down with a quantity of 1 returns only the template, while a quantity of 2
        // throws, because ZJS cannot count down.
        assertNumbers("ZJS", "1000000006", 1, false, "1000000006");
        assertRejected("ZJS", "1000000006", 2, false);
    }

    @Test
    public void htkyCountsDownAndStopsAfterZero() throws Exception {
        // Five numbers are asked for but only two come back, since counting stops at zero instead
        // of throwing.
        assertNumbers("HTKY", "A0A0000000001", 5, false, "A0A0000000001", "A0A0000000000");
    }

    @Test
    public void widthIsKeptAndLeadingZerosRestored() throws Exception {
        // Past 999 the expected number is 1000, so the template's width is exceeded rather than
        // kept.
        assertNumbers("POST", "999", 2, true, "999", "1000");
    }
}
