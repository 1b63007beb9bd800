/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

private object KnowledgeReleaseViewModelModify1 : () -> Unit {
    override fun invoke() {}
}
