/*
 * Factory giving a new observable position that starts at zero.
 */
package org.lantadex.knowledgecoterie.ui.answer

import androidx.databinding.ObservableInt

internal object PositionDefault : () -> ObservableInt {
    override fun invoke(): ObservableInt {
        return ObservableInt(0)
    }
}
