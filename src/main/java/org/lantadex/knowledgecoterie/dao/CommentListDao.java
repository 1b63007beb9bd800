package org.lantadex.knowledgecoterie.dao;

import c.n.a1;

import g.b0.d_2;
import g.x;

import org.lantadex.knowledgecoterie.entity.CommentList;

public interface CommentListDao {
    public Object insert(CommentList [] entity, d_2<? super x> co);

    public Object replace(CommentList [] entity, d_2<? super x> co);


    public Object delete(CommentList [] entity, d_2<? super x> co);

    /**
     * Removes all comments of one knowledge item, whereas the array overload matches each
     * comment's id.
     */
    public Object delete(long knowledgeId, d_2<? super x> co);

    public a1<Integer, CommentList> find(long knowledgeId);
}
