/*
 * Maps a carrier code to the number generator for that carrier. getGenerator trims the code and
 * compares it without regard to case against the LogisticsCompany constants. It returns one of the
 * static instances created once when the class loads, so every call for a given code hands back
 * the same object. A code that matches none of them, POST included, gets the generator that
 * accepts any signed run of digits.
 */
package com.elsalio.logistics.numbers;

import com.elsalio.logistics.LogisticsCompany;
import com.elsalio.logistics.numbers.impl.CRELogisticsNumbers;
import com.elsalio.logistics.numbers.impl.DefaultAutoLogisticsNumbers;
import com.elsalio.logistics.numbers.impl.EMSLogisticsNumbers;
import com.elsalio.logistics.numbers.impl.FEDEXLogisticsNumbers;
import com.elsalio.logistics.numbers.impl.HTKYLogisticsNumbers;
import com.elsalio.logistics.numbers.impl.LEYUNTONGLogisticsNumbers;
import com.elsalio.logistics.numbers.impl.SFLogisticsNumbers;
import com.elsalio.logistics.numbers.impl.STOLogisticsNumbers;
import com.elsalio.logistics.numbers.impl.TTKDEXLogisticsNumbers;
import com.elsalio.logistics.numbers.impl.YTOLogisticsNumbers;
import com.elsalio.logistics.numbers.impl.YUNDALogisticsNumbers;
import com.elsalio.logistics.numbers.impl.ZJSLogisticsNumbers;
import com.elsalio.logistics.numbers.impl.ZTOLogisticsNumbers;

public class LogisticsNumbersGenerator {
	/**
	 * A null company fails at trim with a NullPointerException. Example: " sf " trims to "sf",
	 * which equals SF when case is ignored, so the SF generator is returned.
	 */
	public static LogisticsNumbers getGenerator(String company) throws LogisticsNumbersException {
		company = company.trim();
		if (company.equalsIgnoreCase(LogisticsCompany.FEDEX)) {
			return fedex;
		} else if (company.equalsIgnoreCase(LogisticsCompany.SF)) {
			return sf;
		} else if (company.equalsIgnoreCase(LogisticsCompany.STO)) {
			return sto;
		} else if (company.equalsIgnoreCase(LogisticsCompany.TTKDEX)) {
			return ttkdex;
		} else if (company.equalsIgnoreCase(LogisticsCompany.YTO)) {
			return yto;
		} else if (company.equalsIgnoreCase(LogisticsCompany.YUNDA)) {
			return yunda;
		} else if (company.equalsIgnoreCase(LogisticsCompany.ZJS)) {
			return zjs;
		} else if (company.equalsIgnoreCase(LogisticsCompany.ZTO)) {
			return zto;
		} else if (company.equalsIgnoreCase(LogisticsCompany.EMS)) {
			return ems;
		}else if (company.equalsIgnoreCase(LogisticsCompany.CRE)) {
			return cre;
		}else if (company.equalsIgnoreCase(LogisticsCompany.HTKY)) {
			return htky;
		}else if (company.equalsIgnoreCase(LogisticsCompany.LEYUNTONG)) {//乐运通
			return leyuntong;
		}
		else{
			// Unknown codes are not rejected here; when numbers are made, the default generator
			// checks the template as a plain integer.
			return defaultAuto;  //根据编号规则自定义
		}
	}

	/**
	 * These static fields are set during class initialization, which finishes before getGenerator
	 * can run, so their place below the method does not matter.
	 */
	private static final LogisticsNumbers ems = new EMSLogisticsNumbers();
	private static final LogisticsNumbers fedex = new FEDEXLogisticsNumbers();
	private static final LogisticsNumbers sf = new SFLogisticsNumbers();
	private static final LogisticsNumbers sto = new STOLogisticsNumbers();
	private static final LogisticsNumbers ttkdex = new TTKDEXLogisticsNumbers();
	private static final LogisticsNumbers yto = new YTOLogisticsNumbers();
	private static final LogisticsNumbers yunda = new YUNDALogisticsNumbers();
	private static final LogisticsNumbers zjs = new ZJSLogisticsNumbers();
	private static final LogisticsNumbers zto = new ZTOLogisticsNumbers();
	private static final LogisticsNumbers cre = new CRELogisticsNumbers();
	private static final LogisticsNumbers htky = new HTKYLogisticsNumbers();
	private static final LogisticsNumbers leyuntong = new LEYUNTONGLogisticsNumbers(); //乐运通
	private static final LogisticsNumbers defaultAuto = new DefaultAutoLogisticsNumbers();
}
