package org.lantadex.knowledgecoterie.dao;

import androidx.lifecycle.LiveData;

import androidx.paging.PagingSource;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.lantadex.knowledgecoterie.entity.KnowledgeInfo;

/**
 * Access to KnowledgeInfo rows; find builds its query at run time and hands it to doFind.
 */
public interface KnowledgeInfoDao {
    Object replace(KnowledgeInfo[] coterieKnowledge,
                   Continuation<? super Unit> completion);

    Object delete(KnowledgeInfo[] knowledgeInfo, Continuation<? super Unit> completion);

    Object deleteById(long knowledgeID, Continuation<? super Unit> completion);

    PagingSource<Integer, KnowledgeInfo> doFind(SupportSQLiteQuery queryStatement);

    public PagingSource<Integer, KnowledgeInfo> find(long userId, int sort);

    Object delete(long userId, Continuation<? super Unit> continuation);

    LiveData<KnowledgeInfo> findById(long knowledgeId);

    /**
     * Static body for find, taking the DAO explicitly.
     */
    final class DefaultImpls {
        public static PagingSource<Integer, KnowledgeInfo> find(KnowledgeInfoDao dao, long userId, int sort) {
            StringBuilder queryStatement = new StringBuilder("select * from KnowledgeInfo where coterieId = ?");

            // Sorts 0 and 1 both order by releaseTime. Any value outside 0 to 6 appends nothing,
            // leaving row order up to SQLite.
            switch (sort) {
                case 0:
                case 1:
                    queryStatement.append(" order by releaseTime desc ");
                    break;
                case 2:
                    queryStatement.append(" order by likesCount desc ");
                    break;
                case 4:
                    queryStatement.append(" order by commentCount desc ");
                    break;
                case 3:
                    queryStatement.append(" order by readCount desc ");
                    break;
                case 5:
                    queryStatement.append(" order by shareCount desc ");
                    break;
                case 6:
                    queryStatement.append(" order by voteCount desc ");
                    break;
            }

            // The query is assembled as raw SQL because a column name in ORDER BY cannot be passed
            // as a bound parameter; only the value in the WHERE clause is bound.
            return dao.doFind(new SimpleSQLiteQuery(queryStatement.toString(), new Object[]{userId}));
        }
    }
}
