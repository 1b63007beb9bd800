/*
 * Builds a loader for the storage info of the current unit. load fetches it from the file service,
 * and source reads the locally stored copy. save stamps it with the unit and the user before
 * replacing the stored row.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.FileStorageInfo
import org.lantadex.knowledgecoterie.loader.MutableDataLoader
import org.lantadex.knowledgecoterie.model.Results

internal class StorageLoader(val model: CloudViewModel) : () -> MutableDataLoader<FileStorageInfo> {
    override fun invoke(): MutableDataLoader<FileStorageInfo> {
        return object : MutableDataLoader<FileStorageInfo>(model) {
            override suspend fun load(): Results<FileStorageInfo> {
                // A null unit id is passed through as is to the service.
                return App.fileService.getStorageByUser(model.currentUnit.get()?.id)
            }

            override suspend fun source(): FileStorageInfo? {
                // With no current unit the key falls back to group 0, the same value save writes,
                // so a saved record is found again under the key it was stored with.
                return App.fileStorageInfoDao.find(App.app.userId, model.currentUnit.get()?.id ?: 0, 0L)
            }

            override suspend fun save(data: FileStorageInfo) {
                data.groupId = model.currentUnit.get()?.id ?: 0
                data.userId = App.app.userId
                App.fileStorageInfoDao.replace(data)
            }

            override fun createValue(): FileStorageInfo = FileStorageInfo()
        }
    }
}
