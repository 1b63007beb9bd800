/*
 * Same mapping as the first step, with only the dialog updated; odd percents round down, so 99
 * becomes 49.5, truncated to 49, giving 59.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import org.lantadex.knowledgecoterie.dialog.ProgressDialog

internal class ProgressStepTwo(private val dialog: ProgressDialog) : (Long, Long, Int) -> Unit {
    /**
     * Maps percent from 0..100 into 10..60, so 50 gives 35.
     */
    override fun invoke(position: Long, total: Long, percent: Int) {
        dialog.setProgress((percent * 0.5).toInt() + 10)
    }
}
