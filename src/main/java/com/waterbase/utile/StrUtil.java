package com.waterbase.utile;

/** String checks and formatting. */
public class StrUtil {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    // null, blank and the text "null" (a null joined into a string) count as empty
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    public static boolean isEmpty(Object obj) {
        return obj == null || isEmpty(obj.toString());
    }

    public static boolean isNumber(String str) {
        return str != null && str.matches("\\d+");
    }

    // 13812345678 -> 138****5678
    public static String hideFourNumberInPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    // A 15-digit number, or 18 characters whose last one is the GB 11643 check code
    public static boolean isIDCardNum(String id) {
        if (id == null) {
            return false;
        }
        id = id.trim();
        if (id.matches("[1-9]\\d{14}")) {
            return true;
        }
        if (!id.matches("[1-9]\\d{16}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
