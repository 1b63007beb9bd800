/*
 * Base list adapter. A subclass supplies the backing list through getData, inflates each row's
 * binding in createViewHolderBinding and fills the row in its own onBindViewHolder. The final
 * onBindViewHolder finds the item for the position and skips the row when the position is out of
 * range. Otherwise it attaches click and long-click handlers that call the overridable hooks, then
 * hands the row to the subclass. getItemCount reads the size of getData on every call, so the list
 * must be non-null.
 */
package org.lantadex.knowledgecoterie.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor;

public abstract class RecyclerViewListAdapter<E, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerViewHolder<B>> {

    private final Map<E, Boolean> checked = new LinkedHashMap<>();

    private EditMode editMode = EditMode.NONE;

    protected abstract List<E> getData();

    /**
     * Returns null rather than throwing for any position below 0 or at or past the list size.
     */
    public final E getItem(int position) {
        final int itemCount = getItemCount();
        return position >= 0 && position < itemCount ? getData().get(position) : null;
    }

    @Override
    public final int getItemCount() {
        return getData().size();
    }

    @Override
    public final RecyclerViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final B binding = createViewHolderBinding(inflater, parent);
        return new RecyclerViewHolder<>(binding);
    }

    protected abstract B createViewHolderBinding(LayoutInflater inflater, ViewGroup parent);

    @Override
    public final void onBindViewHolder(RecyclerViewHolder<B> viewHolder, int position) {
        final E item = getItem(position);
        if (item != null) {
            // The item is captured when the row is bound, but the position is read with
            // getLayoutPosition when the click happens, so it follows the row's current place in
            // the layout.
            viewHolder.itemView.setOnLongClickListener(v -> onItemLongClickListener(viewHolder, item, viewHolder.getLayoutPosition()));
            viewHolder.itemView.setOnClickListener(v -> onItemClickListener(viewHolder, item, viewHolder.getLayoutPosition()));
            onBindViewHolder(viewHolder, item, position);
        }
    }

    protected abstract void onBindViewHolder(RecyclerViewHolder<B> viewHolder, E item, int position);

    /**
     * Returns false by default, so a long press is not consumed unless a subclass overrides this.
     */
    protected boolean onItemLongClickListener(RecyclerViewHolder<B> viewHolder, E item, int position) {
        return false;
    }

    protected void onItemClickListener(RecyclerViewHolder<B> viewHolder, E item, int position) {
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void postNotifyChanged() {
        // Posts the full refresh through ThreadExecutor.postUi instead of calling
        // notifyDataSetChanged directly.
        ThreadExecutor.postUi(this::notifyDataSetChanged);
    }
}
