/*
 * Generates a run of consecutive integers from any template that is an optionally signed string of
 * digits. The template's character count is kept as the width. Each number is the counter
 * zero-padded to that width, with a minus sign kept in front of the padding.
 */
package com.elsalio.logistics.numbers.impl;

import com.elsalio.logistics.numbers.LogisticsNumbers;
import com.elsalio.logistics.numbers.LogisticsNumbersException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class DefaultAutoLogisticsNumbers implements LogisticsNumbers {

    private static final String DEFAULT = "^-?\\d+$";

    private static final Pattern PATTERN = Pattern.compile(DEFAULT);

    @Override
    public Pattern getPattern() {
        return PATTERN;
    }

    @Override
    public String getRegExp(){
        return DEFAULT;
    }

    @Override
    public List<String> createNumners(String template, Integer quantity, Boolean order) throws LogisticsNumbersException {
        if (!PATTERN.matcher(template).matches()) {
            throw new LogisticsNumbersException("单号不符合规则");
        }

        int length = template.length();
        // A digit string too large for a long makes parseLong throw NumberFormatException, not the
        // checked exception.
        Long index = Long.parseLong(template);
        List<String> numbers = new ArrayList<String>(quantity);
        for (int i = 0; i < quantity; i++) {
            String numner = null;
            String Zreo = "";
            // Example: "-05" has width 3 and index -5, which prints as "-5". One zero goes after
            // the sign, giving -05, then -04.
            if (index.toString().length() < length) {
                for (int j = 0; j < length - index.toString().length(); j++) {
                    Zreo += "0";
                    numner = index < 0 ? "-" + Zreo + index.toString().substring(1) : Zreo + index;
                }
            } else {
                numner = index + "";
            }
            numbers.add(numner);

            index = index + 1;
            // The loop stops when the counter wraps from Long.MAX_VALUE to Long.MIN_VALUE.
            if (index == Long.MIN_VALUE || index > Long.MAX_VALUE) {
                System.out.println("输入的数字超出范围，请检查重新输入，程序停止运行");
                break;
            }
        }

        return numbers;
    }
}
