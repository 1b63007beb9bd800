/*
 * Declares the Retrofit calls for a group's file tree: list a folder, create, delete, rename,
 * move, change an extension, and record an uploaded file. Each call sends the token and
 * Accept-Language headers plus an apiVer query, with defaults read from App when the call is made.
 * Retrofit leaves out null @Field and @Query values, so an optional argument left as null is
 * simply not sent. Every POST is form-encoded, which @Field needs.
 */
package org.lantadex.knowledgecoterie.service.group

import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Field
import retrofit2.http.Query

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.CloudFileList
import org.lantadex.knowledgecoterie.model.Results

interface GroupFileService {
    /**
     * If parentId is null, no parentId is sent. The type value is sent as given and defaults to 0.
     */
    @GET("api/group/file/list")
    suspend fun list(
        @Query("groupId") groupId: Long?,
        @Query("parentId") parentId: Long? = null,
        @Query("type") type: Int = 0,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<List<CloudFileList>>

    @FormUrlEncoded
    @POST("api/group/file/create")
    suspend fun create(
        @Field("groupId") groupId: Long?,
        @Field("name") name: String,
        @Field("parentId") parentId: Long? = null,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>

    /**
     * Retrofit adds one idList field per array element, so longArrayOf(3, 7) sends
     * idList=3&idList=7. An empty array sends no ids.
     */
    @FormUrlEncoded
    @POST("api/group/file/delete")
    suspend fun delete(
        @Field("idList") idList: LongArray,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>

    /**
     * Both fields default to null and are then left out, so a call that gives neither sends only
     * the headers and apiVer.
     */
    @FormUrlEncoded
    @POST("api/group/file/rename")
    suspend fun rename(
        @Field("id") id: Long? = null,
        @Field("name") name: String? = null,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>

    /**
     * A null targetId means the request carries no targetId field at all.
     */
    @FormUrlEncoded
    @POST("api/group/file/move")
    suspend fun move(
        @Field("idList") idList: LongArray,
        @Field("targetId") targetId: Long? = null,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>

    @FormUrlEncoded
    @POST("api/group/file/ext/modify")
    suspend fun extModify(
        @Field("id") id: Long? = null,
        @Field("ext") ext: String? = null,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>

    /**
     * The default for modifiedTime runs App.app.now() on each call. thumb, ext and a null
     * parentId, cloudId or length are left out of the body when unset.
     */
    @FormUrlEncoded
    @POST("api/group/file/upload")
    suspend fun upload(
        @Field("groupId") groupId: Long?,
        @Field("name") name: String,
        @Field("parentId") parentId: Long? = null,
        @Field("cloudId") cloudId: Long?,
        @Field("url") url: String,
        @Field("thumb") thumb: String? = null,
        @Field("length") length: Long?,
        @Field("ext") ext: String? = null,
        @Field("modifiedTime") modifiedTime: Long? = App.app.now(),
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>
}
