package org.lantadex.knowledgecoterie.ui.coterie;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.context.BaseActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the coterie tests do as the user: tap a text on the screen or in a dialog, type into a dialog. */
public final class Ui {
    private Ui() {
    }

    private static final List<org.robolectric.android.controller.ActivityController<?>> started = new ArrayList<>();

    /** Starts the screen as Android would; closeAll ends it. */
    public static <A extends android.app.Activity> A start(Class<A> screen, android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<A> controller = intent == null
                ? Robolectric.buildActivity(screen) : Robolectric.buildActivity(screen, intent);
        started.add(controller);
        return controller.setup().get();
    }

    /**
     * Ends the screens a test started, so that their view models' work ends with them: App's database outlives a
     * test, and a transaction left waiting for a test's main loop would hold it for the tests after.
     */
    public static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already ended by the screen itself
            }
        }
        started.clear();
        Screens.letClosedScreensEnd();
    }

    /** The screen tests: each ends the screens it started. */
    public abstract static class ScreenTest {
        /**
         * fastjson reads as on Android, where it makes no ASM deserializers: under a JVM it makes them, and one
         * made for a generic type in an earlier test can read a later test's list rows as JSONObject.
         */
        @org.junit.Before
        public void readJsonAsOnAndroid() {
            com.alibaba.fastjson.parser.ParserConfig.getGlobalInstance().setAsmEnable(false);
            com.alibaba.fastjson.parser.ParserConfig.getGlobalInstance().clearDeserializers();
        }

        @org.junit.After
        public void closeScreens() {
            closeAll();
        }
    }

    /** A plain screen that shows one fragment, as a tab of MainActivity would. */
    public static class Host extends BaseActivity {
    }

    public static Host host(Fragment fragment) {
        Host host = start(Host.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.idle();
        return host;
    }

    /** Taps the shown view whose text is the given one: the latest dialog's first, then the activity's. */
    public static void tap(android.app.Activity activity, String text) {
        View view = shown(text, activity);
        for (View v = view; ; v = (View) v.getParent()) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                break;
            }
            ViewParent parent = v.getParent();
            if (!(parent instanceof View)) {
                view.performClick();
                break;
            }
        }
        Screens.idle();
    }

    /** Taps the view with this id in the latest dialog. */
    public static void tapId(int id) {
        Screens.idle();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        Screens.idle();
    }

    /**
     * Runs the screen that the activity started for a result, as the user would (the action gets it once it shows),
     * and hands its result back to the activity.
     */
    public static <A extends android.app.Activity> A answer(android.app.Activity activity, Class<A> screen,
                                                              java.util.function.Consumer<A> action) {
        Screens.idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        if (asked == null || !asked.intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError(screen.getSimpleName() + " was not started: " + (asked == null ? null : asked.intent));
        }
        A started = start(screen, asked.intent);
        Screens.idle();
        action.accept(started);
        Screens.idle();
        shadowOf(activity).receiveResult(asked.intent, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        Screens.idle();
        return started;
    }

    /** The list row that shows this text. */
    public static View row(android.app.Activity activity, String text) {
        Screens.idle();
        View view = find(text, activity);
        while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Long-presses the list row that holds this text. */
    public static void longPress(android.app.Activity activity, String text) {
        View view = shown(text, activity);
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isLongClickable() && v.performLongClick()) {
                break;
            }
        }
        Screens.idle();
    }

    /** Types into the latest dialog's text field and presses its button with this text. */
    public static void type(android.app.Activity activity, String value, String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = Screens.views(dialog.getWindow().getDecorView(), EditText.class).get(0);
        edit.setText(value);
        if (button != null) {
            tap(activity, button);
        }
    }

    /** A PNG of the QR code of this text, as the camera would see it. */
    public static Uri qrImage(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < 300; y++) {
                for (int x = 0; x < 300; x++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            File file = File.createTempFile("qrcode", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return Uri.fromFile(file);
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown view whose text is the given one, once the main looper has run; fails when there is none. */
    private static View shown(String text, android.app.Activity activity) {
        Screens.idle();
        View view = find(text, activity);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on the screen; it shows " + Screens.texts(activity));
        }
        return view;
    }

    private static View find(String text, android.app.Activity activity) {
        for (View root : Screens.roots(activity)) {
            for (TextView t : Screens.views(root, TextView.class)) {
                if (t.isShown() && text.contentEquals(t.getText())) {
                    return t;
                }
            }
        }
        return null;
    }
}
