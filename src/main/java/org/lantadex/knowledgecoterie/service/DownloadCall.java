/*
 * Carries a count and a cancel flag. cancel only raises the flag, which is volatile so that
 * another thread polling getCancelVar sees the change.
 */
package org.lantadex.knowledgecoterie.service;

public final class DownloadCall {
    private volatile boolean cancelVar;
    private int count;

    public final void cancel() {
        cancelVar = true;
    }

    public final boolean getCancelVar() {
        return cancelVar;
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int value) {
        count = value;
    }
}
