/*
 * Supplies a new observable int starting at 0 on every call.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import androidx.databinding.ObservableInt

internal object TitleModeInit : () -> ObservableInt {
    override fun invoke(): ObservableInt = ObservableInt(0)
}
