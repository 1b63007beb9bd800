package org.lantadex.knowledgecoterie.dao;

import c.n.a1;

import g.b0.d_2;
import g.x;

import org.lantadex.knowledgecoterie.entity.AnswerHistory;

public interface AnswerHistoryDao{

     Object insert(AnswerHistory[] entities,  d_2<? super x> continuation);

     Object replace(AnswerHistory[] entities,  d_2<? super x> continuation);

     Object delete(long userId,  d_2<? super x> continuation);

     Object delete(AnswerHistory[] entities,  d_2<? super x> continuation);

     /**
      * Paged lookup where the title acts as a prefix; a null title matches no rows.
      */
     a1<Integer, AnswerHistory> find(long userId,  String knowledgeTitle);
}
