package com.braranor.befb.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Checks of mainland mobile numbers and 18-digit resident ID card numbers.
 */
public class IdCardUtils {
    private static final Pattern mobilePattern = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern idCardPattern = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] checkCodes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * True for an 11-digit mobile number: 1, then 3 to 9, then nine digits.
     */
    public static boolean isValidPhone(String phone) {
        return phone != null && mobilePattern.matcher(phone).matches();
    }

    public static boolean isMobileNumber(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return isValidPhone(phone);
    }

    /**
     * True for an 18-character ID card number: 17 digits whose 7th to 14th form a real past birth
     * date (yyyyMMdd), then the ISO 7064 MOD 11-2 check character (0-9 or X).
     */
    public static boolean isValid(String idCard) {
        if (idCard == null || !idCardPattern.matcher(idCard).matches()) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date birthday = format.parse(idCard.substring(6, 14));
            if (birthday.after(new Date()) || Integer.parseInt(idCard.substring(6, 10)) < 1900) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == checkCodes[sum % 11];
    }
}
