/*
 * Loads one Entry value by observing the LiveData that source() returns, and keeps the latest
 * non-null result in value. bindLifecycleOwner must be called first, because it starts
 * observation, and until then observe and removeObservers register nothing. Each change updates
 * value, calls onDataChanged and then notifies the listed observers in the order they were added.
 */
package org.lantadex.knowledgecoterie.loader

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 数据加载类
 */
abstract class LocalDataLoader<Entry : Any>(private val viewModel: ViewModel) : Observer<Entry> {
    /**
     * 最终数据
     */
    var value: Entry = createValue()
        /**
         * Only onChanged replaces this, so it holds createValue() until the first non-null
         * emission and the last such emission after that.
         */
        private set
    private val observeList = arrayListOf<Observer<in Entry>>()/// 观察者列表
    private val data: LiveData<Entry> = liveData { /// 数据来源
        // The scope is stored so that reload can emit a new source later; it stays null until the
        // block first runs, once data has an active observer.
        dataScope = this
        emitSource(source())
    }
    private var dataScope: LiveDataScope<Entry>? = null
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * 提供可变更资源
     */
    abstract fun source(): LiveData<Entry>

    open fun onDataChanged(data: Entry) {}

    /**
     * 创建值
     */
    protected abstract fun createValue(): Entry

    /**
     * 绑定宿主生命周期
     */
    fun bindLifecycleOwner(owner: LifecycleOwner): LocalDataLoader<Entry> {
        this.lifecycleOwner = owner
        data.observe(owner, this)
        return this
    }

    /**
     * 值为空的时候，不继续回调
     */
    final override fun onChanged(value: Entry?) {
        // Null emissions leave value unchanged and notify no one.
        value ?: return
        this.value = value
        onDataChanged(value)
        observeList.forEach {
            it.onChanged(value)
        }
    }

    /**
     * 重新加载数据
     */
    fun reload() = viewModel.viewModelScope.launch {
        // If the block has not run yet, dataScope is null and reload does nothing.
        dataScope?.emitSource(source())
    }

    /**
     * 保存
     */
    open suspend fun save(value: Entry) {}

    /**
     * 删除
     */
    open suspend fun delete() {}

    fun hasActiveObservers() = data.hasActiveObservers()
    fun hasObservers() = data.hasObservers()

    /**
     * Returns the result of add, or null without registering the observer when no owner is bound.
     */
    fun observe(observer: Observer<in Entry>) =
        if (lifecycleOwner != null) observeList.add(observer) else null

    fun removeObservers() =
        if (lifecycleOwner != null) observeList.clear() else null

    fun removeObserver(observer: Observer<in Entry>) {
        observeList.remove(observer)
    }
}
