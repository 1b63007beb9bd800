package org.lantadex.knowledgecoterie.ui.cloud

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.CloudFileList

// Uploads the file's metadata into the target of the group
suspend fun CloudViewModel.requestShare(file: CloudFileList, target: Long?) =
    App.groupFileService.upload(
        unitId, file.name ?: "", target, file.cloudId, file.url ?: "", file.thumb,
        file.length, file.ext, file.modifiedTime
    )
