/*
 * Keeps one locally stored value in a LiveData and refreshes it from a server. On construction it
 * reads the local source and then refreshes; a refresh calls load through Https.request and on
 * success replaces the stored data in one Room transaction before reading source again. Once bound
 * to a lifecycle owner, the loader observes its own LiveData, caches each non-null value and
 * passes it to onDataChanged and then to registered observers. Failures, including a success with
 * null data, go to the error listener.
 */
package org.lantadex.knowledgecoterie.loader

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.model.Results

/**
 * The loader is the only direct observer of data; observers added through observe are called from
 * onChanged.
 */
abstract class MutableDataLoader<Entry>(private val viewModel: ViewModel) : Observer<Entry?> {
    private var lifecycleOwner: LifecycleOwner? = null
    private val observeList = arrayListOf<Observer<in Entry>>()

    private var onErrorListener: (error: Complete.Error<*>) -> Unit = {}

    private val data = MutableLiveData<Entry?>()
    var value: Entry = createValue()
        private set


    init {
        // The local read runs before the network refresh, so stored data can appear before the
        // server answers; both are cancelled with the ViewModel.
        viewModel.viewModelScope.launch {
            data.value = source()
            refresh()

        }
    }

    protected abstract fun createValue(): Entry

    abstract suspend fun load(): Results<Entry>

    open suspend fun save(entry: Entry) {}

    abstract suspend fun source(): Entry?

    open suspend fun delete() {}

    fun setOnErrorListener(listener: (error: Complete.Error<*>) -> Unit) {
        onErrorListener = listener
    }

    fun bindLifecycleOwner(owner: LifecycleOwner) = apply {
        lifecycleOwner = owner
        data.observe(owner, this)
    }

    fun hasActiveObservers(): Boolean = data.hasActiveObservers()

    fun hasObservers(): Boolean = data.hasObservers()

    fun reload() = viewModel.viewModelScope.launch {
        data.value = source()
    }

    // Loads from the server, replaces the local data in one transaction, then runs [block].
    private suspend fun doRefresh(block: suspend () -> Unit = {}) {
        when (val result = Https.request(true) { load() }) {
            is Complete.Success -> {
                if (result.data != null) {
                    // Because delete and save run in one transaction, a failing save rolls back
                    // the delete.
                    App.db.withTransaction {
                        delete()
                        save(result.data)
                    }
                    block()
                } else {
                    // A success without data is reported as an error carrying null.
                    onErrorListener(Complete.Error<Any>(null))
                }

            }
            else -> {
                onErrorListener(result as Complete.Error<*>)
            }
        }
    }

    fun refresh() = viewModel.viewModelScope.launch {
        doRefresh {
            data.value = source()
        }
    }

    /**
     * Returns null and registers nothing until bindLifecycleOwner has been called.
     */
    fun observe(observer: Observer<in Entry>): Boolean? =
        lifecycleOwner?.run {
            observeList.add(observer)
        }

    fun removeObservers() = lifecycleOwner?.run { observeList.clear() }

    fun removeObserver(observer: Observer<in Entry>) {
        observeList.remove(observer)
    }

    open fun onDataChanged(data: Entry) {}

    final override fun onChanged(value: Entry?) {
        // Null emissions are dropped, so value keeps the last non-null entry.
        value ?: return
        this.value = value
        onDataChanged(value)
        observeList.forEach { it.onChanged(value) }
    }
}
