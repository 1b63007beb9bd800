/*
 * Click handler for the reset button that asks the activity's model to reset the password, passing
 * a ResetPasswordFinishAction so the model can close the screen afterwards.
 */
package org.lantadex.knowledgecoterie.ui.user;

import android.view.View;

final class ResetPasswordClickListener implements View.OnClickListener {

    final ResetPasswordActivity activity;

    ResetPasswordClickListener(ResetPasswordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getModel().resetPassword(this.activity, new ResetPasswordFinishAction(this));
    }

}
