package org.lantadex.knowledgecoterie.dialog;

import g.e0.c.l_2;
import g.x;

/**
 * Default cancel listener that does nothing, so cancel only dismisses.
 */
final class NoOpCancelListener implements l_2<ProgressDialog, x> {
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override
    public x invoke(ProgressDialog progressDialog) {
        return x.a;
    }
}
