/*
 * No-argument callback that the reset-password model can invoke to finish the activity, reached
 * through the click listener that created it.
 */
package org.lantadex.knowledgecoterie.ui.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetPasswordFinishAction extends Lambda implements Function0 {

    final ResetPasswordClickListener listener;

    ResetPasswordFinishAction(ResetPasswordClickListener listener) {
        super(0);
        this.listener = listener;
    }

    public final void finishActivity() {
        this.listener.activity.finish();
    }

    /**
     * Function0 entry point; it finishes the activity and returns Unit as Kotlin callers expect.
     */
    @Override
    public Object invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }

}
