/*
 * Removes the model's knowledge row from the local database, then signals completion.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.App

internal suspend inline fun KnowledgeInfoViewModel.deleteLocal(crossinline complete: () -> Unit) {
    App.knowledgeInfoDao.deleteById(knowledgeId)
    complete()
}
