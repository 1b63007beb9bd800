/*
 * Backs a message screen. A paging loader fetches pages of messages from the server, filtered by
 * type, and caches each item in a local DAO tagged with the current user. The screen's list is
 * then read back from that cache. Deleting messages and handling join requests call the server
 * inside Https.request, then update the cache in the callback passed to it and run the completion
 * callback. The modeType and filter fields feed filters, which the server calls and cache queries
 * read, so set them before loading.
 */
package org.lantadex.knowledgecoterie.ui.message

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.lantadex.knowledgecoterie.R
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableViewModel
import org.lantadex.knowledgecoterie.entity.MessageList
import org.lantadex.knowledgecoterie.entity.json.MessageHandlerJson
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.loader.SourcePagingLoader
import org.lantadex.knowledgecoterie.model.Paging

class MessageViewModel: ObservableViewModel() {
    var modeType = 0
    var filter: Int? = null

    val dataLoader = object: SourcePagingLoader<MessageList, Paging<MessageList>>(this) {
        override suspend fun load(page: Int, pageSize: Int) =
            App.messageService.list(filters, page, pageSize)
        // Each cached item is stamped with the current user id, so source() and delete() can scope
        // the cache to that user.
        override suspend fun saveForeach(data: MessageList) {
            data.userId = App.app.userId
            App.messageListDao.replace(data)
        }
        override fun source() = App.messageListDao.find(App.app.userId, filters)
        override suspend fun delete() = App.messageListDao.delete(App.app.userId)
    }

    fun delete(context: Context, list: List<MessageList>?, complete: () -> Unit = {}) = viewModelScope.launch {
        Https.request(context, {
            // A null list sends null ids to the service, and the local forEach below then does
            // nothing.
            val ids = list?.map { it.id }?.toLongArray()
            App.messageService.delete(ids, filters)
        }) {
            list?.forEach { App.messageListDao.delete(it) }
            complete()
        }
    }

    // Message types to query: type 2 in mode 1, otherwise the chosen filter or all other types
    val filters: IntArray
        get() = when {
            modeType == 1 -> intArrayOf(2)
            this.filter == null -> intArrayOf(0,1,3,4)
            else -> intArrayOf(this.filter ?: 0)
        }

    /**
     * Mode 1 titles the page as authentication messages, matching the type-2 filter that mode
     * selects.
     */
    fun getPageTitle() = when (modeType) {
        1 -> App.app.getString(R.string.authentication_message)
        else -> App.app.getString(R.string.my_message)
    }

    fun handler(context: Context, item: MessageList, pass: Int, complete: () -> Unit = {}) = viewModelScope.launch {
        Https.request(context, {
            val json = MessageHandlerJson()
            json.type = MessageHandlerJson.TYPE_JOIN_COTERIE
            json.pass = pass
            App.messageService.handler(item.id, JSON.toJSONString(json))
        }) {
            val messageExtJson = item.getMessageExtJson()
            // The pass value goes into the message's extension JSON, while the row's own state
            // becomes 1. The JSON is re-serialized into data so the cached row keeps the change.
            messageExtJson.state = pass
            item.state = 1
            item.data = JSON.toJSONString(messageExtJson)
            App.messageListDao.replace(item)
            complete()
        }
    }
}
