package org.lantadex.knowledgecoterie.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import com.lantadex.knowledgecoterie.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.entity.UserInfo;
import org.lantadex.knowledgecoterie.model.Results;
import org.robolectric.shadows.ShadowDialog;

/** The home and main tests' reads of what the server and the DAOs hold, through App's own services. */
public final class Calls {
    private Calls() {
    }

    /** Lets the screen catch up: runs the main looper one second on, so posted frames (bindings) run. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Clicks the row at the position of a list (a menu's or a screen's) once it is laid out. */
    public static View row(RecyclerView list, int position) {
        settle();
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the toast dialog shown last (the maker's or the app's own). */
    public static String toast() {
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View text = dialog.findViewById(R.id.textView);
        return ((TextView) (text != null ? text : dialog.findViewById(R.id.textUi))).getText().toString();
    }

    /** Runs a call off the main thread (a DAO's transaction), running the main looper until it ends. */
    public static void offMain(Runnable call) {
        Thread thread = new Thread(call);
        thread.start();
        // a first upload or download on a busy machine may take longer than Background's ten seconds
        for (long end = System.currentTimeMillis() + 60_000; thread.isAlive() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                thread.join(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (thread.isAlive()) {
            throw new IllegalStateException("the call did not end in a minute");
        }
    }

    /** Runs one of App's suspend calls to its end. */
    public static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signed-in user as the server holds it (api/user/info). */
    public static UserInfo info() {
        return Calls.<Results<UserInfo>>await((scope, c) -> App.Companion.getUserService().info(App.Companion.getApp().getToken(),
                App.Companion.getApp().getLanguage(), "2.0", c)).getData();
    }
}
