/*
 * Records a local file queued for upload as a Serializable bean, holding its path, last-modified
 * time, remote ids and a cache directory. newInstance is the factory that fills it from a File and
 * prepares the Upload directory through App.app. equals and hashCode compare and combine matching
 * field sets.
 */
package org.lantadex.knowledgecoterie.entity.cache

import java.io.File
import java.io.Serializable
import org.lantadex.knowledgecoterie.App

class UploadCache : Serializable {

    enum class UploadCacheState {
        SUCCESS, UPLOADING
    }

    var dataId: Long = 0
    var path: String = ""
    var cloudId: Long? = null
    var url: String? = null
    /**
     * upload, modify and time start at -1. newInstance replaces modify and time but sets upload to
     * -1 again.
     */
    var upload : Long = -1
    var modify : Long = -1
    var type : Int = 0
    var time: Long = -1
    var cacheDir : String = ""
    var state = UploadCacheState.UPLOADING

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as UploadCache
        if (dataId != other.dataId) {
            return false
        }
        if (path != other.path) {
            return false
        }
        if (cloudId != other.cloudId) {
            return false
        }
        if (url != other.url) {
            return false
        }
        if (upload != other.upload) {
            return false
        }
        if (modify != other.modify) {
            return false
        }
        if (time != other.time) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = dataId.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + (cloudId?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + upload.hashCode()
        result = 31 * result + modify.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "UploadCache(dataId=$dataId, path='$path', cloudId=$cloudId, url=$url, upload=$upload, modify=$modify, time=$time)"
    }

    companion object {
        private const val UPLOAD_DIR = "Upload"

        /**
         * Calls App.app.createParentDir before building the object, so the directory exists by the
         * time cacheDir is stored. A null dataId or type falls back to 0. modify comes from
         * File.lastModified, which returns 0 for a file that does not exist, and url and cloudId
         * stay null.
         */
        fun newInstance(dataId: Long?, type: Int?, file: File): UploadCache {
            val cacheDir = App.app.createParentDir(UPLOAD_DIR)
            val cache = UploadCache()
            cache.state = UploadCacheState.UPLOADING
            cache.cacheDir = cacheDir.absolutePath
            cache.time = System.currentTimeMillis()
            cache.modify = file.lastModified()
            cache.path = file.absolutePath
            cache.dataId = dataId ?: 0L
            cache.type = type ?: 0
            cache.upload = -1
            return cache
        }
    }

}
