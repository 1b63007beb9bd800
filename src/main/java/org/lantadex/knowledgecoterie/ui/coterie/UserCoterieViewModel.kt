package org.lantadex.knowledgecoterie.ui.coterie

import androidx.lifecycle.ViewModel
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.UserCoterieList
import org.lantadex.knowledgecoterie.loader.SourceListLoader

class UserCoterieViewModel : ViewModel() {
    var userId = 0L

    /**
     * 1: selection mode; any other value browses the user's coteries.
     */
    var filter = 0

    private val dao by lazy { App.db.userCoterieListDao() }

    /**
     * Built on first use, after the screen has set userId.
     */
    val dataLoader by lazy {
        object : SourceListLoader<UserCoterieList>(this) {
            override suspend fun load() = App.coterieService.listByUser(userId)

            override fun source() = dao.findByUserId(userId)

            override suspend fun delete() {
                dao.delete(userId)
            }

            override suspend fun saveForeach(entry: UserCoterieList) {
                entry.userId = userId
                dao.replace(arrayOf(entry))
            }
        }
    }
}
