/*
 * Orders values as Numbers by their Int value, so 2.9 and 2 tie.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

class KnowledgeReleaseViewModelResetQuestionNumber<T> : Comparator<T> {
	override fun compare(o1: T, o2: T): Int {
		return compareValues((o1 as Number).toInt(), (o2 as Number).toInt())
	}
}
