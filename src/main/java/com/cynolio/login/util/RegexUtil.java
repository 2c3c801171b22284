package com.cynolio.login.util;

import java.util.regex.Pattern;

/**
 * Input checks of the login module.
 */
public class RegexUtil {

    /**
     * Login password: 6 to 15 characters, letters and digits only, with at least one letter and at
     * least one digit ("abc123" passes; "123456", "abcdef" and "abc12" do not).
     */
    public static final String REGEX_PASSWORD = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$";

    /**
     * @return true when the whole input matches regex; a null input never matches
     */
    public static boolean match(String regex, String input) {
        if (input == null) {
            return false;
        }
        return Pattern.matches(regex, input);
    }
}
