/*
 * Asks the file service for the storage record of this view model's coterieId.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.App

private suspend fun KnowledgeReleaseViewModel.fetchFileStorage() = App.fileService.getStorageByCoterie(coterieId)
