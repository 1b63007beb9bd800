package org.lantadex.knowledgecoterie.entity

import org.lantadex.knowledgecoterie.util.tree.ITree
import java.io.Serializable

class RegionList : ITree<RegionList>, Serializable {
    override var children: List<RegionList>? = null
    override var id: Long = 0
    override var name: String? = null
    override var parentId: Long? = null
    var nameUri: String? = null
    var hasChild: Int = 0
    var orderName: String? = null
}
