package com.calnenex.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for money and ratios. Doubles are converted through their string
 * form, so 0.1 + 0.2 gives 0.3 and not 0.30000000000000004.
 */
public class Arith {

    /**
     * Scale used by div when the caller gives none.
     */
    private static final int DEF_DIV_SCALE = 10;

    private Arith() {
    }

    public static double add(double v1, double v2) {
        return decimal(v1).add(decimal(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return decimal(v1).subtract(decimal(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return decimal(v1).multiply(decimal(v2)).doubleValue();
    }

    /**
     * v1 / v2 rounded half up to 10 decimal places. A zero divisor throws ArithmeticException.
     */
    public static double div(double v1, double v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * Integer operands are divided as decimals, so div(1920, 1080) gives 1.7777777778.
     */
    public static double div(int v1, int v2) {
        return div((double) v1, (double) v2, DEF_DIV_SCALE);
    }

    private static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        return decimal(v1).divide(decimal(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Two decimal places, cut toward zero: 12.349 gives "12.34", 5 gives "5.00".
     */
    public static String retainTwoDecimalDown(double value) {
        return decimal(value).setScale(2, RoundingMode.DOWN).toPlainString();
    }

    /**
     * Same as {@link #retainTwoDecimalDown(double)} for a float amount, read through its own
     * decimal form, so 66.6f gives "66.60" and not "66.59".
     */
    public static String retainTwoDecimalDown(float value) {
        return decimal(value).setScale(2, RoundingMode.DOWN).toPlainString();
    }

    /**
     * Same as {@link #retainTwoDecimalDown(double)} for an amount sent as text; an empty or
     * non-numeric text gives "0.00".
     */
    public static String retainTwoDecimalDown(String value) {
        if (value == null || value.trim().isEmpty()) {
            return "0.00";
        }
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.DOWN).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /**
     * An amount for a headline figure: below 10000 it keeps two decimals ("8650.50"); from 10000
     * on it is given in 万 with two decimals, cut toward zero ("12.34万" for 123456).
     */
    public static String thousandW(float value) {
        BigDecimal amount = decimal(value);
        if (amount.abs().compareTo(BigDecimal.valueOf(10000)) < 0) {
            return amount.setScale(2, RoundingMode.DOWN).toPlainString();
        }
        return amount.divide(BigDecimal.valueOf(10000), 2, RoundingMode.DOWN).toPlainString() + "万";
    }

    private static BigDecimal decimal(double value) {
        return new BigDecimal(Double.toString(value));
    }

    private static BigDecimal decimal(float value) {
        return new BigDecimal(Float.toString(value));
    }
}
