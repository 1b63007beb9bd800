/*
 * Adapts the loader to lists: it starts from an empty mutable list, and it handles changes and
 * saves one element at a time.
 */
package org.lantadex.knowledgecoterie.loader

import androidx.lifecycle.ViewModel

abstract class LocalListLoader<Entry : Any>(viewModel: ViewModel) :
        LocalDataLoader<List<Entry>>(viewModel) {
    final override fun createValue(): List<Entry> = mutableListOf<Entry>()
    fun getItem(index: Int): Entry {
        return value[index]
    }

    open fun onDataItemChanged(item: Entry) {}
    override fun onDataChanged(data: List<Entry>) {
        // Items are visited in list order, and an empty list triggers no item callbacks.
        data.forEach { onDataItemChanged(it) }
    }

    open suspend fun saveForeach(item: Entry) {}
    override suspend fun save(list: List<Entry>) {
        // Each saveForeach call is awaited before the next one starts, so items are saved one
        // after another.
        list.forEach { saveForeach(it) }
    }
}
