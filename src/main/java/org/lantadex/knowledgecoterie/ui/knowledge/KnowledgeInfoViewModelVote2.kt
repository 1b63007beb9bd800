/*
 * Passes the nullable context, addVote as the call and applyVote(complete) as the trailing block
 * to Https.request.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Context
import org.lantadex.knowledgecoterie.http.Https

internal suspend fun KnowledgeInfoViewModel.voteRequest(context: Context?, complete: () -> Unit) {
  Https.request(
    context,
    { addVote() }
  ) {
    applyVote(complete)
  }
}
