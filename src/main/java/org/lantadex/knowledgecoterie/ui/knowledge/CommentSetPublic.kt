/*
 * Sets isPublic for all given comments by id in one setPublic call, then calls complete. Unlike
 * commentDelete, it leaves commentListDao rows unchanged.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Context
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.CommentList
import org.lantadex.knowledgecoterie.http.Https

suspend fun commentSetPublic(
    context: Context,
    data: List<CommentList>,
    isPublic: Int,
    complete: () -> Unit = CommentSetPublicAction
) {
    Https.request(context, {
        App.commentService.setPublic(data.map { it.id }.toLongArray(), isPublic)
    }) {
        complete()
    }
}
