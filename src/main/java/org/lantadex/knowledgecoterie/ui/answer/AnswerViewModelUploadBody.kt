/*
 * Submits a knowledge item's answers. It checks the input, then saves only a local cache if a
 * later exercise group remains. Otherwise it checks the coterie's free storage, uploads files,
 * posts the answer list as JSON, and on success turns the cache into stored answer records. Each
 * step that fails dismisses the progress dialog and shows its message in the dismiss callback.
 */
package org.lantadex.knowledgecoterie.ui.answer

import android.content.Context

import androidx.room.withTransaction

import com.alibaba.fastjson.JSON

import com.lantadex.knowledgecoterie.R

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.dialog.ToastDialog
import org.lantadex.knowledgecoterie.entity.AnswerStatisticsSubject
import org.lantadex.knowledgecoterie.entity.FileStorageInfo
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.service.UploadCall
import org.lantadex.knowledgecoterie.util.thread.EventExecutor

internal suspend fun AnswerViewModel.uploadBody(context:Context, complete: () -> Unit){
    if(!answerCanSubmit){
        ToastDialog(context).error((R.string.answer_input_error))
        return
    }
    if(exercisesGroupId>0){
        for(item in exerciseList){
            // Any exercise in a group past the current one means the set is not finished, so
            // answers are cached and nothing is uploaded.
            if(item.groupId > exercisesGroupId){
                return saveCacheBody(complete)
            }
        }
    }
    val call = UploadCall()
    val dialog = createDialog(context,call)
    val storage = Https.request(true) {
        App.fileService.getStorageByCoterie(coterieId)
    }
    if(storage is Complete.Success && storage.data != null){
        // A maxStorage of zero or less skips the free-space check. Only a positive limit with no
        // free space left stops the upload.
        if(storage.data.maxStorage>0 && storage.data.freeStorage<=0){
            return dialog.dismiss {
                ToastDialog(context).error(R.string.coterie_free_storage_error,storage.data.getMaxStorageText(),storage.data.getUseStorageText(),complete)
            }
        }
    }else{
        // A failed request or a null data body both end the upload here.
        return dialog.dismiss {
            storage.showMessage(context)
        }
    }
    if(!doUpload(call,dialog)){
        return dialog.dismiss{
            ToastDialog(context).error(R.string.upload_fail)
        }
    }
    val content = JSON.toJSONString(answerUploadList)
    val result = Https.request(true) {
        App.answerService.upload(knowledgeId,content)
    }
    if(result is Complete.Error){
        return dialog.dismiss {
            result.showMessage(context)
        }
    }else{
        // Deletes this user's cache rows for the knowledge id and stores the answers in the same
        // transaction, so both changes apply together.
        App.db.withTransaction {
            App.answerCacheDao.delete(knowledgeId,App.app.userId)
            for(item in questionList){
                answerInfoMap[item.questionId]?.let {
                    it.userId = App.app.userId
                    it.knowledgeId = knowledgeId
                    App.answerInfoDao.replace(it)
                }
            }
        }
        EventExecutor.post(AnswerStatisticsSubject())
    }
    dialog.progress = 100
    return dialog.dismiss(complete)
}
