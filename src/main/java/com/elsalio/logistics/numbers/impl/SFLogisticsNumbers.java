/*
 * Validates a twelve-digit SF template and returns it followed by the next numbers in its series.
 * Each later number takes the previous eleven-digit prefix plus one. Its last digit comes from the
 * digits of the number before it, so the numbers must be built in order from the template. The
 * order flag is not read.
 */
package com.elsalio.logistics.numbers.impl;

import com.elsalio.logistics.numbers.LogisticsNumbers;
import com.elsalio.logistics.numbers.LogisticsNumbersException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * logistics numbers with SF
 */
public class SFLogisticsNumbers implements LogisticsNumbers {
    /**
     * Anchored, so only strings of exactly twelve ASCII digits match.
     */
    private static final String SF = "^[0-9]{12}$";
    private static final Pattern PATTERN = Pattern.compile(SF);

    @Override
    public Pattern getPattern() {
        return PATTERN;
    }

    @Override
    public String getRegExp() {
        return SF;
    }


    @Override
    public List<String> createNumners(String template, Integer quantity, Boolean order)
            throws LogisticsNumbersException {

        if (!PATTERN.matcher(template).matches()) {
            throw new LogisticsNumbersException("顺丰快递单号不符合规则");
        }

        // A null quantity throws NullPointerException on unboxing, and a negative one makes the
        // ArrayList constructor throw IllegalArgumentException.
        List<String> numbers = new ArrayList<>(quantity);

        // The first eleven digits act as a counter; the twelfth is recomputed for every generated
        // number.
        String fri = template.substring(0, 11);

        // The template goes in unchanged before the loop, so quantity 0 still returns one entry
        // and quantity n returns n.
        numbers.add(template);
        String Yuandanhao = template;
        for (int i = 0; i < quantity - 1; i++) {

            // Padding to eleven keeps leading zeros, e.g. 00123456789 plus one gives 00123456790.
            String Nfri = String.format("%011d", Long.valueOf(fri) + 1);
            // Digits of the previous full number, whose ninth to twelfth digits pick the rule for
            // the new last digit.
            int num1 = Integer.parseInt(Yuandanhao.substring(0, 1));
            int num2 = Integer.parseInt(Yuandanhao.substring(1, 2));
            int num3 = Integer.parseInt(Yuandanhao.substring(2, 3));
            int num4 = Integer.parseInt(Yuandanhao.substring(3, 4));
            int num5 = Integer.parseInt(Yuandanhao.substring(4, 5));
            int num6 = Integer.parseInt(Yuandanhao.substring(5, 6));
            int num7 = Integer.parseInt(Yuandanhao.substring(6, 7));
            int num8 = Integer.parseInt(Yuandanhao.substring(7, 8));
            int num9 = Integer.parseInt(Yuandanhao.substring(8, 9));
            int num10 = Integer.parseInt(Yuandanhao.substring(9, 10));
            int num11 = Integer.parseInt(Yuandanhao.substring(10, 11));
            int num12 = Integer.parseInt(Yuandanhao.substring(11, 12));

            int Nnum1 = Integer.parseInt(Nfri.substring(0, 1));
            int Nnum2 = Integer.parseInt(Nfri.substring(1, 2));
            int Nnum3 = Integer.parseInt(Nfri.substring(2, 3));
            int Nnum4 = Integer.parseInt(Nfri.substring(3, 4));
            int Nnum5 = Integer.parseInt(Nfri.substring(4, 5));
            int Nnum6 = Integer.parseInt(Nfri.substring(5, 6));
            int Nnum7 = Integer.parseInt(Nfri.substring(6, 7));
            int Nnum8 = Integer.parseInt(Nfri.substring(7, 8));
            int Nnum9 = Integer.parseInt(Nfri.substring(8, 9));
            int Nnum10 = Integer.parseInt(Nfri.substring(9, 10));
            int Nnum11 = Integer.parseInt(Nfri.substring(10, 11));
            int Nnum12;

            // True only when the increment carried into the ninth digit and raised it by one, e.g.
            // prefix 12345678399 becoming 12345678400.
            if ((Nnum9 - num9) == 1) {
                // An odd old ninth digit subtracts 8 from the old last digit and an even one
                // subtracts 7. For old ninth digit 3 and last digit 2 this gives 2-8+10=4.
                if (num9 % 2 == 1) {
                    if (num12 - 8 >= 0) {
                        Nnum12 = num12 - 8;
                    } else {
                        // Adding 10 to a negative difference keeps the result a single digit from
                        // 0 to 9.
                        Nnum12 = num12 - 8 + 10;
                    }
                } else {

                    if (num12 - 7 >= 0) {
                        Nnum12 = num12 - 7;
                    } else {
                        Nnum12 = num12 - 7 + 10;
                    }
                }
            } else {
                // With no ninth-digit carry, the old tenth and eleventh digits choose the offset:
                // 5 or 1 when the tenth is 3 or 6, and 4 or 1 otherwise. Worked case: 123456789015
                // has tenth digit 0 and eleventh digit 1, so the next number is 12345678902 plus
                // 5-1=4, giving 123456789024.
                if (num10 == 3 || num10 == 6) {
                    if (num11 == 9) {
                        if (num12 - 5 >= 0) {
                            Nnum12 = num12 - 5;
                        } else {
                            Nnum12 = num12 - 5 + 10;
                        }
                    } else {
                        if (num12 - 1 >= 0) {
                            Nnum12 = num12 - 1;
                        } else {
                            Nnum12 = num12 - 1 + 10;
                        }
                    }
                } else {
                    if (num11 == 9) {
                        if (num12 - 4 >= 0) {
                            Nnum12 = num12 - 4;
                        } else {
                            Nnum12 = num12 - 4 + 10;
                        }
                    } else {
                        if (num12 - 1 >= 0) {
                            Nnum12 = num12 - 1;
                        } else {
                            Nnum12 = num12 - 1 + 10;
                        }
                    }
                }
            }

            // The new number also becomes the base for the next pass, so every last digit depends
            // on the chain from the template.
            numbers.add(Nfri + Nnum12);
            Yuandanhao = Nfri + Nnum12;

            // Stored without padding; the format call on the next pass restores the leading zeros.
            fri = String.valueOf(Long.valueOf(fri) + 1);
        }
        return numbers;
    }

}
