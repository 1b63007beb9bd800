/*
 * Keeps a locally observed LiveData in step with a remote load and passes each value on to
 * registered observers. When data first becomes active, the liveData block stores its scope, emits
 * the local source and then refreshes it. A refresh requests remote data and, on success, runs
 * delete then save inside one Room transaction. bindLifecycleOwner must come before observe or
 * removeObservers, which both do nothing until an owner is bound.
 */
package org.lantadex.knowledgecoterie.loader

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.model.Results

abstract class DataLoader<Entry>(private val viewModel: ViewModel) :
    Observer<Entry> {
    private val data: LiveData<Entry>
    /**
     * createValue runs during superclass construction, before subclass properties are initialised,
     * so it must not read them.
     */
    var value: Entry = createValue()
        private set

    protected abstract fun createValue(): Entry

    private val observeList = mutableListOf<Observer<in Entry>>()
    private var lifecycleOwner: LifecycleOwner? = null
    private var onErrorListener: (Complete.Error<*>) -> Unit = {}
    /**
     * Set only once the liveData block first runs, so reload does nothing until data has become
     * active.
     */
    private var dataScope: LiveDataScope<Entry>? = null

    init {
        data = liveData {
            dataScope = this
            emitSource(source())
            doRefresh()
        }
    }

    fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner): DataLoader<Entry> {
        this.lifecycleOwner = lifecycleOwner
        // The loader itself is the only LiveData observer, so every change reaches the list
        // through onChanged.
        this.data.observe(lifecycleOwner, this)
        return this
    }

    fun hasActiveObservers() = data.hasActiveObservers()
    fun hasObservers() = data.hasObservers()
    abstract fun source(): LiveData<Entry>
    abstract suspend fun load(): Results<Entry>
    open suspend fun save(value: Entry) {

    }

    open suspend fun delete() {
    }

    fun removeObserver(observer: Observer<in Entry>) {
        observeList.remove(observer)
    }

    fun removeObservers() = lifecycleOwner?.run { observeList.clear() }
    /**
     * Returns null and adds nothing when no lifecycle owner has been bound.
     */
    fun observe(observer: Observer<in Entry>) = lifecycleOwner?.run { observeList.add(observer) }
    override fun onChanged(value: Entry?) {
        // Null changes are ignored, so value keeps the last non-null entry.
        value ?: return
        this.value = value
        onDataChanged(value)
        observeList.forEach { it.onChanged(value) }
    }

    open fun onDataChanged(data: Entry) {
    }

    // Loads remote data and replaces the local copy in one transaction.
    suspend fun doRefresh(block: suspend () -> Unit = {}) {
        val complete = Https.request(true) { load() }
        if (complete is Complete.Success && complete.data != null) {
            App.db.withTransaction {
                // Delete comes first, so a new copy replaces the stored one rather than merging
                // with it.
                delete()
                save(complete.data)
            }
            block()
        } else {
            // A failure reports its own Error, a success with null data an Error without a
            // message; block runs only on success.
            onErrorListener(complete as? Complete.Error<*> ?: Complete.Error<Any>(null))
        }
    }

    fun refresh() = viewModel.viewModelScope.launch {
        doRefresh()
    }

    fun reload() = viewModel.viewModelScope.launch {
        // emitSource drops the source emitted before and switches data to a fresh call of
        // source().
        dataScope?.emitSource(source())
    }

    fun setOnErrorListener(onErrorListener: (Complete.Error<*>) -> Unit) {
        this.onErrorListener = onErrorListener
    }
}
