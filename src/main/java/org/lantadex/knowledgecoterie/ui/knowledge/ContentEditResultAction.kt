/*
 * Handles the result of a content edit by writing the edited item back into the model's content
 * list at the captured position and flagging the activity as modified.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.entity.json.ContentJson

class ContentEditResultAction(
    private val adapter: ContentListAdapter,
    private val position: Int
) : (ContentJson) -> Unit  {
    override fun invoke(it: ContentJson) {
        adapter.activity.model.content[position] = it
        adapter.activity.isModified = true
    }
}
