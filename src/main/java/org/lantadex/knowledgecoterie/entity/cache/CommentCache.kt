/*
 * Keeps a user's comment text for one knowledge item as a serializable record with an id and a
 * creation timestamp.
 */
package org.lantadex.knowledgecoterie.entity.cache

import java.io.Serializable

class CommentCache: Serializable{

    var id: Long = 0
    var userId: Long = 0
    var knowledgeId: Long = 0
    var content: String? = null
    /**
     * The time is captured when the object is constructed and takes part in equality. Copying the
     * other fields into a new instance does not make it equal to the source unless time is copied
     * too.
     */
    var time: Long = System.currentTimeMillis()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != CommentCache::class.java) return false

        other as CommentCache

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (knowledgeId != other.knowledgeId) return false
        if (content != other.content) return false
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        // Every field enters the hash in the order equals checks it, so equal caches always hash
        // alike.
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + knowledgeId.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommentCache(id=$id, userId=$userId, knowledgeId=$knowledgeId, content=$content, time=$time)"
    }

}
