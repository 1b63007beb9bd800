/*
 * Backs the screen for releasing or editing a knowledge entry. It loads a KnowledgeInfo by id and
 * copies its content and exercises into observable collections. The UI edits the title, cover
 * image, visibility and vote fields, which write straight through to the loaded value. Questions
 * are kept per group in exerciseMap, and nearly every question edit ends in resetQuestionNumber so
 * numbering and questionList stay in step with the current group. doUpload pushes the cover image,
 * content items and each question's subjects and attachments, while saveCache stores the draft
 * locally once per release target.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.lantadex.knowledgecoterie.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.dialog.ProgressDialog
import org.lantadex.knowledgecoterie.entity.KnowledgeInfo
import org.lantadex.knowledgecoterie.entity.cache.KnowledgeCache
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.entity.json.ExerciseJson
import org.lantadex.knowledgecoterie.entity.json.QuestionJson
import org.lantadex.knowledgecoterie.entity.json.ReleaseTargetJson
import org.lantadex.knowledgecoterie.loader.DataLoader
import org.lantadex.knowledgecoterie.loader.LocalDataLoader
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.model.Results
import org.lantadex.knowledgecoterie.service.CoterieRightsViewModel
import org.lantadex.knowledgecoterie.service.UploadCall

class KnowledgeReleaseViewModel : CoterieRightsViewModel() {
    /**
     * Changing the id reloads the entry through knowledgeInfoLoader; setting the same id again
     * does nothing, so no reload happens.
     */
    var knowledgeId: Long = 0L
        set(value) {
            if (field != value) {
                field = value
                knowledgeInfoLoader.refresh()
            }
        }

    val releaseTo by lazy {
        ObservableArrayList<ReleaseTargetJson>()
    }

    /**
     * Fetches from the knowledge service, saves into and observes the local DAO by knowledgeId;
     * createValue supplies a blank KnowledgeInfo carrying only the current id.
     */
    val knowledgeInfoLoader: DataLoader<KnowledgeInfo> = object : DataLoader<KnowledgeInfo>(this) {
        override fun createValue() = KnowledgeInfo().apply { id = knowledgeId }

        override suspend fun load(): Results<KnowledgeInfo> = App.knowledgeService.getById(knowledgeId)

        // Rebuilds the editable state from fresh data: content is replaced, exercises are re-keyed
        // by groupId (a later exercise with the same groupId overwrites an earlier one), and
        // editing returns to group 1, which is created empty if the data has none.
        override fun onDataChanged(data: KnowledgeInfo) {
            content.clear()
            content.addAll(data.contentList)
            currentGroupId = 1
            exerciseMap.clear()
            data.exerciseList.forEach { exercise ->
                exerciseMap[exercise.groupId] = exercise
            }
            changeCurrentGroupId(1)
        }

        override suspend fun save(data: KnowledgeInfo) {
            App.knowledgeInfoDao.replace(data)
        }

        override fun source(): LiveData<KnowledgeInfo> {
            return App.knowledgeInfoDao.findById(knowledgeId)
        }
    }

    val content: MutableList<ContentJson> by lazy {
        ObservableArrayList<ContentJson>()
    }
    /**
     * Group whose questions the question* editing methods act on; change it through
     * changeCurrentGroupId so the group exists and questionList is refreshed.
     */
    var currentGroupId: Int = 1
    val exerciseMap: MutableMap<Int, ExerciseJson> by lazy {
        ObservableArrayMap<Int, ExerciseJson>().apply { putAll(KnowledgeReleaseViewModelExerciseMap2()) }
    }

    val knowledgeCacheLoader: LocalDataLoader<KnowledgeCache> by lazy(KnowledgeReleaseViewModelKnowledgeCacheLoader2(this))

    /**
     * Questions of currentGroupId as of the last renumbering; replaced by a new list each time
     * resetQuestionNumber runs rather than edited in place.
     */
    var questionList = listOf<QuestionJson>()

    internal val exerciseListJson: String?
        get() {
            // allQuestionCount renumbers all groups as a side effect, so the serialized questions
            // carry current numbers; null means no group holds any question.
            if (allQuestionCount <= 0)
                return null
            // Groups left empty, such as ones created by changeCurrentGroupId, are dropped from
            // the JSON.
            val list = exerciseMap.values.filter { exerciseJson ->
                exerciseJson.questions != null && exerciseJson.questions!!.isNotEmpty()
            }
            return JSON.toJSONString(list)
        }

    // Numbers the questions consecutively across all groups, in ascending group order.
    fun resetQuestionNumber() {
        // Sorting keys makes numbering follow group order, not map order: with group 1 holding two
        // questions and group 3 holding three, group 1 gets 1 and 2 and group 3 gets 3, 4 and 5.
        val keys = exerciseMap.keys.sorted()
        var number = 1
        keys.forEach { key ->
            exerciseMap[key]?.apply {
                // Copies the questions into a new list, so earlier references to the old list are
                // no longer shared; a null question list becomes an empty one.
                val questions = ArrayList<QuestionJson>()
                this.questions?.forEach { questionJson ->
                    questionJson.questionId = number
                    number++
                    questions.add(questionJson)
                }
                this.questions = questions
                // Forces each exercise's groupId to match its map key.
                groupId = key
                exerciseMap[key] = this
                if (key == currentGroupId) {
                    questionList = questions
                }
            }
        }
    }

    fun changeCurrentGroupId(currentGroupId: Int) {
        // An empty exercise for an unknown group gives the question* methods, which act only when
        // the current group exists, something to edit.
        if (!exerciseMap.containsKey(currentGroupId)) {
            exerciseMap[currentGroupId] = ExerciseJson().apply {
                this.questions = ArrayList()
                this.groupId = currentGroupId
            }
        }
        this.currentGroupId = currentGroupId
        resetQuestionNumber()
    }

    val allQuestionCount: Int get() {
        resetQuestionNumber()
        // Counts across every group after renumbering; null question lists count as zero.
        return exerciseMap.map {
            (it.value.questions?.size ?: 0)
        }.sum()
    }

    val currentNextQuestionId: Int get() {
        resetQuestionNumber()
        // Adds the question counts of all groups up to and including the current one: with groups
        // 1, 2 and 3 holding 2, 3 and 1 questions and current group 2, the result is 2 + 3 + 1 =
        // 6, the number a question appended to group 2 gets after renumbering.
        return exerciseMap.filter {
            it.key <= currentGroupId
        }.map { (it.value.questions?.size ?: 0) }.sum() + 1
    }

    var introduction: String?
        get() = knowledgeInfoLoader.value.introduction
        set(value) {
            // Writes straight into the loaded KnowledgeInfo and notifies bindings only when the
            // value actually changes; the other field properties below follow the same pattern.
            if (knowledgeInfoLoader.value.introduction != value) {
                knowledgeInfoLoader.value.introduction = value
                notifyChange()
            }
        }

    /**
     * A null stored state reads as OPEN_STATE_ALL.
     */
    var openState: Int
        get() = knowledgeInfoLoader.value.openState ?: KnowledgeInfo.OPEN_STATE_ALL
        set(value) {
            if (knowledgeInfoLoader.value.openState != value) {
                knowledgeInfoLoader.value.openState = value
                notifyChange()
            }
        }

    fun getOpenStateText(): String =
        when (openState) {
            KnowledgeInfo.OPEN_STATE_FANS -> App.app.getString(R.string.open_state_fans)
            KnowledgeInfo.OPEN_STATE_MEMBER -> App.app.getString(R.string.open_state_member)
            KnowledgeInfo.OPEN_STATE_VIP_MEMBER -> App.app.getString(R.string.open_state_vip)
            else -> App.app.getString(R.string.open_state_all)
        }

    /**
     * True while knowledgeId is zero or negative, which includes its default of 0 before an
     * existing entry is set.
     */
    val isRelease get() = knowledgeId <= 0L

    fun questionMoveUp(position: Int) {
        exerciseMap[currentGroupId]?.apply {
            // This return leaves questionMoveUp itself, so a null question list skips renumbering
            // too.
            val list = questions ?: return
            if (position > 0 && position < list.size) {
                // Swaps with the previous item: list[position] is read first, also then copies the
                // previous item into position, and set puts the saved item one slot up; for [a, b,
                // c] and position 2 the list becomes [a, c, b]. Position 0 or an out-of-range
                // position leaves the order unchanged but still renumbers.
                list.set(position - 1, list[position].also { list[position] = list[position - 1] })
            }
            questions = list
            exerciseMap[currentGroupId] = this
            resetQuestionNumber()
        }
    }

    fun questionMoveDown(position: Int) {
        exerciseMap[currentGroupId]?.apply {
            val list = questions ?: return
            if (position >= 0 && position < list.size - 1) {
                // Same swap toward the end of the list; the last position cannot move down.
                list.set(position + 1, list[position].also { list[position] = list[position + 1] })
            }
            questions = list
            exerciseMap[currentGroupId] = this
            resetQuestionNumber()
        }
    }

    fun questionInsert(questionJson: QuestionJson) {
        exerciseMap[currentGroupId]?.apply {
            val list = questions ?: return
            // New questions always go to the end of the current group and take their number from
            // the renumbering that follows.
            list.add(questionJson)
            questions = list
            exerciseMap[currentGroupId] = this
            resetQuestionNumber()
        }
    }

    fun questionUpdate(position: Int, questionJson: QuestionJson) {
        exerciseMap[currentGroupId]?.apply {
            val list = questions ?: return
            // Out-of-range positions are ignored, yet numbering is still reset.
            if (position >= 0 && position < list.size)
                list[position] = questionJson
            questions = list
            exerciseMap[currentGroupId] = this
            resetQuestionNumber()
        }
    }

    fun questionDelete(position: Int) {
        exerciseMap[currentGroupId]?.apply {
            val list = questions ?: return
            // Deleting shifts later questions up; renumbering closes the gap in the ids across
            // every following group.
            if (position >= 0 && position < list.size)
                list.removeAt(position)
            questions = list
            exerciseMap[currentGroupId] = this
            resetQuestionNumber()
        }
    }

    var title: String?
        get() = knowledgeInfoLoader.value.title
        set(value) {
            if (knowledgeInfoLoader.value.title != value) {
                knowledgeInfoLoader.value.title = value
                notifyChange()
            }
        }

    fun getVoteText(): String =
        if (vote == 1)
            App.app.getString(R.string.yes)
        else
            App.app.getString(R.string.no)

    var cloudId: Long?
        get() = knowledgeInfoLoader.value.cloudId
        set(value) {
            if (knowledgeInfoLoader.value.cloudId != value) {
                knowledgeInfoLoader.value.cloudId = value
                notifyChange()
            }
        }

    var imageUrl: String?
        get() = knowledgeInfoLoader.value.imageUrl
        set(value) {
            if (knowledgeInfoLoader.value.imageUrl != value) {
                knowledgeInfoLoader.value.imageUrl = value
                notifyChange()
            }
        }

    var imageLength: Long
        get() = knowledgeInfoLoader.value.imageLength
        set(value) {
            if (knowledgeInfoLoader.value.imageLength != value) {
                knowledgeInfoLoader.value.imageLength = value
                notifyChange()
            }
        }

    var imageWidth: Int
        get() = knowledgeInfoLoader.value.imageWidth
        set(value) {
            if (knowledgeInfoLoader.value.imageWidth != value) {
                knowledgeInfoLoader.value.imageWidth = value
                notifyChange()
            }
        }

    var imageHeight: Int
        get() = knowledgeInfoLoader.value.imageHeight
        set(value) {
            if (knowledgeInfoLoader.value.imageHeight != value) {
                knowledgeInfoLoader.value.imageHeight = value
                notifyChange()
            }
        }

    var vote: Int
        get() = knowledgeInfoLoader.value.vote
        set(value) {
            if (knowledgeInfoLoader.value.vote != value) {
                knowledgeInfoLoader.value.vote = value
                notifyChange()
            }
        }

    internal suspend fun doUpload(call: UploadCall, uploadProgressDialog: ProgressDialog): Boolean {
        // The cover image is uploaded only when it has a positive cloudId and a non-blank URL;
        // otherwise it is left as it is.
        if (cloudId != null && cloudId!! > 0 && (imageUrl?.isNotBlank() == true)) {
            val imageJson = ContentJson().apply {
                type = ContentJson.TYPE_IMAGE
                fileUrl = imageUrl
                cloudId = this@KnowledgeReleaseViewModel.cloudId
            }
            val uploadResult =
                doUpload(imageJson, call, coterieId, 2, KnowledgeReleaseViewModelDoUploadImageJson2(uploadProgressDialog))
            // For the cover, any result that is not a Success holding a ContentJson aborts,
            // whereas later items abort only on Complete.Error.
            val uploadData = uploadResult as? Complete.Success<ContentJson> ?: return false
            val uploadJson = uploadData.data as? ContentJson ?: return false
            // These assignments go through the setters, so bindings are notified of the uploaded
            // id and URL.
            cloudId = uploadJson.cloudId
            imageUrl = uploadJson.fileUrl
        }
        // Items are uploaded one after another: content first, then each question's subjects and
        // reference attachments; the first error stops everything and returns false, and earlier
        // uploads are kept.
        for (json in content) {
            val uploadResult = doUpload(
                json, call,
                coterieId,
                2,
                KnowledgeReleaseViewModelDoUploadImageJson2(uploadProgressDialog)
            )
            if (uploadResult is Complete.Error)
                return false
        }
        // Exercises are visited in map iteration order, and questions without subjects or
        // attachments are skipped.
        for (exercise in exerciseMap.values) {
            if (exercise.questions == null)
                continue
            for (question in exercise.questions!!) {
                if (question.subjects != null) {
                    for (subject in question.subjects!!) {
                        val uploadResult = doUpload(
                            subject, call,
                            coterieId,
                            2,
                            KnowledgeReleaseViewModelDoUploadImageJson2(uploadProgressDialog)
                        )
                        if (uploadResult is Complete.Error) {
                            return false
                        }
                    }
                }
                if (question.reference != null && question.reference!!.attachments != null) {
                    for (attachment in question.reference!!.attachments!!) {
                        val uploadResult = doUpload(
                            attachment, call,
                            coterieId,
                            2,
                            KnowledgeReleaseViewModelDoUploadImageJson2(uploadProgressDialog)
                        )
                        if (uploadResult is Complete.Error)
                            return false
                    }
                }
            }
        }
        // True only when every upload attempted above finished without an error.
        return true
    }

    /**
     * Runs on viewModelScope, so the work is cancelled with the ViewModel; the returned Job lets
     * the caller wait on or cancel it.
     */
    fun release(context: Context, complete: () -> Unit = {}): Job =
        viewModelScope.launch { releaseKnowledge(context, complete) }

    fun modify(context: Context, complete: () -> Unit = {}): Job =
        viewModelScope.launch { modifyRequest(context, complete) }

    fun saveCache(complete: () -> Unit): Job =
        viewModelScope.launch {
            // Renumbering first gives the cached exercise JSON consistent question ids.
            resetQuestionNumber()
            // Writes one cache row per release target carrying the same draft; with no targets
            // nothing is stored, but complete is still called.
            releaseTo.forEach { target ->
                App.knowledgeCacheDao.replace(
                    arrayOf(
                        KnowledgeCache().apply {
                            this.userId = App.app.userId
                            this.coterieId = target.coterieId
                            this.classificationId = target.classificationId
                            this.classificationName = target.classificationName
                            this.title = this@KnowledgeReleaseViewModel.title
                            this.introduction = this@KnowledgeReleaseViewModel.introduction
                            this.cloudId = this@KnowledgeReleaseViewModel.cloudId
                            this.imageUrl = this@KnowledgeReleaseViewModel.imageUrl
                            this.imageLength = this@KnowledgeReleaseViewModel.imageLength
                            this.imageWidth = this@KnowledgeReleaseViewModel.imageWidth
                            this.imageHeight = this@KnowledgeReleaseViewModel.imageHeight
                            this.content =
                                JSON.toJSONString(this@KnowledgeReleaseViewModel.content)
                            // Null when there are no questions at all, and otherwise only the
                            // non-empty groups.
                            this.exercise = exerciseListJson
                            this.openState = this@KnowledgeReleaseViewModel.openState
                            this.vote = this@KnowledgeReleaseViewModel.vote
                        }
                    )
                )
            }
            // Called inside the coroutine after the loop of writes has run.
            complete.invoke()
        }
}
