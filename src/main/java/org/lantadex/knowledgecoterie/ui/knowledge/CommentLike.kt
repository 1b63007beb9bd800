/*
 * Sends a like value for one comment, with its single id wrapped in an array, then calls complete.
 * No local row is changed.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Context
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.CommentList
import org.lantadex.knowledgecoterie.http.Https

suspend fun commentLike(
    context: Context,
    item: CommentList,
    like: Int,
    complete: () -> Unit = CommentLikeAction
) {
    Https.request(context, {
        App.commentService.likes(longArrayOf(item.id), like)
    }) {
        complete()
    }
}
