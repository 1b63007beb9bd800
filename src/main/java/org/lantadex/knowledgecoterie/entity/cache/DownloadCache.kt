/*
 * Records where the file downloaded from a URL lives locally, along with its cloud id, two
 * modification stamps and a creation time. newInstance builds a filled record by asking App.app
 * for a file for the URL and keeping that file's absolute path. getFile and fileEffective then
 * work from that stored path to check the file on disk.
 */
package org.lantadex.knowledgecoterie.entity.cache

import org.lantadex.knowledgecoterie.App
import java.io.File
import java.io.Serializable

class DownloadCache: Serializable{

    companion object {

        fun newInstance(id: Long?, url: String): DownloadCache {
            // The path is taken from whatever File createDownloadFile returns; this method does
            // not itself check that the file exists.
            var file = App.app.createDownloadFile(url)
            var cache = DownloadCache()
            cache.time = System.currentTimeMillis()
            cache.path = file.absolutePath
            // A null id is stored as 0, since cloudId is non-nullable.
            cache.cloudId = id?: 0
            cache.url = url
            return cache
        }

    }

    var cloudId: Long = 0
    var url: String = ""
    var path: String = ""
    /**
     * -1 marks a stamp that is not set. newInstance sets only time, so serviceModify and
     * localModify stay -1 there.
     */
    var serviceModify: Long = -1
    var localModify: Long = -1
    var time: Long = -1

    fun getFile() = File(path)

    fun fileEffective(): Boolean{
        var f = getFile()
        // A missing path, a directory, or a file of length 0 all make this false, so only an
        // existing non-empty regular file counts as usable.
        return f.exists() && f.isFile && f.length() > 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != DownloadCache::class.java) return false

        other as DownloadCache

        if (cloudId != other.cloudId) return false
        if (url != other.url) return false
        if (path != other.path) return false
        if (serviceModify != other.serviceModify) return false
        if (localModify != other.localModify) return false
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cloudId.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + serviceModify.hashCode()
        result = 31 * result + localModify.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadCache(cloudId=$cloudId, url='$url', path='$path', serviceModify=$serviceModify, localModify=$localModify, time=$time)"
    }

}
