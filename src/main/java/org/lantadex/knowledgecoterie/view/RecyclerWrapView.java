/*
 * A vertical list that does not scroll itself; an optional listener, set through
 * setCanScrollVerticallyListener, can replace the answer that canScrollVertically gives.
 */
package org.lantadex.knowledgecoterie.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class RecyclerWrapView extends RecyclerView {

    /**
     * Optional; it receives the direction and returns a Boolean, and a null answer or a missing
     * listener falls back to RecyclerView's own check.
     */
    private Function1<? super java.lang.Integer, Boolean> canScrollVerticallyListener;

    public RecyclerWrapView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        });
        this.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        this.setNestedScrollingEnabled(false);
        this.setFocusable(false);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        Boolean answer = null;
        Function1<? super java.lang.Integer, Boolean> listener = this.canScrollVerticallyListener;
        if (listener != null) {
            answer = listener.invoke(direction);
        }


        // With no answer, RecyclerView's own computation decides; for example, direction -1 with
        // no listener uses the default result.
        return answer == null ? super.canScrollVertically(direction) : answer;
    }


    public void setCanScrollVerticallyListener (Function1<? super java.lang.Integer, Boolean> listener) {
        this.canScrollVerticallyListener = listener;
    }
}
