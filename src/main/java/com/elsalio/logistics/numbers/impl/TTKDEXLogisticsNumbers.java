/*
 * Validates a fourteen-digit template and returns quantity consecutive numbers starting with it.
 * Each number is zero-padded back to fourteen digits. The order flag is not read.
 */
package com.elsalio.logistics.numbers.impl;

import com.elsalio.logistics.numbers.LogisticsNumbers;
import com.elsalio.logistics.numbers.LogisticsNumbersException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * logistics numbers with TTKDEX
 */
public class TTKDEXLogisticsNumbers implements LogisticsNumbers {
    private static final String TTKDEX = "^[0-9]{14}$";
    private static final Pattern PATTERN = Pattern.compile(TTKDEX);

    @Override
    public Pattern getPattern() {
        return PATTERN;
    }

    @Override
    public String getRegExp() {
        return TTKDEX;
    }


    @Override
    public List<String> createNumners(String template, Integer quantity, Boolean order)
            throws LogisticsNumbersException {

        if (!PATTERN.matcher(template).matches()) {
            throw new LogisticsNumbersException("天天快递单号不符合规则");
        }

        // The whole template is one counter. Leading zeros disappear in parsing and are restored
        // by the padding below.
        Long index = Long.parseLong(template);
        List<String> numbers = new ArrayList<>(quantity);
        for (int i = 0; i < quantity; i++) {
            String numner = null;
            String Zreo = "";
            // An index shorter than fourteen digits is padded, e.g. 123456789 gets five zeros to
            // become 00000123456789.
            if (index.toString().length() < 14) {
                for (int j = 0; j < 14 - index.toString().length(); j++) {
                    Zreo += "0";
                    numner = Zreo + index;
                }
            } else {
                numner = String.valueOf(index);
            }

            numbers.add(numner);

            // 防止出现长度超出循环结束
            index = index + 1;
            // The check runs after the add, so 99999999999999 is the last value emitted. Past it
            // the loop prints a notice and returns fewer than quantity numbers.
            if (index < 0 || index > 99999999999999L) {
                System.out.println("输入的数字超出范围，请检查重新输入，程序停止运行");
                break;
            }

        }
        return numbers;
    }

}
