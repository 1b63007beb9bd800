/*
 * Factory object that returns a new ObservableInt starting at zero each call.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import androidx.databinding.ObservableInt

internal object CloudViewModelModeType : () -> ObservableInt {
    override fun invoke(): ObservableInt {
        return ObservableInt(0)
    }
}
