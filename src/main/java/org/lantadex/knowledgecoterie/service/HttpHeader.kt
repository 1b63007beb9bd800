/*
 * Wraps an OkHttp header set and derives download values from it: the modification time, lengths,
 * the byte range, and the attachment file name. Each property is computed once, on its first read.
 * Derived properties such as fileLength, contentDispositionMap and fileName read other lazy
 * properties, and toString forces all of them. Failed parses give -1, null or an empty map instead
 * of throwing.
 */
package org.lantadex.knowledgecoterie.service

import okhttp3.Headers
import org.lantadex.knowledgecoterie.util.StringParse

class HttpHeader(val headers: Headers) {

    val lastModified by lazy {
        // The date is returned as epoch milliseconds, or as -1 when the header is missing or
        // cannot be parsed.
        headers.getDate("Last-Modified")?.time ?: -1L
    }

    val contentLength by lazy {
        stringToLong(headers["Content-Length"])
    }
    val contentType by lazy {
        headers["Content-Type"]
    }


    val acceptRanges by lazy {
        headers["Accept-Ranges"]
    }

    /**
     * Parses a value such as "bytes 0-99/1000" into HeaderRange(length=1000, start=0, end=99). A
     * missing unit, "-" or "/" gives null, and so does any exception thrown while parsing.
     */
    val contentRange: HeaderRange? by lazy {
        try {
            val contentRange = headers["Content-Range"]
            if (contentRange.isNullOrBlank())
                return@lazy null

            val parse = StringParse(contentRange)
            if (!parse.skipConstant("bytes")) return@lazy null
            parse.skipBlankCharacter()
            val start = parse.readLong()

            if (!parse.skipConstant("-")) return@lazy null
            val end = parse.readLong()

            if (!parse.skipConstant("/")) return@lazy null
            val totalLength = parse.readLong()

            HeaderRange(totalLength, start, end)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A parsed range gives the total after the slash (1000 in the example above), so a partial
     * response still reports the whole file size. Without one, Content-Length is used.
     */
    val fileLength: Long by lazy {
        if (acceptRanges != null && contentRange != null)
            contentRange?.length ?: -1
        else
            contentLength
    }

    val contentDisposition by lazy {
        headers["Content-Disposition"]
    }

    /**
     * For example, `attachment; filename="a.txt"` becomes {attachment=null, filename="a.txt"},
     * with the quotes kept. Each piece is split at its first '=', and a later duplicate key
     * overwrites an earlier one.
     */
    val contentDispositionMap by lazy {
        try {
            if (contentDisposition.isNullOrBlank())
                return@lazy emptyMap<String, String?>()

            val map = mutableMapOf<String, String?>()
            contentDisposition?.split(';')?.forEach {
                val split = it.trim().split('=', limit = 2)
                if (split.isEmpty())
                    return@forEach
                if (split.size <= 1) {
                    map[split[0]] = null
                    return@forEach
                }
                map[split[0]] = split[1]
            }
            map
        } catch (e: Exception) {
            emptyMap<String, String?>()
        }
    }

    /**
     * A value that starts with a quote has every quote removed, so "a.txt" in quotes becomes
     * a.txt.
     */
    val fileName: String? by lazy {
        var disposition = contentDispositionMap["filename"]
        if (disposition?.startsWith("\"") == true) {
            disposition = disposition.replace("\"", "")
        }
        if (disposition?.endsWith("\"") == true) {
            disposition = disposition.replaceAfterLast('"', "")
        }
        disposition
    }

    /**
     * This is true for any Accept-Ranges value, including "none".
     */
    val isRange by lazy {
        acceptRanges != null
    }

    override fun toString(): String {
        return "HttpHeader(headers=$headers, lastModified=$lastModified, contentLength=$contentLength, " +
                "contentType=$contentType, acceptRanges=$acceptRanges, contentRange=$contentRange, " +
                "fileLength=$fileLength, contentDisposition=$contentDisposition, " +
                "contentDispositionMap=$contentDispositionMap, fileName=$fileName, isRange=$isRange)"
    }

    /**
     * 响应头 Content-Range 的解析结果
     */
    data class HeaderRange(val length: Long? = null, val start: Long? = null, val end: Long? = null)

    /**
     * A null or non-numeric string gives -1.
     */
    private fun stringToLong(string: String?) = try {
        string?.toLong() ?: -1L
    } catch (e: Exception) {
        -1L
    }
}
