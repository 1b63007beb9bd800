/*
 * Default cancel action for ProgressDialog that does nothing, so tapping cancel only dismisses the
 * dialog.
 */
package org.lantadex.knowledgecoterie.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class NoOpCancelListener implements Function1<ProgressDialog, Unit> {
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override
    public Unit invoke(ProgressDialog progressDialog) {
        return Unit.INSTANCE;
    }
}
