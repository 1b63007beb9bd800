/*
 * Cancellation handle for an upload that records a cancel flag and may hold the running OSS async
 * task. cancel raises the flag and also cancels that task when one has been set.
 */
package org.lantadex.knowledgecoterie.service;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

public final class UploadCall {
    private volatile boolean cancelVar;
    private int count;

    private volatile OSSAsyncTask<?> task;

    public final void cancel() {
        cancelVar = true;
        // Reading the volatile field once into a local means the null check and the cancel act on
        // the same task, even if setTask runs concurrently.
        OSSAsyncTask<?> task = this.task;
        if (task != null) {
            task.cancel();
        }
    }

    public final boolean getCancelVar() {
        return cancelVar;
    }

    public final int getCount() {
        return count;
    }

    public final OSSAsyncTask<?> getTask() {
        return task;
    }

    public final void setCount(int value) {
        count = value;
    }

    public final void setTask(OSSAsyncTask<?> value) {
        task = value;
    }
}
