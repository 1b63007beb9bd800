/*
 * Formats a millisecond duration as MM:SS, or as HH:MM:SS from one hour up. For example, 3,725,000
 * ms becomes 3725 s and then "01:02:05".
 */
package com.dalvorio.common.util;

import com.dalvorio.util.lang.StringUtil;

public final class TimeUtil {

	public static String format(long time) {
		time /= 1000L;
		if (time < 60L) {
			return StringUtil.format("00:%02d", time);

		} else {
			long second = time % 60L;
			// Reassigning time to whole minutes lets the hour branch reuse it.
			long minute = time /= 60L;
			if (minute < 60L) {
				return StringUtil.format("%02d:%02d", minute, second);

			} else {
				minute = time % 60L;
				long hour = time / 60L;
				return StringUtil.format("%02d:%02d:%02d", hour, minute, second);
			}
		}
	}
}
