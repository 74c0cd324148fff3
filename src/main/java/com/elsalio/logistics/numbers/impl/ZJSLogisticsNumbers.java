/*
 * Validates a ten-digit template and returns it followed by numbers that each step 11 above the
 * previous one. A step that lands on a value ending in 7 drops that value by 7. The order flag
 * must be true whenever more than one number is requested. Output is zero-padded to ten digits.
 */
package com.elsalio.logistics.numbers.impl;

import com.elsalio.logistics.numbers.LogisticsNumbers;
import com.elsalio.logistics.numbers.LogisticsNumbersException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * logistics numbers with ZJS
 */
public class ZJSLogisticsNumbers implements LogisticsNumbers {

    private static final String ZJS = "^[0-9]{10}$";
    private static final Pattern PATTERN = Pattern.compile(ZJS);

    @Override
    public Pattern getPattern() {
        return PATTERN;
    }

    @Override
    public String getRegExp() {
        return ZJS;
    }

    @Override
    public List<String> createNumners(String template, Integer quantity, Boolean order)
            throws LogisticsNumbersException {

        if (!PATTERN.matcher(template).matches()) {
            throw new LogisticsNumbersException("宅急送单号不符合规则");
        }

        Long index = Long.parseLong(template);
        List<String> numbers = new ArrayList<>(quantity);
        for (int i = 0; i < quantity; i++) {
            String numner = null;
            String Zreo = "";
            // The first pass emits the template's value untouched; stepping starts from the second
            // pass.
            if (i != 0) {
                // With order false, quantity 1 still succeeds. Any larger quantity throws on the
                // second pass, and the list built so far is not returned.
                if (!order) {
                    throw new LogisticsNumbersException("倒序生成暂不支持！");
                } else {
                    // step by 11, stepping back by 7 when the last digit becomes 7
                    index = index + 11;
                    String num = Long.toString(index);
                    String last = num.substring(num.length() - 1, num.length());
                    if (last.equals("7")) {
                        index = index - 7;
                    }
                }
            }

            // Restores the leading zeros the parse removed, e.g. 123456 gets four zeros to become
            // 0000123456.
            if (index.toString().length() < 10) {
                for (int j = 0; j < 10 - index.toString().length(); j++) {
                    Zreo += "0";
                    numner = Zreo + index;
                }
            } else {
                numner = String.valueOf(index);
            }

            numbers.add(numner);

            // 防止出现长度超出循环结束
            if (index < 0 || index > Long.MAX_VALUE) {
                System.out.println("输入的数字超出范围，请检查重新输入，程序停止运行");
                break;
            }
        }
        return numbers;
    }
}
