/*
 * Supplies a new empty Int-to-Boolean map for per-group answered flags.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

//对应groupId是否回答的数据
internal object HasAnswerGroupMapInitializer : Function0<MutableMap<Int, Boolean>> {
    override fun invoke(): MutableMap<Int, Boolean> {
        return mutableMapOf()
    }
}
