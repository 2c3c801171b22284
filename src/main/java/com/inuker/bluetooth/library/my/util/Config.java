/*
 * Shared static BLE settings: two fixed UUID strings, three consecutive scan message codes (1, 2,
 * 3), a default target address and the current target address.
 */
package com.inuker.bluetooth.library.my.util;

public class Config {

    public static final String UUID = "00001000-0000-1000-8000-00805f9b34fb";
    public static final String UUID2 = "00001002-0000-1000-8000-00805f9b34fb";

    public static final int MSG_SCAN_STARTED = 1;
    public static final int MSG_SCAN_DEVICE = MSG_SCAN_STARTED + 1;
    public static final int MSG_SCAN_STOPPED = MSG_SCAN_DEVICE + 1;

    public static String CONNECT_MAC = "9C:A5:25:23:AB:4E";

    public static String tempUuid = "";

     /**
      * Copied from CONNECT_MAC once, when the class loads; later changes to CONNECT_MAC do not
      * update it.
      */
     public static String mac = CONNECT_MAC;
}
