/*
 * Declares a Retrofit GET for the app's poster list, parsed into PosterList items. The language
 * header and apiVer query default from App.
 */
package org.lantadex.knowledgecoterie.service.basics

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.PosterList
import org.lantadex.knowledgecoterie.model.Results
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface PosterService {
  // 获取应用海报
  @GET("api/poster/app")
  suspend fun app(
    @Header("Accept-Language") language: String = App.app.language,
    @Query("apiVer") apiVer: String = App.API_VER
  ): Results<List<PosterList>>
}
