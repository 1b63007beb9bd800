/*
 * Specialises DataLoader for lists: it starts empty, passes each item of a change to
 * onDataItemChanged, and saves a list one item at a time in order.
 */
package org.lantadex.knowledgecoterie.loader

import androidx.lifecycle.ViewModel

abstract class ListDataLoader<Entry>(viewModel: ViewModel) :
    DataLoader<List<Entry>>(viewModel) {
    final override fun createValue(): List<Entry> {
        return arrayListOf()
    }

    override fun onDataChanged(data: List<Entry>) {
        data.forEach { onDataItemChanged(it) }
    }

    open fun onDataItemChanged(item: Entry) {
    }

    override suspend fun save(value: List<Entry>) {
        value.forEach { saveForeach(it) }
    }

    open suspend fun saveForeach(value: Entry) {
    }

    /**
     * With an empty value, any index throws IndexOutOfBoundsException.
     */
    fun getItem(index: Int): Entry {
        return value[index]
    }
}
