package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.model.Complete

internal suspend fun KnowledgeReleaseViewModel.getFileStorage(): Complete {
    // Storage is queried by coterieId, before any file is uploaded.
    return App.fileService.getStorageByCoterie(coterieId)
}
