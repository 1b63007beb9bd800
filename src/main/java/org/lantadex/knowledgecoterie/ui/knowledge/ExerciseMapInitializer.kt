/*
 * Supplies a new empty map from Int keys to ExerciseJson on every invoke.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.entity.json.ExerciseJson

internal object ExerciseMapInitializer : Function0<MutableMap<Int, ExerciseJson>> {
    override fun invoke(): MutableMap<Int, ExerciseJson> {
        return mutableMapOf()
    }
}
