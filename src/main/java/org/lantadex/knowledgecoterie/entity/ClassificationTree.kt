/*
 * Holds one node of a serializable classification tree. The ITree members give the node its id,
 * name, parent id and child list, while coterieId, sortIndex and hasChild carry extra data. Nodes
 * compare by value, and since children take part, equals and hashCode walk each subtree through
 * List equality.
 */
package org.lantadex.knowledgecoterie.entity

import org.lantadex.knowledgecoterie.util.tree.ITree
import java.io.Serializable

class ClassificationTree : ITree<ClassificationTree>, Serializable {
    override
    var children: List<ClassificationTree>? = null
    override
    var id: Long = 0
    override
    var name: String? = null
    override
    var parentId: Long? = null
    var coterieId: Long? = null
    var sortIndex: Int = 0
    var hasChild: Boolean? = null

    /**
     * Compares every field except sortIndex, so two nodes that differ only in their sort position
     * are equal; hashCode combines the same fields, so equal nodes hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != ClassificationTree::class.java)
            return false
        other as ClassificationTree
        if (id != other.id)
            return false
        if (name != other.name)
            return false
        if (parentId != other.parentId)
            return false
        if (children != other.children)
            return false
        if (hasChild != other.hasChild)
            return false
        return coterieId == other.coterieId
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + (children?.hashCode() ?: 0)
        result = 31 * result + (hasChild?.hashCode() ?: 0)
        result = 31 * result + (coterieId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClassificationTree(id=$id, name=$name, parentId=$parentId, children=$children, hasChild=$hasChild, coterieId=$coterieId)"
    }


}
