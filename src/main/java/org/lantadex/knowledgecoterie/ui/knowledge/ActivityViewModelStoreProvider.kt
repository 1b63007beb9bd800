/*
 * Hands out the activity's ViewModelStore through a no-argument function, fetching it from the
 * activity each time it is invoked.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
