package org.lantadex.knowledgecoterie.dao;

import c.n.a1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.lantadex.knowledgecoterie.entity.AnswerStatisticsPerson;

public interface AnswerStatisticsPersonDao {
    /**
     * The result is keyed by Integer; callers get an a1 for the given knowledge id.
     */
    a1<Integer, AnswerStatisticsPerson> find(long knowledgeId);

    Object replace(AnswerStatisticsPerson[] entity, Continuation<? super Unit> continuation);

    Object insert(AnswerStatisticsPerson[] entity, Continuation<? super Unit> continuation);

    Object delete(AnswerStatisticsPerson[] entity, Continuation<? super Unit> continuation);

    /**
     * Overload deletes by knowledge id rather than by entities.
     */
    Object delete(long knowledgeId, Continuation<? super Unit> continuation);
}
