package org.lantadex.knowledgecoterie.dao;

import androidx.lifecycle.LiveData;

import g.b0.d_2;
import g.x;

import java.util.List;

import org.lantadex.knowledgecoterie.entity.AnswerInfo;

public interface AnswerInfoDao{

     Object insert(AnswerInfo[] entities,  d_2<? super x> continuation);

     Object replace(AnswerInfo[] entities,  d_2<? super x> continuation);

     /**
      * List overload of replace, for callers that already hold a List rather than an array.
      */
     Object replace(List<org.lantadex.knowledgecoterie.entity.AnswerInfo> entities,  d_2<? super x> continuation);

     Object delete(long userId,  d_2<? super x> continuation);

     Object delete(AnswerInfo[] entities,  d_2<? super x> continuation);

     LiveData<List<AnswerInfo>> findByUser(long userId, long knowledgeId);

     LiveData<List<AnswerInfo>> findBySubject(long knowledgeId, int status);

     /**
      * Suspending lookup of a single answer, narrowed by cloudId, userId and status together.
      */
     Object findById(long cloudId, long userId, int status,  d_2<? super AnswerInfo> continuation);
}
