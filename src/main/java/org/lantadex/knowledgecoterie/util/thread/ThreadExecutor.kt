/*
 * Runs background work on a shared scheduled pool sized at twice the processor count, and forwards
 * UI work to a Handler on the main looper. Scheduled tasks are kept in futures under a string id,
 * so has can query them and cancel(id) can stop them. Posting a periodic task again under an id
 * cancels the task that id held before. UI posts can be grouped under a Long token whose object is
 * kept in tokens, so cancel(token) removes all of them at once.
 */
package org.lantadex.knowledgecoterie.util.thread

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.lantadex.knowledgecoterie.util.workder.uuid

/**
 * 线程工具类
 *
 */
object ThreadExecutor {
    private val poolSize = Runtime.getRuntime().availableProcessors() * 2
    private val executor = ScheduledThreadPoolExecutor(poolSize)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * post locks this map explicitly, so scheduling a task and storing its entry happen as one
     * step with respect to the removal in the task's finally block.
     */
    private val futures: MutableMap<String, ScheduledFuture<*>> = Collections.synchronizedMap(LinkedHashMap())
    /**
     * Maps each token to the exact object handed to the Handler, because
     * removeCallbacksAndMessages compares tokens by reference and a freshly boxed Long might not
     * match.
     */
    private val tokens = ConcurrentHashMap<Long, Any>()

    /**
     * 取消ui界面任务
     * @param token
     */
    @JvmStatic
    fun cancel(token:Long) {
        // No entry means nothing has been posted under this token since its last cancel. Removing
        // the entry makes later posts with the same token start a new group.
        val key = tokens.remove(token) ?: return
        handler.removeCallbacksAndMessages(key)
    }

    @JvmStatic
    fun cancel(id: String) {
        val future = futures.get(id)
        if (future != null){
            futures.remove(id)
            // cancel(false) lets a run already in progress finish and only prevents future runs.
            future.cancel(false)
        }
    }

    /**
     * 在线程池中执行一个任务
     * @param runnable
     */
    @JvmStatic
    fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    @JvmStatic
    fun has(id: String): Boolean{
        // One-shot tasks from post drop their entry after running, so this turns false then;
        // periodic tasks stay until they are cancelled or replaced.
        return futures.containsKey(id)
    }

    /**
     * 发布一个任务
     *
     * @param id 任务id
     * @param runnable 任务
     * @param delay 延迟时间
     * @param unit 延迟单位
     */
    @JvmStatic
    @JvmOverloads
    fun post(
            id: String = uuid(),
            runnable: Runnable,
            delay: Long = 0,
            unit: TimeUnit = TimeUnit.MILLISECONDS) {
        // The one-element array lets the scheduled lambda refer to its own future, which is known
        // only once schedule returns.
        val task = arrayOfNulls<ScheduledFuture<*>>(1)
        // Holding the lock here means even a zero-delay task reaches its finally block only after
        // task[0] is set and stored.
        synchronized(futures) {
            task[0] = executor.schedule({
                try {
                    runnable.run()
                } finally {
                    // The identity check keeps this run from removing the entry of a later post
                    // under the same id.
                    synchronized(futures) { if (futures[id] === task[0]) futures.remove(id) }
                }
            }, delay, unit)
            futures[id] = task[0]!!
        }
    }

    @JvmStatic
    @JvmOverloads
    fun postDelay(
            id: String = uuid(),
            runnable: Runnable,
            initialDelay: Long = 0,
            delay: Long,
            unit: TimeUnit = TimeUnit.MILLISECONDS) {
        // put returns the future this id held before, and cancelling it stops that repeating task
        // instead of running both.
        futures.put(id, executor.scheduleWithFixedDelay(runnable, initialDelay, delay, unit))?.cancel(false)
    }

    @JvmStatic
    @JvmOverloads
    fun postDelayUi(
            id: String = uuid(),
            runnable: Runnable,
            initialDelay: Long = 0,
            delay: Long,
            unit: TimeUnit = TimeUnit.MILLISECONDS
    ){
        // The pool thread only hands runnable to the main thread, so the fixed delay is timed from
        // the hand-off, not from the end of the UI run.
        futures.put(id, executor.scheduleWithFixedDelay({
            postUi(runnable)
        }, initialDelay, delay, unit))?.cancel(false)
    }

    @JvmStatic
    @JvmOverloads
    fun postRate(
            id: String = uuid(),
            runnable: Runnable,
            initialDelay: Long = 0,
            delay: Long,
            unit: TimeUnit = TimeUnit.MILLISECONDS
    ){
        // Starts are spaced from the first run; for example, initialDelay 0 and delay 100 ms start
        // runs at 0, 100 and 200 ms, and an overrunning run delays the next.
        futures.put(id, executor.scheduleAtFixedRate(runnable, initialDelay, delay, unit))?.cancel(false)
    }

    @JvmStatic
    @JvmOverloads
    fun postRateUi(
            id: String = uuid(),
            runnable: Runnable,
            initialDelay: Long = 0,
            delay: Long,
            unit: TimeUnit = TimeUnit.MILLISECONDS
    ){
        // Hand-offs keep arriving every period even when the UI thread is busy, so they can queue
        // up on the main looper.
        futures.put(id, executor.scheduleAtFixedRate({
            postUi(runnable)
        }, initialDelay, delay, unit))?.cancel(false)
    }

    /**
     * 通过handler(ui线程中的流程)发布一个任务
     *
     * @param delay 延迟时间
     */
    @JvmStatic
    fun postUi(token: Long, delay: Long, runnable: Runnable) {
        // postAtTime needs an absolute uptime. For example, uptime 5000 with delay 300 gives 5300.
        val uptimeMillis = SystemClock.uptimeMillis() + delay
        handler.postAtTime(runnable, tokens.getOrPut(token) { token }, uptimeMillis)
    }

    @JvmStatic
    fun postUi(delay: Long, runnable: Runnable) {
        // This post has no token, so cancel(token) cannot remove it.
        handler.postDelayed(runnable, delay)
    }

    /**
     * 通过handler(ui线程中的流程)发布一个任务
     */
    @JvmStatic
    fun postUi(runnable: Runnable) {
        handler.post(runnable)
    }

    /**
     * 开启一个线程
     *
     * @param runnable 任务
     */
    @JvmStatic
    fun thread(runnable: Runnable) {
        // The thread runs outside the pool and is not tracked, so it cannot be cancelled through
        // this object.
        val thread = Thread(runnable)
        thread.start()
    }
}
