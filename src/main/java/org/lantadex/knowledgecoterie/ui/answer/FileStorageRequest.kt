/*
 * Requests storage information for the model's coterie id from the file service.
 */
package org.lantadex.knowledgecoterie.ui.answer

import org.lantadex.knowledgecoterie.App

internal class FileStorageRequest(private val task: AnswerCorrectTask) {
    suspend operator fun invoke() = App.fileService.getStorageByCoterie(task.model.coterieId)
}
