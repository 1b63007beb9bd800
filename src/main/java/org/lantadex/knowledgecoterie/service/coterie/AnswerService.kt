/*
 * Declares Retrofit calls for the coterie answer endpoints: submitting and correcting an answer as
 * form fields, querying answer results, per-person and per-subject statistics, and a searchable
 * answer history. Each call reads the token and language from App.app when it is made, unless the
 * caller passes them, and adds the apiVer query. Query filters left null are omitted from the URL.
 */
package org.lantadex.knowledgecoterie.service.coterie

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.AnswerHistory
import org.lantadex.knowledgecoterie.entity.AnswerInfo
import org.lantadex.knowledgecoterie.entity.AnswerStatisticsPerson
import org.lantadex.knowledgecoterie.entity.AnswerStatisticsSubject
import org.lantadex.knowledgecoterie.model.Paging
import org.lantadex.knowledgecoterie.model.Results
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AnswerService {
    /**
     * Results<Any> leaves the response payload untyped.
     */
    @POST("api/coterie/answer/upload")
    @FormUrlEncoded
    suspend fun upload(
        @Field("knowledgeId") knowledgeId: Long,
        @Field("content") content: String,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVersion: String = App.API_VER
    ): Results<Any>

    /**
     * The default limit of Int.MAX_VALUE asks for every matching answer on page 1 in one response
     * instead of paging. Start and end bound the range only when they are set.
     */
    @GET("api/coterie/answer/result")
    suspend fun result(
        @Query("knowledgeId") knowledgeId: Long?,
        @Query("userId") userId: Long? = null,
        @Query("questionId") questionId: Int? = null,
        @Query("start") start: Long? = null,
        @Query("end") end: Long? = null,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = Int.MAX_VALUE,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVersion: String = App.API_VER
    ): Results<Paging<AnswerInfo>>

    /**
     * Retrofit drops a null form field, so with a null userId the body carries only knowledgeId
     * and content.
     */
    @POST("api/coterie/answer/correct")
    @FormUrlEncoded
    suspend fun correct(
        @Field("knowledgeId") knowledgeId: Long,
        @Field("userId") userId: Long?,
        @Field("content") content: String,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVersion: String = App.API_VER
    ): Results<Any>

    /**
     * Person statistics are paged, 50 per page from page 1 by default.
     */
    @GET("api/coterie/answer/statistics_person")
    suspend fun statisticsPerson(
        @Query("knowledgeId") knowledgeId: Long,
        @Query("start") start: Long? = null,
        @Query("end") end: Long? = null,
        @Query("filter") filterNoAnswer: Int = 0,   // 是否过滤掉未答，0不过滤，1过滤
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 50,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVersion: String = App.API_VER
    ): Results<Paging<AnswerStatisticsPerson>>

    /**
     * Unlike statisticsPerson, this call returns a plain list and sends no page or limit.
     */
    @GET("api/coterie/answer/statistics_subject")
    suspend fun statisticsSubject(
        @Query("knowledgeId") knowledgeId: Long?,
        @Query("start") start: Long? = null,
        @Query("end") end: Long? = null,
        @Query("filter") filterNoAnswer: Int = 0,   // 是否过滤掉未答，0不过滤，1过滤
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVersion: String = App.API_VER
    ): Results<List<AnswerStatisticsSubject>>

    /**
     * A null keyword sends no search term, so the history is unfiltered.
     */
    @GET("api/coterie/answer/history")
    suspend fun history(
        @Query("keyword") search: String? = null,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 50,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVersion: String = App.API_VER
    ): Results<Paging<AnswerHistory>>
}
