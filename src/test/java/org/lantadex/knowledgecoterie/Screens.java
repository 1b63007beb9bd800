package org.lantadex.knowledgecoterie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The job tests' hands and eyes on the screens: the main looper, the dialogs shown (toast, menu, input), the texts
 * shown, the screen started next, and a suspend call of App's services or DAOs run to its end.
 */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper's work that is due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the work of screens just closed end: runs the main looper for 300 ms, counted in sleeps, as a test class
     * may instrument the app, and then its clock stands still.
     */
    public static void letClosedScreensEnd() {
        for (int i = 0; i < 15; i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Lets the screen catch up: runs the main looper one second on, so posted frames (bindings) run. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The text of the toast dialog shown last (the maker's or the app's own), once the screen has settled; else null. */
    public static String toast() {
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            return null;
        }
        TextView text = dialog.findViewById(R.id.textView);
        text = text != null ? text : dialog.findViewById(R.id.textUi);
        return text == null ? null : text.getText().toString();
    }

    /** Clicks the item that reads name in the MenuDialog shown last. */
    public static void menu(String name) {
        RecyclerView list = layout(ShadowDialog.getLatestDialog().findViewById(R.id.menuList));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            CharSequence text = ((TextView) item.findViewById(R.id.menuName)).getText();
            if (name.contentEquals(text)) {
                item.performClick();
                return;
            }
            shown.add(text.toString());
        }
        throw new AssertionError(name + " is not in the menu " + shown);
    }

    /** Types the text into the InputDialog shown last and saves it. */
    public static void type(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textEdit)).setText(text);
        dialog.findViewById(R.id.saveBtn).performClick();
    }

    /** Answers the text input screen (MultilineInputActivity) that the activity started last with the text. */
    public static void input(Activity owner, String text) {
        Intent started = shadowOf(owner).getNextStartedActivityForResult().intent;
        shadowOf(owner).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("result", text));
    }

    /** The screen that the activity starts next, when it comes. */
    public static Intent next(Activity activity) {
        Background.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lays a list out afresh on a 1000 x 4000 screen, as the next frame would, so that its rows are bound. */
    public static RecyclerView layout(RecyclerView list) {
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** The texts that the shown text views under the root show. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : views(root, TextView.class)) {
            if (t.isShown() && t.getText().length() > 0) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** The texts that the shown dialogs (the latest first) and then the activity show. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View root : roots(activity)) {
            out.addAll(texts(root));
        }
        return out;
    }

    /** The windows the user sees: the shown dialogs' (the latest first), then the activity's. */
    public static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                roots.add(dialogs.get(i).getWindow().getDecorView());
            }
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    /** The views of the type in the tree under the root, the root first. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(views(group.getChildAt(i), type));
            }
        }
        return out;
    }

    /** Runs one of App's suspend calls (a service's or a DAO's) to its end. */
    public static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
