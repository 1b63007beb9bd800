/*
 * Holds the state of an answering screen. It loads a knowledge record's exercises into a flat
 * question list and restores cached answer drafts into a map keyed by question id. From that list,
 * that map and a shared position it derives the button colors, the page title and whether the
 * answers can be submitted. knowledgeId and userId must be set before the loaders read their
 * sources, because each source query is built from them. Saving, caching, uploading and correcting
 * run as coroutines in viewModelScope, and each calls its callback when its work is done.
 */
package org.lantadex.knowledgecoterie.ui.answer

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONArray
import com.lantadex.knowledgecoterie.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.dialog.ProgressDialog
import org.lantadex.knowledgecoterie.entity.AnswerInfo
import org.lantadex.knowledgecoterie.entity.KnowledgeInfo
import org.lantadex.knowledgecoterie.entity.cache.AnswerCache
import org.lantadex.knowledgecoterie.entity.json.AnswerUpload
import org.lantadex.knowledgecoterie.entity.json.ExerciseJson
import org.lantadex.knowledgecoterie.entity.json.QuestionJson
import org.lantadex.knowledgecoterie.loader.DataLoader
import org.lantadex.knowledgecoterie.loader.ListDataLoader
import org.lantadex.knowledgecoterie.loader.LocalListLoader
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.model.Results
import org.lantadex.knowledgecoterie.service.UploadCall
import org.lantadex.knowledgecoterie.service.UploadContentViewModel

class AnswerViewModel : UploadContentViewModel() {

    var modeType: AnswerItemFragment.ModeType = AnswerItemFragment.ModeType.ANSWER //状态

    var start: Long = 0L

    var end: Long = 0L

    var coterieId: Long = 0

    var exercisesGroupId: Int = 0

    var groupId: Long? = null

    /**
     * Index of the current page. It points into questionList or answerInfoList depending on
     * modeType, starts at 0 and can be moved by questionListLoader.
     */
    val position by lazy { ObservableInt(0) }

    var knowledgeId: Long = 0

    var userId: Long = 0

    var questionId: Int = 0

    internal val exerciseList by lazy { arrayListOf<ExerciseJson>() }

    val questionList by lazy { arrayListOf<QuestionJson>() }

    val answerInfoMap by lazy { mutableMapOf<Int, AnswerInfo>() }

    val answerInfoList by lazy { arrayListOf<AnswerInfo>() }

    /**
     * An index outside the list yields a new empty AnswerInfo rather than an exception; with 3
     * answers, index 3 or -1 both take this path.
     */
    fun getAnswerInfoAt(index: Int): AnswerInfo {
        val answerCount = answerInfoList.size
        return if (index in 0 until answerCount) {
            answerInfoList[index]
        }else {
            AnswerInfo()
        }
    }

    fun getQuestionAt(index: Int): QuestionJson {
        val questionCount = questionList.size
        return if (index in 0 until questionCount) {
            questionList[index]
        } else {
            QuestionJson()
        }
    }

    /**
     * Returns null when no question has this id, and the first match if several share it.
     */
    fun getQuestionById(questionId: Int): QuestionJson? {
        return questionList.find { it.questionId == questionId }
    }

    /**
     * Rebuilt on every read, with one entry per question in questionList order. A question with no
     * map entry gets a null result and a null right flag.
     */
    internal val answerUploadList: List<AnswerUpload>
        get() {
            return questionList.map { questionJson ->
                val answerInfo = answerInfoMap[questionJson.questionId]
                AnswerUpload().apply {
                    questionType = questionJson.questionType
                    questionId = questionJson.questionId
                    result = answerInfo?.content
                    right = answerInfo?.getRight()
                }
            }
        }

