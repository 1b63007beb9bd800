/*
 * Opens a ToastDialog error from coterie_free_storage_error, filled with the max and used storage
 * texts plus the outer object's complete.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import com.lantadex.knowledgecoterie.R
import org.lantadex.knowledgecoterie.dialog.ToastDialog
import org.lantadex.knowledgecoterie.entity.FileStorageInfo
import org.lantadex.knowledgecoterie.model.Complete

private class KnowledgeReleaseViewModelModify2StorageError(
    private val outer: KnowledgeReleaseViewModelModify2,
    private val fileStorage: Complete<FileStorageInfo>,
) : () -> Unit {
    override fun invoke() {
        // Both casts throw ClassCastException unless fileStorage is Complete.Success, so this must
        // run only after a successful storage fetch.
        ToastDialog(outer.context).error(
            R.string.coterie_free_storage_error,
            (fileStorage as Complete.Success<FileStorageInfo>).data.getMaxStorageText(),
            (fileStorage as Complete.Success<FileStorageInfo>).data.getUseStorageText(),
            outer.complete
        )
    }
}
