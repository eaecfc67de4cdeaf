package com.weltato.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting with SimpleDateFormat patterns.
 */
public class DateUtil {

    /**
     * Writes the date with the pattern, e.g. "yyyy-MM-dd HH:mm:ss:SSS".
     */
    public static String dateToStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Re-writes a date text from one pattern to another, e.g. ("2019-03-05 08:30:00",
     * "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm") gives "03-05 08:30".
     *
     * @throws ParseException when value does not match fromPattern
     */
    public static String format(String value, String fromPattern, String toPattern) throws ParseException {
        if (value == null) {
            throw new ParseException("null date", 0);
        }
        SimpleDateFormat from = new SimpleDateFormat(fromPattern, Locale.getDefault());
        from.setLenient(false);
        Date date = from.parse(value);
        return new SimpleDateFormat(toPattern, Locale.getDefault()).format(date);
    }
}
