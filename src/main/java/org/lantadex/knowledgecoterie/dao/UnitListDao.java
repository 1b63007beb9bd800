package org.lantadex.knowledgecoterie.dao;

import c.n.a1;

import g.b0.d_2;
import g.x;

import org.lantadex.knowledgecoterie.entity.UnitList;

/**
 * Writes go through replace only, so a row with an existing name is overwritten.
 */
public interface UnitListDao {

    public a1<Integer, UnitList> find();

    public abstract Object replace(UnitList[] unitList, d_2<? super x> continuation);

    public abstract Object delete(UnitList[] unitList, d_2<? super x> continuation);

    public abstract Object deleteAll(d_2<? super x> continuation);
}
