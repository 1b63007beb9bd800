/*
 * Asks the app-wide file service for the storage record of the view model's current coterie.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.FileStorageInfo
import org.lantadex.knowledgecoterie.model.Results

internal suspend fun KnowledgeReleaseViewModel.getFileStorage(): Results<FileStorageInfo> {
    return App.fileService.getStorageByCoterie(coterieId)
}
