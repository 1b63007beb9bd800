/*
 * Supplies a new empty Int-to-Boolean map for the cached per-group answered flags.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

//对应groupId是否回答的缓存数据
internal object HasAnswerCacheGroupMapInitializer : Function0<MutableMap<Int, Boolean>> {
    override fun invoke(): MutableMap<Int, Boolean> {
        return mutableMapOf()
    }
}
