package com.garvobex.bluetoothlibrary.util;

/**
 * Addresses shared by the lock screens and LockService. CONNECT_MAC is the lock the user asked for;
 * mac is set once a scan has actually found that lock, so an empty mac means "not found yet".
 */
public class Config {
    /**
     * The address scan results are matched against (exact, case-sensitive string compare).
     */
    public static String CONNECT_MAC = "";
    /**
     * The address of the lock last found by a scan; connect, send and disconnect go to it.
     */
    public static String mac = "";
}
