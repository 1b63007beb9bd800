package org.lantadex.knowledgecoterie.dao;

import c.n.a1;

import g.b0.d_2;
import g.x;

import org.lantadex.knowledgecoterie.entity.UserCoterieList;

public interface UserCoterieListDao {
    /**
     * Pages of rows for one user. delete has two overloads, one taking a userId and one taking
     * given rows.
     */
    public a1<Integer, UserCoterieList> findByUserId(long userId);

    public abstract Object replace(UserCoterieList[] userCoterieList, d_2<? super x> continuation);

    public abstract Object insert(UserCoterieList[] userCoterieList, d_2<? super x> continuation);

    public abstract Object delete(long userId, d_2<? super x> continuation);

    public abstract Object delete(UserCoterieList[] userCoterieList, d_2<? super x> continuation);

}
