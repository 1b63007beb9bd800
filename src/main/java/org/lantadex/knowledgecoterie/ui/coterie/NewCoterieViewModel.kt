/*
 * Creates a new coterie from form fields bound to observable properties: name, group id,
 * introduction and an optional head image file. `create` runs in the ViewModel's coroutine scope.
 * If a head file is set, it uploads that file first and passes the returned cloud id and url to
 * the create request. A failed upload shows an error toast and stops before any create request. On
 * success it posts a `CoterieInfo` event and then calls the caller's callback.
 */
package org.lantadex.knowledgecoterie.ui.coterie

import android.content.Context
import androidx.databinding.ObservableLong
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantadex.knowledgecoterie.R
import java.io.File
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableString
import org.lantadex.knowledgecoterie.dialog.ToastDialog
import org.lantadex.knowledgecoterie.entity.CoterieInfo
import org.lantadex.knowledgecoterie.entity.FileUploadInfo
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.util.thread.EventExecutor

class NewCoterieViewModel : ViewModel() {
    val name: ObservableString by lazy { ObservableString("") }
    val groupId: ObservableLong by lazy { ObservableLong() }
    val groupName: ObservableString by lazy { ObservableString() }
    val introduction by lazy { ObservableString() }
    val introductionHint by lazy { ObservableString() }

    /**
     * Optional head image; when null the upload step is skipped and the cloud id and url are sent
     * as null.
     */
    var headFile: File? = null


    fun create(context: Context, complete: () -> Unit) = viewModelScope.launch {
        var fileInfo: FileUploadInfo? = null
        if (headFile != null) {
            when (val result = FileHelper.syncUpload(
                coroutineContext,
                null,
                null,
                headFile!!
            )
            ) {
                is Complete.Success -> {
                    // A success carrying no data is handled the same as a failed upload.
                    if (result.data != null) {
                        fileInfo = result.data
                    } else {
                        ToastDialog(context).error(R.string.upload_fail)
                        return@launch
                    }
                }
                else -> {
                    ToastDialog(context).error(R.string.upload_fail)
                    return@launch
                }
            }
        }
        val result = Https.request(true) {
            App.coterieService.create(
                name.get() ?: "",
                fileInfo?.cloudId,
                fileInfo?.url,
                introduction.get(),
                groupId.get().takeIf { it > 0 }
            )
        }
        if (result is Complete.Error) {
            result.showMessage(context)
        } else {
            // The event is posted before `complete()` so listeners learn of the new coterie even
            // if the callback closes the screen.
            EventExecutor.post(CoterieInfo())
            complete()
        }

    }
}
