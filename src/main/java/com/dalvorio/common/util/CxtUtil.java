/*
 * Static helpers over Android system services and resources for a Context, Activity or View:
 * device state checks, dial and message intents, audio routing, conversion between dp, sp and
 * pixels, soft keyboard control, view measurement and vibration. Each method fetches what it needs
 * from the passed context on every call and keeps no state of its own. Methods that look up a
 * system service do nothing, or return false, when that service is null. The constants give
 * millisecond durations and text patterns.
 */
package com.dalvorio.common.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 上下文相关工具类
 */
public final class CxtUtil {
	/**
	 * Durations in milliseconds, each built from the one above, e.g. DAY = 1000 * 60 * 60 * 24 =
	 * 86,400,000.
	 */
	public static final long SECOND = 1000;
	public static final long MINUTE = SECOND * 60;
	public static final long MINUTE_15 = MINUTE * 15;
	public static final long HOUR = MINUTE * 60;
	public static final long DAY = HOUR * 24;
	public static final long DAY_7 = DAY * 7;
	public static final long DAY_15 = DAY * 15;

	// 数据正则表达式
	public static final String CHINESE = "[\u4e00-\u9fa5]+";
	/**
	 * The patterns carry no anchors: String.matches tests the whole input, while Matcher.find also
	 * accepts a match inside longer text.
	 */
	public static final String NUMBER = "\\d+";
	public static final String LETTER = "\\w+";
	public static final String MOBILE = "[1][3,4,5,7,8,9][0-9]{9}";
	/**
	 * Accepts 15 digits, or 15 digits followed by two digits and one letter or digit, 18
	 * characters in all.
	 */
	public static final String ID_CARD = "\\d{15}(\\d{2}[A-Za-z0-9])?";
	/**
	 * An optional area prefix, an optional dash, then 6 to 8 digits; e.g. "010-12345678" matches.
	 */
	public static final String PHONE = "(010|02[0-9]|0[3-9]{2,3})?[-]?[0-9]{6,8}";
	public static final String EMAIL = "\\S+[@]\\S+[.]\\S+";


	// MARK： 系统
	/**
	 * 获取系统版本号
	 */
	public static float getOSVersion() {
		// Keeps the first three characters of the release string, e.g. "8.1.0" gives 8.1. A
		// shorter string, e.g. "10", is kept whole.
		return Float.valueOf(Build.VERSION.RELEASE.substring(0, Math.min(3, Build.VERSION.RELEASE.length())).trim());
	}

