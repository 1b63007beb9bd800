/*
 * Declares Retrofit GETs for regions, one as a flat list and one as a tree. Both send the language
 * header and apiVer, defaulted from App.
 */
package org.lantadex.knowledgecoterie.service.basics

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.RegionList
import org.lantadex.knowledgecoterie.model.Results
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * A null parentId is left out of the request, and tree returns its body untyped as Results<Any>.
 */
interface RegionService {
  // 获取区域列表
  @GET("api/region/list")
  suspend fun list(
    @Query("parentId") parentId: Long? = null,
    @Header("Accept-Language") language: String = App.app.language,
    @Query("apiVer") apiVer: String = App.API_VER
  ): Results<List<RegionList>>

  // 获取区域列表（树）
  @GET("api/region/tree")
  suspend fun tree(
    @Header("Accept-Language") language: String = App.app.language,
    @Query("apiVer") apiVer: String = App.API_VER
  ): Results<Any>
}
