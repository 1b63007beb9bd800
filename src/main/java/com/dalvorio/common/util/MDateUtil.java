/*
 * Turns an epoch-millisecond timestamp into a relative, localized label by comparing it with the
 * current clock. Today shows only a clock time, yesterday a localized date pattern, dates in the
 * current week a weekday name, the current year a month-day pattern, and older dates a full-year
 * pattern. The Date overloads unwrap to milliseconds, and all calls end in the three-argument
 * format, which picks a branch and, when asked, appends the hour-bucketed time from formatTime.
 */
package com.dalvorio.common.util;

import android.content.Context;

import com.dalvorio.util.lang.DateUtil;
import com.lantadex.knowledgecoterie.R;

import java.util.Calendar;
import java.util.Date;

public class MDateUtil {

	public static String format(Context context, long time) {
		return format(context, time, false);
	}

	public static String format(Context context, long time, boolean hasTime) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);

		long now = System.currentTimeMillis();
		// Branch order matters: a timestamp from yesterday that also falls in this week is
		// labelled as yesterday, and the today branch ignores hasTime entirely.
		if (DateUtil.isSameDay(time, now)) {
			return formatTime(context, calendar, time);

		} else if (DateUtil.isSameDay(time, now - CxtUtil.DAY)) {
			String date = DateUtil.format(time, context.getString(R.string.yesterday));
			return hasTime ? date + " " + formatTime(context, calendar, time) : date;

		} else if (DateUtil.isSameWeek(time, now)) {
			Calendar cal = DateUtil.createCalendar(time);
			String date = getWeekNameByValue(context, cal.get(Calendar.DAY_OF_WEEK));
			return hasTime ? date + " " + formatTime(context, calendar, time) : date;

		} else if (DateUtil.isSameYear(time, now)) {
			String date = DateUtil.format(time, context.getString(R.string.MM_dd));
			return hasTime ? date + " " + formatTime(context, calendar, time) : date;

		} else {
			String date = DateUtil.format(time, context.getString(R.string.yyyy_MM_dd));
			return hasTime ? date + " " + formatTime(context, calendar, time) : date;
		}
	}

	public static String format(Context context, Date date) {
		return format(context, date.getTime(), false);
	}

	public static String format(Context context, Date date, boolean hasTime) {
		return format(context, date.getTime(), hasTime);
	}

	private static String formatTime(Context context, Calendar calendar, long time) {
		int hour = calendar.get(Calendar.HOUR_OF_DAY);

		String format;
		// Picks one of four format resources by hour of day: 0–5, 6–11, 12–17 or 18–23. For
		// example, 14:30 has hour 14 and so uses date_format_18.
		if (hour < 6) {
			format = context.getString(R.string.date_format_06);
		} else if (hour < 12) {
			format = context.getString(R.string.date_format_12);
		} else if (hour < 18) {
			format = context.getString(R.string.date_format_18);
		} else {
			format = context.getString(R.string.date_format_24);
		}
		return DateUtil.format(time, format);
	}

	private static String getWeekNameByValue(Context context, int week) {
		int name;
		switch (week) {
			case Calendar.MONDAY:
				name = R.string.monday;
				break;

			case Calendar.TUESDAY:
				name = R.string.tuesday;
				break;

			case Calendar.WEDNESDAY:
				name = R.string.wednesday;
				break;

			case Calendar.THURSDAY:
				name = R.string.thursday;
				break;

			case Calendar.FRIDAY:
				name = R.string.friday;
				break;

			case Calendar.SATURDAY:
				name = R.string.saturday;
				break;

			// Any DAY_OF_WEEK value outside Monday to Saturday falls through to here and reads as
			// Sunday.
			default:
				name = R.string.sunday;
		}
		return context.getString(name);
	}
}
