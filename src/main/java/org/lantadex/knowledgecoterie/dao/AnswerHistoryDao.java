package org.lantadex.knowledgecoterie.dao;

import androidx.paging.PagingSource;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import org.lantadex.knowledgecoterie.entity.AnswerHistory;

public interface AnswerHistoryDao{

     Object insert(AnswerHistory[] entities,  Continuation<? super Unit> continuation);

     Object replace(AnswerHistory[] entities,  Continuation<? super Unit> continuation);

     Object delete(long userId,  Continuation<? super Unit> continuation);

     Object delete(AnswerHistory[] entities,  Continuation<? super Unit> continuation);

     /**
      * Paged lookup where the title acts as a prefix; a null title matches no rows.
      */
     PagingSource<Integer, AnswerHistory> find(long userId,  String knowledgeTitle);
}
