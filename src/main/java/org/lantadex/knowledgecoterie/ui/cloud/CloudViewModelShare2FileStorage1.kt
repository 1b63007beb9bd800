package org.lantadex.knowledgecoterie.ui.cloud

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.CloudFileList

// Requests the storage information of the file's group
suspend fun getFileStorageInfo(file: CloudFileList) =
    App.fileService.getStorageByGroup(file.groupId)
