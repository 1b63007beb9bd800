package org.lantadex.knowledgecoterie.ui.user

import androidx.lifecycle.SavedStateHandle
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableString
import org.lantadex.knowledgecoterie.databinding.ObservableViewModel
import org.lantadex.knowledgecoterie.entity.UnitList
import org.lantadex.knowledgecoterie.loader.SourceListLoader

/**
 * The typed unit name, which is also the search text: each refresh replaces the stored units with
 * those the server finds for it.
 */
class UnitSelectionViewModel(state: SavedStateHandle) : ObservableViewModel() {
    /** Starts as the name the caller gave (the intent's "unitName", which the activity's default factory hands in). */
    val unitName by lazy { ObservableString(state.get<String>("unitName") ?: "") }

    val dataLoader = object : SourceListLoader<UnitList>(this@UnitSelectionViewModel) {
        override suspend fun load() = App.unitService.search(unitName.get())

        override fun source() = App.unitListDao.find()

        override suspend fun save(list: List<UnitList>) = App.unitListDao.replace(*list.toTypedArray())

        override suspend fun delete() = App.unitListDao.deleteAll()
    }
}
