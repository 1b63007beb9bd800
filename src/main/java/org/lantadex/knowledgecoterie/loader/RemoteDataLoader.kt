/*
 * Keeps one Entry that is fetched from a remote source and mirrored in a local database, exposing
 * it through LiveData. When the lazily built liveData block first runs, it saves its scope,
 * refreshes from the remote and then emits the local source. bindLifecycleOwner must be called to
 * start that observation and before observe accepts listeners. Each non-null emission updates
 * value, calls onDataChanged and is passed on to the registered observers.
 */
package org.lantadex.knowledgecoterie.loader

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.model.Results

abstract class RemoteDataLoader<Entry>(private val viewModel: ViewModel) : Observer<Entry> {

    private var lifecycleOwner: LifecycleOwner? = null
    private val data: LiveData<Entry> = liveData {
        // The scope is kept so reload and refresh can emit a new source later; until this block
        // runs it stays null and those calls emit nothing.
        this@RemoteDataLoader.dataScope = this
        doRefresh {
            emitSource(source())
        }
    }
    internal var dataScope: LiveDataScope<Entry>? = null

    var value: Entry = createValue()
        private set
    private val observeList = ArrayList<Observer<in Entry>>()

    private var onErrorListener: (Complete.Error<*>) -> Unit = {}

    protected abstract fun createValue(): Entry

    open suspend fun save(entry: Entry) {}

    open suspend fun delete() = Unit

    abstract suspend fun load(): Results<Entry>

    open fun onDataChanged(data: Entry) {}

    abstract fun source(): LiveData<Entry>

    fun bindLifecycleOwner(owner: LifecycleOwner): RemoteDataLoader<Entry> {
        this.lifecycleOwner = owner
        data.observe(owner, this)
        return this@RemoteDataLoader
    }

    /**
     * Returns null without registering when no owner is bound; otherwise it returns the result of
     * ArrayList.add.
     */
    fun observe(observer: Observer<in Entry>): Boolean? {
        return lifecycleOwner?.let {
            observeList.add(observer)
        }
    }

    fun removeObserver(observer: Observer<in Entry>) {
        observeList.remove(observer)
    }

    fun removeObservers() =
        lifecycleOwner?.let {
            observeList.clear()
        }

    fun hasObservers() = data.hasObservers()

    fun hasActiveObservers() = data.hasActiveObservers()

    fun setOnErrorListener(listener: (Complete.Error<*>) -> Unit) {
        onErrorListener = listener
    }

    /**
     * Loads from the remote, replaces the local copy inside a database transaction
     * and then runs [block]; a failed or empty response goes to the error listener.
     */
    internal suspend fun doRefresh(block: suspend () -> Unit = {}) {
        when (val results = Https.request(true) { load() }) {
            is Complete.Success -> {
                results.data?.let { entry ->
                    App.db.withTransaction {
                        // The old copy is deleted and the new one saved inside the same
                        // transaction, so the replacement is committed as one unit.
                        delete()
                        save(entry)
                    }
                    block()
                } ?: onErrorListener(Complete.Error<Any>(null))
            }

            else -> onErrorListener(results as Complete.Error<*>)
        }
    }

    fun reload(): Job = viewModel.viewModelScope.launch {
        // Emits the local source again without contacting the remote.
        dataScope?.emitSource(source())
    }

    fun refresh(): Job = viewModel.viewModelScope.launch {
        doRefresh {
            dataScope?.emitSource(source())
        }
    }

    override fun onChanged(value: Entry) {
        // Null emissions are dropped, so value keeps its last non-null content.
        if (value == null) return
        this@RemoteDataLoader.value = value
        onDataChanged(value)
        observeList.forEach {
            it.onChanged(value)
        }
    }
}
