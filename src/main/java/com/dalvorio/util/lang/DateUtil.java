/*
 * Static helpers that read and shift millisecond times through a Calendar in the default zone and
 * locale, a fresh one from createCalendar for each use. The day, week and year checks reduce both
 * times to calendar fields, or to a computed week start, and compare those.
 */
package com.dalvorio.util.lang;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具, in the device's time zone.
 */
public final class DateUtil {
    private DateUtil() {
    }

    public static Calendar createCalendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    public static String format(Date date, String format) {
        // A new SimpleDateFormat with the default locale is made on each call.
        return new SimpleDateFormat(format).format(date);
    }

    public static String format(long time, String format) {
        return format(new Date(time), format);
    }

    /**
     * The same moment days days later, or earlier when days is negative.
     */
    public static Date getDateOfDay(Date date, int days) {
        return getDateOfDay(date.getTime(), days);
    }

    public static Date getDateOfDay(long time, int days) {
        Calendar calendar = createCalendar(time);
        // Adding to DAY_OF_MONTH carries over into later months and years: adding 3 to day 30 of a
        // 31-day month lands on day 2 of the next.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = createCalendar(time1);
        Calendar c2 = createCalendar(time2);
        // Both fields must match, because the same day of the year comes again every year.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The week begins on the locale's first day, also across the turn of a year.
     */
    public static boolean isSameWeek(long time1, long time2) {
        return weekStart(time1) == weekStart(time2);
    }

    public static boolean isSameYear(long time1, long time2) {
        return createCalendar(time1).get(Calendar.YEAR) == createCalendar(time2).get(Calendar.YEAR);
    }

    private static long weekStart(long time) {
        Calendar calendar = createCalendar(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Days back to the week's first day, kept in 0..6 by adding 7 before the modulo. With
        // Sunday first (1) and a Tuesday (3), back is 2. With Monday first (2) and a Sunday (1),
        // (1 - 2 + 7) % 7 = 6.
        int back = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -back);
        return calendar.getTimeInMillis();
    }
}
