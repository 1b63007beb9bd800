/*
 * Base tree node storing a children list; getChildren returns it through an unchecked cast and is
 * null until setChildren runs.
 */
package org.lantadex.knowledgecoterie.util.tree;

import java.util.List;

public abstract class AbstractTree<T extends ITree<T>> implements ITree<T> {

    private List<? extends T> children;

    @Override
    public List<T> getChildren() {
        return (List<T>) children;
    }

    @Override
    public void setChildren(List<? extends T> list) {
        this.children = list;
    }
}
