/*
 * Parses numeric strings to primitives through BigDecimal, so decimal and exponent forms are
 * accepted. The parsers return a default for null, empty or unparsable input. The add2, subtract2,
 * multiply2 and divide2 helpers do exact decimal arithmetic on string operands and round half-up
 * to the requested scale. Unlike the parsers, they throw on bad input.
 */
package com.ew.unity.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值转换类
 */
public class NumberUtils {

    private NumberUtils() {
    }

    public static int parseInt(String val, int defaultVal) {
        if (StringUtils.isEmpty(val)) {
            return defaultVal;
        }
        try {
            // intValue drops any fraction toward zero and keeps only the low 32 bits: "-3.7" gives
            // -3, "1e3" gives 1000, and "3000000000" gives -1294967296.
            return new BigDecimal(val).intValue();
        } catch (Exception ignored) {
            return defaultVal;
        }
    }

    /**
     * 转换为 int
     */
    public static int toInt(String val) {
        return parseInt(val, 0);
    }

    /**
     * 数值转换为long
     */
    public static long toLong(String val) {
        return parseLong(val, 0L);
    }

    /**
     * 精确计算减法-2数
     *
     * @param val1     被减数
     * @param val2     减数
     * @param newScale 结果精确度
     */
    public static BigDecimal subtract2(String val1, String val2, int newScale) {
        BigDecimal bigDecimal1 = new BigDecimal(val1);
        BigDecimal bigdecimal2 = new BigDecimal(val2);
        // Half-up rounding after an exact subtraction: subtract2("1.005", "0", 2) gives 1.01.
        return bigDecimal1.subtract(bigdecimal2).setScale(newScale, BigDecimal.ROUND_HALF_UP);
    }


    /**
     * 提供精确的除法运算
     *
     * @param dividend  被除数
     * @param divisor   除数
     * @param precision 精确度
     */
    public static BigDecimal divide2(String dividend, String divisor, int precision) {
        BigDecimal bigDividend = new BigDecimal(dividend);
        BigDecimal bigDivisor = new BigDecimal(divisor);
        // divide2("1", "3", 2) gives 0.33; a divisor of "0" throws ArithmeticException.
        return bigDividend.divide(bigDivisor, precision, RoundingMode.HALF_UP);
    }

    /**
     * 精确乘法运算
     */
    public static BigDecimal multiply2(String multiplier, String multiplicand, int precision) {
        BigDecimal bigMultiplier = new BigDecimal(multiplier);
        BigDecimal bigMultiplicand = new BigDecimal(multiplicand);
        // The exact product is rounded afterwards: multiply2("1.25", "0.5", 2) is 0.625, which
        // becomes 0.63.
        return bigMultiplier.multiply(bigMultiplicand).setScale(precision, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 数值转换为long
     */
    public static long parseLong(String val, long defaultVal) {
        if (StringUtils.isEmpty(val)) {
            return defaultVal;
        }
        try {
            // Fractions are dropped toward zero, and values beyond the long range keep only their
            // low 64 bits.
            return new BigDecimal(val).longValue();
        } catch (Exception ignored) {
            return defaultVal;
        }
    }

    /**
     * 数值转换为float
     */
    public static float toFloat(String val) {
        return parseFloat(val, 0);
    }

    /**
     * 数值转换为float
     */
    public static float parseFloat(String val, float defaultVal) {
        if (StringUtils.isEmpty(val)) {
            return defaultVal;
        }
        try {
            // Converted to the nearest float, so text such as "0.1" comes back inexact.
            return new BigDecimal(val).floatValue();
        } catch (Exception ignored) {
            return defaultVal;
        }
    }

    /**
     * 精确计算加法-2数
     *
     * @param val1     被加数1
     * @param val2     被加数2
     * @param newScale 结果精确度
     */
    public static BigDecimal add2(String val1, String val2, int newScale) {
        BigDecimal bigDecimal1 = new BigDecimal(val1);
        BigDecimal bigdecimal2 = new BigDecimal(val2);
        // Exact in decimal, so add2("0.1", "0.2", 1) is exactly 0.3.
        return bigDecimal1.add(bigdecimal2).setScale(newScale, BigDecimal.ROUND_HALF_UP);
    }
}
