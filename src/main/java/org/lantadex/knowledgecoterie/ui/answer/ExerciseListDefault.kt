/*
 * Factory that returns a new, empty, mutable exercise list on every call.
 */
package org.lantadex.knowledgecoterie.ui.answer

import org.lantadex.knowledgecoterie.entity.json.ExerciseJson

internal object ExerciseListDefault : () -> MutableList<ExerciseJson> {
    override fun invoke(): MutableList<ExerciseJson> {
        return ArrayList()
    }
}
