package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Context
import org.lantadex.knowledgecoterie.model.Complete

//编辑知识失败，显示app消息
internal class ReleaseResultMessage(private val context: Context, private val result: Complete<*>) :
    () -> Unit {
    /**
     * Built only for Complete.Error results returned by the release or modify request.
     */
    override fun invoke() = result.showMessage(context)
}
