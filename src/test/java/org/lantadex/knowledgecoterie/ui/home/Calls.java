package org.lantadex.knowledgecoterie.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.entity.UserInfo;
import org.lantadex.knowledgecoterie.model.Results;

/** The home and main tests' reads of what the server and the DAOs hold, through App's own services. */
public final class Calls {
    private Calls() {
    }

    /** Clicks the row at the position of a list (a menu's or a screen's) once it is laid out. */
    public static View row(RecyclerView list, int position) {
        Screens.settle();
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs one of App's suspend calls off the main thread (a DAO's transaction, a file's transfer), running the main looper until it ends. */
    @SuppressWarnings("unchecked")
    public static <T> T offMain(Function2<CoroutineScope, Continuation<? super T>, Object> call) {
        Object[] result = new Object[1];
        Thread thread = new Thread(() -> result[0] = Screens.await(call));
        thread.start();
        // a first upload or download on a busy machine may take longer than Background's ten seconds
        for (long end = System.currentTimeMillis() + 60_000; thread.isAlive() && System.currentTimeMillis() < end; ) {
            Screens.idle();
            try {
                thread.join(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (thread.isAlive()) {
            throw new IllegalStateException("the call did not end in a minute");
        }
        return (T) result[0];
    }

    /** The signed-in user as the server holds it (api/user/info). */
    public static UserInfo info() {
        return Screens.<Results<UserInfo>>await((scope, c) -> App.Companion.getUserService().info(App.Companion.getApp().getToken(),
                App.Companion.getApp().getLanguage(), "2.0", c)).getData();
    }
}
