/*
 * Shows a paged list of one coterie's members, filtered by a single identity type. The list is
 * backed by a local DAO paging source, which a SourcePagingLoader refills from the member service.
 * Changing identityType refreshes the loader. The add, delete and send-message actions run in
 * viewModelScope through Https.request, and each calls its completion callback on success, while
 * failures show the response message. Add and delete also update the local DAO and post
 * EventExecutor events before that callback.
 */
package org.lantadex.knowledgecoterie.ui.coterie

import android.content.Context

import androidx.lifecycle.viewModelScope

import androidx.paging.PagingSource

import com.dalvorio.common.thread.EventExecutor
import com.lantadex.knowledgecoterie.R

import kotlinx.coroutines.launch

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableString
import org.lantadex.knowledgecoterie.entity.MemberList
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.loader.SourcePagingLoader
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.model.Paging
import org.lantadex.knowledgecoterie.model.Results
import org.lantadex.knowledgecoterie.service.CoterieRightsViewModel

class CoterieMemberViewModel : CoterieRightsViewModel() {
    var identityType = 0
        set(value) {
            // The equality check stops a reassignment of the same type from triggering a reload.
            if (field != value) {
                field = value
                dataLoader.refresh()
            }
        }
    var showIcon = false
        get() = field && isAdmin && identityType == 3
    val keyword by lazy { ObservableString() }
    val dataLoader = object : SourcePagingLoader<MemberList, Paging<MemberList>>(this) {
        override fun source(): PagingSource<Int, MemberList> {
            // The local query uses the same one-element type array as load, so cached rows and
            // fetched pages cover the same identity type.
            return App.memberListDao.find(coterieId, intArrayOf(identityType))
        }

        override suspend fun load(page: Int, pageSize: Int): Results<Paging<MemberList>> {
            val types = intArrayOf(identityType)
            // The keyword filters only the network request, and the local query in source ignores
            // it.
            return App.memberService.list(coterieId, keyword.get(), types, page = page, limit = pageSize)
        }

        override suspend fun saveForeach(data: MemberList) {
            // Each saved row is stamped with this coterieId so it matches the coterieId passed to
            // find and delete.
            data.coterieId = this@CoterieMemberViewModel.coterieId
            App.memberListDao.replace(arrayOf(data))
        }

        override suspend fun delete() {
            App.memberListDao.delete(coterieId)
        }
    }

    fun addMember(context: Context, userId: Long?, type: Int, complete: () -> Unit = {}) = viewModelScope.launch {
        when (val response = Https.request(true) {
            App.memberService.add(coterieId, userId, type)
        }) {
            is Complete.Success -> response.data?.let {
                it.coterieId = this@CoterieMemberViewModel.coterieId
                App.memberListDao.replace(arrayOf(it))
                EventExecutor.post(this@CoterieMemberViewModel)
                complete()
            } ?: response.showMessage(context)
            else -> response.showMessage(context)
        }
    }

    fun deleteMember(context: Context, memberList: Collection<MemberList>, complete: () -> Unit = {}) = viewModelScope.launch {
        when (val response = Https.request(true) {
            val ids = memberList.map { it.id }.toLongArray()
            App.memberService.delete(coterieId, ids)
        }) {
            is Complete.Success -> {
                // Admins are demoted and kept locally, everyone else is removed
                memberList.forEach {
                    if (it.admin == 1) {
                        it.admin = 0
                        App.memberListDao.replace(arrayOf(it))
                    } else {
                        App.memberListDao.delete(arrayOf(it))
                    }
                }
                EventExecutor.post(this@CoterieMemberViewModel)
                // Two events are posted here, the view model and Unit, whereas addMember posts
                // only the view model.
                EventExecutor.post(Unit)
                complete()
            }
            else -> response.showMessage(context)
        }
    }

    val pageTitle
        get() = when (identityType) {
            0 -> App.app.getString(R.string.blacklist)
            2 -> App.app.getString(R.string.fans)
            else -> App.app.getString(R.string.member)
        }

    fun sendMessage(
        context: Context,
        memberList: Collection<MemberList>,
        message: String,
        complete: () -> Unit
    ) =
        viewModelScope.launch {
            // On success only complete runs, and no local rows or events change here.
            when (val response = Https.request(true) {
                val ids = memberList.map { it.id }.toLongArray()
                App.messageService.send(coterieId, ids, message)
            }) {
                is Complete.Success -> complete()
                else -> response.showMessage(context)
            }
        }
}
