/*
 * Validates a ZTO template against three formats and returns quantity numbers that keep the
 * template's prefix. The numeric tail is incremented and zero-padded. Each format has its own
 * branch, prefix length, counter width and upper bound. The order flag is not read.
 */
package com.elsalio.logistics.numbers.impl;

import com.elsalio.logistics.numbers.LogisticsNumbers;
import com.elsalio.logistics.numbers.LogisticsNumbersException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * logistics numbers with ZTO
 */
public class ZTOLogisticsNumbers implements LogisticsNumbers {

    /**
     * Three anchored alternatives, one per branch below. The first is a listed prefix plus nine
     * digits, the second is 2008 or 2010 plus eight digits, and the third is 00 or 10 plus ten
     * digits. The startsWith lists must stay in step with this pattern.
     */
    private static final String ZTO = "^((618|680|757|688|6181|828|988|571|518|010|628|205|880|717|718|728|761|762|701)[0-9]{9})$|^((2008|2010)[0-9]{8})$|^((00|10)[0-9]{10})$";
    private static final Pattern PATTERN = Pattern.compile(
            ZTO);

    @Override
    public Pattern getPattern() {
        return PATTERN;
    }

    @Override
    public String getRegExp() {
        return ZTO;
    }

    @Override
    public List<String> createNumners(String template, Integer quantity, Boolean order)
            throws LogisticsNumbersException {

        if (!PATTERN.matcher(template).matches()) {
            throw new LogisticsNumbersException("中通快递单号不符合规则");
        }

        // A null quantity fails on unboxing, and a negative one makes the constructor throw.
        List<String> numbers = new ArrayList<>(quantity);

        // A validated template enters exactly one branch. The three-digit prefixes here never
        // start with 00, 10, 2008 or 2010, and the other two forms do not share a leading prefix
        // with each other.
        if (template.startsWith("618") || template.startsWith("680") || template.startsWith("757") || template.startsWith("688")
                || template.startsWith("6181") || template.startsWith("828") || template.startsWith("988")
                || template.startsWith("571") || template.startsWith("518") || template.startsWith("010")
                || template.startsWith("628") || template.startsWith("205") || template.startsWith("880")
                || template.startsWith("717") || template.startsWith("718") || template.startsWith("728")
                || template.startsWith("761") || template.startsWith("762") || template.startsWith("701")) {

            // In this form the first three characters are kept as the prefix and the remainder is
            // the counter.
            String prefix = template.substring(0, 3);
            Integer index = Integer.parseInt(template.substring(3, template.length()));

            for (int i = 0; i < quantity; i++) {
                String numner = null;
                String Zreo = "";
                // Pads the counter to nine digits, e.g. 42 becomes 0000000 + 42 after the prefix.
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
                // Emission stops after the tail 999999999, with a notice on standard output; the
                // list can then be shorter than quantity.
                if (index < 0 || index > 999999999) {
                    System.out.println("输入的数字超出范围，请检查重新输入，程序停止运行");
                    break;
                }

            }
        }

        if (template.startsWith("2008") || template.startsWith("2010")) {

            // Four-character prefix 2008 or 2010, followed by an eight-digit counter that fits in
            // an int.
            String prefix = template.substring(0, 4);
            Integer index = Integer.parseInt(template.substring(4, template.length()));

            for (int i = 0; i < quantity; i++) {
                String numner = null;
                String Zreo = "";
                // Pads the counter to eight digits, e.g. 7 becomes 0000000 + 7.
                if (index.toString().length() < 8) {
                    for (int j = 0; j < 8 - index.toString().length(); j++) {
                        Zreo += "0";
                        numner = prefix + Zreo + index;
                    }
                } else {
                    numner = prefix + index;
                }

                numbers.add(numner);

                // 防止出现长度超出循环结束
                index = index + 1;
                // The last number emitted has tail 99999999; beyond that the branch stops early
                // with a notice.
                if (index < 0 || index > 99999999) {
                    System.out.println("输入的数字超出范围，请检查重新输入，程序停止运行");
                    break;
                }

            }
        }

        if (template.startsWith("00") || template.startsWith("10")) {

            // Ten digits can exceed int range, so this branch counts in a Long.
            String prefix = template.substring(0, 2);
            Long index = Long.parseLong(template.substring(2, template.length()));

            for (int i = 0; i < quantity; i++) {
                String numner = null;
                String Zreo = "";
                // Pads the counter to ten digits, e.g. 305 becomes 0000000 + 305 after the
                // two-character prefix.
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
                // The last number emitted has tail 9999999999; beyond that the branch stops early
                // with a notice.
                if (index < 0 || index > 9999999999L) {
                    System.out.println("输入的数字超出范围，请检查重新输入，程序停止运行");
                    break;
                }
            }
        }
        // The list holds the numbers from the single branch that ran, in ascending order, and may
        // be shorter than quantity if that branch hit its bound.
        return numbers;
    }
}
