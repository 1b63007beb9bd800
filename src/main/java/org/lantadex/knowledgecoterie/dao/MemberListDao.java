package org.lantadex.knowledgecoterie.dao;

import c.n.a1;

import g.x;
import g.b0.d_2;

import org.lantadex.knowledgecoterie.entity.MemberList;

/**
 * Data access for MemberList rows. Results are returned through continuations or as a paged
 * source.
 */
public interface MemberListDao {

    /**
     * Overload that takes a serial value. The next delete takes entity rows instead.
     */
    Object delete(long serial, d_2<? super x> continuation);

    Object delete(MemberList[] memberList, d_2<? super x> continuation);

    /**
     * state is an array, so a single call can match several state values.
     */
    a1<Integer, MemberList> find(long serial, int[] state);

    Object insert(MemberList[] memberList, d_2<? super x> continuation);

    /**
     * Kept separate from insert, which has the same parameters.
     */
    Object replace(MemberList[] memberList, d_2<? super x> continuation);
}
