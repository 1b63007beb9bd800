package org.lantadex.knowledgecoterie.ui.user

import java.util.concurrent.atomic.AtomicLong
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableString
import org.lantadex.knowledgecoterie.databinding.ObservableViewModel
import org.lantadex.knowledgecoterie.entity.RegionList
import org.lantadex.knowledgecoterie.loader.TreeSourceLoader

/**
 * Holds the region search keyword and the tree loader, kept in the activity's ViewModelStore so
 * both survive configuration changes.
 */
class RegionSelectionViewModel : ObservableViewModel() {
    internal val atomic = AtomicLong(0L)

    /**
     * The keyword field is created on first access, one per model instance.
     */
    val keyword: ObservableString by lazy(KeywordProvider.INSTANCE)

    /**
     * Lists the children of the region opened last (top-level regions have parent 0) whose name
     * contains the keyword.
     */
    val dataLoader: TreeSourceLoader<RegionList> = object : TreeSourceLoader<RegionList>(this) {
        override fun source() = App.regionListDao.findByParentId(getParent()?.id ?: 0L, "%${keyword.get()}%")

        override suspend fun load() = App.regionService.list(getParent()?.id)

        override suspend fun save(list: List<RegionList>) {
            val parentId = getParent()?.id ?: 0L
            list.forEach { it.parentId = parentId }
            App.regionListDao.replace(*list.toTypedArray())
        }
    }
}
