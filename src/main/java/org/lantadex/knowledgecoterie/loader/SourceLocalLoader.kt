/*
 * Feeds a paged list from a subclass-supplied PagingSource into a single paging adapter, scoped to
 * the owning ViewModel; refresh and reload do nothing until bindAdapter has run.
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor

abstract class SourceLocalLoader<Entry : Any>(internal val viewModel: ViewModel) {
    private var adapter: PagingDataAdapter<Entry, *>? = null

    /**
     * Built on first use with pages of 50 entries; cachedIn keeps loaded pages alive for the
     * ViewModel's lifetime.
     */
    private val flow by lazy {
        Pager(PagingConfig(50)) {
            source()
        }.flow.cachedIn(viewModel.viewModelScope)
    }

    /**
     * Paging calls this again on every refresh, so each call must return a new PagingSource.
     */
    abstract fun source(): PagingSource<Int, Entry>

    fun bindAdapter(adapter: PagingDataAdapter<Entry, *>) = viewModel.viewModelScope.launch {
        // Only the first adapter is bound; later calls return without collecting.
        if (this@SourceLocalLoader.adapter != null) {
            return@launch
        }
        this@SourceLocalLoader.adapter = adapter
        flow.collectLatest(adapter::submitData)
    }

    fun refresh() {
        // Reloads through a fresh source(), unlike reload, which only redraws the items already
        // loaded.
        ThreadExecutor.postUi {
            adapter?.refresh()
        }
    }

    /** 在主线程通知适配器全部数据已变化 */
    @SuppressLint("NotifyDataSetChanged")
    fun reload() {
        ThreadExecutor.postUi {
            adapter?.notifyDataSetChanged()
        }
    }
}
