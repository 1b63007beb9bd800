/*
 * Deferred callback that lets the storage lookup result show its own message in the given context.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Context
import org.lantadex.knowledgecoterie.model.Complete

//编辑知识失败，显示app消息
internal class ReleaseShowMessage(private val context: Context, private val fileStorage: Complete<*>) :
    () -> Unit {
    override fun invoke() = fileStorage.showMessage(context)
}
