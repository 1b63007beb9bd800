/*
 * Backs a coterie settings screen by exposing the fields of one coterie record as bindable
 * properties. `dataLoader` holds the coterie record, fetched through `coterieService` or read from
 * `coterieInfoDao`. `storageLoader` holds the coterie's storage usage. Most setters change
 * `dataLoader.value` in place, call `save` to send only the changed field to the server, and then
 * call `notifyChange` so bindings refresh. `coterieId` is read each time a loader callback or
 * request runs, so it has to be set before any loading or saving starts.
 */
package org.lantadex.knowledgecoterie.ui.coterie

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dalvorio.common.util.CxtUtil
import com.dalvorio.util.lang.DateUtil
import com.lantadex.knowledgecoterie.R
import java.io.File
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableViewModel
import org.lantadex.knowledgecoterie.entity.CoterieInfo
import org.lantadex.knowledgecoterie.entity.FileStorageInfo
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.loader.DataLoader
import org.lantadex.knowledgecoterie.loader.MutableDataLoader
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.util.thread.EventExecutor

class CoterieSettingViewModel : ObservableViewModel() {

    companion object {
        /**
         * Codes 1 to 3 map to the same strings `voteRulesText` uses, and the strings are read from
         * `App.app` when the companion is first initialized.
         */
        private val VOTE_RULES_MAP = mapOf(
            Pair(1, App.app.getString(R.string.vote_day_knowledge)),
            Pair(2, App.app.getString(R.string.vote_only_only)),
            Pair(3, App.app.getString(R.string.vote_day_only))
        )
    }

    /**
     * Every loader callback and server request reads this id when it runs, not when the loader is
     * created.
     */
    var coterieId: Long = 0

    /**
     * `load` fetches from the server, `source` reads the local row, and `save` writes a loaded
     * value to the local table. `createValue` builds an empty record tagged with the current user
     * and coterie id.
     */
    val dataLoader = object : DataLoader<CoterieInfo>(this) {
        override fun createValue() = CoterieInfo().apply {
            userId = App.app.userId
            id = coterieId
        }

        override suspend fun load() = App.coterieService.getById(coterieId)

        override suspend fun save(value: CoterieInfo) {
            value.userId = App.app.userId
            // The `top` flag is only written locally (its setter never calls the server), so it is
            // copied from the existing row before `replace` would overwrite it.
            val old = App.coterieInfoDao.findById(value.id, value.userId)
            if (old != null) {
                value.top = old.top
            }
            App.coterieInfoDao.replace(value)
        }

        override fun source() = App.coterieInfoDao.find(coterieId, App.app.userId)
    }
    /**
     * Created on first access, for example the first time `storageText` is bound, so `coterieId`
     * must already be set by then.
     */
    val storageLoader by lazy {
        object : MutableDataLoader<FileStorageInfo>(this@CoterieSettingViewModel) {
            override fun createValue() = FileStorageInfo().apply {
                coterieId = this@CoterieSettingViewModel.coterieId
                userId = App.app.userId
            }

            override suspend fun load() = App.fileService.getStorageByCoterie(coterieId)

            override suspend fun save(value: FileStorageInfo) {
                value.coterieId = coterieId
                value.userId = App.app.userId
                App.fileStorageInfoDao.replace(value)
            }

            override suspend fun source() = App.fileStorageInfoDao.find(App.app.userId, 0,
                coterieId)

        }
    }

    /**
     * A null `groupId`, or any value of zero or below, counts as having no unit.
     */
    val hasUnit get() = (dataLoader.value.groupId ?: 0L) > 0L
    val isManager get() = dataLoader.value.admin == 1
    val knowledgeCount get() = (dataLoader.value.knowledgeCount ?: 0).toString()
    val storageText get() = storageLoader.value.let { "${it.getUseStorageText()}/${it.getMaxStorageText()}" }
    val memberCount get() = (dataLoader.value.memberCount ?: 0).toString()
    val fansCount get() = (dataLoader.value.fansCount ?: 0).toString()
    /**
     * For example, `voteRules` of 2 gives `vote_only_only`, while 0 (unset) or any code outside 1
     * to 3 falls back to `vote_only_knowledge`.
     */
    val voteRulesText get() = when (voteRules) {
        1 -> App.app.getString(R.string.vote_day_knowledge)
        2 -> App.app.getString(R.string.vote_only_only)
        3 -> App.app.getString(R.string.vote_day_only)
        else -> App.app.getString(R.string.vote_only_knowledge)
    }
    val voteStartText: String
        get() = DateUtil.format(voteStart, "yyyy-MM-dd HH:mm")
    val voteEndText: String
        get() = DateUtil.format(voteEnd, "yyyy-MM-dd HH:mm")

