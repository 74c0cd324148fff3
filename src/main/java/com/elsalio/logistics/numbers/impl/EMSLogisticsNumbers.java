/*
 * Builds consecutive EMS numbers made of two letters, nine digits and two letters. The first eight
 * digits form the serial, which goes up by one per number. The template's ninth digit is dropped,
 * and checkCode recomputes it for every output, so the template's own check digit is never
 * verified. The letter prefix and suffix are copied unchanged, and order is ignored.
 */
package com.elsalio.logistics.numbers.impl;

import com.elsalio.logistics.numbers.LogisticsNumbers;
import com.elsalio.logistics.numbers.LogisticsNumbersException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class EMSLogisticsNumbers implements LogisticsNumbers {

	private static final String EMS = "^[A-Z]{2}[0-9]{9}[A-Z]{2}$";

	private static final Pattern PATTERN = Pattern.compile(EMS);

	@Override
	public Pattern getPattern() {
		return PATTERN;
	}

	@Override
	public List<String> createNumners(String template, Integer quantity, Boolean order) throws LogisticsNumbersException {
		if (!PATTERN.matcher(template).matches()) {
			throw new LogisticsNumbersException("EMS单号不符合规则");
		}
		String preFix = template.substring(0, 2);
		String endFix = template.substring(template.length() - 2, template.length());
		String central = template.substring(2, template.length() - 2);
		//取前八位
		Integer index = Integer.parseInt(central.substring(0,central.length()-1) );

		List<String> numbers = new ArrayList<String>(quantity);

		for (int i = 0; i < quantity; i++) {
			String Zreo = "";
			String num = null;
			String code = index.toString();
			// The serial is left-padded to eight digits because checkCode reads exactly the first
			// eight characters.
			if (code.length() < 8) {
				for (int j = 0; j < 8 - code.length(); j++) {
					Zreo += "0";
					num = Zreo + code;
				}
			} else {
				num = code;
			}

			Integer checkCode = checkCode(num);
			String number = preFix + num + checkCode + endFix;
			numbers.add(number);

			index = index + 1;

		}
		return numbers;
	}

	/**
	 * 算法：
	 * 1、前八位号码分别乘以8、6、4、2、3、5、9、7
	 * 2、乘积相加
	 * 3、和除以11
	 * 4、余数用11减（如果结果是10或11，则最后一位为0或者5）
	 */
	private static Integer checkCode(String code) {
		String one = code.substring(0, 1);
		String two = code.substring(1, 2);
		String three = code.substring(2, 3);
		String four = code.substring(3, 4);
		String five = code.substring(4, 5);
		String six = code.substring(5, 6);
		String seven = code.substring(6, 7);
		String eight = code.substring(7, 8);
		// Java evaluates % before -, so this is 11 minus the weighted sum mod 11, which gives a
		// value from 1 to 11. Example: 12345678 weighs to 204, and 204 mod 11 is 6, so the check
		// digit is 5. AB123456785CD is followed by AB123456799CD, since 12345679 weighs 211 and
		// 211 mod 11 is 2.
		Integer validCode = 11 - (8 * Integer.parseInt(one) + 6 * Integer.parseInt(two) + 4 * Integer.parseInt(three) + 2 * Integer.parseInt(four) + 3 * Integer.parseInt(five) + 5 * Integer.parseInt(six) + 9 * Integer.parseInt(seven) + 7 * Integer.parseInt(eight)) % 11;
		if (validCode == 10) {
			validCode = 0;
		} else if (validCode == 11) validCode = 5;
		return validCode;
	}

	@Override
	public String getRegExp() {
		return EMS;
	}
}
