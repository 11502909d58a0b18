/*
 * Date helpers that parse with a default pattern and count calendar days between two instants.
 * Counting cuts both instants to local midnight in the default time zone and rounds the difference
 * in whole days.
 */
package com.vc.wd.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * Parses date with pattern; an empty pattern means yyyy-MM-dd. Text after the pattern (such as
     * a time of day) is ignored.
     */
    public static Date dateParse(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(StringUtils.isEmpty(pattern) ? DATE_PATTERN : pattern, Locale.getDefault()).parse(date);
    }

    /**
     * Calendar days from start to end, counting both: today to today is 1, today to tomorrow 2.
     */
    public static int dateBetweenIncludeToday(Date start, Date end) {
        // Rounding absorbs days of 23 or 25 hours around clock changes (23 h / 24 h = 0.96 rounds
        // to 1). Example: start at 18:00, end at 09:00 two days later; the midnights are 48 h
        // apart, giving 2, so the result is 3. An end on the day before the start gives 0.
        long days = Math.round((startOfDay(end) - startOfDay(start)) / (24 * 60 * 60 * 1000.0));
        return (int) days + 1;
    }

    /**
     * Uses a Calendar in the default time zone, so "day" means the device's local day.
     */
    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
