/*
 * Writes rows through App's DAOs and reads them back: a coterie by id, vote, region and history
 * rows through paging sources, and login caches with one current row. Each paging check first
 * refreshes the invalidation tracker's versions on an IO thread. It then loads one refresh page
 * and casts it to a Page, so an error or invalid result fails the cast.
 */
package org.lantadex.knowledgecoterie.database

import androidx.paging.PagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.CoterieInfo
import org.lantadex.knowledgecoterie.entity.KnowledgeHistory
import org.lantadex.knowledgecoterie.entity.RegionList
import org.lantadex.knowledgecoterie.entity.VoteStatisticsList
import org.lantadex.knowledgecoterie.entity.cache.LoginCache
import org.lantadex.knowledgecoterie.util.AESCrypt
import org.lantadex.knowledgecoterie.AppTestRunner

/** Rows written through the DAOs read back from the "sys_db" database that App opens. */
@RunWith(AppTestRunner::class)
class SysDatabaseTest {
    @Test
    fun rowsReadBack() = runBlocking {
        val db = App.db

        db.coterieInfoDao().replace(CoterieInfo().apply { id = 7; userId = 3; name = "Math"; top = 1 })
        assertEquals("Math", db.coterieInfoDao().findById(7, 3)?.name)

        // Two rows with coterie ids 7 and 8: find(7) must yield only "a", so the source filters by
        // coterie.
        db.voteStatisticsListDao().replace(arrayOf(
            VoteStatisticsList().apply { id = 1; title = "a"; count = 2; coterieId = 7 },
            VoteStatisticsList().apply { id = 2; title = "b"; coterieId = 8 }))
        // Deliver the invalidation of the write now, so it cannot reach the new paging source.
        withContext(Dispatchers.IO) { db.invalidationTracker.refreshVersionsSync() }
        // A Refresh with a null key asks for the first page, up to ten rows, without placeholders.
        val page = db.voteStatisticsListDao().find(7).load(PagingSource.LoadParams.Refresh(null, 10, false))
        assertEquals(listOf("a"), (page as PagingSource.LoadResult.Page).data.map { it.title })

        db.loginCacheDao().saveToCurrent(LoginCache().apply { phone = "86-1"; password = AESCrypt.encrypt("secret") })
        assertEquals("secret", AESCrypt.decrypt(db.loginCacheDao().findCurrent()!!.password!!))
        // The test expects a second saveToCurrent to leave exactly one current row, the one with
        // the new phone "86-2".
        db.loginCacheDao().saveToCurrent(LoginCache().apply { phone = "86-2" })
        assertEquals(listOf("86-2"), db.loginCacheDao().findAll().filter { it.current == 1 }.map { it.phone })
    }

    @Test
    fun regionDeleteByIdRemovesThatRow() = runBlocking {
        val db = App.db
        db.regionListDao().replace(RegionList().apply { id = 1; name = "Beijing"; parentId = 0 },
            RegionList().apply { id = 2; name = "Haidian"; parentId = 1 })
        // Deleting id 1 removes the one row with parentId 0, while the row with id 2 stays under
        // parentId 1, so the top-level page must be empty.
        db.regionListDao().delete(1L)
        withContext(Dispatchers.IO) { db.invalidationTracker.refreshVersionsSync() }
        val top = db.regionListDao().findByParentId(0, "%").load(PagingSource.LoadParams.Refresh(null, 10, false))
        assertEquals(listOf<String>(), (top as PagingSource.LoadResult.Page).data.map { it.name })
    }

    @Test
    fun historyListsTheLatestViewFirst() = runBlocking {
        val db = App.db
        // User 5 viewed "a" at 100 and "b" at 200, so find(5, "") must list "b" first, the larger
        // browseTime.
        db.knowledgeHistoryDao().replace(KnowledgeHistory().apply { userId = 5; knowledgeId = 1; browseTime = 100; knowledgeTitle = "a" },
            KnowledgeHistory().apply { userId = 5; knowledgeId = 2; browseTime = 200; knowledgeTitle = "b" })
        withContext(Dispatchers.IO) { db.invalidationTracker.refreshVersionsSync() }
        val page = db.knowledgeHistoryDao().find(5, "").load(PagingSource.LoadParams.Refresh(null, 10, false))
        assertEquals(listOf("b", "a"), (page as PagingSource.LoadResult.Page).data.map { it.knowledgeTitle })
    }
}
