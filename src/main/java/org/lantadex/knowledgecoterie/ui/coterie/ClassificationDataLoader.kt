package org.lantadex.knowledgecoterie.ui.coterie

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.yield
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.ClassificationTree
import org.lantadex.knowledgecoterie.loader.TreeSourceLoader
import org.lantadex.knowledgecoterie.model.Results

/**
 * 分类树加载器: the server's tree is stored flat (top-level rows under parentId 0), and each level
 * below the top opens with a row of a negative id (-3 and lower) that leads back up.
 */
class ClassificationDataLoader(
    viewModel: ViewModel,
    private val model: ClassificationViewModel,
    lazy: Boolean
) : TreeSourceLoader<ClassificationTree>(viewModel, lazy) {

    override fun source() = App.classificationTreeDao.find(model.coterieId.get(), getParent()?.id ?: 0)

    override suspend fun load(): Results<List<ClassificationTree>> {
        // The first load starts inside TreeSourceLoader's constructor, before model is assigned and
        // before the screen sets the coterie id: it goes on at the main loop's next turn.
        yield()
        return App.classificationService.tree(model.coterieId.get())
    }

    override suspend fun delete() {
        App.classificationTreeDao.delete(model.coterieId.get())
    }

    override suspend fun saveForeach(item: ClassificationTree) {
        item.coterieId = model.coterieId.get()
        item.parentId = item.parentId ?: 0
        item.hasChild = !item.children.isNullOrEmpty()
        item.sortIndex = 1
        val back = ClassificationTree()
        back.id = model.backRowIds.decrementAndGet()
        back.name = item.name
        back.parentId = item.id
        back.coterieId = item.coterieId
        App.classificationTreeDao.replace(item, back)
        super.saveForeach(item)
    }
}
