/*
 * Provides static helpers that schedule work on one shared ScheduledThreadPoolExecutor, with every
 * delay and period in milliseconds. The keyed variants store the returned future under a string
 * key, so cancel(key) can later stop that task. thread() starts a separate plain thread outside
 * the pool.
 */
package com.dalvorio.util.thread;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ScheduledThreadExecutor {

    private ScheduledThreadExecutor(){
    }

    /**
     * Putting a new future under an existing key drops the earlier future without cancelling it,
     * and cancel leaves the key in the map.
     */
    private static final Map<String, ScheduledFuture<?>> futures;

    private static final ScheduledThreadPoolExecutor executor;
    static{
        futures = Collections.synchronizedMap(new HashMap<String, ScheduledFuture<?>>());
        // The core size is twice the processor count, for example 8 threads on a 4-core device.
        executor = new ScheduledThreadPoolExecutor(Runtime.getRuntime().availableProcessors() * 2);
    }

    /**
     * Does nothing for an unknown key. The task is removed from the queue and then cancelled
     * without interrupting a run already in progress.
     */
    public static void cancel(String key){
        ScheduledFuture<?> future = futures.get(key);
        if (future instanceof RunnableScheduledFuture<?>) {
            executor.remove((Runnable) future);
            future.cancel(false);
        }
    }

    /**
     * Zero delay still runs the task on a pool thread, not on the caller's thread.
     */
    public static void schedule(Runnable runnable){
        executor.schedule(runnable, 0, MILLISECONDS);
    }

    public static void schedule(Runnable runnable, long delay){
        executor.schedule(runnable, delay, MILLISECONDS);
    }

    public static void schedule(String key, Runnable runnable, long delay){
        futures.put(key, executor.schedule(runnable, delay, MILLISECONDS));
    }

    /**
     * A fixed rate counts the period between the starts of runs. As with any
     * ScheduledThreadPoolExecutor, an exception from the task stops all later runs.
     */
    public static void scheduleAtFixedRate(Runnable runnable, long period){
        executor.scheduleAtFixedRate(runnable, 0, period, MILLISECONDS);
    }

    public static void scheduleAtFixedRate(Runnable runnable, long initialDelay, long period){
        executor.scheduleAtFixedRate(runnable, initialDelay, period, MILLISECONDS);
    }

    public static void scheduleAtFixedRate(String key, Runnable runnable, long initialDelay, long period){
        futures.put(key, executor.scheduleAtFixedRate(runnable, initialDelay, period, MILLISECONDS));
    }

    /**
     * A fixed delay counts the time from the end of one run to the start of the next.
     */
    public static void scheduleWithFixedDelay(Runnable runnable, long delay){
        executor.scheduleWithFixedDelay(runnable, 0, delay, MILLISECONDS);
    }

    public static void scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay){
        executor.scheduleWithFixedDelay(runnable, initialDelay, delay, MILLISECONDS);
    }

    public static void scheduleWithFixedDelay(String key, Runnable runnable, long initialDelay, long delay){
        futures.put(key, executor.scheduleWithFixedDelay(runnable, initialDelay, delay, MILLISECONDS));
    }

    /**
     * Each call starts a new thread that is not pooled or tracked, so cancel cannot stop it.
     */
    public static void thread(Runnable runnable){
        new Thread(runnable).start();
    }
}
