/*
 * Declares one Retrofit GET for the search list, returned untyped as Results<Any>. The language
 * header and apiVer default from App.
 */
package org.lantadex.knowledgecoterie.service.basics

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.model.Results
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SearchService {
  // 获取搜索列表
  @GET("api/search/list")
  suspend fun list(
    @Header("Accept-Language") language: String = App.app.language,
    @Query("apiVer") apiVer: String = App.API_VER
  ): Results<Any>
}
