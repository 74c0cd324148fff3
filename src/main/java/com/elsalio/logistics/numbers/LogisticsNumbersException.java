/*
 * Checked exception the generators throw when a template fails their pattern.
 */
package com.elsalio.logistics.numbers;

public class LogisticsNumbersException extends Exception {

	private static final long serialVersionUID = 7334220865803314242L;

	public LogisticsNumbersException(String info) {
		super(info);
	}
}
