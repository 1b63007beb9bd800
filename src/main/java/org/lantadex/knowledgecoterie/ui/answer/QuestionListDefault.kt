/*
 * Factory that returns a new, empty, mutable question list each time it is invoked.
 */
package org.lantadex.knowledgecoterie.ui.answer

import org.lantadex.knowledgecoterie.entity.json.QuestionJson

internal object QuestionListDefault : () -> MutableList<QuestionJson> {
    override fun invoke(): MutableList<QuestionJson> {
        return ArrayList()
    }
}
