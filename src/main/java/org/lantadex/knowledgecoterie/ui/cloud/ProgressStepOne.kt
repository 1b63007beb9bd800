package org.lantadex.knowledgecoterie.ui.cloud

import org.lantadex.knowledgecoterie.dialog.ProgressDialog

internal class ProgressStepOne(private val dialog: ProgressDialog) : (Long, Long, Int) -> Unit {
    /**
     * Maps p3 from 0..100 into 10..60, so 50 gives 35.
     */
    override fun invoke(p1: Long, p2: Long, p3: Int) {
        dialog.setProgress((p3 * 0.5).toInt() + 10)
    }
}
