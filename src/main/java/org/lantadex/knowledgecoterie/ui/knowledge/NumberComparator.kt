/*
 * Orders values by their Int conversion, so 1.9 and 1.2 tie.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

class NumberComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues((o1 as Number).toInt(), (o2 as Number).toInt())
    }
}
