/*
 * Adds one to voteCount and sets hasVote before invoking complete, so the callback sees both
 * updated values.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

internal fun KnowledgeInfoViewModel.applyVote(complete: () -> Unit) {
  voteCount += 1
  hasVote = true

  complete()
}
