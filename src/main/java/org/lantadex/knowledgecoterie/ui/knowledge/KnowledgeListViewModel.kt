/*
 * Holds the filter, search and sort state for one coterie's knowledge list, reloads the list when
 * that state changes, and runs batch actions on selected items. Each of the three filter setters
 * ignores an unchanged value; otherwise it notifies observers and calls dataLoader.refresh(). The
 * loader fetches pages from knowledgeService.list using the current filters, stores rows through
 * knowledgeInfoDao stamped with coterieId, and reads back a PagingSource from that DAO. Batch
 * actions launch in viewModelScope, send the selected ids through Https.request, and update local
 * rows in the completion callback.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import androidx.room.withTransaction
import com.lantadex.knowledgecoterie.R
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.ClassificationTree
import org.lantadex.knowledgecoterie.entity.KnowledgeInfo
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.loader.SourcePagingLoader
import org.lantadex.knowledgecoterie.model.Paging
import org.lantadex.knowledgecoterie.model.Results
import org.lantadex.knowledgecoterie.service.CoterieRightsViewModel

class KnowledgeListViewModel : CoterieRightsViewModel() {
    var classification: ClassificationTree? = null
        set(value) {
            // The equality guard skips notification and reload when the same value is assigned
            // again, so picking the current classification causes no refetch.
            if (field == value) return
            field = value
            notifyChange()
            dataLoader.refresh()
        }

    var keyword: String? = null
        set(value) {
            if (field == value) return
            field = value
            notifyChange()
            dataLoader.refresh()
        }

    var order: Int = 0
        set(value) {
            if (field == value) return
            field = value
            notifyChange()
            dataLoader.refresh()
        }

    /**
     * A null classification means no filter, so the localized "all" label is shown instead of a
     * tree name.
     */
    val classificationName get() = classification?.name ?: App.app.getString(R.string.classification_all)

    val orderText: String
        get() = when (order) {
            1 -> App.app.getString(R.string.new_time)
            2 -> App.app.getString(R.string.good_count)
            3 -> App.app.getString(R.string.read_count)
            4 -> App.app.getString(R.string.comment_count)
            5 -> App.app.getString(R.string.share_count)
            6 -> App.app.getString(R.string.vote_count)
            else -> App.app.getString(R.string.recommend)
        }

    /**
     * The loader receives this view model, and every override below is scoped to the inherited
     * coterieId.
     */
    val dataLoader = object : SourcePagingLoader<KnowledgeInfo, Paging<KnowledgeInfo>>(this) {

        override suspend fun delete() {
            App.knowledgeInfoDao.delete(coterieId)
        }

        override suspend fun saveForeach(info: KnowledgeInfo) {
            // The coterieId is stamped on each row before saving so that the coterie-scoped delete
            // and find calls on the DAO match it.
            info.coterieId = coterieId
            App.knowledgeInfoDao.replace(info)
        }

        // A null classification passes a null id, which leaves the remote list unfiltered by
        // classification.
        override suspend fun load(page: Int, size: Int): Results<Paging<KnowledgeInfo>> =
            App.knowledgeService.list(coterieId, classification?.id, keyword, order, page, size)

        override fun source(): PagingSource<Int, KnowledgeInfo> =
            App.knowledgeInfoDao.find(coterieId, order)
    }

    fun classification(
        context: Context,
        data: List<KnowledgeInfo>,
        target: Long?,
        complete: () -> Unit = {},
    ) = viewModelScope.launch {
        Https.request(
            context,
            load = {
                val ids = data.map { it.id }.toLongArray()
                App.knowledgeService.classification(ids, target)
            },
            complete = {
                complete()
            },
        )
    }

    fun delete(
        context: Context,
        data: List<KnowledgeInfo>,
        complete: () -> Unit = {},
    ) = viewModelScope.launch {
        Https.request(
            context,
            load = {
                val ids = data.map { it.id }.toLongArray()
                App.knowledgeService.delete(ids)
            },
            complete = {
                App.knowledgeInfoDao.delete(*data.toTypedArray())
                complete()
            },
        )
    }

    fun follow(
        context: Context,
        follow: Int = 1,
        complete: () -> Unit = {},
    ) = viewModelScope.launch {
        Https.request(
            context,
            load = {
                App.memberService.follow(coterieId, follow)
            },
            complete = {
                complete()
            },
        )
    }

    fun setOpenState(context: Context, data: List<KnowledgeInfo>, state: Int, complete: () -> Unit = {}) =
        viewModelScope.launch {
            Https.request(
                context,
                load = {
                    val ids = data.map { it.id }.toLongArray()
                    App.knowledgeService.openState(ids, state)
                },
                complete = {
                    App.db.withTransaction {
                        data.forEach {
                            // Each item is updated in place, then replaced in the DAO so paged
                            // views read the new state.
                            it.openState = state
                            App.knowledgeInfoDao.replace(it)
                        }
                    }
                    complete()
                },
            )
        }
}
