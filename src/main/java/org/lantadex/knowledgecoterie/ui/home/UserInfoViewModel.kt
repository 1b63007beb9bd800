/*
 * Exposes the signed-in user's profile and settings to data binding. A DataLoader reads the user
 * row from the local DAO, fetches fresh data from the user service and stores it. Each bound
 * setter acts only on a changed value: it updates dataLoader.value in memory, sends that field to
 * the server through save, and calls notifyChange. The local row is replaced only after the server
 * reports success, so after a failed request memory keeps the edit while the database holds the
 * older copy. Logout resets the stored user id and token once its request returns.
 */
package org.lantadex.knowledgecoterie.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableString
import org.lantadex.knowledgecoterie.databinding.ObservableViewModel
import org.lantadex.knowledgecoterie.entity.UserInfo
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.loader.DataLoader
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.model.Mobile
import org.lantadex.knowledgecoterie.model.Results
import org.lantadex.knowledgecoterie.service.FileHelper
import java.io.File

open class UserInfoViewModel : ObservableViewModel() {
    /**
     * The loader is built on first use. source watches the DAO row for the current userId, load
     * asks the user service, save replaces the row, and createValue gives a fresh UserInfo whose
     * id is the current userId.
     */
    val dataLoader: DataLoader<UserInfo> by lazy {
        object : DataLoader<UserInfo>(this) {
            override fun source(): LiveData<UserInfo> = App.userInfoDao.findById(App.app.userId)

            override suspend fun load(): Results<UserInfo> = App.userService.info()

            override suspend fun save(value: UserInfo) {
                App.userInfoDao.replace(value)
            }

            override fun createValue(): UserInfo {
                return UserInfo().apply {
                    id = App.app.userId
                }
            }
        }
    }

    val localVersion: ObservableString by lazy { ObservableString(App.app.versionName) }

    fun logout(complete: () -> Unit) = viewModelScope.launch {
        Https.request(false) { App.userService.logout() }
        // The logout response is not checked, so userId and token are reset whatever the request's
        // outcome.
        App.app.userId = 0
        App.app.token = ""
        complete()
    }

    val mobile: Mobile
        get() = Mobile.parse(dataLoader.value.phone)


    var name: String
        get() = dataLoader.value.name ?: ""
        set(value) {
            if (value != dataLoader.value.name) {
                dataLoader.value.name = value
                save("name" to value)
                notifyChange()
            }
        }

    var regionId: Long
        get() = dataLoader.value.regionId ?: 0
        set(value) {
            if (value != dataLoader.value.regionId) {
                dataLoader.value.regionId = value
                // A non-positive id is sent as the text of a null template, so 0 becomes "null"
                // and 42 becomes "42".
                save("regionId" to "${if (value <= 0) null else value}")
                notifyChange()
            }
        }

    var regionNameUri: String
        get() = dataLoader.value.regionNameUri ?: ""
        set(value) {
            if (value != dataLoader.value.regionNameUri) {
                // This field is only changed in memory. It reaches the database only when a later
                // successful save replaces the whole row.
                dataLoader.value.regionNameUri = value
                notifyChange()
            }
        }

    var unitName: String
        get() = dataLoader.value.unitName ?: ""
        set(value) {
            if (value != dataLoader.value.unitName) {
                dataLoader.value.unitName = value
                save("unitName" to value)
                notifyChange()
            }
        }

    var pushService: Boolean
        get() = dataLoader.value.pushService == 1
        set(value) {
            // Any stored value other than 1 reads as false, so setting false over such a value
            // changes nothing.
            if (value != pushService) {
                dataLoader.value.pushService = if (value) 1 else 0
                save("pushService" to (if (value) "1" else "0"))
                notifyChange()
            }
        }

    var hasSound: Boolean
        get() = dataLoader.value.hasSound == 1
        set(value) {
            if (value != hasSound) {
                dataLoader.value.hasSound = if (value) 1 else 0
                save("hasSound" to (if (value) "1" else "0"))
                notifyChange()
            }
        }

    var hasVibration: Boolean
        get() = dataLoader.value.hasVibration == 1
        set(value) {
            if (value != hasVibration) {
                dataLoader.value.hasVibration = if (value) 1 else 0
                save("hasVibration" to (if (value) "1" else "0"))
                notifyChange()
            }
        }

    /**
     * The pairs go to the server as one string map. On success the whole in-memory UserInfo
     * replaces the local row, carrying edits from other setters too. Each call runs in its own
     * coroutine, so the order in which calls finish is not fixed.
     */
    fun save(vararg fields: Pair<String, String>) = viewModelScope.launch {
        val response = Https.request(true) { App.userService.setting(fields.toMap()) }
        if (response is Complete.Success) {
            App.userInfoDao.replace(dataLoader.value)
        }
    }

    fun uploadHead(file: File) = viewModelScope.launch {
        // The file is uploaded first. Only a success with non-null data updates cloudId and
        // headUrl and sends them, with null values sent as empty strings.
        val result = FileHelper.syncUpload(this.coroutineContext, null, null, file)
        if (result is Complete.Success && result.data != null) {
            val info = result.data
            dataLoader.value.apply {
                cloudId = info.cloudId
                headUrl = info.url
            }
            val response = Https.request(true) {
                App.userService.setting(
                    mapOf(
                        "cloudId" to (info.cloudId?.toString() ?: ""),
                        "headUrl" to (info.url ?: "")
                    )
                )
            }
            if (response is Complete.Success) {
                App.userInfoDao.replace(dataLoader.value)
            }
        }
    }
}
