/*
 * Publishes a knowledge item as a suspend extension of KnowledgeReleaseViewModel. It rejects a
 * blank title, checks file storage, uploads files through an UploadCall tied to a progress dialog,
 * then requests the result and saves the knowledge locally. Each return after the dialog is
 * created dismisses it, either with a handler for that failure or with onDismiss.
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
import org.lantadex.knowledgecoterie.util.thread.EventExecutor

internal suspend fun KnowledgeReleaseViewModel.releaseKnowledge(context: Context, onDismiss: () -> Unit) {
	if (title.isNullOrBlank()) {
		ToastDialog(context).error(R.string.knowledge_cannot_empyt)
		return
	}
	val uploadCall = UploadCall()
	val dialog = createDialog(context, uploadCall)
	val storageResult = Https.request(true) { getFileStorage() }
	if (storageResult is Complete.Success && storageResult.data != null) {
		val storage = storageResult.data!!
		// A maxStorage of 0 skips this check. Only a positive maximum with no free space, for
		// example max 100 and free 0, stops the release before any upload.
		if (storage.maxStorage > 0 && storage.freeStorage <= 0) {
			dialog.dismiss(ReleaseStorageError(context, storageResult, onDismiss))
			return
		}
		// 上传文件过程
		resetQuestionNumber()
		val isSuccess = doUpload(uploadCall, dialog)
		if (!isSuccess) {
			dialog.dismiss(ReleaseUploadFail(context))
			return
		}
		// 上传内容
		val result = Https.request(true) { getResult() }
		if (result is Complete.Success && result.data != null) {
			releaseTo.forEach { target ->
				// 删除草稿缓存
				App.knowledgeCacheDao.deleteById(App.app.userId, target.coterieId)
			}
			// 更新内容
			val knowledge = knowledgeInfoLoader.value!!
			knowledge.exercise = JSON.toJSONString(exerciseMap.values)
			knowledge.exerciseCount = allQuestionCount
			knowledge.content = JSON.toJSONString(content)
			// The id returned by the server replaces the local one before the record is saved and
			// posted.
			knowledge.id = result.data!!.id
			App.knowledgeInfoDao.replace(knowledge)
			EventExecutor.post(knowledge)
			dialog.setTitle(R.string.submit_success)
			dialog.setProgress(100)
			dialog.dismiss(onDismiss)
		} else {
			dialog.dismiss(ReleaseResultMessage(context, result))
		}
	} else {
		dialog.dismiss(ReleaseShowMessage(context, storageResult))
	}
}
