/*
 * Factory object that returns a new, empty ObservableString on every invoke.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import org.lantadex.knowledgecoterie.databinding.ObservableString

internal object CloudViewModelKeyword : () -> ObservableString {
    override fun invoke(): ObservableString {
        return ObservableString()
    }
}
