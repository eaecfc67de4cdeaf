package com.weltato.core.util;

import java.util.regex.Pattern;

/**
 * Input checks of the login and account forms.
 */
public class CheckUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /**
     * Passwords are letters, digits and symbols: the printable ASCII characters without space.
     */
    private static final Pattern ALLOWED = Pattern.compile("^[\\x21-\\x7E]*$");

    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * @return true when the text holds a character other than a letter, digit or symbol (e.g. a
     * space or a Chinese character)
     */
    public static boolean checkSpecialCharacter(String text) {
        return text != null && !ALLOWED.matcher(text).matches();
    }
}
