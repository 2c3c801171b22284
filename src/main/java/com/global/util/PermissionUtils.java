/*
 * Declares a class with no members, so it provides no behavior.
 */
package com.global.util;

public class PermissionUtils {
}
