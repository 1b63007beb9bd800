/*
 * Declares Retrofit calls for comments on a knowledge item: paged listing, posting a comment, and
 * batch calls that like, delete or set the carefullyChosen flag on a set of comments. Each call
 * sends the token and language read from App.app at call time and the apiVer query.
 */
package org.lantadex.knowledgecoterie.service.coterie

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.CommentList
import org.lantadex.knowledgecoterie.model.Paging
import org.lantadex.knowledgecoterie.model.Results
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CommentService {

    /**
     * type is sent as given and defaults to 0. Results come 50 per page, starting from page 1.
     */
    @GET("api/coterie/comment/list")
    suspend fun list(
        @Query("knowledgeId") knowledgeId: Long?,
        @Query("type") type: Int = 0,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 50,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVersion: String = App.API_VER
    ): Results<Paging<CommentList>>

    @POST("api/coterie/comment/release")
    @FormUrlEncoded
    suspend fun release(
        @Field("knowledgeId") knowledgeId: Long?,
        @Field("content") content: String,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVersion: String = App.API_VER
    ): Results<Any>

    /**
     * Retrofit sends one idList field per array element, so ids 3 and 7 become idList=3&idList=7,
     * and an empty array sends no idList at all. likes defaults to 1.
     */
    @POST("api/coterie/comment/likes")
    @FormUrlEncoded
    suspend fun likes(
        @Field("idList") idList: LongArray,
        @Field("likes") likes: Int = 1,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVersion: String = App.API_VER
    ): Results<Any>

    /**
     * Uses the same repeated idList encoding as likes.
     */
    @POST("api/coterie/comment/delete")
    @FormUrlEncoded
    suspend fun delete(
        @Field("idList") idList: LongArray,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVersion: String = App.API_VER
    ): Results<Any>
    
    /**
     * Uses the same repeated idList encoding, with carefullyChosen defaulting to 1.
     */
    @POST("api/coterie/comment/carefully_chosen")
    @FormUrlEncoded
    suspend fun setPublic(
        @Field("idList") idList: LongArray,
        @Field("carefullyChosen") carefullyChosen: Int = 1,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVersion: String = App.API_VER
    ): Results<Any>
}
