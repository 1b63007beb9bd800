package org.lantadex.knowledgecoterie.service.coterie

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.CoterieInfo
import org.lantadex.knowledgecoterie.entity.UserCoterieList
import org.lantadex.knowledgecoterie.model.Results
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * <pre>
 *     <i>  圈子服务 </i>
 * </pre>
 */
interface CoterieService {

    /**
     * 获取用户加入的圈子列表
     */
    @GET("api/coterie/info/list_by_user")
    suspend fun listByUser(
        @Query("userId") userId: Long,
        @Query("flag") flag: Int = 0,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") api_ver: String = App.API_VER
    ): Results<List<UserCoterieList>>

    /**
     * 获取圈子列表
     */
    @GET("api/coterie/info/list")
    suspend fun list(
        @Query("id") id: Long? = null,
        @Query("updateTime") updateTime: Long? = null,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") api_ver: String = App.API_VER
    ): Results<List<CoterieInfo>>

    /**
     * 获取圈子详情
     * @param id 圈子id
     */
    @GET("api/coterie/info/{id}")
    suspend fun getById(
        @Path("id") id: Long?,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") api_ver: String = App.API_VER
    ): Results<CoterieInfo>

    /**
     * 设置重置未读数量
     * @param id 圈子id
     */
    @FormUrlEncoded
    @POST("api/coterie/info/reset_no_read")
    suspend fun resetNoRead(
        @Field("id") id: Long,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") api_ver: String = App.API_VER
    ): Results<Any>

    /**
     * 创建圈子
     * @param name 圈子名称
     * @param cloudId 圈子网盘id
     * @param head 圈子头像
     * @param introduction 圈子介绍
     * @param groupId 群id
     */
    @FormUrlEncoded
    @POST("api/coterie/info/create")
    suspend fun create(
        @Field("name") name: String,
        @Field("cloudId") cloudId: Long? = null,
        @Field("head") head: String? = null,
        @Field("introduction") introduction: String? = null,
        @Field("groupId") groupId: Long? = null,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") api_ver: String = App.API_VER
    ): Results<Any>

    /**
     * 解散圈子
     * @param id 圈子id
     */
    @FormUrlEncoded
    @POST("api/coterie/info/dismiss")
    suspend fun dismiss(
        @Field("id") id: Long?,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") api_ver: String = App.API_VER
    ): Results<Any>

    /**
     * 圈子设置
     */
    @FormUrlEncoded
    @POST("api/coterie/info/setting")
    suspend fun setting(
        @Field("id") id: Long?,
        @FieldMap map: Map<String,String>,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") api_ver: String = App.API_VER
    ): Results<Any>

}
