/*
 * Fetches pages from the network, stores them in the local database and exposes them as a Paging
 * flow for a list adapter. A RemoteMediator keeps the page counters, requests a page through the
 * subclass's load and, in one database transaction, clears (on refresh) and stores the rows
 * through delete and save. The Pager then reads the stored rows back through the subclass's
 * source(). bindAdapter feeds the cached flow into one adapter until clearAdapter cancels it, and
 * refresh and reload post adapter calls to the UI thread.
 */
package org.lantadex.knowledgecoterie.loader

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.paging.cachedIn
import androidx.room.withTransaction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.model.Paging
import org.lantadex.knowledgecoterie.model.Results
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor

/**
 * Subclasses supply load and source and may override delete, save or saveForeach to store rows;
 * the flow is cached in the given ViewModel's scope.
 */
abstract class SourcePagingLoader<Entry : Any, P : Paging<Entry>>(private val viewModel: ViewModel) {

    /**
     * These counters are written only by the mediator below, from server responses and from its
     * own stepping.
     */
    var total = 0
        private set
    var currentPage = 1
        private set
    var maxPage = 1
        private set

    private var adapter: PagingDataAdapter<Entry, *>? = null

    private var adapterJob: Job? = null

    /**
     * 加载
     *
     * @param page     页码
     * @param pageSize 页大小
     * @return 分页结果
     */
    abstract suspend fun load(page: Int, pageSize: Int): Results<P>

    /**
     * 删除数据
     */
    open suspend fun delete() = Unit

    /**
     * 保存数据
     *
     * @param data 数据
     */
    open suspend fun save(data: List<Entry>) {
        // By default, each entry goes to saveForeach, which does nothing unless overridden, so no
        // rows are stored unless a subclass overrides one of the two.
        data.forEach { saveForeach(it) }
    }

    open suspend fun saveForeach(data: Entry) {

    }

    /**
     * 返回数据源
     *
     * @return 数据源
     */
    abstract fun source(): PagingSource<Int, Entry>

    @OptIn(ExperimentalPagingApi::class)
    val flow by lazy {
        // Pages of 50 with no initial key; the factory calls source() again each time the data is
        // invalidated.
        Pager(
            PagingConfig(50),
            null,
            remoteMediator = object : RemoteMediator<Int, Entry>() {
                override suspend fun load(
                    loadType: LoadType,
                    state: PagingState<Int, Entry>
                ): MediatorResult {
                    when (loadType) {
                        LoadType.REFRESH -> {
                            // A refresh starts over at page 1, and the last-page bound waits for
                            // the response to set it.
                            currentPage = 1
                            maxPage = 1
                        }
                        LoadType.PREPEND -> {
                            // Going backward stops at page 1 by reporting the end of pagination.
                            if (currentPage > 1) {
                                currentPage--
                            } else {
                                return MediatorResult.Success(true)
                            }
                        }
                        LoadType.APPEND -> {
                            // With currentPage 2 and maxPage 3, the counter moves to 3 before the
                            // request; at 3 of 3 the mediator reports the end.
                            if (currentPage < maxPage) {
                                currentPage++
                            } else {
                                return MediatorResult.Success(true)
                            }
                        }
                    }
                    val result = Https.request(true) {
                        load(
                            currentPage,
                            state.config.pageSize,
                        )
                    }
                    // Any result that is not a Success leaves paging null and takes the error
                    // branch.
                    val paging = if (result is Complete.Success) result.data else null
                    return when {
                        paging != null -> {
                            // 更新当前页码数据。
                            maxPage = paging.totalPages
                            // The page number in the response overrides the local counter.
                            currentPage = paging.page
                            total = paging.total

                            // Delete and save run in one transaction. A refresh replaces the stored
                            // rows; other loads add to them. When rows is null on a refresh, the
                            // delete still commits and the table stays empty.
                            App.db.withTransaction {
                                if (loadType == LoadType.REFRESH) delete()
                                val data = paging.rows ?: return@withTransaction
                                save(data)
                            }

                            MediatorResult.Success(false)
                        }
                        else -> {
                            // This undoes the append step, so 2→3 failing returns to 2 and the
                            // next append asks for page 3 again.
                            if (loadType == LoadType.APPEND) currentPage--
                            MediatorResult.Error(RuntimeException(result.getMessage()))
                        }
                    }
                }
            }) {
            source()
        }.flow.cachedIn(viewModel.viewModelScope)
    }

    /**
     * 绑定 Adapter
     *
     * @param adapter Adapter 适配器
     */
    fun bindAdapter(adapter: PagingDataAdapter<Entry, *>) = viewModel.viewModelScope.launch {
        // Only the first adapter is bound; later calls do nothing until clearAdapter resets it.
        if (this@SourcePagingLoader.adapter != null) return@launch
        this@SourcePagingLoader.adapter = adapter
        // This keeps this coroutine's Job so that clearAdapter can stop the collection.
        adapterJob = coroutineContext[Job]
        flow.collectLatest { adapter.submitData(it) }
    }

    /**
     * 清理Adapter引用
     */
    fun clearAdapter() = viewModel.viewModelScope.launch {
        // Cancelling stops collectLatest, so the adapter gets no further pages.
        adapterJob?.cancel()
        adapterJob = null
        adapter = null
    }

    /**
     * 刷新数据
     */
    fun refresh() = ThreadExecutor.postUi {
        // This causes a REFRESH load in the mediator, which deletes the stored rows before saving
        // page 1.
        adapter?.refresh()
    }

    /**
     * 重新加载
     */
    @SuppressLint("NotifyDataSetChanged")
    fun reload() = ThreadExecutor.postUi {
        // This redraws the items already loaded without fetching anything.
        adapter?.notifyDataSetChanged()
    }
}
