package org.lantadex.knowledgecoterie.util.tree

/**
 * T is the implementing type itself, so children share the parent's type.
 */
interface ITree<T : ITree<T>> {
    var children: List<T>?

    var id: Long

    var name: String?

    /**
     * Boxed, so unlike id the parent id may be null.
     */
    var parentId: Long?
}
