/*
 * Creates a fresh map holding one ExerciseJson, with an empty questions list, under key 1.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.entity.json.ExerciseJson

internal object KnowledgeReleaseViewModelExerciseMap2 : () -> MutableMap<Int, ExerciseJson> {
    override fun invoke(): MutableMap<Int, ExerciseJson> {
        val map = mutableMapOf<Int, ExerciseJson>()
        val json = ExerciseJson()
        json.questions = mutableListOf()
        // The group id equals its map key, as the cache loader keys entries by groupId.
        json.groupId = 1
        map[1] = json
        return map
    }
}
