/*
 * Formats one map entry as key=value text, with neither part escaped.
 */
package org.lantadex.knowledgecoterie.service

private object SignUrlQueryParam : (Map.Entry<String, String>) -> CharSequence {
    override fun invoke(it: Map.Entry<String, String>): CharSequence {
        return "${it.key}=${it.value}"
    }
}
