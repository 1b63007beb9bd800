package org.lantadex.knowledgecoterie.dialog;

import android.webkit.WebResourceRequest;

import g.e0.c.p;
import g.x;

/**
 * Link handler that does nothing. Because loading is always overridden, links stay inert.
 */
final class DefaultUrlLoadingCallback implements p<ConfirmDialog, WebResourceRequest, x> {

    public static final DefaultUrlLoadingCallback INSTANCE = new DefaultUrlLoadingCallback();

    @Override
    public x invoke(ConfirmDialog confirmDialog, WebResourceRequest webResourceRequest) {
        return x.a;
    }
}
