/*
 * Validates a thirteen-digit template and returns quantity consecutive numbers starting with it.
 * Each number is zero-padded to thirteen digits. The order flag is not read.
 */
package com.elsalio.logistics.numbers.impl;

import com.elsalio.logistics.numbers.LogisticsNumbers;
import com.elsalio.logistics.numbers.LogisticsNumbersException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * logistics numbers with YUNDA
 */
public class YUNDALogisticsNumbers implements LogisticsNumbers {

    private static final String YUNDA = "^[0-9]{13}$";
    private static final Pattern PATTERN = Pattern.compile(YUNDA);

    @Override
    public Pattern getPattern() {
        return PATTERN;
    }

    @Override
    public String getRegExp() {
        return YUNDA;
    }


    @Override
    public List<String> createNumners(String template, Integer quantity, Boolean order)
            throws LogisticsNumbersException {

        if (!PATTERN.matcher(template).matches()) {
            throw new LogisticsNumbersException("韵达单号不符合规则");
        }

        // The whole template is one counter. Leading zeros disappear in parsing and are restored
        // by the padding below.
        Long index = Long.parseLong(template);
        List<String> numbers = new ArrayList<>(quantity);
        for (int i = 0; i < quantity; i++) {
            String numner = null;
            String Zreo = "";
            // An index shorter than thirteen digits is padded, e.g. 98765 gets eight zeros to
            // become 0000000098765.
            if (index.toString().length() < 13) {
                for (int j = 0; j < 13 - index.toString().length(); j++) {
                    Zreo += "0";
                    numner = Zreo + index;
                }
            } else {
                numner = String.valueOf(index);
            }

            numbers.add(numner);

            // 防止出现长度超出循环结束
            index = index + 1;
            // The check runs after the add, so 9999999999999 is the last value emitted. Past it
            // the loop prints a notice and returns fewer than quantity numbers.
            if (index < 0 || index > 9999999999999L) {
                System.out.println("输入的数字超出范围，请检查重新输入，程序停止运行");
                break;
            }

        }


        return numbers;
    }

}
