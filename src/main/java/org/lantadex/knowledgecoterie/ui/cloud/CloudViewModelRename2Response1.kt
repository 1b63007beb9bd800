package org.lantadex.knowledgecoterie.ui.cloud

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.CloudFileList

// A parent of a type other than 0 uses the group service; otherwise (also without parent) the directory service
suspend fun CloudViewModel.requestRename(data: CloudFileList) =
    if ((parent.get()?.type ?: 0) != 0) {
        // Sends the entry's current name, so data must already hold the new name.
        App.groupFileService.rename(data.id, data.name)
    } else {
        App.fileDirService.rename(data.id, data.name ?: "")
    }
