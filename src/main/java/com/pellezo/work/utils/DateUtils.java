/*
 * Date string helpers. getFormatToday formats the current time, and the before and after helpers
 * share addDays, which shifts a "yyyy-MM-dd" date by whole days.
 */
package com.pellezo.work.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    private static final String DAY = "yyyy-MM-dd";

    public static String getFormatToday(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /**
     * The day before a "yyyy-MM-dd" date, in the same form.
     */
    public static String getSpecifiedDayBefore(String day) {
        return addDays(day, -1);
    }

    public static String getSpecifiedDayAfter(String day) {
        return addDays(day, 1);
    }

    private static String addDays(String day, int days) {
        SimpleDateFormat format = new SimpleDateFormat(DAY);
        Calendar c = Calendar.getInstance();
        try {
            // If parsing fails, the trace is printed and the calendar keeps the current time. The
            // result is then the day before or after today, not an error.
            c.setTime(format.parse(day));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Adding to DAY_OF_MONTH rolls over month and year. For example, one day before the first
        // of a month gives the last day of the previous month.
        c.add(Calendar.DAY_OF_MONTH, days);
        return format.format(c.getTime());
    }
}
