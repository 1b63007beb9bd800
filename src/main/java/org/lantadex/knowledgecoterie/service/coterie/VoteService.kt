/*
 * Declares the Retrofit calls for coterie votes: a paged GET of vote statistics and a form POST
 * that adds a vote for a knowledge item. The token, language and API version arguments default to
 * values read from App each time a call is made, so callers usually pass only ids.
 */
package org.lantadex.knowledgecoterie.service.coterie

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.VoteStatisticsList
import org.lantadex.knowledgecoterie.model.Results

interface VoteService {
    /**
     * Retrofit leaves out a null coterieId query. Paging starts at page 1 with 50 rows per page
     * unless the caller overrides it.
     */
    @GET("api/coterie/vote/statistic")
    suspend fun statistic(
        @Query("coterieId") coterieId: Long?,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 50,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<VoteStatisticsList.VoteStatisticsPaging>


    @FormUrlEncoded
    @POST("api/coterie/vote/add")
    suspend fun add(
        @Field("knowledgeId") knowledgeId: Long,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>
}
