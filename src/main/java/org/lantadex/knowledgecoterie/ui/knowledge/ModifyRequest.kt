/*
 * Runs the edit flow for an existing knowledge item: it rejects a blank title, creates a dialog
 * bound to an UploadCall, checks the coterie's storage, uploads files, sends the modify request,
 * and then writes the updated record locally. Each failure returns early by dismissing the dialog
 * with a callback that reports that error.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Context
import com.alibaba.fastjson.JSON
import com.lantadex.knowledgecoterie.R
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.dialog.ToastDialog
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.service.UploadCall

internal suspend fun KnowledgeReleaseViewModel.modifyRequest(context: Context, complete: () -> Unit) {
    if (title.isNullOrBlank()) {
        ToastDialog(context).error(R.string.knowledge_cannot_empyt)
        return
    }
    val call = UploadCall()
    val dialog = createDialog(context, call)
    //剩余容量不足
    val fileStorage = Https.request(true) { getFileStorage() }
    //无法获取，或者空间不足
    if (fileStorage !is Complete.Success || fileStorage.data == null) {
        return dialog.dismiss(ReleaseShowMessage(context, fileStorage))
    }
    // A maxStorage of zero or less skips this check, so only a positive quota with no free space
    // blocks the edit.
    if (fileStorage.data.maxStorage > 0 && fileStorage.data.freeStorage <= 0) {
        return dialog.dismiss(ReleaseStorageError(context, fileStorage, complete))
    }
    //上传失败
    resetQuestionNumber()
    if (!doUpload(call, dialog)) return dialog.dismiss(ReleaseUploadFail(context))
    val result = Https.request(true) { modifyKnowledge() }
    //返回失败
    if (result is Complete.Error) return dialog.dismiss(ReleaseResultMessage(context, result))
    // The local record is replaced only after the modify request returned no error.
    val info = knowledgeInfoLoader.value
    info.exercise = JSON.toJSONString(exerciseMap.values)
    info.exerciseCount = allQuestionCount
    info.content = JSON.toJSONString(content)
    App.knowledgeInfoDao.replace(info)
    //编辑成功
    dialog.setTitle(R.string.submit_success)
    dialog.setProgress(100)
    dialog.dismiss(complete)
}

// 编辑过程的上下文和完成回调，供 KnowledgeReleaseViewModelModify2* 读取
internal class KnowledgeReleaseViewModelModify2(val context: Context, val complete: () -> Unit)
