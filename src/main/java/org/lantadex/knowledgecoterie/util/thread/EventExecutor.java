package org.lantadex.knowledgecoterie.util.thread;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state; register, unregister and post each delegate straight to EventBus.getDefault().
 */
public final class EventExecutor {
    public static final EventExecutor INSTANCE = new EventExecutor();

    private EventExecutor() {
    }

    public static void register(Object any) {
        EventBus.getDefault().register(any);
    }

    public static void unregister(Object any) {
        EventBus.getDefault().unregister(any);
    }

    /**
     * 发送事件
     * @param event 事件
     */
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
