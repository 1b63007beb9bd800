/*
 * Declares the Retrofit calls for a user's group memberships: a GET that lists the groups, and
 * form POSTs that bind or unbind a group by id. Token, language and API version default to values
 * read from App when each call is made.
 */
package org.lantadex.knowledgecoterie.service.group

import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Field
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.GroupList
import org.lantadex.knowledgecoterie.model.Results

interface UserGroupService {
    @GET("api/user/group/list")
    suspend fun list(
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<List<GroupList>>

    /**
     * A null id is dropped from the form body, so the request then carries no id.
     */
    @FormUrlEncoded
    @POST("api/user/group/unbind")
    suspend fun unbind(
        @Field("id") id: Long?,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>

    /**
     * Takes the same single id field as unbind and goes to the bind path. A null id is likewise
     * left out.
     */
    @FormUrlEncoded
    @POST("api/user/group/bind")
    suspend fun bind(
        @Field("id") id: Long?,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>
}
