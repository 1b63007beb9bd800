/*
 * Applies a like or unlike to the model's local flag and counter, then signals completion.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

internal suspend inline fun KnowledgeInfoViewModel.likesLocal(like: Int, crossinline complete: () -> Unit) {
    // Only 1 counts as a like; any other value unlikes, e.g. count 5 with like 0 becomes 4.
    if (like == 1) {
        hasLikes = true
        likesCount++
    } else {
        hasLikes = false
        likesCount--
    }
    complete()
}
