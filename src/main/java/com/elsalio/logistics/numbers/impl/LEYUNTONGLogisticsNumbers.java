/*
 * Generates consecutive Leyuntong numbers. The LYT prefix is kept, and the nine-digit tail is
 * parsed as an int, raised by one per number and zero-padded back to nine digits. The order flag
 * is ignored.
 */
package com.elsalio.logistics.numbers.impl;

import com.elsalio.logistics.numbers.LogisticsNumbers;
import com.elsalio.logistics.numbers.LogisticsNumbersException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class LEYUNTONGLogisticsNumbers implements LogisticsNumbers{

	private static final String LEYUNTONG = "^LYT[0-9]{9}$";

	private static final Pattern PATTERN = Pattern.compile(LEYUNTONG);

	
	@Override
	public List<String> createNumners(String template, Integer quantity, Boolean order)
			throws LogisticsNumbersException {
		if (!PATTERN.matcher(template).matches()) {
			throw new LogisticsNumbersException("乐运通快递单号不符合规则");
		}
		
		List<String> numbers = new ArrayList<String>(quantity);
		String prefix = template.substring(0, 3);
		
		// Nine digits peak at 999999999, within int range, so parseInt cannot overflow here.
		// Example: LYT000000042 yields LYT000000042, then LYT000000043.
		Integer index = Integer.parseInt(template.substring(3, template.length()));
		for (int i = 0; i < quantity; i++) {
			String numner = null;
			String Zreo = "";
			if (index.toString().length() < 9) {
				for (int j = 0; j < 9 - index.toString().length(); j++) {
					Zreo += "0";
					numner = prefix + Zreo + index;
				}
			} else {
				numner = prefix + index;
			}
			numbers.add(numner);
			
			index = index + 1;
			// After LYT999999999 the loop breaks, so fewer than quantity numbers may come back.
			if (index < 0 || index > 999999999) {
				System.out.println("输入的数字超出范围，请检查重新输入，程序停止运行");
				break;
			}

		}
		return numbers;
	}

	@Override
	public Pattern getPattern() {
		return PATTERN;
	}

	@Override
	public String getRegExp() {
		return LEYUNTONG;
	}
	
}
