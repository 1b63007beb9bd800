/*
 * Yields a new empty mutable ContentJson list on every call, so no two callers share one list.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.entity.json.ContentJson

private object KnowledgeReleaseViewModelContent2 : () -> MutableList<ContentJson> {
    /**
     * 内容列表
     */
    override fun invoke() = mutableListOf<ContentJson>()
}