	/**
	 * 获取状态栏高度
	 */
	public static int getStatusBarHeight(final Context context) {
		int result = 0;
		Resources resources = context.getResources();
		// Looks the platform dimen up by name; getIdentifier gives 0 when it is absent, and the
		// method then returns 0.
		int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = resources.getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * 获取View在屏幕上的位置
	 */
	public static Size getViewLocation(@NonNull final View view) {
		int[] locations = new int[2];
		// Fills x, then y, in screen pixels; the Size carries x as its width and y as its height.
		view.getLocationOnScreen(locations);
		return new Size(locations[0], locations[1]);
	}

	/**
	 * 判断app是否处于前台
	 */
	public static boolean isAppOnForeground(@NonNull final Context context) {
		ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
																   .getSystemService(Context.ACTIVITY_SERVICE);
		if (activityManager != null) {
			final String packageName = context.getApplicationContext().getPackageName();
			// Only a process whose name equals the package name and whose importance is exactly
			// foreground counts, so a visible-only app reads as not in front.
			for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
				if (appProcess.processName.equals(packageName) &&
						appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 判断是否连接上了Internet
	 */
	public static boolean isConnectInternet(@NonNull final Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager != null) {
			NetworkInfo networkInfo = manager.getActiveNetworkInfo();
			// A null active network means there is no default network, which gives false.
			return networkInfo != null && networkInfo.isAvailable();
		}
		return false;
	}


	// MARK： 通信
	/**
	 * 拨打电话
	 */
	@SuppressLint("MissingPermission")
	public static void call(@NonNull final Context context, @NonNull final String phone) {
		// ACTION_CALL dials at once without showing the dialer and needs the CALL_PHONE
		// permission, which this method does not check.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
		context.startActivity(intent);
	}

	/**
	 * 不带号码、带数据打开短信
	 */
	public static void sms(@NonNull final Context context, @NonNull final String smsBody) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.putExtra("sms_body", smsBody);
		intent.setType("vnd.android-dir/mms-sms");
		context.startActivity(intent);
	}

	/**
	 * 带号码和数据打开短信
	 */
	public static void sms(@NonNull final Context context, @NonNull final String phone, @NonNull final String smsBody) {
		Uri smsToUri = Uri.parse("smsto:" + phone);
		// ACTION_SENDTO with an smsto: address opens a messaging app addressed to phone, with the
		// body filled in from the sms_body extra.
		Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
		intent.putExtra("sms_body", smsBody);
		context.startActivity(intent);
	}


	// MARK： 音频
	/**
	 * 关闭扬声器，自动转到听筒播放
	 */
	public static void closeSpeaker(@NonNull final Context context) {
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		if (audioManager != null) {
			// MODE_IN_CALL routes audio as a call, which moves output to the earpiece, and the
			// speakerphone is turned off. The mode stays set until something changes it back.
			audioManager.setMode(AudioManager.MODE_IN_CALL);
			audioManager.setSpeakerphoneOn(false);
		}
	}

	/**
	 * 停止播放内置、外置音乐
	 */
	public static void pauseAudio(@NonNull final Context context) {
		Intent intent = new Intent();
		// Sent as a broadcast; playback stops only in players that listen for this action.
		intent.setAction("com.android.music.musicservicecommand.pause");
		intent.putExtra("command", "pause");
		context.sendBroadcast(intent);
	}


	// MARK： 单位转换
	/**
	 * dp转pix
	 */
	public static int dp2px(@NonNull final Context context, final float dipValue) {
		final float scale = getDisplayMetrics(context).density;
		// Adding 0.5 before the int cast rounds positive values to nearest, e.g. 10dp at density
		// 2.75 is 27.5 + 0.5 = 28.
		return (int) (dipValue * scale + 0.5f);
	}

	/**
	 * pix转dp
	 */
	public static int px2dp(@NonNull final Context context, final float pxValue) {
		final float scale = getDisplayMetrics(context).density;
		// Same rounding the other way, e.g. 28px at density 2.75 is about 10.18 + 0.5, cast to 10.
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * sp转pix
	 */
	public static int sp2px(@NonNull final Context context, final float spValue) {
		// scaledDensity includes the user's font size setting, so the result follows that setting,
		// unlike dp2px.
		final float fontScale = getDisplayMetrics(context).scaledDensity;
		return (int) (spValue * fontScale + 0.5);
	}

	/**
	 * pix转sp
	 */
	public static int px2sp(@NonNull final Context context, final float pxValue) {
		final float fontScale = getDisplayMetrics(context).scaledDensity;
		return (int) (pxValue / fontScale + 0.5);
	}

	/**
	 * 获取屏幕数据
	 */
	public static DisplayMetrics getDisplayMetrics(@NonNull final Context context) {
		return context.getResources().getDisplayMetrics();
	}


	// MARK： 软键盘
	/**
	 * 隐藏软键盘
	 */
	public static void closeKeyBord(@NonNull final Activity activity, @NonNull final View view) {
		InputMethodManager inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager.class);
		if (inputMethodManager == null) {
			return;
		}
		// The window token comes from view, so view must be attached to a window.
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * 判断软键盘是否显示
	 */
	public static boolean keyBordIsOpen(@NonNull final Activity activity) {
		// Compares the window's requested soft input mode with STATE_VISIBLE for exact equality,
		// so it reads the declared mode, and any added adjust flag gives false.
		return activity.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
	}

	/**
	 * 延迟打开软键盘
	 *
	 * @param activity  Activity
	 * @param textField 输入框
	 */
	public static void openKeyBord(@NonNull final Activity activity,
								   @NonNull final TextView textField,
								   final long openDelayMillis) {
		// new Handler() binds to the calling thread's looper, so this must run on a thread that
		// has one, such as the main thread.
		final Handler handler = new Handler();
		handler.postDelayed(() -> openKeyBord(activity, textField), openDelayMillis);
	}

	/**
	 * 打开软键盘
	 */
	public static void openKeyBord(@NonNull final Activity activity, @NonNull final View view) {
		InputMethodManager inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager.class);
		if (inputMethodManager == null) {
			return;
		}
		// SHOW_FORCED keeps the keyboard open until it is explicitly closed.
		inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
		inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}


	// MARK： 视图测量
	@NonNull
	public static Size getMeasuredSize(@NonNull final View view) {
		// A size of 0 with mode 0, which is MeasureSpec.UNSPECIFIED, lets the view take the size
		// it asks for.
		return getMeasuredSize(view, 0, 0);
	}

	@NonNull
	public static Size getMeasuredSize(@NonNull final View view, final int width, final int height) {
		return getMeasuredSize(view, width, height, 0, 0);
	}

	@NonNull
	public static Size getMeasuredSize(@NonNull final View view,
									   final int width,
									   final int height,
									   final int widthMode,
									   final int heightMode) {
		// Runs a full measure pass, replacing any measured size from the last layout; modes are
		// MeasureSpec values such as EXACTLY or AT_MOST.
		view.measure(View.MeasureSpec.makeMeasureSpec(width, widthMode),
				View.MeasureSpec.makeMeasureSpec(height, heightMode));
		return new Size(view.getMeasuredWidth(), view.getMeasuredHeight());
	}

	@NonNull
	public static Rect getWindowVisibleDisplayFrame(@NonNull final Activity activity) {
		Rect rect = new Rect();
		// 获取显示区域
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		return rect;
	}

	@TargetApi(Build.VERSION_CODES.O)
	public static void vibrate(@NonNull final Activity activity, @NonNull final VibrationEffect effect) {
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		// @TargetApi only silences lint; this runtime check skips vibration below API 26, where
		// VibrationEffect does not exist.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && vibrator != null) {
			vibrator.vibrate(effect);
		}
	}

	public static void vibrate(@NonNull final Activity activity, final long milliseconds) {
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		if (vibrator != null) {
			vibrator.vibrate(milliseconds);
		}
	}

	/**
	 * 振动器实现震动
	 *
	 * @param activity 页面
	 * @param pattern  震动的模式, 数组中数字的含义依次是[静止时长, 震动时长, 静止时长, 震动时长。。。]时长的
	 *                 单位是毫秒
	 * @param repeat   重复的索引, -1为不重复, 否则从pattern中该索引处开始循环震动
	 */
	public static void vibrate(Activity activity, long[] pattern, int repeat) {
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		if (vibrator != null) {
			vibrator.vibrate(pattern, repeat);
		}
	}
}
