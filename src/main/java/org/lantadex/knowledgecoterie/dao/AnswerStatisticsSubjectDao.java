package org.lantadex.knowledgecoterie.dao;

import c.n.a1;

import g.b0.d_2;
import g.x;

import org.lantadex.knowledgecoterie.entity.AnswerStatisticsSubject;

/**
 * delete(long) removes all rows sharing a knowledgeId, while delete(array) matches each row by id
 * only.
 */
public interface AnswerStatisticsSubjectDao {

  Object replace(AnswerStatisticsSubject[] answers, d_2<? super x> continuation);

  Object insert(AnswerStatisticsSubject[] answers, d_2<? super x> continuation);

  Object delete(AnswerStatisticsSubject[] answers, d_2<? super x> continuation);

  Object delete(long knowledgeId, d_2<? super x> continuation);

  a1<Integer, AnswerStatisticsSubject> find(long knowledgeId);
}