    val questionListLoader = object : DataLoader<KnowledgeInfo>(this) {

        override suspend fun load(): Results<KnowledgeInfo> {
            return App.knowledgeService.getById(knowledgeId)
        }

        override fun onDataChanged(data: KnowledgeInfo) {
            // A missing coterie id falls back to 0.
            coterieId = data.coterieId ?: 0L
            // Both lists are cleared and refilled, so repeated changes never duplicate entries.
            exerciseList.clear()
            questionList.clear()
            data.exerciseList.forEach { exerciseJson ->
                exerciseList.add(exerciseJson)
                val questions = exerciseJson.questions
                // With a positive exercisesGroupId, every exercise still goes into exerciseList,
                // but only those with groupId at or below it add questions. Position is set to
                // where the last such exercise's questions begin. For groups 1, 2 and 3 with two
                // questions each and exercisesGroupId 2, position becomes 0 then 2, and the list
                // holds 4 questions.
                if (exercisesGroupId > 0) {
                    if (exerciseJson.groupId <= exercisesGroupId && questions != null) {
                        position.set(questionList.size)
                        questionList.addAll(questions)
                    }
                } else {
                    if (questions != null) {
                        questionList.addAll(questions)
                    }
                }
            }
        }

        override fun createValue(): KnowledgeInfo {
            // A value carrying only the id.
            return KnowledgeInfo().also {
                it.id = knowledgeId
            }
        }

        override fun source(): LiveData<KnowledgeInfo> {
            return App.knowledgeInfoDao.findById(knowledgeId)
        }

        override suspend fun save(info: KnowledgeInfo) {
            App.knowledgeInfoDao.replace(info)
        }
    }

    val answerCacheListLoader = object : LocalListLoader<AnswerCache>(this) {

        override fun source(): LiveData<List<AnswerCache>> {
            // The query is keyed on knowledgeId and userId as they are when source() is called.
            return App.answerCacheDao.findByUser(knowledgeId, userId)
        }

        override fun onDataItemChanged(item: AnswerCache) {
            // Replaces any existing entry for the question with a new AnswerInfo that holds only
            // the id and content, so other fields of an earlier entry are dropped.
            answerInfoMap[item.questionId] = AnswerInfo().apply {
                questionId = item.questionId
                content = item.content
            }
        }
    }

    val userAnswerInfoLoader: ListDataLoader<AnswerInfo> = UserAnswerInfoLoader(this, this)

    val questionAnswerInfoListLoader: ListDataLoader<AnswerInfo> = AnswerInfoListLoader(this, this)

    val submitButtonColor: Int
        get() {
            // White whenever the answers can be submitted or the mode is not ANSWER; grey only for
            // an unfinished answer sheet.
            return if (answerCanSubmit || modeType != AnswerItemFragment.ModeType.ANSWER) {
                ContextCompat.getColor(App.app, R.color.color_FFFFFF)
            } else {
                ContextCompat.getColor(App.app, R.color.color_999999)
            }
        }

    // Types 1 and 3 need a selected option, type 2 a result of 1 or 2, type 0 at least one attachment
    internal val answerCanSubmit: Boolean
        get() {
            // Without this check, all() on an empty list would report true.
            if (questionList.isEmpty()) {
                return false
            }
            return questionList.all {
                // The return false statements leave the whole getter, because all is inline. A
                // question with no answer or no answer JSON fails at once.
                val answerInfo = answerInfoMap[it.questionId] ?: return false
                val answerJson = answerInfo.answerJson ?: return false
                if (it.questionType in arrayOf(QuestionJson.TYPE_MULTIPLE_CHOICE, QuestionJson.TYPE_SINGLE_CHOICE)) {
                    val result = answerJson.result
                    // The choice result must be a JSONArray holding at least one element equal to
                    // true.
                    val isLegal = result is JSONArray && result.any { value -> value == true }
                    if (!isLegal) {
                        return false
                    }
                }
                if (it.questionType == QuestionJson.TYPE_JUDGMENT) {
                    val result = answerJson.result
                    // The result must be an Int, so a value of another numeric type fails even if
                    // it equals 1 or 2.
                    val isLegal = result is Int && result in arrayOf(1, 2)
                    if (!isLegal) {
                        return false
                    }
                }
                if (it.questionType == QuestionJson.TYPE_SUBJECTS) {
                    val attachments = answerJson.attachments
                    val isLegal = attachments?.isNotEmpty() == true
                    if (!isLegal) {
                        return false
                    }
                }
                true
            }
        }

