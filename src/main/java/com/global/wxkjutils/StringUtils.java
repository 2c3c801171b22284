package com.global.wxkjutils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Number formatting for amounts: hideInvalidBit drops zeros after the decimal point
 * ("12.50" gives "12.5", "3.00" gives "3").
 */
public class StringUtils {

    public static String hideInvalidBit(String number) {
        if (number == null || number.isEmpty()) {
            return "";
        }
        try {
            BigDecimal value = new BigDecimal(number.trim()).stripTrailingZeros();
            return value.scale() < 0 ? value.setScale(0).toPlainString() : value.toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static String hideInvalidBit(double number) {
        return hideInvalidBit(BigDecimal.valueOf(number).toPlainString());
    }

    public static String FloathideInvalidBit(float number) {
        return hideInvalidBit(Float.toString(number));
    }

    /** Two decimals: 1.5 gives "1.50". */
    public static String FloatGetendTwo(float number) {
        return new DecimalFormat("0.00").format(number);
    }
}