    val groupName get() = dataLoader.value.groupName ?: ""

    /**
     * Only members who are not the owner see the quit option, and only the owner sees the dissolve
     * option.
     */
    val showQuit get() = dataLoader.value.identity == CoterieInfo.IDENTITY_MEMBER && dataLoader.value.owner != 1

    val showDissolve get() = dataLoader.value.owner == 1

    /**
     * If the server call fails, its message is shown and the local record stays as it is. On
     * success the local row is deleted, the removed record is posted through `EventExecutor`, and
     * then `complete` runs.
     */
    fun dismiss(context: Context, complete: () -> Unit) = viewModelScope.launch {
        val result = Https.request(true) { App.coterieService.dismiss(coterieId) }
        if (result !is Complete.Success) {
            result.showMessage(context)
            return@launch
        }
        val coterie = dataLoader.value
        App.coterieInfoDao.delete(coterie)
        EventExecutor.post(coterie)
        complete()
    }

    /**
     * Follows the same sequence as `dismiss`, but asks the member service to leave the coterie
     * instead of dissolving it.
     */
    fun exit(context: Context, complete: () -> Unit) = viewModelScope.launch {
        val result = Https.request(true) { App.memberService.exit(coterieId) }
        if (result !is Complete.Success) {
            result.showMessage(context)
            return@launch
        }
        val coterie = dataLoader.value
        App.coterieInfoDao.delete(coterie)
        EventExecutor.post(coterie)
        complete()
    }

    /**
     * Sends the given field names and values as one map and returns the launched job. On success
     * the whole in-memory record is written locally, and it already holds the setter's change. On
     * failure nothing is written locally, but the in-memory change is kept.
     */
    fun save(vararg fields: Pair<String, String>) = viewModelScope.launch {
        val result = Https.request(true) {
            App.coterieService.setting(coterieId, mapOf(*fields))
        }
        if (result is Complete.Success) {
            App.coterieInfoDao.replace(dataLoader.value)
        }
    }

    var join: Boolean
        get() = dataLoader.value.join == 1
        set(value) {
            // Comparing with the current getter skips calls that do not change anything. For
            // example, setting true while `join` is 1 sends no request. Otherwise `join` becomes 1
            // and "join" is sent as "1".
            if (value != join) {
                dataLoader.value.join = if (value) 1 else 0
                save("join" to (if (value) 1 else 0).toString())
                notifyChange()
            }
        }

    var joinVerify: Boolean
        get() = dataLoader.value.joinVerify == 1
        set(value) {
            if (value != joinVerify) {
                dataLoader.value.joinVerify = if (value) 1 else 0
                save("joinVerify" to (if (value) 1 else 0).toString())
                notifyChange()
            }
        }
    var noDisturb: Boolean
        get() = dataLoader.value.noDisturb == 1
        set(value) {
            if (value != noDisturb) {
                dataLoader.value.noDisturb = if (value) 1 else 0
                save("noDisturb" to (if (value) 1 else 0).toString())
                notifyChange()
            }
        }
    /**
     * Unlike the other flags, pinning is stored only in the local table through `updateTopById`
     * and is never sent through `save`.
     */
    var top: Boolean
        get() = dataLoader.value.top == 1
        set(value) {
            if (value != top) {
                dataLoader.value.top = if (value) 1 else 0
                viewModelScope.launch {
                    App.coterieInfoDao.updateTopById(
                        coterieId,
                        App.app.userId,
                        dataLoader.value.top
                    )
                }
                notifyChange()
            }
        }
    var memberUpload: Boolean
        get() = dataLoader.value.memberUpload == 1
        set(value) {
            if (value != memberUpload) {
                dataLoader.value.memberUpload = if (value) 1 else 0
                save("memberUpload" to (if (value) 1 else 0).toString())
                notifyChange()
            }
        }
    var showContact: Boolean
        get() = dataLoader.value.showContact == 1
        set(value) {
            if (value != showContact) {
                dataLoader.value.showContact = if (value) 1 else 0
                save("showContact" to (if (value) 1 else 0).toString())
                notifyChange()
            }
        }
    var name: String
        get() = dataLoader.value.name ?: ""
        set(value) {
            // The comparison is made against the raw nullable field. So setting "" while the name
            // is null counts as a change and sends "name" as "".
            if (value != dataLoader.value.name) {
                dataLoader.value.name = value
                save("name" to value)
                notifyChange()
            }
        }
    var contactPhone: String
        get() = dataLoader.value.contactPhone ?: ""
        set(value) {
            if (value != dataLoader.value.contactPhone) {
                dataLoader.value.contactPhone = value
                save("contactPhone" to value)
                notifyChange()
            }
        }
    var contactQq: String
        get() = dataLoader.value.contactQq ?: ""
        set(value) {
            if (value != dataLoader.value.contactQq) {
                dataLoader.value.contactQq = value
                save("contactQq" to value)
                notifyChange()
            }
        }
    var contactWeixin: String
        get() = dataLoader.value.contactWeixin ?: ""
        set(value) {
            if (value != dataLoader.value.contactWeixin) {
                dataLoader.value.contactWeixin = value
                save("contactWeixin" to value)
                notifyChange()
            }
        }

