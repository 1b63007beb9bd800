package org.lantadex.knowledgecoterie.ui.home

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableString
import org.lantadex.knowledgecoterie.databinding.ObservableViewModel
import org.lantadex.knowledgecoterie.entity.AnswerHistory
import org.lantadex.knowledgecoterie.loader.SourcePagingLoader
import org.lantadex.knowledgecoterie.model.Paging

class MyAnswerViewModel : ObservableViewModel() {
    val keyword by lazy { ObservableString("") }

    val dataLoader = object :
        SourcePagingLoader<AnswerHistory, Paging<AnswerHistory>>(this@MyAnswerViewModel) {
        override suspend fun load(page: Int, pageSize: Int) =
            App.answerService.history(keyword.get(), page, pageSize)

        override suspend fun saveForeach(value: AnswerHistory) {
            value.userId = App.app.userId
            App.answerHistoryDao.replace(value)
        }

        override fun source() = App.answerHistoryDao.find(App.app.userId, "")

        override suspend fun delete() {
            App.answerHistoryDao.delete(App.app.userId)
        }
    }
}
