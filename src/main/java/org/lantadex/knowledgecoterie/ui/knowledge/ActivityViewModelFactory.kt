/*
 * Supplies the activity's default ViewModel factory through a no-argument function, reading it
 * from the activity only when the function is invoked.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