    /**
     * The file is uploaded first. If the upload fails or returns no data, nothing changes.
     * Otherwise the new cloud id and URL are set in memory before the settings request, and null
     * values are sent as empty strings.
     */
    fun uploadHead(file: File) = viewModelScope.launch {
        val result = FileHelper.syncUpload(coroutineContext, null, null, file)
        if (result !is Complete.Success || result.data == null) return@launch
        dataLoader.value.cloudId = result.data.cloudId
        dataLoader.value.head = result.data.url

        val response =
            Https.request(true) {
                App.coterieService.setting(
                    coterieId,
                    mapOf(
                        "cloudId" to (result.data.cloudId?.toString() ?: ""),
                        "head" to (result.data.url ?: "")
                    )
                )
            }
        // The local row is updated only after the server accepts the new head. No `notifyChange`
        // is called here.
        if (response is Complete.Success) {
            App.coterieInfoDao.replace(dataLoader.value)
        }
    }

    var openVote: Boolean
        get() = dataLoader.value.openVote == 1
        set(value) {
            // Opening a vote sends `openVote`, `voteStart` and `voteEnd` together in one request.
            // Closing a vote sends only `openVote` and leaves the stored start and end times
            // unchanged.
            if (value != openVote) {
                dataLoader.value.openVote = if (value) 1 else 0
                if (value) {
                    // A newly opened vote runs for one hour from now
                    val now = App.app.now()
                    // CxtUtil.HOUR is 3,600,000 ms, so with `now` = 1,000,000 the vote ends at
                    // 4,600,000.
                    val end = now + CxtUtil.HOUR
                    dataLoader.value.voteStart = now
                    dataLoader.value.voteEnd = end
                    save(
                        "openVote" to (if (value) 1 else 0).toString(),
                        "voteStart" to now.toString(),
                        "voteEnd" to end.toString()
                    )
                } else {
                    save("openVote" to (if (value) 1 else 0).toString())
                }
                notifyChange()
            }
        }

    /**
     * Returns 0 when no start time is set, and `voteStartText` formats that value. The setter
     * compares with the nullable field, so setting 0 while it is null counts as a change.
     */
    var voteStart: Long
        get() {
            return dataLoader.value.voteStart ?: 0L
        }
        set(value) {
            if (dataLoader.value.voteStart != value) {
                dataLoader.value.voteStart = value
                save("voteStart" to value.toString())
                notifyChange()
            }
        }
    /**
     * Follows the same null handling as `voteStart`, and `voteEndText` formats this value.
     */
    var voteEnd: Long
        get() {
            return dataLoader.value.voteEnd ?: 0L
        }
        set(value) {
            if (dataLoader.value.voteEnd != value) {
                dataLoader.value.voteEnd = value
                save("voteEnd" to value.toString())
                notifyChange()
            }
        }

    /**
     * Returns 0 when unset, and `voteRulesText` shows 0 as its fallback text. Setting 0 while the
     * field is null sends "voteRules" as "0".
     */
    var voteRules: Int
        get() {
            return dataLoader.value.voteRules ?: 0
        }
        set(value) {
            if (dataLoader.value.voteRules != value) {
                dataLoader.value.voteRules = value
                save("voteRules" to value.toString())
                notifyChange()
            }
        }

    /**
     * An unset introduction reads as "", and a new value is sent as the "introduction" field.
     */
    var introduction: String
        get() {
            return dataLoader.value.introduction ?: ""
        }
        set(value) {
            if (dataLoader.value.introduction != value) {
                dataLoader.value.introduction = value
                save("introduction" to value.toString())
                notifyChange()
            }
        }

}
