package org.lantadex.knowledgecoterie.dao;

import c.n.a1;

import g.b0.d_2;
import g.x;

import java.util.Collection;

import org.lantadex.knowledgecoterie.entity.AreaList;

public interface AreaListDao {

  Object insert(AreaList[] areaLists, d_2<? super x> continuation);

  Object replace(AreaList[] areaLists, d_2<? super x> continuation);

  Object replace(Collection<AreaList> areaLists, d_2<? super x> continuation);

  Object delete(AreaList[] areaLists, d_2<? super x> continuation);

  Object deleteAll(d_2<? super x> continuation);

  Object findByCode(String code, d_2<? super AreaList> continuation);

  /**
   * Unlike the other members, findAll takes no continuation and returns its result directly.
   */
  a1<Integer, AreaList> findAll(String keyword);
}
