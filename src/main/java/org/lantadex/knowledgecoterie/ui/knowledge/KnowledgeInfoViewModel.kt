/*
 * Holds the screen state for one knowledge item. Setting knowledgeId refreshes knowledgeLoader,
 * which fetches through App.knowledgeService, saves into knowledgeInfoDao and watches that row.
 * Each change rebuilds contentList, exerciseMap and exerciseCount, while the remaining properties
 * read knowledgeLoader.value directly. answerCacheLoader and commentDataLoader are keyed by the
 * same knowledgeId, and answerCacheLoader marks groups only from what exerciseMap already holds.
 * Action methods run package-level functions in viewModelScope and return the Job so callers can
 * wait for or cancel the work.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalvorio.common.util.MDateUtil
import com.lantadex.knowledgecoterie.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.AnswerInfo
import org.lantadex.knowledgecoterie.entity.CommentList
import org.lantadex.knowledgecoterie.entity.KnowledgeInfo
import org.lantadex.knowledgecoterie.entity.cache.AnswerCache
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.entity.json.ExerciseJson
import org.lantadex.knowledgecoterie.loader.DataLoader
import org.lantadex.knowledgecoterie.loader.ListDataLoader
import org.lantadex.knowledgecoterie.loader.LocalListLoader
import org.lantadex.knowledgecoterie.loader.SourcePagingLoader
import org.lantadex.knowledgecoterie.model.Paging
import org.lantadex.knowledgecoterie.model.Results
import org.lantadex.knowledgecoterie.service.CoterieRightsViewModel

class KnowledgeInfoViewModel : CoterieRightsViewModel() {
    /**
     * The initializer writes the backing field directly, so construction never calls refresh on
     * knowledgeLoader, which is declared below and not yet built. Only a real change of id
     * triggers a reload.
     */
    var knowledgeId: Long = 0
        set(value) {
            if (field != value) {
                field = value
                knowledgeLoader.refresh()
            }
        }

    val knowledgeLoader = object : DataLoader<KnowledgeInfo>(this) {
        // A placeholder holding only the id, so getters read their fallbacks (empty title, userId
        // 0, releaseTime 0) until data arrives.
        override fun createValue(): KnowledgeInfo {
            return KnowledgeInfo().apply {
                id = knowledgeId
            }
        }

        override suspend fun load(): Results<KnowledgeInfo> {
            return App.knowledgeService.getById(knowledgeId)
        }

        override fun source(): LiveData<KnowledgeInfo> {
            return App.knowledgeInfoDao.findById(knowledgeId)
        }

        override suspend fun save(data: KnowledgeInfo) {
            App.knowledgeInfoDao.replace(data)
        }

        // Rebuilds exercise state from scratch. Groups with null or empty questions are skipped.
        // For groups with 3, 0, null and 2 questions, exerciseCount ends at 5 and exerciseMap
        // holds two entries. If two groups share a groupId, both add to the count but the later
        // one replaces the earlier in the map.
        override fun onDataChanged(data: KnowledgeInfo) {
            contentList.clear()
            contentList.addAll(data.contentList)
            // Resetting to 0 and then adding can call notifyChange twice in one pass, because the
            // setter fires on every real change.
            exerciseCount = 0
            exerciseMap.clear()
            for (exercise in data.exerciseList) {
                val count = exercise.questions?.size ?: 0
                if (count > 0) {
                    exerciseCount += count
                    exerciseMap[exercise.groupId] = exercise
                }
            }
        }
    }

    val classificationId: Long
        get() = knowledgeLoader.value.classificationId ?: 0

    val hasClassification: Boolean
        get() = classificationId > 0

    val classificationName: String
        get() = knowledgeLoader.value.classificationName ?: ""

    val contentList by lazy { mutableListOf<ContentJson>() }
    val exerciseMap by lazy { mutableMapOf<Int, ExerciseJson>() }
    var exerciseCount: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyChange()
            }
        }
    val exercisesText: String
        get() = App.app.getString(R.string.exercise_sum_num, exerciseCount)

    /**
     * Tracks exerciseCount, since only groups with at least one question enter the map.
     */
    val hasExercise: Boolean
        get() = exerciseMap.isNotEmpty()

    val answerInfoLoader: ListDataLoader<AnswerInfo> = AnswerInfoLoader(this, this)

    val hasAnswerGroupMap by lazy { mutableMapOf<Int, Boolean>() }
    /**
     * True when at least one group in hasAnswerGroupMap is marked true. Nothing in this class
     * fills that map.
     */
    val hasAnswer: Boolean
        get() {
            if (hasAnswerGroupMap.isEmpty()) return false
            for (answered in hasAnswerGroupMap.values) {
                if (answered) {
                    return true
                }
            }
            return false
        }

    val hasAnswerCacheGroupMap by lazy { mutableMapOf<Int, Boolean>() }
    val answerCacheLoader = object : LocalListLoader<AnswerCache>(this) {
        override fun source(): LiveData<List<AnswerCache>> {
            // Keyed by both the knowledge and the current user, so a user switch yields a
            // different cache list.
            return App.answerCacheDao.findByUser(knowledgeId, App.app.userId)
        }

        // Marks every exercise group that has a cached answer for any of its questions.
        override fun onDataChanged(data: List<AnswerCache>) {
            // Clearing first drops groups whose cached answers disappeared, because the loop only
            // ever writes true. The check scans every cache entry for each question.
            hasAnswerCacheGroupMap.clear()
            for (entry in exerciseMap) {
                for (question in entry.value.questions ?: emptyList()) {
                    if (data.any { it.questionId == question.questionId }) {
                        hasAnswerCacheGroupMap[entry.key] = true
                    }
                }
            }
        }
    }

    val commentDataLoader = object : SourcePagingLoader<CommentList, Paging<CommentList>>(this) {
        override fun source() = App.commentListDao.find(knowledgeId)

        override suspend fun load(page: Int, size: Int): Results<Paging<CommentList>> {
            // publicComment is read at each load. Until the knowledge loads, userId is 0, so a
            // non-admin gets 1.
            return App.commentService.list(knowledgeId, publicComment, page, size)
        }

        // Writes each fetched comment into commentListDao, which source() observes.
        override suspend fun saveForeach(data: CommentList) {
            App.commentListDao.replace(data)
        }

        // Clears the stored comments of this knowledge only.
        override suspend fun delete() {
            App.commentListDao.delete(knowledgeId)
        }
    }

    // Only an admin or the author of the knowledge sees all comments (type 0); others see the public ones (type 1).
    val publicComment: Int
        get() = if (!isAdmin && userId != App.app.userId) 1 else 0

    /**
     * Voting is open only when the stored flag is exactly 1. A null or any other value counts as
     * closed.
     */
    val knowledgeOpenVote: Boolean
        get() = knowledgeLoader.value.vote == 1

    val knowledgeCanVote: Boolean
        get() {
            if (!knowledgeOpenVote) {
                return false
            }
            if (!coterieCanVote) {
                return false
            }
            // Both bounds are inclusive. With voteStart 100 and voteEnd 200, a releaseTime of 200
            // passes and 201 fails. An unloaded item has releaseTime 0.
            return voteStart <= releaseTime && voteEnd >= releaseTime
        }

    val knowledgeCanShare: Boolean
        get() {
            // A null openState falls back to OPEN_STATE_MEMBER before the membership check.
            return !isGroupCoterie && openState in arrayOf(KnowledgeInfo.OPEN_STATE_ALL, KnowledgeInfo.OPEN_STATE_FANS)
        }

    val knowledgeTitle: String
        get() = knowledgeLoader.value.title ?: ""

    val userId: Long
        get() = knowledgeLoader.value.userId ?: 0

    val username: String
        get() = knowledgeLoader.value.userName ?: ""

    /**
     * This setter and the counter setters below change knowledgeLoader.value in place and call
     * notifyChange only when the value differs. Nothing here saves the change through
     * knowledgeInfoDao.
     */
    var readCount: Int
        get() = knowledgeLoader.value.readCount
        set(value) {
            if (knowledgeLoader.value.readCount != value) {
                knowledgeLoader.value.readCount = value
                notifyChange()
            }
        }

    val releaseTime: Long
        get() = knowledgeLoader.value.releaseTime ?: 0

    val releaseTimeText: String
        get() = MDateUtil.format(App.app, releaseTime)

    var likesCount: Int
        get() = knowledgeLoader.value.likesCount
        set(value) {
            if (knowledgeLoader.value.likesCount != value) {
                knowledgeLoader.value.likesCount = value
                notifyChange()
            }
        }

    var shareCount: Int
        get() = knowledgeLoader.value.shareCount
        set(value) {
            if (knowledgeLoader.value.shareCount != value) {
                knowledgeLoader.value.shareCount = value
                notifyChange()
            }
        }

    var voteCount: Int
        get() = knowledgeLoader.value.voteCount
        set(value) {
            if (knowledgeLoader.value.voteCount != value) {
                knowledgeLoader.value.voteCount = value
                notifyChange()
            }
        }

    val openState: Int
        get() = knowledgeLoader.value.openState ?: KnowledgeInfo.OPEN_STATE_MEMBER

    /**
     * Stored as an Int: 1 means liked, and any other value reads as false. The setter writes back
     * 1 or 0.
     */
    var hasLikes: Boolean
        get() = knowledgeLoader.value.hasLikes == 1
        set(value) {
            if ((knowledgeLoader.value.hasLikes == 1) != value) {
                knowledgeLoader.value.hasLikes = if ((value)) 1 else 0
                notifyChange()
            }
        }

    /**
     * Resolved from App.app on every read, so it follows hasLikes right after notifyChange.
     */
    val likeButtonColor: Int
        get() {
            return if (hasLikes) {
                ContextCompat.getColor(App.app, R.color.color_FF0000)
            } else {
                ContextCompat.getColor(App.app, R.color.color_666666)
            }
        }

    var hasVote: Boolean
        get() = knowledgeLoader.value.hasVote == 1
        set(value) {
            if ((knowledgeLoader.value.hasVote == 1) != value) {
                knowledgeLoader.value.hasVote = if ((value)) 1 else 0
                notifyChange()
            }
        }

    val voteButtonColor: Int
        get() {
            return if (hasVote) {
                ContextCompat.getColor(App.app, R.color.color_FF0000)
            } else {
                ContextCompat.getColor(App.app, R.color.color_666666)
            }
        }

    /**
     * The call is fully qualified because this member shares its name with the package-level
     * function. An unqualified call inside the lambda would resolve to this member and recurse.
     */
    fun commentDelete(context: Context, data: List<CommentList>, complete: () -> Unit = {}): Job {
        return viewModelScope.launch {
            org.lantadex.knowledgecoterie.ui.knowledge.commentDelete(context, data, complete)
        }
    }

    fun commentLike(context: Context, item: CommentList, state: Int, complete: () -> Unit = {}): Job {
        return viewModelScope.launch {
            org.lantadex.knowledgecoterie.ui.knowledge.commentLike(context, item, state, complete)
        }
    }

    fun commentSetPublic(context: Context, data: List<CommentList>, publicState: Int, complete: () -> Unit = {}): Job {
        return viewModelScope.launch {
            org.lantadex.knowledgecoterie.ui.knowledge.commentSetPublic(context, data, publicState, complete)
        }
    }

    /**
     * Passes the view model itself, so the package-level function can reach its loaders and state.
     */
    fun delete(context: Context, complete: () -> Unit = {}): Job {
        return viewModelScope.launch {
            deleteKnowledge(this@KnowledgeInfoViewModel, context, complete)
        }
    }

    fun likes(context: Context, state: Int, complete: () -> Unit = {}): Job {
        return viewModelScope.launch {
            likeKnowledge(this@KnowledgeInfoViewModel, context, state, complete)
        }
    }

    /**
     * Runs in viewModelScope, so the request is cancelled when the view model is cleared.
     */
    fun share(complete: () -> Unit = {}): Job {
        return viewModelScope.launch {
            shareRequest(complete)
        }
    }

    /**
     * Eligibility is not checked here. Callers should consult knowledgeCanVote first.
     */
    fun vote(context: Context, complete: () -> Unit = {}): Job {
        return viewModelScope.launch {
            voteRequest(context, complete)
        }
    }
}
