/*
 * Validates an STO template and returns quantity consecutive numbers that keep its prefix. The
 * template's numeric tail is incremented and left-padded to a fixed width. A numeric-prefix form
 * counts in an int over nine digits, and an "STO" form counts in a Long over ten digits. The order
 * flag is not read.
 */
package com.elsalio.logistics.numbers.impl;

import com.elsalio.logistics.numbers.LogisticsNumbers;
import com.elsalio.logistics.numbers.LogisticsNumbersException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * logistics numbers with STO
 */
public class STOLogisticsNumbers implements LogisticsNumbers {
    /**
     * Two forms: a listed three-digit prefix plus nine digits (twelve characters), or the letters
     * STO plus ten digits (thirteen characters).
     */
    private static final String STO = "^(268|888|588|688|368|468|568|668|768|868|968)[0-9]{9}$|^(STO)[0-9]{10}$";
    private static final Pattern PATTERN = Pattern.compile(STO);

    @Override
    public Pattern getPattern() {
        return PATTERN;
    }

    @Override
    public String getRegExp() {
        return STO;
    }

    @Override
    public List<String> createNumners(String template, Integer quantity, Boolean order)
            throws LogisticsNumbersException {

        if (!PATTERN.matcher(template).matches()) {
            throw new LogisticsNumbersException("申通单号不符合规则");
        }

        // A null quantity fails on unboxing, and a negative one makes the constructor throw.
        List<String> numbers = new ArrayList<>(quantity);

        // This list mirrors the numeric prefixes in the pattern. A validated template therefore
        // enters exactly one of the two branches, because no listed prefix starts with S.
        if (template.startsWith("268") || template.startsWith("888") || template.startsWith("588")
                || template.startsWith("688") || template.startsWith("368") || template.startsWith("468")
                || template.startsWith("568") || template.startsWith("668") || template.startsWith("768")
                || template.startsWith("868") || template.startsWith("968")) {

            String prefix = template.substring(0, 3);
            // Nine digits top out at 999999999, which fits in an int. Leading zeros are lost here
            // and restored by the padding below.
            Integer index = Integer.parseInt(template.substring(3, template.length()));

            for (int i = 0; i < quantity; i++) {
                String numner = null;
                String Zreo = "";
                // Pads the counter back to nine digits, e.g. index 4567 becomes prefix + 00000 +
                // 4567.
                if (index.toString().length() < 9) {
                    for (int j = 0; j < 9 - index.toString().length(); j++) {
                        Zreo += "0";
                        numner = prefix + Zreo + index;
                    }
                } else {
                    numner = prefix + index;
                }

                numbers.add(numner);

                // 防止出现长度超出循环结束
                index = index + 1;
                // The check runs after the add, so 999999999 is the last number emitted. Past it
                // the loop stops, prints a notice to standard output, and returns a list shorter
                // than quantity.
                if (index < 0 || index > 999999999) {
                    System.out.println("输入的数字超出范围，请检查重新输入，程序停止运行");
                    break;
                }

            }
        }

        if (template.startsWith("STO")) {

            String prefix = template.substring(0, 3);
            // Ten digits can exceed int range, so this form counts in a Long.
            Long index = Long.parseLong(template.substring(3, template.length()));

            for (int i = 0; i < quantity; i++) {
                String numner = null;
                String Zreo = "";
                if (index.toString().length() < 10) {
                    for (int j = 0; j < 10 - index.toString().length(); j++) {
                        Zreo += "0";
                        numner = prefix + Zreo + index;
                    }
                } else {
                    numner = prefix + index;
                }

                numbers.add(numner);

                // 防止出现长度超出循环结束
                index = index + 1;
                // The same stop rule applies at the ten-digit limit 9999999999.
                if (index < 0 || index > 9999999999L) {
                    System.out.println("输入的数字超出范围，请检查重新输入，程序停止运行");
                    break;
                }

            }
        }

        return numbers;
    }
}
