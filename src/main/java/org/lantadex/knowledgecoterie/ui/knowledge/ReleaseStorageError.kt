package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Context
import com.lantadex.knowledgecoterie.R
import org.lantadex.knowledgecoterie.dialog.ToastDialog
import org.lantadex.knowledgecoterie.entity.FileStorageInfo
import org.lantadex.knowledgecoterie.model.Complete

//存储空间不足
internal class ReleaseStorageError(
    private val context: Context,
    private val fileStorage: Complete<*>,
    private val complete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Both casts rely on modifyRequest and releaseKnowledge building this only after their
        // Success and non-null data checks.
        val info = (fileStorage as Complete.Success<*>).data as FileStorageInfo
        // complete is handed to the toast rather than invoked here.
        ToastDialog(context).error(
            R.string.coterie_free_storage_error,
            info.getMaxStorageText(),
            info.getUseStorageText(),
            complete
        )
    }
}
