/*
 * When run, this callback shows the message carried by a Complete<FileStorageInfo> result, using
 * the context of the enclosing KnowledgeReleaseViewModelModify2.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.entity.FileStorageInfo
import org.lantadex.knowledgecoterie.model.Complete

private class KnowledgeReleaseViewModelModify2ShowFileStorage(
    private val outer: KnowledgeReleaseViewModelModify2,
    private val fileStorage: Complete<FileStorageInfo>,
) : () -> Unit {
    override fun invoke() {
        fileStorage.showMessage(outer.context)
    }
}
