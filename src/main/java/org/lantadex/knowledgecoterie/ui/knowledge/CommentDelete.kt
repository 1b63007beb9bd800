/*
 * Deletes comments on the server by their ids. In the block passed to Https.request, it then
 * removes the same rows from commentListDao and calls complete.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Context
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.CommentList
import org.lantadex.knowledgecoterie.http.Https

suspend fun commentDelete(
    context: Context,
    data: List<CommentList>,
    complete: () -> Unit = CommentDeleteAction
) {
    Https.request(context, {
        App.commentService.delete(data.map { it.id }.toLongArray())
    }) {
        App.commentListDao.delete(*data.toTypedArray())
        complete()
    }
}
