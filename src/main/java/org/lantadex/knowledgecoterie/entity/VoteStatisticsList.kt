/*
 * Carries a vote item's id, title and count as a serializable bean, with a nested paging type that
 * adds an optional time window.
 */
package org.lantadex.knowledgecoterie.entity

import org.lantadex.knowledgecoterie.model.Paging
import java.io.Serializable

class VoteStatisticsList: Serializable{

    var id: Long = 0
    var title: String? = null
    var count: Int?= null
    /**
     * coterieId is not compared or hashed, so two items differing only in it are equal and share a
     * hash.
     */
    var coterieId:Long ? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != VoteStatisticsList::class.java) return false

        other as VoteStatisticsList

        if (id != other.id) return false
        if (title != other.title) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (count ?: 0)
        return result
    }

    override fun toString(): String {
        return "VoteStatisticsList(id=$id, title=$title, count=$count)"
    }


    /**
     * This class is nested rather than inner, so it needs no enclosing VoteStatisticsList.
     * startTime and endTime stay null unless a caller sets them.
     */
    class VoteStatisticsPaging: Paging<VoteStatisticsList>(){
        var startTime:Long ? = null
        var endTime:Long ? = null
    }
}
