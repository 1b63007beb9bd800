package org.lantadex.knowledgecoterie;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import org.lantadex.knowledgecoterie.context.BaseApplication;
import org.lantadex.server.ApiServer;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;

/**
 * Runs a test on the manifest's App, with Robolectric as the host. App's onCreate posts BaseApplication's crash
 * catcher, a message that runs the main looper inside itself; Robolectric drives the main looper from the test's
 * own thread, so that loop would never return. Before each test, this takes that one message off the queue; after
 * each, it closes the screens the test left open.
 * The API server stand-in is started once for all tests, and the app pointed at it before App is first touched.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        if (System.getProperty(ApiServer.PROPERTY) == null) {
            try {
                System.setProperty(ApiServer.PROPERTY, ApiServer.start());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public AppTestRunner(Class<?> testClass) throws Exception {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Lifecycle.class;
    }

    public static class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            MessageQueue queue = Looper.getMainLooper().getQueue();
            Message message = ReflectionHelpers.getField(queue, "mMessages");
            for (; message != null; message = ReflectionHelpers.getField(message, "next")) {
                Runnable callback = message.getCallback();
                if (callback != null && callback.getClass().getName().startsWith(BaseApplication.GlobalExceptionHandler.class.getName())) {
                    message.getTarget().removeCallbacks(callback);
                    return;
                }
            }
        }

        /**
         * Ends the screens a test left open, as leaving them does on a device, so that their view models' work ends
         * with them: App's database outlives a test in its class, and a transaction left waiting for the test's main
         * loop (which Robolectric clears) would hold it for the tests after.
         */
        @Override
        public void afterTest(Method method) {
            Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            boolean closed = false;
            for (Stage stage : new Stage[]{Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.STOPPED, Stage.CREATED}) {
                for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                    try {
                        if (stage == Stage.RESUMED) instrumentation.callActivityOnPause(activity);
                        if (stage != Stage.STOPPED && stage != Stage.CREATED) instrumentation.callActivityOnStop(activity);
                        instrumentation.callActivityOnDestroy(activity);
                        closed = true;
                    } catch (RuntimeException ignored) {
                        // a screen whose closing throws is left as it is
                    }
                }
            }
            if (closed) Screens.letClosedScreensEnd();
            super.afterTest(method);
        }
    }
}
