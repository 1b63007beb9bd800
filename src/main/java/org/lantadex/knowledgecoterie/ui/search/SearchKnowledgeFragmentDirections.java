/*
 * Builds navigation directions for the search-knowledge screen. The private constructor blocks
 * instances, and the single factory returns an action without arguments for
 * action_searchKnowledge_to_searchCoterie.
 */
package org.lantadex.knowledgecoterie.ui.search;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lantadex.knowledgecoterie.R;

public class SearchKnowledgeFragmentDirections {
	private SearchKnowledgeFragmentDirections() {
	}

	@NonNull
	public static NavDirections actionSearchKnowledgeToSearchCoterie() {
		return new ActionOnlyNavDirections(R.id.action_searchKnowledge_to_searchCoterie);
	}
}
