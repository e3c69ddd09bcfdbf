package cn.mibetia.supersdk.channel;

import android.text.TextUtils;

import java.math.BigDecimal;

public class MathUtil {

    private MathUtil() {
    }

    /**
     * String 转 Int 值为null时或出错时，默认为0
     *
     * @param inStr
     * @return
     */
    public static int stringToInt(String inStr) {
        return stringToInt(inStr, 0);
    }

    /**
     * String 转 Int 值为null时或出错时，返回默认值
     *
     * @param inStr
     * @return
     */
    public static int stringToInt(String inStr, int defaultValue) {
        // Null and "" return the default without parsing. Other bad text, including surrounding
        // spaces, makes BigDecimal throw and also yields the default.
        if (TextUtils.isEmpty(inStr)) {
            return defaultValue;
        }
        try {
            // Parsing goes through BigDecimal, so decimals and exponents are accepted and the
            // fraction is dropped toward zero: "12.7" gives 12, "-3.9" gives -3, "1e3" gives 1000.
            return new BigDecimal(inStr).intValue();
        } catch (Exception ex) {
            return defaultValue;
        }
    }

    /**
     * String 转 Long 值为null时或出错时，默认为0
     *
     * @param inStr
     * @return
     */
    public static long stringToLong(String inStr) {
        return stringToLong(inStr, 0L);
    }

    /**
     * String 转 Long 值为null时或出错时，返回默认值
     *
     * @param inStr
     * @return
     */
    public static long stringToLong(String inStr, long defaultValue) {
        if (TextUtils.isEmpty(inStr)) {
            return defaultValue;
        }
        try {
            return new BigDecimal(inStr).longValue();
        } catch (Exception ex) {
            return defaultValue;
        }
    }

    /**
     * String 转 Float 值为null时或出错时，默认为0.0f
     *
     * @param inStr
     * @return
     */
    public static float stringToFloat(String inStr) {
        return stringToFloat(inStr, 0.0f);
    }

    /**
     * String 转 Float 值为null时或出错时，返回默认值
     *
     * @param inStr
     * @return
     */
    public static float stringToFloat(String inStr, float defaultValue) {
        if (TextUtils.isEmpty(inStr)) {
            return defaultValue;
        }
        try {
            return new BigDecimal(inStr).floatValue();
        } catch (Exception ex) {
            return defaultValue;
        }
    }

    /**
     * 加
     *
     * @param d1          操作数1
     * @param d2          操作数2
     * @param roundRuleBy 保留的小数位数
     * @return d1 + d2 并取4舍5入
     */
    public static BigDecimal add(String d1, String d2, int roundRuleBy) {
        // Operands are not checked, so null or non-numeric text throws, unlike the stringTo
        // methods. ROUND_HALF_UP rounds ties away from zero: add("1.004", "0.001", 2) is 1.01.
        return new BigDecimal(d1).add(new BigDecimal(d2)).setScale(roundRuleBy, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 减
     *
     * @param d1          操作数1
     * @param d2          操作数2
     * @param roundRuleBy 保留的小数位数
     * @return d1 - d2 并取4舍5入
     */
    public static BigDecimal subtract(String d1, String d2, int roundRuleBy) {
        return new BigDecimal(d1).subtract(new BigDecimal(d2)).setScale(roundRuleBy, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 乘
     *
     * @param d1          操作数1
     * @param d2          操作数2
     * @param roundRuleBy 保留的小数位数
     * @return d1 * d2 并取4舍5入
     */
    public static BigDecimal multiply(String d1, String d2, int roundRuleBy) {
        return new BigDecimal(d1).multiply(new BigDecimal(d2)).setScale(roundRuleBy, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 除
     *
     * @param d1          操作数1
     * @param d2          操作数2
     * @param roundRuleBy 保留的小数位数
     * @return d1 / d2 并取4舍5入
     */
    public static BigDecimal divide(String d1, String d2, int roundRuleBy) {
        // The scale and rounding go to divide itself, so a non-terminating quotient does not
        // throw: divide("1", "3", 2) is 0.33. A zero divisor still throws ArithmeticException.
        return new BigDecimal(d1).divide(new BigDecimal(d2), roundRuleBy, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * <=
     */
    public static boolean le(String d1, String d2) {
        // compareTo ignores scale, so le("2.0", "2.00") and ge("2.0", "2.00") are both true.
        return new BigDecimal(d1).compareTo(new BigDecimal(d2)) <= 0;
    }

    /**
     * <
     */
    public static boolean lt(String d1, String d2) {
        return new BigDecimal(d1).compareTo(new BigDecimal(d2)) < 0;
    }

    /**
     * >
     */
    public static boolean gt(String d1, String d2) {
        return new BigDecimal(d1).compareTo(new BigDecimal(d2)) > 0;
    }

    /**
     * >=
     */
    public static boolean ge(String d1, String d2) {
        return new BigDecimal(d1).compareTo(new BigDecimal(d2)) >= 0;
    }
}
