/*
 * Asks App.voteService to add a vote for this view model's knowledgeId.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.App

internal suspend fun KnowledgeInfoViewModel.addVote() =
  App.voteService.add(knowledgeId)
