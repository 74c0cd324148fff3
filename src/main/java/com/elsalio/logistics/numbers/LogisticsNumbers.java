/*
 * Contract for carrier number generators: expand a template into quantity numbers and expose the
 * validating regex.
 */
package com.elsalio.logistics.numbers;

import java.util.List;
import java.util.regex.Pattern;

public interface LogisticsNumbers {
	public List<String> createNumners(String template, Integer quantity, Boolean order) throws LogisticsNumbersException;
	
	
	public Pattern getPattern();
	
	
	/**
	 * 获得表达式
	 */
	public String getRegExp();
	
}
