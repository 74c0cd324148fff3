/*
 * Validates a YTO template of one leading character and nine digits, and returns quantity numbers.
 * Each number keeps that leading character and increments the nine-digit tail, which is
 * zero-padded back to nine places. The order flag is not read.
 */
package com.elsalio.logistics.numbers.impl;

import com.elsalio.logistics.numbers.LogisticsNumbers;
import com.elsalio.logistics.numbers.LogisticsNumbersException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * logistics numbers with YTO
 */
public class YTOLogisticsNumbers implements LogisticsNumbers {
    /**
     * The first character is one of the listed digits or letters, in either case for the letters,
     * and exactly nine digits follow.
     */
    private static final String YTO = "^(0|1|2|3|5|6|7|8|E|D|F|G|V|W|e|d|f|g|v|w)[0-9]{9}$";
    private static final Pattern PATTERN = Pattern.compile(YTO);

    @Override
    public Pattern getPattern() {
        return PATTERN;
    }

    @Override
    public String getRegExp() {
        return YTO;
    }

    @Override
    public List<String> createNumners(String template, Integer quantity, Boolean order)
            throws LogisticsNumbersException {

        if (!PATTERN.matcher(template).matches()) {
            throw new LogisticsNumbersException("圆通单号不符合规则");
        }

        // The leading character is reused verbatim, so its case is preserved in every output.
        String prefix = template.substring(0, 1);
        Integer index = Integer.parseInt(template.substring(1, template.length()));
        List<String> numbers = new ArrayList<>(quantity);
        for (int i = 0; i < quantity; i++) {
            String numner = null;
            String Zreo = "";
            // A tail with leading zeros parses shorter, e.g. 000012345 becomes 12345, and four
            // zeros are restored here.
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
            // After the number with tail 999999999 is emitted, the loop prints a notice and stops
            // early, so the list can be shorter than quantity.
            if (index < 0 || index > 999999999) {
                System.out.println("输入的数字超出范围，请检查重新输入，程序停止运行");
                break;
            }

        }
        return numbers;
    }

}
