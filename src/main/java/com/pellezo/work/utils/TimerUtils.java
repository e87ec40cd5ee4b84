package com.pellezo.work.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers. Server times may come as "yyyy-MM-dd HH:mm:ss", "yyyy-MM-ddTHH:mm:ss[.SSS]",
 * "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; dealDate reads all of them.
 */
public class TimerUtils {
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern).format(date);
    }

    /**
     * The date a server time string stands for, or null when it cannot be read.
     */
    public static Date dealDate(String time) {
        if (time == null) return null;
        String t = time.trim().replace('T', ' ');
        int dot = t.indexOf('.');
        if (dot > 0) t = t.substring(0, dot);
        for (String p : PATTERNS) {
            SimpleDateFormat f = new SimpleDateFormat(p);
            f.setLenient(false);
            try {
                return f.parse(t);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    public static String dealDateToStr(String time) {
        Date date = dealDate(time);
        return date == null ? (time == null ? "" : time) : format(date, "yyyy-MM-dd HH:mm:ss");
    }

    public static String dateToStringHM(String time) {
        return format(dealDate(time), "HH:mm");
    }

    public static String dateToStringMD(String time) {
        return format(dealDate(time), "MM-dd");
    }

    public static String dateToString(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    /**
     * Day of the week, e.g. "周一".
     */
    public static String StringDataWeek(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Day of the month, e.g. "07".
     */
    public static String StringDataNo(Date date) {
        return format(date, "dd");
    }

    public static String getCurrentYMDTime() {
        return format(new Date(), "yyyy-MM-dd");
    }

    public static String getCurrentYMDHMSTime() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Today at 00:00.
     */
    public static Date getCurrentDateYMD() {
        return dealDate(getCurrentYMDTime());
    }

    public static Date getDateBefore(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c.getTime();
    }

    public static String getDateBeforeWeek() {
        return dateToString(getDateBefore(new Date(), 7));
    }

    public static String getDateBeforeMonth() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        return dateToString(c.getTime());
    }

    /**
     * Milliseconds from start to now, 0 when start is unknown.
     */
    public static long getNowDistanceMill(Date start, Date now) {
        return start == null ? 0 : now.getTime() - start.getTime();
    }

    /**
     * An elapsed time in milliseconds as "HH:mm:ss"; hours go past 24.
     */
    public static String getGapTime(long millis) {
        long s = millis / 1000;
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /**
     * True when time2 is later than time1; false when either cannot be read.
     */
    public static boolean isDate2Bigger(String time1, String time2) {
        Date d1 = dealDate(time1), d2 = dealDate(time2);
        return d1 != null && d2 != null && d2.after(d1);
    }
}
