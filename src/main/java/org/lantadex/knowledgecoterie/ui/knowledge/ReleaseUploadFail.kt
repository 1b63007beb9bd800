/*
 * Callback that shows the upload-failure error dialog when invoked, used after doUpload returns
 * false.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Context
import com.lantadex.knowledgecoterie.R
import org.lantadex.knowledgecoterie.dialog.ToastDialog

//上传文件失败
internal class ReleaseUploadFail(private val context: Context) : () -> Unit {
    override fun invoke() = ToastDialog(context).error(R.string.upload_fail)
}
