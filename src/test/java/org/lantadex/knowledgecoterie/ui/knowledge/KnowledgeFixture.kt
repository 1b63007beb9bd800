package org.lantadex.knowledgecoterie.ui.knowledge

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.LiveData
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.Background
import org.lantadex.knowledgecoterie.entity.AnswerInfo
import org.lantadex.knowledgecoterie.entity.ClassificationTree
import org.lantadex.knowledgecoterie.entity.CommentList
import org.lantadex.knowledgecoterie.entity.KnowledgeInfo
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.service.UploadContentViewModel

/** The knowledge and answer tests' setup, through App's own services against the API server stand-in. */
object KnowledgeFixture {
    /** A coterie of the logged-in user, created through CoterieService; its id. */
    @JvmStatic
    fun coterie(name: String): Long = runBlocking {
        App.coterieService.create(name)
        App.coterieService.list().data!!.last { it.name == name && it.userId == App.app.userId }.id
    }

    /** A knowledge item released into the coterie through KnowledgeService; its id. */
    @JvmStatic
    @JvmOverloads
    fun release(coterieId: Long, title: String, content: String? = "[{\"type\":1,\"text\":\"$title text\"}]",
                exercise: String? = null, exerciseCount: Int = 0, vote: Int = 0, openState: Int = 2): Long = runBlocking {
        App.knowledgeService.release("[{\"coterieId\":$coterieId}]", title, "$title intro", content = content,
            exercise = exercise, exerciseCount = exerciseCount, vote = vote, openState = openState).data!!.id
    }

    /** One single-choice question (A right) in group 1, as KnowledgeReleaseViewModel sends exercises. */
    const val EXERCISE = "[{\"groupId\":1,\"questions\":[{\"questionId\":1,\"questionType\":3,\"answerCount\":4," +
        "\"typeName\":\"Q1\",\"groupId\":1,\"reference\":{\"questionType\":3,\"result\":[true,false,false,false],\"attachments\":[]}}]}]"

    /** Opens voting in the coterie for the hour around now, through CoterieService.setting. */
    @JvmStatic
    fun openVote(coterieId: Long) = runBlocking {
        val now = System.currentTimeMillis()
        App.coterieService.setting(coterieId, mapOf("openVote" to "1", "voteStart" to "${now - 3_600_000}",
            "voteEnd" to "${now + 3_600_000}"))
        Unit
    }

    /** The knowledge as the server holds it now, or null when it is gone. */
    @JvmStatic
    fun get(knowledgeId: Long): KnowledgeInfo? = runBlocking {
        runCatching { App.knowledgeService.getById(knowledgeId).data }.getOrNull()
    }

    /** A text comment on the knowledge through CommentService; the comments now. */
    @JvmStatic
    fun comment(knowledgeId: Long, text: String): List<CommentList> = runBlocking {
        App.commentService.release(knowledgeId, "[{\"type\":1,\"text\":\"$text\"}]")
        App.commentService.list(knowledgeId).data!!.rows
    }

    /** The knowledge's comments on the server: all (type 0) or the public ones (type 1). */
    @JvmStatic
    fun comments(knowledgeId: Long, type: Int): List<CommentList> = runBlocking {
        App.commentService.list(knowledgeId, type).data!!.rows
    }

    /** The logged-in user's answer to question 1 of EXERCISE (option A when right, else B), through AnswerService. */
    @JvmStatic
    fun answer(knowledgeId: Long, right: Boolean) = runBlocking {
        val result = "{\\\"questionType\\\":3,\\\"result\\\":[$right,${!right},false,false],\\\"attachments\\\":[]}"
        App.answerService.upload(knowledgeId, "[{\"questionId\":1,\"questionType\":3,\"right\":${if (right) 1 else 2},\"result\":\"$result\"}]")
        Unit
    }

    /** The answers to the knowledge on the server, of one user or (null) all that the logged-in user may see. */
    @JvmStatic
    fun answers(knowledgeId: Long, userId: Long?): List<AnswerInfo> = runBlocking {
        App.answerService.result(knowledgeId, userId).data!!.rows
    }

    /** A LiveData's value, observed until it has one. */
    @JvmStatic
    fun <T> value(live: LiveData<T>): T {
        live.observeForever { }
        Background.until { live.value != null }
        return live.value!!
    }

    /** One subjective question (1) in group 1, graded by hand. */
    const val SUBJECTIVE = "[{\"groupId\":1,\"questions\":[{\"questionId\":1,\"questionType\":0,\"answerCount\":0," +
        "\"typeName\":\"Essay\",\"groupId\":1,\"subjects\":[{\"type\":1,\"text\":\"Write\"}]}]}]"

    /** The logged-in user's text answer to the subjective question 1, not yet graded. */
    @JvmStatic
    fun essay(knowledgeId: Long, text: String) = runBlocking {
        val result = "{\\\"questionType\\\":0,\\\"result\\\":0,\\\"attachments\\\":[{\\\"type\\\":1,\\\"text\\\":\\\"$text\\\"}]}"
        App.answerService.upload(knowledgeId, "[{\"questionId\":1,\"questionType\":0,\"right\":0,\"result\":\"$result\"}]")
        Unit
    }

    /** The coterie's knowledge on the server, newest first. */
    @JvmStatic
    fun list(coterieId: Long): List<KnowledgeInfo> = runBlocking {
        App.knowledgeService.list(coterieId, orderType = 1).data!!.rows
    }

    /** A classification of the coterie, added through ClassificationService. */
    @JvmStatic
    fun classification(coterieId: Long, name: String): ClassificationTree = runBlocking {
        App.classificationService.add(coterieId, name).data!!
    }

    /** A content item of the type holding a local file of these bytes, uploaded for the coterie as the release screen does (UploadContentViewModel.doUpload). */
    @JvmStatic
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun uploaded(coterieId: Long, type: Int, name: String, bytes: ByteArray): ContentJson {
        val file = App.app.createTempFile("." + name.substringAfterLast('.')).apply { writeBytes(bytes) }
        val json = ContentJson().apply { this.type = type; fileUrl = file.absolutePath; fileName = name; length = file.length() }
        var done: Complete<ContentJson>? = null
        GlobalScope.launch(Dispatchers.IO) { done = UploadContentViewModel().doUpload(json, null, coterieId, 2) {} }
        Background.until { done != null }
        return (done as Complete.Success<ContentJson>).data!!
    }
}
