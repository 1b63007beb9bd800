package org.lantadex.knowledgecoterie

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The job tests' wait: runs the main looper while the app's background work (IO threads, OkHttp) goes on. */
object Background {
    /** Until the condition holds; fails after thirty seconds (a loaded machine is slow). */
    @JvmStatic
    fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "the condition did not come true in thirty seconds" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Like until, with the main looper's clock run on by step before each look, so that delayed work (a dialog's closing, a frame) comes too. */
    @JvmStatic
    fun until(step: Duration, condition: () -> Boolean) = until {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        condition()
    }
}
