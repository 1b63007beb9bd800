/*
 * Default link callback for ConfirmDialog that ignores the request, so a tapped link is not
 * followed, because the dialog's WebViewClient still returns true.
 */
package org.lantadex.knowledgecoterie.dialog;

import android.webkit.WebResourceRequest;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class DefaultUrlLoadingCallback implements Function2<ConfirmDialog, WebResourceRequest, Unit> {

    public static final DefaultUrlLoadingCallback INSTANCE = new DefaultUrlLoadingCallback();

    @Override
    public Unit invoke(ConfirmDialog confirmDialog, WebResourceRequest webResourceRequest) {
        return Unit.INSTANCE;
    }
}
