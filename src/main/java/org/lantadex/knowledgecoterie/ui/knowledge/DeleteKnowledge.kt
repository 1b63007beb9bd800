/*
 * Deletes a knowledge entry both on the server and in the local database.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Context

import org.lantadex.knowledgecoterie.http.Https

internal suspend inline fun deleteKnowledge(
    model: KnowledgeInfoViewModel, context: Context,
    crossinline complete: () -> Unit,
) {
    // Https.request is handed the server call and the local removal; complete is passed only to
    // deleteLocal.
    Https.request(context, { model.deleteRemote() }) { model.deleteLocal(complete) }
}
