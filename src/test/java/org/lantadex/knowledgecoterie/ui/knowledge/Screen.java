package org.lantadex.knowledgecoterie.ui.knowledge;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;

import org.robolectric.shadows.ShadowDialog;

/** The knowledge and answer tests' hands on the screen: the shown MenuDialog's items. */
public final class Screen {
    private Screen() {
    }

    /** Clicks the item named so in the latest shown MenuDialog. */
    public static void menu(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.menuList);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            TextView text = item.findViewById(R.id.menuName);
            if (name.contentEquals(text.getText())) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no menu item " + name);
    }

    /** Lays out a list so that its rows are bound. */
    public static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** The texts a view shows, for a failure's message. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Like Background.until, with the main looper's clock run on, so that delayed work (a dialog's closing) comes too. */
    public static void until(java.util.function.BooleanSupplier condition) {
        org.lantadex.knowledgecoterie.Background.until(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Answers the text input screen that the activity started last (MultilineInputActivity) with the text. */
    public static void input(android.app.Activity owner, String text) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started =
                org.robolectric.Shadows.shadowOf(owner).getNextStartedActivityForResult();
        org.robolectric.Shadows.shadowOf(owner).receiveResult(started.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra("result", text));
    }
}
