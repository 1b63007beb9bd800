/*
 * Reports a share of the model's knowledge entry to the service.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.App

internal suspend inline fun KnowledgeInfoViewModel.shareRemote() =
    App.knowledgeService.share(knowledgeId)
