package org.lantadex.knowledgecoterie

import android.os.Looper
import org.robolectric.Shadows.shadowOf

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
}
