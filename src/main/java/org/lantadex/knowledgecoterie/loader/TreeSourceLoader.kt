/*
 * Fetches a tree of entries from the network, stores it in the Room database and pages it into a
 * bound PagingDataAdapter. doRefresh runs the request, replaces stored rows with delete then save
 * in one transaction, and then refreshes the adapter; failures go to the error listener instead.
 * The constructor starts one such refresh. A stack of parents tracks the current branch: loadChild
 * and loadParent change it and then call refresh.
 */
package org.lantadex.knowledgecoterie.loader

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.room.withTransaction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.model.Results
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor
import org.lantadex.knowledgecoterie.util.tree.ITree
import java.util.Stack

/**
 * 树形数据加载器
 * 使用Stack来管理父子关系
 */
abstract class TreeSourceLoader<Entry : ITree<Entry>>(
    private val viewModel: ViewModel,
    private val lazy: Boolean = true
) {

    /**
     * Built on first use, with pages of 50; each invalidation asks source() for a new
     * PagingSource, and cachedIn keeps the loaded pages for the life of viewModelScope.
     */
    private val flow by lazy {
        Pager(
            PagingConfig(50),
            pagingSourceFactory = { source() }
        ).flow
            .cachedIn(viewModel.viewModelScope)
    }

    private var adapter: PagingDataAdapter<Entry, *>? = null
    private var onErrorListener: (Complete.Error<*>) -> Unit = {}

    /**
     * Stack管理树形关系
     */
    private val parents = Stack<Entry>()

    /**
     * If no adapter is bound yet, the completion callback does nothing and only the stored data
     * changes.
     */
    init {
        viewModel.viewModelScope.launch {
            doRefresh { adapter?.refresh() }
        }
    }

    private suspend fun doRefresh(onComplete: suspend () -> Unit = {}) {
        val response = Https.request(true) { load() }
        // A failed response reports its own error, an empty one an error with no message; either
        // leaves the database untouched and skips onComplete.
        if (response !is Complete.Success || response.data == null) {
            onErrorListener(response as? Complete.Error<*> ?: Complete.Error<Any>(null))
            return
        }
        // Delete and save share one transaction, so the old rows are removed only together with
        // the new rows being written.
        App.db.withTransaction {
            delete()
            save(response.data)
        }
        onComplete()
    }

    abstract fun source(): PagingSource<Int, Entry>

    abstract suspend fun load(): Results<List<Entry>>

    open suspend fun save(list: List<Entry>) {
        list.forEach { saveForeach(it) }
    }

    /**
     * Walks the children depth-first but stores nothing itself; the elvis return runs only when
     * children is null.
     */
    open suspend fun saveForeach(item: Entry) {
        val children = item.children
        children?.forEach { saveForeach(it) } ?: return
    }

    open suspend fun delete() {}

    fun loadChild(item: Entry) {
        parents.push(item)
        refresh()
    }

    /**
     * At the root the stack stays empty, but the view is still refreshed.
     */
    fun loadParent() {
        if (!parents.isEmpty()) {
            parents.pop()
        }
        refresh()
    }

    fun getParent(): Entry? {
        return if (parents.isEmpty()) null else parents.peek()
    }

    fun bindAdapter(adapter: PagingDataAdapter<Entry, *>) =
        viewModel.viewModelScope.launch {
            // Only the first bound adapter is kept; later calls return without collecting.
            if (this@TreeSourceLoader.adapter != null) return@launch
            this@TreeSourceLoader.adapter = adapter
            flow.collectLatest { adapter.submitData(it) }
        }

    fun refresh() = viewModel.viewModelScope.launch {
        // With lazy false, no network call is made and the adapter only reloads what is already
        // stored.
        if (!lazy) {
            adapter?.refresh()
            return@launch
        }

        doRefresh { adapter?.refresh() }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun reload() {
        ThreadExecutor.postUi { adapter?.notifyDataSetChanged() }
    }

    fun setOnErrorListener(listener: (Complete.Error<*>) -> Unit) {
        onErrorListener = listener
    }
}
