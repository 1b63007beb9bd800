/*
 * Fetches a list of entries from the server, stores them in the Room database, and feeds a paged
 * view of the stored rows to one bound adapter. Construction starts a refresh in the view model's
 * scope. The pager reads pages of 50 from the subclass's source(). After a successful refresh, the
 * bound adapter is asked to reload.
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

abstract class SourceListLoader<Entry : Any>(private val viewModel: ViewModel) {

    private var adapter: PagingDataAdapter<Entry, *>? = null
    private var onErrorListener: (Complete.Error<*>) -> Unit = {}
    abstract suspend fun load(): Results<List<Entry>>
    /**
     * Lazy, so a single Pager is built; cachedIn shares its pages among collectors for the view
     * model's lifetime.
     */
    internal val flow by lazy {
        Pager(
            PagingConfig(pageSize = 50),
        ) { source() }.flow.cachedIn(viewModel.viewModelScope)
    }

    abstract fun source(): PagingSource<Int, Entry>

    fun bindAdapter(adapter: PagingDataAdapter<Entry, *>) = viewModel.viewModelScope.launch {
        // Only the first adapter is bound; later calls return without collecting.
        if (this@SourceListLoader.adapter != null) return@launch
        this@SourceListLoader.adapter = adapter
        // collectLatest drops an unfinished submit when newer paging data arrives.
        flow.collectLatest { adapter.submitData(it) }
    }

    open suspend fun save(list: List<Entry>) = list.forEach { saveForeach(it) }

    open suspend fun saveForeach(entry: Entry) {}

    open suspend fun delete() {}

    // Loads from the server, replaces the stored entries in one transaction, then runs [block].
    internal suspend fun doRefresh(block: suspend () -> Unit = {}) {
        val response = Https.request(true) { load() }
        // A success carrying null data also counts as an error; any other non-Error response is
        // wrapped as an Error with null.
        if (response !is Complete.Success || response.data == null) {
            return onErrorListener(response as? Complete.Error<*> ?: Complete.Error<Any>(null))
        }
        App.db.withTransaction {
            delete()
            save(response.data)
        }
        block()
    }

    /**
     * If no adapter is bound yet, the adapter refresh is skipped.
     */
    fun refresh() = viewModel.viewModelScope.launch { doRefresh { adapter?.refresh() } }

    @SuppressLint("NotifyDataSetChanged")
    fun reload() {
        ThreadExecutor.postUi {
            adapter?.notifyDataSetChanged()
        }
    }

    fun setOnErrorListener(listener: (Complete.Error<*>) -> Unit) {
        onErrorListener = listener
    }

    init {
        refresh()
    }
}
