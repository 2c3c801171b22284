/*
 * Reports whether a status is exactly "CERTIFIED", case-sensitive; null gives false.
 */
package com.meldato.mycenter.utils;

public class CarCertifiedUtil {

    public static boolean IsCarCertified(String status) {

        return status !=null && status.equals("CERTIFIED");
    }
}
