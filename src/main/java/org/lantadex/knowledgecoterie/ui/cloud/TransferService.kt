/*
 * Runs the uploads recorded as TransferCache rows. The service observes the cache table through
 * LiveData, and a mutex makes handler walk each emitted list one at a time, starting, cancelling
 * or clearing uploads by each row's state. Click events from the event bus only rewrite a row's
 * state or delete it, and the table change then comes back through onChanged. An upload sends the
 * file, then an optional thumbnail, then registers the metadata with a group-file or directory
 * service, writing progress and the outcome back into the same row.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import android.util.LongSparseArray

import androidx.lifecycle.Observer
import androidx.lifecycle.liveData

import com.alibaba.fastjson.JSON

import org.greenrobot.eventbus.Subscribe

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.CloudFileList
import org.lantadex.knowledgecoterie.entity.cache.TransferCache
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.service.UploadCall
import org.lantadex.knowledgecoterie.util.thread.EventExecutor
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor

class TransferService : Service(), Observer<List<TransferCache>> {

    /**
     * The builder forwards the DAO's LiveData. It only stays active while observed, and
     * observeForever in onCreate keeps it active until onDestroy.
     */
    private val mCaches = liveData {
        emitSource(App.transferCacheDao.find())
    }

    /**
     * Maps a cache id to its running UploadCall. Its size also gates queued work: a WAIT row is
     * promoted only when the map is empty.
     */
    val uploads = LongSparseArray<UploadCall>()

    /**
     * Serialises the onChanged passes with the DELETE branch of clickHandler, since both change
     * the uploads map.
     */
    private val lock = Mutex()

    override fun onBind(intent: Intent): IBinder = MaterialBinder()

    override fun onChanged(caches: List<TransferCache>) {
        // Each emission launches its own IO coroutine, and the lock makes these passes run one
        // after another rather than together.
        GlobalScope.launch(Dispatchers.IO) {
            lock.withLock {
                caches.forEach {
                    handler(it)
                }
            }
        }
    }

    /**
     * Receives TransferCache objects posted through EventExecutor. The success event posted at the
     * end of an upload also arrives here, but SUCCESS matches no branch, so it is ignored.
     */
    @Subscribe
    fun clickHandler(cache: TransferCache) {
        GlobalScope.launch(Dispatchers.IO) {
            // These branches only persist a new state. The resulting table change reaches handler,
            // which does the actual cancelling or starting.
            if (cache.state == TransferCache.TransferCacheState.WAIT) {
                cache.state = TransferCache.TransferCacheState.PAUSE
                cache.time = System.currentTimeMillis()
                App.transferCacheDao.replace(cache)
            } else if (cache.state == TransferCache.TransferCacheState.ING) {
                cache.state = TransferCache.TransferCacheState.PAUSE
                cache.time = System.currentTimeMillis()
                App.transferCacheDao.replace(cache)
            } else if (cache.state == TransferCache.TransferCacheState.PAUSE) {
                cache.state = TransferCache.TransferCacheState.WAIT
                cache.time = System.currentTimeMillis()
                App.transferCacheDao.replace(cache)
            } else if (cache.state == TransferCache.TransferCacheState.DELETE) {
                // A deleted row has its call cancelled here directly, because once the row is gone
                // handler never sees it again.
                lock.withLock {
                    uploads[cache.id]?.cancel()
                    uploads.remove(cache.id)
                }
                App.transferCacheDao.delete(cache)
            }
        }
    }

    /**
     * Runs inside the lock for every row of every emission, so it must be idempotent. Rows whose
     * type is not UPLOAD are ignored.
     */
    private suspend fun handler(cache: TransferCache) {
        if (cache.type == TransferCache.TransferCacheType.UPLOAD) {
            if (cache.state == TransferCache.TransferCacheState.DELETE) {
                uploads[cache.id]?.cancel()
                uploads.remove(cache.id)
                App.transferCacheDao.delete(cache)
                return
            } else if (cache.state == TransferCache.TransferCacheState.SUCCESS) {
                // Finished transfers are marked for removal after a short delay
                ThreadExecutor.post(runnable = {
                    GlobalScope.launch {
                        cache.state = TransferCache.TransferCacheState.DELETE
                        cache.time = System.currentTimeMillis()
                        App.transferCacheDao.replace(cache)
                    }
                }, delay = 2000L)
                // The finished call stays in uploads until a later pass sees DELETE and removes
                // it, so waiting rows stay queued meanwhile.
                return
            } else if (cache.state == TransferCache.TransferCacheState.PAUSE) {
                uploads[cache.id]?.cancel()
                uploads.remove(cache.id)
                return
            } else if (cache.state == TransferCache.TransferCacheState.FAIL) {
                uploads[cache.id]?.cancel()
                uploads.remove(cache.id)
                return
            } else if (cache.state == TransferCache.TransferCacheState.WAIT) {
                // Drops any stale call for this row, then promotes it to ING only if no other call
                // is tracked. With no return after the promotion, the row falls through and starts
                // in this same pass.
                uploads[cache.id]?.cancel()
                uploads.remove(cache.id)
                if (uploads.size() == 0) {
                    cache.state = TransferCache.TransferCacheState.ING
                    cache.time = System.currentTimeMillis()
                    App.transferCacheDao.replace(cache)
                } else return
            }

            // Progress writes re-emit the list, so an ING row whose call already exists must
            // return here instead of starting a second upload.
            if (uploads[cache.id] != null) return

            val call = UploadCall()

            uploads.put(cache.id, call)

            GlobalScope.launch(Dispatchers.IO) {
                // A positive groupId is passed together with the flag 1; otherwise both arguments
                // are null. Progress callbacks check cancelVar so a paused or deleted row is not
                // overwritten.
                val complete = FileHelper.syncUpload(Dispatchers.IO, cache.groupId?.takeIf { it > 0 }, cache.groupId?.takeIf { it > 0 }?.let { 1 }, File(cache.filePath ?: ""), call) { complete, length, error ->
                    GlobalScope.launch {
                        if (call.cancelVar) return@launch
                        cache.transferLength = complete
                        cache.time = System.currentTimeMillis()
                        App.transferCacheDao.replace(cache)
                    }
                }

                // After a cancel, return without touching the row, so the PAUSE or DELETE state
                // written by clickHandler is kept.
                if (call.cancelVar) return@launch
                if (complete !is Complete.Success || complete.data == null) {
                    cache.state = TransferCache.TransferCacheState.FAIL
                    cache.time = System.currentTimeMillis()
                    App.transferCacheDao.replace(cache)
                    return@launch
                }

                cache.transferLength = complete.data.length
                cache.cloudId = complete.data.cloudId
                cache.fileUrl = complete.data.url
                cache.time = System.currentTimeMillis()
                App.transferCacheDao.replace(cache)

                if (!cache.thumbPath.isNullOrBlank()) {
                    // The thumbnail is sent with the main file's cloudId. Its progress is offset
                    // by fileLength: a fileLength of 1000 with 200 thumbnail bytes sent stores
                    // 1200.
                    val thumbComplete = FileHelper.syncUpload(Dispatchers.IO, cache.cloudId, 0, File(cache.thumbPath ?: ""), call) { complete, length, error ->
                        GlobalScope.launch {
                            if (call.cancelVar) return@launch
                            cache.transferLength = complete + (cache.fileLength ?: 0L)
                            cache.time = System.currentTimeMillis()
                            App.transferCacheDao.replace(cache)
                        }
                    }

                    if (call.cancelVar) return@launch
                    if (thumbComplete !is Complete.Success || thumbComplete.data == null) {
                        cache.state = TransferCache.TransferCacheState.FAIL
                        cache.time = System.currentTimeMillis()
                        App.transferCacheDao.replace(cache)
                        return@launch
                    }

                    cache.transferLength = cache.getTotalTransferLength()
                    cache.thumbUrl = thumbComplete.data.url
                    cache.time = System.currentTimeMillis()
                    App.transferCacheDao.replace(cache)
                }

                // The row's data JSON is parsed into CloudFileList, and the ids and URLs from the
                // finished uploads are filled in. A cloudId of null becomes 0, which takeIf below
                // turns back into null.
                val info = JSON.parseObject(cache.data, CloudFileList::class.java)
                info.cloudId = cache.cloudId ?: 0L
                info.thumb = cache.thumbUrl
                info.url = cache.fileUrl

                val result = Https.request(true) {
                    // Type 1 is registered through groupFileService; any other type goes through
                    // fileDirService.
                    val isFile = info?.type == 1
                    if (isFile) App.groupFileService.upload(
                        info.groupId.takeIf { it > 0 },
                        info.name ?: "",
                        info.parentId.takeIf { it > 0 },
                        info.cloudId.takeIf { it > 0 },
                        info.url ?: "",
                        info.thumb,
                        info.length
                    ) else App.fileDirService.upload(
                        info.name,
                        info.parentId.takeIf { it > 0 },
                        info.groupId.takeIf { it > 0 },
                        info.cloudId.takeIf { it > 0 },
                        info.url,
                        info.thumb,
                        info.length
                    )
                }

                if (result is Complete.Success) {
                    cache.transferLength = cache.getTotalTransferLength()
                    cache.state = TransferCache.TransferCacheState.SUCCESS
                    cache.time = System.currentTimeMillis()
                    App.transferCacheDao.replace(cache)
                    // Posts only after SUCCESS is saved, so listeners see the final row.
                    EventExecutor.post(cache)
                } else {
                    cache.state = TransferCache.TransferCacheState.FAIL
                    cache.time = System.currentTimeMillis()
                    App.transferCacheDao.replace(cache)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        EventExecutor.register(this)
        mCaches.observeForever(this)
    }

    override fun onDestroy() {
        EventExecutor.unregister(this)
        mCaches.removeObserver(this)
        super.onDestroy()
    }

    /**
     * Hands the service instance to clients that bind in the same process.
     */
    inner class MaterialBinder : Binder() {
        val service: TransferService = this@TransferService
    }

    companion object {
        /**
         * Starts the service so it keeps running without a binding.
         */
        fun start(context: Context) = context.startService(Intent(context, TransferService::class.java))

        fun bind(context: Context, connection: ServiceConnection) {
            context.bindService(Intent(context, TransferService::class.java), connection, Context.BIND_AUTO_CREATE)
        }
    }
}
