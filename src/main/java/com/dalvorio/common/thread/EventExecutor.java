/*
 * Thin static wrappers over the default EventBus, plus a delayed post that goes through
 * UiThreadExecutor, and a generic holder from which subscribers read a cursor, one item or a list.
 */
package com.dalvorio.common.thread;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Static entry points for event registration and posting. Each call goes to the instance returned
 * by EventBus.getDefault().
 */
public final class EventExecutor {

  // 注册事件通知
  public static void register(@NonNull final Object object) {
    EventBus.getDefault().register(object);
  }

  // 通知事件
  public static void post(@NonNull final Object object) {
    EventBus.getDefault().post(object);
  }

  // 通知事件
  public static void post(@NonNull final Object object, final long delayMillis) {
    // The plain post is scheduled on the main-thread handler, so it runs on the main thread after
    // delayMillis; no token is attached, so UiThreadExecutor.cancel cannot remove it.
    UiThreadExecutor.post(() -> post(object), delayMillis);
  }

  // 取消注册事件通知
  public static void unregister(@NonNull final Object object) {
    EventBus.getDefault().unregister(object);
  }

  /**
   * Subclasses give each event its own class, which EventBus uses to route it; the three payload
   * fields are independent and any of them may be null.
   */
  public static abstract class EventMessage<T> {

    private Cursor mCursor;
    private T mData;
    private List<T> mDataList;

    @Nullable
    public final Cursor getCursor() {
      return mCursor;
    }

    @Nullable
    public final T getData() {
      return mData;
    }

    @Nullable
    public final List<T> getDataList() {
      return mDataList;
    }

    /**
     * Each setter returns this, typed as a raw EventMessage, so a message can be built in one
     * chained expression before posting.
     */
    public final EventMessage setCursor(@Nullable final Cursor cursor) {
      mCursor = cursor;
      return this;
    }

    public final EventMessage setData(@Nullable final T data) {
      mData = data;
      return this;
    }

    public final EventMessage setDataList(@Nullable final List<T> dataList) {
      mDataList = dataList;
      return this;
    }
  }
}
