package org.lantadex.knowledgecoterie.ui.coterie

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.launch
import timber.log.Timber
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.CoterieInfo
import org.lantadex.knowledgecoterie.entity.json.QRCodeJson
import org.lantadex.knowledgecoterie.entity.json.SocketMessage
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.loader.SourceListLoader
import org.lantadex.knowledgecoterie.model.Results
import org.lantadex.knowledgecoterie.util.AESCrypt
import com.alibaba.fastjson.JSON

class CoterieListViewModel : ViewModel() {

    val coterieId by lazy { MutableLiveData<Long>(0) }
    val updateTime by lazy { MutableLiveData<Long>(0) }

    val coterieListLoader = object : SourceListLoader<CoterieInfo>(this) {
        override fun source(): PagingSource<Int, CoterieInfo> {
            return try {
                App.coterieInfoDao.find(App.app.userId)
            } catch (e: Exception) {
                Timber.e(e)
                object : PagingSource<Int, CoterieInfo>() {
                    override fun getRefreshKey(state: PagingState<Int, CoterieInfo>): Int? = null
                    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CoterieInfo> = LoadResult.Page(emptyList(), null, null)
                }
            }
        }

        override suspend fun load(): Results<List<CoterieInfo>> {
            val results = App.coterieService.list(coterieId.value, updateTime.value)
            updateTime.value = results.timestamp
            return results
        }

        // Local rows are only cleared on a full load (no previous update time)
        override suspend fun delete() {
            if ((updateTime.value ?: 0) <= 0) {
                App.coterieInfoDao.delete(App.app.userId)
            }
        }

        override suspend fun saveForeach(info: CoterieInfo) {
            info.userId = App.app.userId
            val dbInfo = App.coterieInfoDao.findById(info.id, info.userId)
            if (dbInfo != null) {
                info.top = dbInfo.top
            }
            App.coterieInfoDao.replace(info)
        }
    }

    fun resetNoRead(context: Context, item: CoterieInfo, complete: () -> Unit = {}) =
        viewModelScope.launch {
            Https.request(context, {
                item.noRead = 0
                App.coterieService.resetNoRead(item.id)
            }, complete = {
                App.coterieInfoDao.replace(item)
                complete()
            })
        }

    fun bindGroup(context: Context, groupId: Long?, complete: () -> Unit = {}) =
        viewModelScope.launch {
            Https.request(context, {
                App.userGroupService.bind(groupId)
            }, complete = {
                complete()
            })
        }

    fun scanLogin(context: Context, qrCode: QRCodeJson, complete: () -> Unit = {}) =
        viewModelScope.launch {
            Https.request(context, {
                val sessionToken = AESCrypt.decrypt(qrCode.name ?: "")
                val message = SocketMessage()
                message.type = SocketMessage.TYPE_LOGIN
                message.token = App.app.token
                val json = JSON.toJSONString(message)
                App.socketService.message(sessionToken, json)
            }, complete = {
                complete()
            })
        }

    fun saveCoterieListToDb(item: CoterieInfo, top: Int, complete: () -> Unit = {}) =
        viewModelScope.launch {
            App.coterieInfoDao.updateTopById(item.id, item.userId, top)
            item.top = top
            complete()
        }

}
