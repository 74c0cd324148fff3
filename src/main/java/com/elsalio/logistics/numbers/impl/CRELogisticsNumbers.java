/*
 * Produces consecutive CRE numbers from a template of K plus eleven digits. After the regex check,
 * the digits become a long counter. The counter goes up by one per number and is padded back to
 * eleven digits behind the kept prefix.
 */
package com.elsalio.logistics.numbers.impl;

import com.elsalio.logistics.numbers.LogisticsNumbers;
import com.elsalio.logistics.numbers.LogisticsNumbersException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class CRELogisticsNumbers implements LogisticsNumbers {

	private static final String CRE = "^K[0-9]{11}$";

	private static final Pattern PATTERN = Pattern.compile(CRE);

	@Override
	public Pattern getPattern() {
		return PATTERN;
	}

	@Override
	public List<String> createNumners(String template, Integer quantity, Boolean order) throws LogisticsNumbersException {
		if (!PATTERN.matcher(template).matches()) {
			throw new LogisticsNumbersException("CRE单号不符合规则");
		}

		String prefix = template.substring(0, 1);

		Long index = Long.parseLong(template.substring(1, template.length()));
		List<String> numbers = new ArrayList<String>(quantity);
		for (int i = 0; i < quantity; i++) {
			String numner = null;
			String Zreo = "";
			// Example: K00000000099 gives index 99, and nine zeros are added, so the output is
			// K00000000099, then K00000000100. The pad is rebuilt on each inner pass, and the last
			// pass holds the full width.
			if (index.toString().length() < 11) {
				for (int j = 0; j < 11 - index.toString().length(); j++) {
					Zreo += "0";
					numner = prefix + Zreo + index;
				}
			} else {
				numner = prefix + index;
			}
			numbers.add(numner);

			index = index + 1;
			// Past eleven nines the loop stops, so fewer than quantity numbers come back.
			if (index < 0 || index > 99999999999L) {
				System.out.println("输入的数字超出范围，请检查重新输入，程序停止运行");
				break;
			}

		}
		return numbers;
	}

	@Override
	public String getRegExp() {
		return CRE;
	}
}
