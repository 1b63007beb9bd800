package org.lantadex.knowledgecoterie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.lantadex.server.ApiServer;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the API server stand-in (stubs/server) and points the app at it
 * (system property app.server), then runs the app in Robolectric, its host, as Android would. The manifest's
 * Application is created, the launcher activity is started from the package's launch intent, and the
 * main looper runs on so that each screen goes on to the next one it starts. Prints the activity reached
 * and its visible texts, and saves a PNG of the screen to target/start-screen.png.
 */
@RunWith(AppTestRunner.class)

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) throws Exception {
        System.setProperty(ApiServer.PROPERTY, ApiServer.start());
        System.out.println("API server stand-in at " + System.getProperty(ApiServer.PROPERTY));
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(f -> System.out.println("start failed: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        for (int hop = 0; intent != null && hop < 5; hop++) {
            String name = intent.getComponent().getClassName();
            System.out.println("starting " + name);
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println(name + " is not in the build yet (pom.xml, left out)");
                break;
            }
            activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            intent = shadowOf(app).getNextStartedActivity();
        }
        if (activity == null) {
            return;
        }
        System.out.println("reached " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen saved to target/start-screen.png");
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
