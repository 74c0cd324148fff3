/*
 * Generates consecutive twelve-digit FedEx numbers by parsing the template as a long, adding one
 * per number and left-padding each result to twelve digits. Example: 000000000123 yields
 * 000000000123, then 000000000124.
 */
package com.elsalio.logistics.numbers.impl;

import com.elsalio.logistics.numbers.LogisticsNumbers;
import com.elsalio.logistics.numbers.LogisticsNumbersException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class FEDEXLogisticsNumbers implements LogisticsNumbers {

	private static final String FEDEX = "^[0-9]{12}$";

	private static final Pattern PATTERN = Pattern.compile(FEDEX);

	@Override
	public Pattern getPattern() {
		return PATTERN;
	}
	
	@Override
	public String getRegExp() {
		return FEDEX;
	}

	@Override
	public List<String> createNumners(String template, Integer quantity, Boolean order) throws LogisticsNumbersException {
		if (!PATTERN.matcher(template).matches()) {
			throw new LogisticsNumbersException("联邦快递单号不符合规则");
		}

		Long index = Long.parseLong(template);
		List<String> numbers = new ArrayList<String>(quantity);
		for (int i = 0; i < quantity; i++) {
			String numner = null;
			String Zreo = "";
			if (index.toString().length() < 12) {
				for (int j = 0; j < 12 - index.toString().length(); j++) {
					Zreo += "0";
					numner = Zreo + index;
				}
			} else {
				numner = String.valueOf(index);
			}
			numbers.add(numner);

			index = index + 1;
			// Once the counter passes twelve nines the loop breaks, so the list may hold fewer
			// than quantity entries. A quantity of zero yields an empty list.
			if (index < 0 || index > 999999999999L) {
				System.out.println("输入的数字超出范围，请检查重新输入，程序停止运行");
				break;
			}

		}
		return numbers;
	}
}
