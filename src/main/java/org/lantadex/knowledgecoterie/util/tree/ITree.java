package org.lantadex.knowledgecoterie.util.tree;

import java.util.List;

/**
 * T is the implementing type itself, so children share the parent's type.
 */
public interface ITree<T extends ITree<T>> {
    List<T> getChildren();

    void setChildren(List<? extends T> list);

    long getId();

    void setId(long id);

    String getName();

    void setName(String name);

    /**
     * Boxed, so unlike getId the parent id may be null.
     */
    Long getParentId();

    void setParentId(Long parentId);
}
