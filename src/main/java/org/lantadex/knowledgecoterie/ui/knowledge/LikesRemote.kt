/*
 * Sends the model's id and like value to the service likes call.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.App

internal suspend inline fun KnowledgeInfoViewModel.likesRemote(like: Int) =
    App.knowledgeService.likes(knowledgeId, like)
