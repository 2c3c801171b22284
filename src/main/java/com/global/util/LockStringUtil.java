package com.global.util;

/**
 * Tidies the text a parking lock sends back over Bluetooth.
 */
public class LockStringUtil {

    /** The reply without blanks and control characters, in upper case. */
    public static String dealLockString(String reply) {
        if (reply == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : reply.toCharArray()) {
            if (!Character.isWhitespace(c) && !Character.isISOControl(c)) {
                sb.append(Character.toUpperCase(c));
            }
        }
        return sb.toString();
    }

    /** What follows head in text (the whole text when it doesn't contain head). */
    public static String substringLockString(String text, String head) {
        if (text == null) {
            return "";
        }
        if (head == null || head.isEmpty()) {
            return text;
        }
        int index = text.indexOf(head);
        return index < 0 ? text : text.substring(index + head.length());
    }
}
