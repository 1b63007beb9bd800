/*
 * A generic base for paged RecyclerView lists built on data binding. Subclasses supply the item
 * binding and the per-item bind, and this class wires clicks, swipe-to-refresh and a multi-select
 * edit mode. Selection lives in a map keyed by the item itself, so the element type's equals and
 * hashCode decide which items share a selection. Paging load states end the refresh spinner
 * through onRefreshCompleteListener, while mode and selection changes go through
 * onCheckedChangeListener, and mode changes also post a full redraw.
 */
package org.lantadex.knowledgecoterie.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor

@Suppress("LeakingThis")
abstract class RecyclerViewPagingAdapter<E : Any, B : ViewDataBinding> :
    PagingDataAdapter<E, RecyclerViewHolder<B>>(object : DiffUtil.ItemCallback<E>() {
        @SuppressLint("DiffUtilEquals")
        override fun areItemsTheSame(oldItem: E, newItem: E): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: E, newItem: E): Boolean {
            return oldItem == newItem
        }
    }) {
    // Entries set to false stay in the map, and the map is emptied only when the edit mode returns
    // to NONE.
    private val checked = mutableMapOf<E, Boolean>()
    private var currentEditMode: EditMode = EditMode.NONE

    /**
     * 下拉刷新控件，子类可覆盖提供
     */
    protected open val swipeRefreshLayout: SwipeRefreshLayout?
        get() = null

    init {
        addLoadStateListener {
            // This runs on every load-state change, and any refresh state other than Loading
            // counts as finished, so an Error also stops the spinner.
            if (it.refresh !is LoadState.Loading) {
                // 刷新完成
                onRefreshCompleteListener()
            }
        }
        swipeRefreshLayout?.setOnRefreshListener { onRefreshListener() }
    }

    /**
     * 通过 LayoutInflater 和 ViewGroup 创建一个 ViewDataBinding
     * @param   inflater    LayoutInflater
     * @param   parent      ViewGroup
     * @return  返回一个 ViewDataBinding
     */
    protected abstract fun createViewHolderBinding(inflater: LayoutInflater, parent: ViewGroup): B

    /**
     * 通过 RecyclerViewHolder 绑定数据
     * @param   holder      RecyclerViewHolder
     * @param   info        数据
     */
    protected abstract fun onBindViewHolder(holder: RecyclerViewHolder<B>, info: E, position: Int)

    // The position is passed to the subclass's bind, but the click lambdas read
    // holder.layoutPosition when the click happens, so they see the row's current position after
    // items move.
    override fun onBindViewHolder(holder: RecyclerViewHolder<B>, position: Int) {
        val info = getItem(position)
        if (info != null) {
            holder.itemView.setOnLongClickListener { onItemLongClickListener(holder, info, holder.layoutPosition) }
            holder.itemView.setOnClickListener { onItemClickListener(holder, info, holder.layoutPosition) }
            onBindViewHolder(holder, info, position)
            // The binding is applied now so the row is correct before it is drawn, and
            // notifyChange then marks every bindable property as changed.
            holder.binding.executePendingBindings()
            holder.binding.notifyChange()
        } else {
            holder.itemView.setOnLongClickListener(null)
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<B> {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = createViewHolderBinding(inflater, parent)
        // The binding's first pass installs its own checked listener; run it now, so the
        // listener that onBindViewHolder sets afterwards is the one that stays.
        binding.executePendingBindings()
        return RecyclerViewHolder(binding)
    }

    // The text and colour depend only on the mode and the number of checked items, so three
    // selected items pass 3.
    open fun getButtonText(): String {
        return currentEditMode.getText(getCheckedList().size)
    }

    open fun getButtonColor(): Int {
        return currentEditMode.getColor(getCheckedList().size)
    }

    /**
     * RecyclerView Item 点击响应事件
     * @see RecyclerViewHolder
     */
    protected open fun onItemClickListener(holder: RecyclerViewHolder<B>, info: E, position: Int) {}

    /**
     * RecyclerView Item 长按响应事件
     * @see RecyclerViewHolder
     */
    protected open fun onItemLongClickListener(holder: RecyclerViewHolder<B>, info: E, position: Int): Boolean {
        return false
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        swipeRefreshLayout?.setOnRefreshListener { onRefreshListener() }
    }

    override fun setStateRestorationPolicy(strategy: RecyclerView.Adapter.StateRestorationPolicy) {
        super.setStateRestorationPolicy(strategy)
    }

    protected open fun onRefreshListener() {
        // PagingDataAdapter.refresh reloads from the paging source, and the listener registered in
        // init reports when it finishes.
        super.refresh()
    }

    protected open fun onRefreshCompleteListener() {
        swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * 获取当前编辑模式
     */
    fun getEditMode(): EditMode {
        return currentEditMode
    }

    /**
     * 设置当前编辑模式
     * @param editMode EditMode
     */
    fun setEditMode(editMode: EditMode = EditMode.NONE) {
        // Switching between two edit modes keeps the selection, and only NONE drops it.
        if (editMode == EditMode.NONE) {
            checked.clear()
        }
        currentEditMode = editMode
        onCheckedChangeListener()
        postNotifyChanged()
    }

    /**
     * 当前是否是编辑状态
     * @see EditMode
     */
    fun isEdit(): Boolean {
        return getEditMode().isEdit()
    }

    /**
     * 设置此数据是否被选中
     */
    fun setChecked(info: E, isChecked: Boolean) {
        // A stored null differs from false, so the first setChecked(x, false) on an unseen item
        // still stores an entry and fires the listener.
        if (checked[info] != isChecked) {
            checked[info] = isChecked
            onCheckedChangeListener()
        }
    }

    /**
     * 数据是否被选中
     */
    fun isChecked(info: E): Boolean {
        return checked[info] ?: false
    }

    /**
     * 设置所有数据的选中状态
     */
    fun selectAll(isChecked: Boolean = true) {
        // Only loaded items are touched, because placeholders come back as null.
        itemForEach { _, o ->
            if (o != null) {
                setChecked(o, isChecked)
            }
        }
    }

    /**
     * 获取选中的数据列表
     */
    fun getCheckedList(): List<E> {
        // The keys whose value is true are returned in the order they were first put into the map,
        // since mutableMapOf keeps insertion order.
        return checked.filterValues { it }.map { it.key }
    }

    protected open fun onCheckedChangeListener() {}

    /**
     * 通知 recyclerview 刷新界面
     */
    @SuppressLint("NotifyDataSetChanged")
    fun postNotifyChanged() {
        // Because the call is posted to the UI thread it may be made from any thread, but the
        // redraw happens after this method returns.
        ThreadExecutor.postUi {
            notifyDataSetChanged()
        }
    }

    /**
     * 循环数据，传入当前数据位置和数据
     */
    fun itemForEach(action: (Int, info: E?) -> Unit) {
        // PagingDataAdapter.getItem notifies Paging of the access, so walking every position can
        // trigger page loads.
        repeat(itemCount) { position ->
            action(position, getItem(position))
        }
    }
}
