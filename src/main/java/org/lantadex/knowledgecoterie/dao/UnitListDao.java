package org.lantadex.knowledgecoterie.dao;

import androidx.paging.PagingSource;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import org.lantadex.knowledgecoterie.entity.UnitList;

/**
 * Writes go through replace only, so a row with an existing name is overwritten.
 */
public interface UnitListDao {

    public PagingSource<Integer, UnitList> find();

    public abstract Object replace(UnitList[] unitList, Continuation<? super Unit> continuation);

    public abstract Object delete(UnitList[] unitList, Continuation<? super Unit> continuation);

    public abstract Object deleteAll(Continuation<? super Unit> continuation);
}
