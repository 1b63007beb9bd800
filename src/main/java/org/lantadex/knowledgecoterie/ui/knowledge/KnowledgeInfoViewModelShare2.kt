/*
 * Wraps shareRemote in Https.request with no context, handing shareLocal(complete) to it as the
 * trailing block.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.http.Https

internal suspend fun KnowledgeInfoViewModel.shareRequest(complete: () -> Unit) {
  Https.request(
    null,
    { shareRemote() }
  ) {
    shareLocal(complete)
  }
}
