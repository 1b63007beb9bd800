/*
 * Connects the shared content list editor to the release activity. The list it shows and edits is
 * the activity model's content list, and any change the base adapter reports flags the activity as
 * modified. Tapping a written item opens the file editor, and that editor's result is written back
 * into the same list position by ContentEditResultAction.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.view.View
import androidx.lifecycle.LifecycleOwner
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.service.ContentAddHelper
import org.lantadex.knowledgecoterie.view.adapter.content.ContentJsonAdapter

class ContentListAdapter(val activity: KnowledgeReleaseActivity, owner: LifecycleOwner, canEdit: Boolean) :
        ContentJsonAdapter(owner, canEdit) {

    /**
     * This getter returns the model's list on every read, so replacements made by
     * ContentEditResultAction show up immediately.
     */
    override val contentJsonList: MutableList<ContentJson> get() {
        return activity.model.content
    }

    override fun isModifiedChangeListener() {
        activity.isModified = true
    }

    override fun writeOnItemClick(v: View, info: ContentJson, position: Int) {
        ContentAddHelper.openWriteFileEdit(activity, info, ContentEditResultAction(this, position))
    }
}
