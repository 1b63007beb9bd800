package com.dalvorio.common.util;

import android.util.Log;

/**
 * Logger framework
 */
public final class Logger {
  /**
   * Starts true, so output flows until setIsDebugLog(false). The flag gates every level, errors
   * included.
   */
  private static boolean isDebugLog = true;

  /**
   * Send a debug log message
   */
  public static int d(final String tag, final String msg) {
    // When disabled, returns -1 instead of the count Log would return.
    return isDebugLog ? Log.d(tag, msg) : -1;
  }

  /**
   * Send a debug log message and log the exception.
   */
  public static int d(final String tag, final String msg, final Throwable tr) {
    return isDebugLog ? Log.d(tag, msg, tr) : -1;
  }

  /**
   * Send a error log message
   */
  public static int e(final String tag, final String msg) {
    return isDebugLog ? Log.e(tag, msg) : -1;
  }

  /**
   * Sends a error log message and log the exception.
   */
  public static int e(final String tag, final String msg, final Throwable tr) {
    return isDebugLog ? Log.e(tag, msg, tr) : -1;
  }

  /**
   * Send an info log messages
   */
  public static int i(final String tag, final String msg) {
    return isDebugLog ? Log.i(tag, msg) : -1;
  }

  /**
   * Send a info log message and log the exception.
   */
  public static int i(final String tag, final String msg, final Throwable tr) {
    return isDebugLog ? Log.i(tag, msg, tr) : -1;
  }

  /**
   * Set whether log messages are output
   *
   * @param isDebugLog whether
   */
  public static void setIsDebugLog(final boolean isDebugLog) {
    // One static flag for all callers. It affects only logging done after the call.
    Logger.isDebugLog = isDebugLog;
  }

  /**
   * Send a verbose log message
   */
  public static int v(final String tag, final String msg) {
    return isDebugLog ? Log.v(tag, msg) : -1;
  }

  /**
   * Send a verbose log message and log the exception.
   */
  public static int v(final String tag, final String msg, final Throwable tr) {
    return isDebugLog ? Log.v(tag, msg, tr) : -1;
  }

  /**
   * Send a warning log message
   */
  public static int w(final String tag, final String msg) {
    return isDebugLog ? Log.w(tag, msg) : -1;
  }

  /**
   * Send a warning log message and log the exception.
   */
  public static int w(final String tag, final String msg, final Throwable tr) {
    return isDebugLog ? Log.w(tag, msg, tr) : -1;
  }
}
