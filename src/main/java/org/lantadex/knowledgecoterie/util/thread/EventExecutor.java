package org.lantadex.knowledgecoterie.util.thread;

import j.b.a.c_2;

/**
 * Holds no state; register, unregister and post each delegate straight to c_2.c().
 */
public final class EventExecutor {
    public static final EventExecutor INSTANCE = new EventExecutor();

    private EventExecutor() {
    }

    public static void register(Object any) {
        c_2.c().o(any);
    }

    public static void unregister(Object any) {
        c_2.c().q(any);
    }

    /**
     * 发送事件
     * @param event 事件
     */
    public static void post(Object event) {
        c_2.c().k(event);
    }
}
