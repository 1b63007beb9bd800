/*
 * Links a flat list of ITree nodes into a forest by parentId, and flattens such a forest back into
 * a list.
 */
package org.lantadex.knowledgecoterie.util.tree

@JvmOverloads
fun <T: ITree<T>> buildTree(list: List<T>, parentId: Long? = null): List<T>{
	val childs = list.filter { it.parentId == parentId }
	val treeList = ArrayList<T>()
	for (parent in childs){
		parent.children = buildTree(list, parent.id)
		treeList.add(parent)
	}
	return treeList
}

fun <T: ITree<T>> getList(tree: List<T>): List<T>{
	val list = ArrayList<T>()
	for (t in tree){
		// Children are added before their parent in the flattened list.
		if (t.children != null) list.addAll(getList(t.children!!))
		list.add(t)
	}
	return list
}
