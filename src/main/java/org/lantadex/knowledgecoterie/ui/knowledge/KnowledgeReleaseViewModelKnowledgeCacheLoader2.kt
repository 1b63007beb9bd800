/*
 * Builds a LocalDataLoader that reads the current user's KnowledgeCache for the view model's
 * coterie from the DAO. In onDataChanged it copies the cached fields, content and exercises into
 * the view model, and createValue supplies a blank KnowledgeCache.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.cache.KnowledgeCache
import org.lantadex.knowledgecoterie.loader.LocalDataLoader

internal class KnowledgeReleaseViewModelKnowledgeCacheLoader2(
    private val viewModel: KnowledgeReleaseViewModel,
) : () -> LocalDataLoader<KnowledgeCache> {
    override fun invoke() = object : LocalDataLoader<KnowledgeCache>(viewModel) {
        override fun source() = App.knowledgeCacheDao.findById(App.app.userId, viewModel.coterieId)

        override fun onDataChanged(data: KnowledgeCache) {
            with(viewModel) {
                title = data.title
                introduction = data.introduction
                cloudId = data.cloudId
                imageUrl = data.imageUrl
                imageWidth = data.imageWidth
                imageHeight = data.imageHeight
                openState = data.openState
                vote = data.vote
                // Clearing before addAll makes the cached list replace the old content instead of
                // being appended to it.
                content.clear()
                content.addAll(data.getContentList())
                currentGroupId = 1
                // The map is rebuilt keyed by groupId, so if two cached exercises share a groupId,
                // the later one wins.
                exerciseMap.clear()
                for (json in data.getExerciseList()) {
                    exerciseMap[json.groupId] = json
                }
                changeCurrentGroupId(1)
            }
        }

        override fun createValue() = KnowledgeCache()
    }
}
