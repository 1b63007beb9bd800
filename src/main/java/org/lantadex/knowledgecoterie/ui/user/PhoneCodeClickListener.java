/*
 * Click handler that starts PhoneCodeActivity from the given reset-password screen, passing a
 * callback that writes the returned string into that screen's model code.
 */
package org.lantadex.knowledgecoterie.ui.user;

import android.view.View;

final class PhoneCodeClickListener implements View.OnClickListener {

    /**
     * Package-visible so PhoneCodeResultFunction can reach the activity and its model.
     */
    final ResetPasswordActivity activity;

    PhoneCodeClickListener(ResetPasswordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PhoneCodeActivity.Companion.start(this.activity, new PhoneCodeResultFunction(this));
    }

}
