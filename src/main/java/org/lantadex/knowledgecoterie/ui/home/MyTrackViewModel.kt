/*
 * Pages the signed-in user's knowledge history from the service, filtered by keyword, into the
 * local history table. The loader's load fetches each page, saveForeach stores every item, source
 * reads this user's rows back, and delete clears them.
 */
package org.lantadex.knowledgecoterie.ui.home

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableString
import org.lantadex.knowledgecoterie.databinding.ObservableViewModel
import org.lantadex.knowledgecoterie.entity.KnowledgeHistory
import org.lantadex.knowledgecoterie.loader.SourcePagingLoader
import org.lantadex.knowledgecoterie.model.Paging

class MyTrackViewModel : ObservableViewModel() {
    val keyword by lazy { ObservableString("") }

    val dataLoader = object :
        SourcePagingLoader<KnowledgeHistory, Paging<KnowledgeHistory>>(this@MyTrackViewModel) {
        // Reads keyword at each call, so a changed keyword applies from the next page load.
        override suspend fun load(page: Int, pageSize: Int) =
            App.knowledgeService.history(keyword.get(), page, pageSize)

        override suspend fun saveForeach(value: KnowledgeHistory) {
            // Stamped with the current user so the userId-based source and delete queries cover
            // it.
            value.userId = App.app.userId
            App.knowledgeHistoryDao.replace(value)
        }

        override fun source() = App.knowledgeHistoryDao.find(App.app.userId, "")

        override suspend fun delete() {
            App.knowledgeHistoryDao.delete(App.app.userId)
        }

    }

}
