/*
 * String codes for the supported carriers, which LogisticsNumbersGenerator compares without regard
 * to case to pick a number generator.
 */
package com.elsalio.logistics;

public class LogisticsCompany {

    /**
     * POST has no branch in LogisticsNumbersGenerator, so it gets the default generator for plain
     * signed integers.
     */
    public static final String POST = "POST";// 中国邮政快递（ems快递除外）

    public static final String EMS = "EMS";// 中国邮政快递 EMS

    public static final String STO = "STO";// 申通

    public static final String YTO = "YTO";// 圆通

    public static final String ZTO = "ZTO";// 中通

    public static final String ZJS = "ZJS";// 宅急送

    public static final String YUNDA = "YUNDA";// 韵达快递

    public static final String TTKDEX = "TTKDEX";// 天天快递

    public static final String HTKY = "HTKY";// 汇通快递

    public static final String SF = "SF";// 顺丰快递

    public static final String FEDEX = "FEDEX";// 联邦快递

    public static final String CRE = "CRE";//中铁快运

    public static final String LEYUNTONG = "LEYUNTONG"; //乐运通快递
}
