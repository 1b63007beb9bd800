/*
 * Declares the Room DAO contract for UserCoterieList rows: a paged lookup by userId plus suspend
 * writes, seen from Java as methods that take a Continuation and return Object, with delete
 * overloaded for a userId or an entity array.
 */
package org.lantadex.knowledgecoterie.dao;

import androidx.paging.PagingSource;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import org.lantadex.knowledgecoterie.entity.UserCoterieList;

public interface UserCoterieListDao {
    public PagingSource<Integer, UserCoterieList> findByUserId(long userId);

    public abstract Object replace(UserCoterieList[] userCoterieList, Continuation<? super Unit> continuation);

    public abstract Object insert(UserCoterieList[] userCoterieList, Continuation<? super Unit> continuation);

    public abstract Object delete(long userId, Continuation<? super Unit> continuation);

    public abstract Object delete(UserCoterieList[] userCoterieList, Continuation<? super Unit> continuation);

}
