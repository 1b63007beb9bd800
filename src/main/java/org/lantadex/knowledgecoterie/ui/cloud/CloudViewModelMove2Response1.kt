package org.lantadex.knowledgecoterie.ui.cloud

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.CloudFileList

// Moves the entries with a positive id; a parent of type 0 (or no parent) uses the directory service, others the group service
suspend fun CloudViewModel.requestMove(dataList: List<CloudFileList>, target: Long?) = run {
    // Ids of zero or below are dropped; if none remain, an empty array is still sent.
    val ids = dataList.map { it.id }.filter { 0L < it }.toLongArray()
    val type = parent.get()?.type ?: 0
    if (type == 0) {
        App.fileDirService.move(ids, target)
    } else {
        App.groupFileService.move(ids, target)
    }
}