    val pageTitle: String
        get() {
            return when (modeType) {
                AnswerItemFragment.ModeType.ANSWER -> App.app.getString(R.string.answer)
                AnswerItemFragment.ModeType.BROWSE -> {
                    // In BROWSE mode the title is the user name of the answer at position, or an
                    // empty string if that name is null. An out-of-range position falls back to
                    // the answer title.
                    if (answerInfoList.size > position.get() && position.get() >= 0) {
                        answerInfoList[position.get()].userName ?: ""
                    } else {
                        App.app.getString(R.string.answer)
                    }
                }
                else -> {
                    // In other non-ANSWER modes the name comes from the map entry of the current
                    // question.
                    if (questionList.size > position.get() && position.get() >= 0) {
                        val question = questionList[position.get()]
                        answerInfoMap[question.questionId]?.userName ?: ""
                    } else {
                        App.app.getString(R.string.answer)
                    }
                }
            }
        }

    val nextButtonColor: Int
        get() {
            // In BROWSE mode both lists must have a later item for the button to be white. With 5
            // answers, 3 questions and position 2, the first check passes (2 < 4), but 2 < 2
            // fails, so the button is grey.
            if (modeType == AnswerItemFragment.ModeType.BROWSE) {
                if (position.get() >= answerInfoList.size - 1) {
                    return ContextCompat.getColor(App.app, R.color.color_999999)
                }
            }
            return if (position.get() < questionList.size - 1) {
                ContextCompat.getColor(App.app, R.color.color_FFFFFF)
            } else {
                ContextCompat.getColor(App.app, R.color.color_999999)
            }
        }

    val prevButtonColor: Int
        get() {
            // Grey at the first page, and also at any negative position.
            return if (position.get() <= 0) {
                ContextCompat.getColor(App.app, R.color.color_999999)
            } else {
                ContextCompat.getColor(App.app, R.color.color_FFFFFF)
            }
        }

    fun saveCache(complete: () -> Unit = {}): Job {
        return viewModelScope.launch {
            // Writes one AnswerCache per map entry through replace, then calls complete after all
            // the writes finish.
            answerInfoMap.forEach { (key, value) ->
                val answerCache = AnswerCache().apply {
                    this.userId = this@AnswerViewModel.userId
                    this.knowledgeId = this@AnswerViewModel.knowledgeId
                    this.questionId = key
                    content = value.content
                }
                App.answerCacheDao.replace(answerCache)
            }
            complete()
        }
    }

    fun upload(context: Context, complete: () -> Unit = {}): Job {
        // The work is done by uploadBody; this only starts it in viewModelScope.
        return viewModelScope.launch { uploadBody(context, complete) }
    }

    fun save(answerInfo: AnswerInfo, complete: () -> Unit = {}): Job {
        return viewModelScope.launch {
            App.answerInfoDao.replace(answerInfo)
            complete()
        }
    }

    fun correct(context: Context, complete: () -> Unit = {}): Job {
        // AnswerCorrectTask receives this view model, and run() is awaited before the job ends.
        return viewModelScope.launch { AnswerCorrectTask(this@AnswerViewModel, context, complete).run() }
    }

    // Uploads every attachment of the answers; false as soon as one upload fails
    internal suspend fun doUpload(call: UploadCall, dialog: ProgressDialog): Boolean {
        // Map entries are visited in the map's iteration order, and entries without attachments
        // are skipped.
        for ((_, answerInfo) in answerInfoMap) {
            val attachments = answerInfo.answerJson.attachments ?: continue
            for (json in attachments) {
                // The last argument is 1 when groupId is positive and 0 when it is null or not
                // positive. Progress is passed straight to the dialog.
                val complete = doUpload(
                    json,
                    call,
                    groupId,
                    if ((groupId ?: 0L) > 0L) 1 else 0
                ) { progress -> dialog.setProgress(progress) }
                // Stops at the first error, so the remaining attachments are not attempted, while
                // uploads that already finished are left as they are.
                if (complete is Complete.Error) {
                    return false
                }
            }
        }
        return true
    }
}
