/*
 * Likes or unlikes a knowledge entry on the server and updates the model's like state.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Context

import org.lantadex.knowledgecoterie.http.Https

internal suspend inline fun likeKnowledge(
    model: KnowledgeInfoViewModel, context: Context,
    like: Int,
    crossinline complete: () -> Unit,
) {
    // The same like value goes to both the remote and the local step.
    Https.request(context, { model.likesRemote(like) }) { model.likesLocal(like, complete) }
}
