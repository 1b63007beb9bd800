/*
 * Backs a cloud-file browsing screen by holding observable filters (mode, keyword, order, parent
 * folder, selected unit) that its loaders read each time they list. dataLoader fetches a folder's
 * entries from the own-cloud or group file service, chosen by modeType and the selected unit. It
 * clears this user's cached rows, replaces them in cloudFileListDao, and pages them back filtered
 * by user, unit, parent, dataType, keyword, mode and order. unitListLoader caches the user's
 * groups in groupListDao in the same way. Each file operation launches a coroutine in
 * viewModelScope and calls back complete when it finishes.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import android.content.Context
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import com.lantadex.knowledgecoterie.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableString
import org.lantadex.knowledgecoterie.entity.CloudFileList
import org.lantadex.knowledgecoterie.entity.FileStorageInfo
import org.lantadex.knowledgecoterie.entity.GroupList
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.loader.ListDataLoader
import org.lantadex.knowledgecoterie.loader.MutableDataLoader
import org.lantadex.knowledgecoterie.loader.SourceListLoader
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.model.Results
import org.lantadex.knowledgecoterie.service.UploadContentViewModel

@Suppress("UNCHECKED_CAST")
class CloudViewModel : UploadContentViewModel() {
    // 2 = group files, 3 = course files, anything else = own cloud files
    val modeType: ObservableInt by lazy { ObservableInt() }


    val titleMode: ObservableInt by lazy { ObservableInt(0) }


    val keyword: ObservableString by lazy { ObservableString("") }

    val currentId: ObservableField<LongArray> by lazy { ObservableField<LongArray>() }

    /**
     * Sort index read by orderText and passed to the DAO query; 0 to 3 are named, and any other
     * value reads as file name descending.
     */
    val order: ObservableInt by lazy { ObservableInt(0) }


    /**
     * Folder being browsed; when it is null or has no id, the loaders use 0, which is the top
     * level.
     */
    val parent: ObservableField<CloudFileList> by lazy { ObservableField<CloudFileList>() }


    val currentUnit: ObservableField<GroupList> by lazy { ObservableField<GroupList>() }

    /**
     * Lists the user's groups: load fetches from userGroupService, delete clears this user's
     * cached groups, and each saved group is stamped with the user before replace.
     */
    val unitListLoader = object: ListDataLoader<GroupList>(this){
        override fun source(): LiveData<List<GroupList>> {
            return App.groupListDao.find(App.app.userId, 1, 2)
        }

        override suspend fun load(): Results<List<GroupList>> {
            return App.userGroupService.list()
        }

        override suspend fun save(source: List<GroupList>) {
            super.save(source)
        }

        override suspend fun saveForeach(data: GroupList) {
            // The stamp is needed so the userId filter in source finds the saved rows.
            data.userId = App.app.userId
            App.groupListDao.replace(data)
        }

        override suspend fun delete() {
            App.groupListDao.delete(App.app.userId)
        }

    }


    /**
     * Falls back to the choose_cloud_file string when null, empty or blank; the setter notifies
     * only on a real change, so setting the same title causes no rebind.
     */
    var pageTitle: String? = null
        get() = field.let {
            if (it.isNullOrBlank()) {
                App.app.getString(R.string.choose_cloud_file)
            } else {
                it
            }
        }
        set(value) {
            if (field != value) {
                field = value
                notifyChange()
            }
        }

    /**
     * True only for modes 2 and 3.
     */
    val showTextMenu: Boolean
        get() {
            return modeType.get() in 2..3
        }


    val storageLoader: MutableDataLoader<FileStorageInfo> by lazy(StorageLoader(this))

    /**
     * Joins the used and maximum storage texts with a slash.
     */
    val storageText: String
        get() {
            val value = storageLoader.value
            return value.getUseStorageText() + "/" + value.getMaxStorageText()
        }

    val dataLoader = object : SourceListLoader<CloudFileList>(this) {
        // Every branch clears all of this user's rows in cloudFileListDao, whatever the mode or
        // folder, so cached entries from other folders go too before save refills the list.
        override suspend fun delete() {
            val currentParent = parent.get()
            if (currentParent != null && currentParent.id != null) {
                when (modeType.get()) {
                    3 -> {
                        App.cloudFileListDao.delete(App.app.userId)
                    }
                    2 -> {
                        App.cloudFileListDao.delete(App.app.userId)
                    }
                    else -> {
                        App.cloudFileListDao.delete(App.app.userId)
                    }
                }
            } else {
                when (modeType.get()) {
                    3 -> {
                        App.cloudFileListDao.delete(App.app.userId)
                    }
                    2 -> {
                        App.cloudFileListDao.delete(App.app.userId)
                    }
                    else -> {
                        App.cloudFileListDao.delete(App.app.userId)
                    }
                }
            }
        }

        override suspend fun load(): Results<List<CloudFileList>> {
            return run {
                when (modeType.get()) {
                    2 -> {
                        val currentUnitId = currentUnit.get()?.id
                        // Without a selected unit (null id or id below 1), the own cloud's folders
                        // under the parent are listed.
                        if (currentUnitId == null || currentUnitId < 1L) {
                            App.fileDirService.list(parent.get()?.id ?: 0)
                        } else {
                            App.groupFileService.list(
                                    currentUnitId,
                                    parent.get()?.id ?: 0
                            )
                        }
                    }
                    // Without a selected unit (null id or id below 1), no request is made and a
                    // Results with empty data is returned.
                    3 -> {
                        val currentUnitId = currentUnit.get()?.id
                        if (currentUnitId == null || currentUnitId < 1L) {
                            Results<List<CloudFileList>>().apply { data = emptyList() }
                        } else {
                            // Same call as mode 2, but with a trailing argument of 1.
                            App.groupFileService.list(
                                    currentUnitId,
                                    parent.get()?.id ?: 0,
                                    1
                            )
                        }
                    }
                    else -> {
                        // Own cloud files are listed by parent, with 0 for the top level, in the
                        // selected unit's cloud when there is one.
                        App.fileDirService.list(parent.get()?.id ?: 0, groupId = unitId)
                    }
                }
            }
        }

        override suspend fun save(source: List<CloudFileList>) {
            // The folder path is kept by the breadcrumb (pathToolbar) of the screen.
            super.save(source)

            // This writes to cloudFileListDao whatever modeType is.
            App.cloudFileListDao.replace(*source.toTypedArray())
        }

        // A missing unit or parent becomes 0, matching the 0 that load sends for the top level, so
        // the query finds the rows save just wrote.
        override fun source(): PagingSource<Int, CloudFileList> {
            val currentUnitId = currentUnit.get()?.id ?: 0L
            return App.cloudFileListDao.find(App.app.userId, currentUnitId, parent.get()?.id ?: 0L,
                dataType, keyword.get(), modeType.get(), order.get())
        }

    }

    /**
     * For example, order 1 shows update_time_desc, and order 7 falls to file_name_desc.
     */
    val orderText: String
        get() = when (order.get()) {
            0 -> App.app.getString(R.string.update_time_asc)
            1 -> App.app.getString(R.string.update_time_desc)
            2 -> App.app.getString(R.string.file_name_asc)
            else -> App.app.getString(R.string.file_name_desc)
        }


    /**
     * Mode 2 gives 0 and mode 3 gives 1; otherwise the parent's type is used, or 0 with no parent,
     * so in own mode inside a folder of type 1 the query uses type 1.
     */
    val dataType: Int
        get() = when (modeType.get()) {
            2 -> 0
            3 -> 1
            else -> parent.get()?.type
                    ?: 0
        }
    /**
     * Gives null instead of a non-positive id, so the top level reaches the create calls as null
     * rather than 0.
     */
    val parentId: Long?
        get() = parent.get()?.let {
            it.id.takeIf { id -> id > 0 }
        }

    /**
     * Null when no unit is selected or its id is not positive, so own-cloud listing then passes a
     * null groupId.
     */
    val unitId: Long?
        get() = currentUnit.get()?.let {
            it.id.takeIf { id -> id > 0 }
        }


    /**
     * The caller's complete is not handed to CloudViewModelExtModify, which gets an empty lambda;
     * complete runs here once run() returns and info.ext is non-blank.
     */
    fun extModify(
        context: Context,
        info: CloudFileList,
        complete: () -> Unit = {},
    ): Job {
        return viewModelScope.launch {
            CloudViewModelExtModify(this@CloudViewModel, info, {}, context).run()
            // complete runs only after extModify has returned, and only when info has its ext:
            // a failed or cancelled run leaves it unset.
            if (!info.ext.isNullOrBlank()) complete()
        }
    }


    /**
     * Delegates to the inherited performMove; the returned Job lets the caller cancel, and it is
     * also cancelled with viewModelScope.
     */
    fun move(
        context: Context,
        dataList: List<CloudFileList>,
        targetId: Long?,
        complete: () -> Unit = {},
    ): Job {
        return viewModelScope.launch {
            performMove(dataList, targetId, context, complete)
        }
    }

    /**
     * Same pattern as move, but shareFiles takes targetId last.
     */
    fun share(
        context: Context,
        data: List<CloudFileList>,
        targetId: Long?,
        complete: () -> Unit = {},
    ): Job {
        return viewModelScope.launch {
             shareFiles(data, context, complete, targetId)
        }
    }

    /**
     * Delegates to the inherited deleteFiles inside viewModelScope.
     */
    fun delete(
        context: Context,
        dataList: List<CloudFileList>,
        complete: () -> Unit = {},
    ): Job {
        return viewModelScope.launch {
            deleteFiles(dataList, context, complete)
        }

    }

    /**
     * Delegates to the inherited performRename inside viewModelScope.
     */
    fun rename(
        context: Context,
        data: CloudFileList,
        complete: () -> Unit = {}
    ): Job {
        return viewModelScope.launch {
            performRename(data, context, complete)
        }

    }

    fun createFolder(
        context: Context,
        name: String,
        complete: () -> Unit = {}
    ): Job {
        return viewModelScope.launch {
            val result = Https.request(true) {
                // The parent's type picks the service: type 0, or no parent, creates in the own
                // cloud, and any other type creates in the group cloud under unitId.
                when (parent.get()?.type ?: 0) {
                    0 -> {
                        App.fileDirService.create(name, parentId, unitId)
                    }
                    else -> {
                        App.groupFileService.create(unitId, name, parentId)
                    }
                }
            }

            // complete is called only on Complete.Success; any other result shows its message, and
            // complete is not called.
            if (result is Complete.Success) {
                complete()
            } else {
                result.showMessage(context)
            }

        }
    }

    fun uploadFile(
        context: Context,
        file: File?,
        complete: () -> Unit = {},
    ): Job {
        return viewModelScope.launch {
           // Resolves to the inherited uploadFile(file, context, complete) overload, not to this
           // method, because the first argument is a File? rather than a Context.
           uploadFile(file, context, complete)
        }
    }
}
