/*
 * Adapts a Kotlin lambda into a View click listener, forwarding the clicked view.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.view.View

internal class ViewClickAdapter(private val callback: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        callback(v)
    }
}
