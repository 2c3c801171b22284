/*
 * Adds and subtracts doubles through BigDecimal.valueOf, which works from each double's shortest
 * decimal string, so rounding back to double happens once.
 */
package com.global.wxkjutils;

import java.math.BigDecimal;

/**
 * Money arithmetic without binary rounding errors (0.1 + 0.2 gives 0.3).
 */
public class BigDecimalUtils {

    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double sub(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }
}
