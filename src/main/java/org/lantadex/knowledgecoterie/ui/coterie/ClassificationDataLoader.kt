package org.lantadex.knowledgecoterie.ui.coterie

import androidx.lifecycle.ViewModel
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.ClassificationTree
import org.lantadex.knowledgecoterie.loader.TreeSourceLoader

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

    override suspend fun load() = App.classificationService.tree(model.coterieId.get())

    override suspend fun delete() {
        App.classificationTreeDao.delete(model.coterieId.get())
    }

    override suspend fun saveForeach(item: ClassificationTree) {
        item.coterieId = model.coterieId.get()
        item.parentId = item.parentId ?: 0
        item.hasChild = !item.children.isNullOrEmpty()
        item.sortIndex = 1
        val back = ClassificationTree()
        back.id = model.atomic.decrementAndGet()
        back.name = item.name
        back.parentId = item.id
        back.coterieId = item.coterieId
        App.classificationTreeDao.replace(item, back)
        super.saveForeach(item)
    }
}
