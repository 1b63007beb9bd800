/*
 * Schedules runnables on the main looper through one shared Handler, right away or after a delay,
 * and lets timed posts carry a string token so cancel can remove them together.
 */
package com.dalvorio.common.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;

public final class UiThreadExecutor {
  private static final Handler handler = new Handler(Looper.getMainLooper());

  private UiThreadExecutor() {
  }

  public static void cancel(@NonNull final String token) {
    handler.removeCallbacksAndMessages(token);
  }

  public static void post(@NonNull final Runnable runnable) {
    handler.post(runnable);
  }

  public static void post(@NonNull final Runnable runnable, final long delayMillis) {
    handler.postDelayed(runnable, delayMillis);
  }

  public static void post(@NonNull final String token, @NonNull final Runnable runnable, final long delayMillis) {
    // postAtTime needs an absolute uptime, so the delay is added to the current uptime; cancel
    // must later pass the same token object.
    final long uptimeMillis = SystemClock.uptimeMillis() + delayMillis;
    handler.postAtTime(runnable, token, uptimeMillis);
  }
}
