/*
 * Maps thumbnail progress from 0..100 onto 70..100 of the dialog by scaling by 0.3 and adding 70;
 * 50 gives 85, and 33 truncates 9.9 to 9, showing 79.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import com.dalvorio.util.lang.Size
import java.io.File
import kotlin.jvm.internal.Ref
import org.lantadex.knowledgecoterie.dialog.ProgressDialog
import org.lantadex.knowledgecoterie.entity.json.ContentJson

internal class ThumbProgressAction(private val thumbFile: File, private val size: Size, private val extModify: CloudViewModelExtModify, private val dialog: ProgressDialog, private val content: ContentJson, private val cancel: Ref.BooleanRef) : (Int) -> Unit {
    override fun invoke(it: Int) {
        dialog.setProgress((it * 0.3).toInt() + 70)
    }
}
