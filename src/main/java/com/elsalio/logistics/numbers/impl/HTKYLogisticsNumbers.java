/*
 * Generates HTKY numbers from a template that fits one of two regex layouts. The first is a
 * three-character prefix followed by ten digits: A to E, H or 0; then D, X or a digit; then A or a
 * digit. The second is a two-digit prefix from 21 to 39 followed by ten digits. The first
 * character decides which layout applies; the prefix is kept and the ten-digit tail is counted.
 * Only the first layout uses order.
 */
package com.elsalio.logistics.numbers.impl;

import com.elsalio.logistics.numbers.LogisticsNumbers;
import com.elsalio.logistics.numbers.LogisticsNumbersException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class HTKYLogisticsNumbers implements LogisticsNumbers {

	private static final String HTKY = 
			"^(A|B|C|D|E|H|0)(D|X|[0-9])(A|[0-9])[0-9]{10}$|"+
			"^(21|22|23|24|25|26|27|28|29|30|31|32|33|34|35|36|37|38|39)[0-9]{10}$";

	private static final Pattern PATTERN = Pattern.compile(HTKY);

	@Override
	public Pattern getPattern() {
		return PATTERN;
	}

	@Override
	public String getRegExp() {
		return HTKY;
	}

	@Override
	public List<String> createNumners(String template, Integer quantity, Boolean order) throws LogisticsNumbersException {
		if (!PATTERN.matcher(template).matches()) {
			throw new LogisticsNumbersException("汇通快递单号不符合规则");
		}

		List<String> numbers = new ArrayList<String>(quantity);

		String prefix = null;
		Long index = null;
		// Regex for a single digit, used to test the second and third characters.
		String key="^[0-9]$";
		
		if(
				(template.startsWith("A", 0) || 
				 template.startsWith("B", 0) || 
				 template.startsWith("C", 0) || 
				 template.startsWith("D", 0) || 
				 template.startsWith("E", 0) || 
				 template.startsWith("H", 0) || 
				 template.startsWith("0", 0))
			)
		{
			// These nested tests repeat the first regex alternative, so a template that passed the
			// check and starts with one of these characters always reaches the loop.
			if(template.startsWith("D", 1)||template.startsWith("X", 1)||Pattern.matches(key,template.substring(1, 2))){
				if(template.startsWith("A", 2)||Pattern.matches(key,template.substring(2,3))){
					prefix = template.substring(0, 3);
					index = Long.parseLong(template.substring(3, template.length()));
					for (int i = 0; i < quantity; i++) {
						String numner = null;
						String Zreo = "";
						if (index.toString().length() < 10) {
							for (int j = 0; j < 10 - index.toString().length(); j++) {
								Zreo += "0";
								numner = prefix + Zreo + index;
							}
						} else {
							numner = prefix + index;
						}
						numbers.add(numner);
						
						// If order is true the count goes up, and if false it goes down; a null
						// order fails on unboxing. Example: 0DA0000000005 with order false and
						// quantity 3 gives tails 0000000005, 0000000004 and 0000000003.
						if(order){
							index = index + 1;
						}else {
							index=index-1;
						}
						
						// Counting down stops after the tail 0000000000 is emitted, because the
						// next index is -1.
						if (index < 0 || index > 9999999999l) {
							System.out.println("输入的数字超出范围，请检查重新输入，程序停止运行");
							break;
						}
					}		
				}
			}
		}
		if(template.startsWith("21")|| 
				template.startsWith("22")|| 
				template.startsWith("23")|| 
				template.startsWith("24")|| 
				template.startsWith("25")|| 
				template.startsWith("26")|| 
				template.startsWith("27")|| 
				template.startsWith("28")|| 
				template.startsWith("29")|| 
				template.startsWith("30")|| 
				template.startsWith("31")|| 
				template.startsWith("32")|| 
				template.startsWith("33")|| 
				template.startsWith("34")|| 
				template.startsWith("39")|| 
				template.startsWith("38")|| 
				template.startsWith("35")|| 
				template.startsWith("36")|| 
				template.startsWith("37"))
		{
			
			prefix = template.substring(0, 2);
			index = Long.parseLong(template.substring(2, template.length()));
			
			for (int i = 0; i < quantity; i++) {
				String numner = null;
				String Zreo = "";
				if (index.toString().length() < 10) {
					for (int j = 0; j < 10 - index.toString().length(); j++) {
						Zreo += "0";
						numner = prefix + Zreo + index;
					}
				} else {
					numner = prefix + index;
				}
				numbers.add(numner);
				
				index = index + 1;
				// The second layout always counts up and returns at once past ten nines, with the
				// numbers made so far.
				if (index < 0 || index > 9999999999L) {
					System.out.println("输入的数字超出范围，请检查重新输入，程序停止运行");
					return numbers;
				}

			}
		}
		return numbers;
	}
}
