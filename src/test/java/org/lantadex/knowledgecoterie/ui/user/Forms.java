package org.lantadex.knowledgecoterie.ui.user;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.robolectric.shadows.ShadowDialog;

/** What the user tests of the start and user screens share: a form's field typed into, the toast a click brings up. */
final class Forms {
    private Forms() {
    }

    /** Types the text into the field (view) of the form's row (include). */
    static void type(Activity activity, int include, int view, String text) {
        ((TextView) activity.findViewById(include).findViewById(view)).setText(text);
    }

    /** Clicks the view and returns the text of the toast that the click brings up. */
    static String toastAfter(android.view.View view) {
        Dialog before = ShadowDialog.getLatestDialog();
        view.performClick();
        Background.until(() -> ShadowDialog.getLatestDialog() != before);
        return Screens.toast();
    }
}
