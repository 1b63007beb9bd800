/*
 * Declares the Retrofit call that fetches the area list. The language header and apiVer query
 * default to values from App, so callers usually pass no arguments.
 */
package org.lantadex.knowledgecoterie.service.basics

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.AreaList
import org.lantadex.knowledgecoterie.model.Results
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface AreaService {
  // 获取区域列表
  @GET("api/area/list")
  suspend fun list(
    @Header("Accept-Language") language: String = App.app.language,
    @Query("apiVer") apiVer: String = App.API_VER
  ): Results<List<AreaList>>
}
