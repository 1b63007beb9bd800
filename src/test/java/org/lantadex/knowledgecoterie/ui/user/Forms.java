package org.lantadex.knowledgecoterie.ui.user;

import android.app.Dialog;
import android.widget.TextView;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.Background;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** What the user tests of the start and user screens share: the code the server sends, the toast shown, a DAO call. */
final class Forms {
    private Forms() {
    }

    /** Clicks a form's "send code" button and returns the code that the server printed for the number. */
    static String sentCode(TextView sendButton, String mobiles) {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            sendButton.performClick();
            Background.until(() -> printed.toString().contains("for " + mobiles + ": "));
        } finally {
            System.setOut(console);
        }
        return printed.toString().trim().substring(printed.toString().trim().lastIndexOf(": ") + 2);
    }

    /** The text of the toast dialog shown last (either of the two ToastDialogs), or null. */
    static String toast() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            return null;
        }
        TextView text = dialog.findViewById(R.id.textUi);
        text = text != null ? text : dialog.findViewById(R.id.textView);
        return text == null ? null : text.getText().toString();
    }

    /** Clicks the view and returns the text of the toast that the click brings up. */
    static String toastAfter(android.view.View view) {
        Dialog before = ShadowDialog.getLatestDialog();
        view.performClick();
        Background.until(() -> ShadowDialog.getLatestDialog() != before);
        return toast();
    }

    /** Runs a suspending call (a DAO's or a service's) to its end. */
    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> call) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
