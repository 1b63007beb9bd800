/*
 * Returns a new empty mutable ContentJson list on every invoke, so no two callers share one list.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.entity.json.ContentJson

//存放所有content内容
internal object ContentListInitializer : Function0<MutableList<ContentJson>> {
    override fun invoke(): MutableList<ContentJson> {
        return mutableListOf()
    }
}
