/*
 * Holds a data binding for one list row and passes the binding's root view to
 * RecyclerView.ViewHolder. The root's Context is looked up lazily on the first getContext call and
 * then cached.
 */
package org.lantadex.knowledgecoterie.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class RecyclerViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final B binding;

    /**
     * The lookup uses getBinding(), so it depends on the binding field already being set when
     * getContext is first called.
     */
    private final Lazy<Context> context = LazyKt.lazy(new Function0<Context>() {
        @Override
        public Context invoke() {
            return getBinding().getRoot().getContext();
        }
    });

    public RecyclerViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final B getBinding() {
        return binding;
    }

    public final Context getContext() {
        return context.getValue();
    }
}
