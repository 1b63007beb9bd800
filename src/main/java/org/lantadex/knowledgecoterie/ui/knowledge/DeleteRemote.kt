/*
 * Sends the model's id to the service delete call as a one-element array.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.App

internal suspend inline fun KnowledgeInfoViewModel.deleteRemote() =
    App.knowledgeService.delete(longArrayOf(knowledgeId))
