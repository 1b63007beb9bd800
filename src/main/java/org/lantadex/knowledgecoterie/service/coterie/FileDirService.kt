/*
 * Declares the coterie file-and-folder calls as suspending Retrofit requests: listing a folder,
 * creating, renaming, deleting and moving entries, recording an upload and changing an entry's
 * extra info. Each call resolves to a Results wrapper that the caller unpacks; only list carries
 * typed data (a list of CloudFileList), and every other call returns Results of Any. Upload sends
 * only form fields such as url, thumb and length, so the file content must already be stored
 * elsewhere before upload is called. No state is held here, and the calls have no required order,
 * though a parentId or targetId passed in is usually an id returned by an earlier list.
 */
package org.lantadex.knowledgecoterie.service.coterie

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.CloudFileList
import org.lantadex.knowledgecoterie.model.Results
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every method ends with the same three defaulted parameters: the X-Token and Accept-Language
 * headers and the apiVer query. Kotlin evaluates a default expression on each call, so
 * App.app.token is read when the request is made, and a token that changes after login applies to
 * the next call. Retrofit leaves out a form field whose value is null, so create(name = "a") sends
 * no parentId or groupId. A LongArray idList is sent as one repeated idList field per element, and
 * an empty array sends no idList field at all.
 */
interface FileDirService {

    /**
     * 获取文件列表
     * @param parentId 父文件夹id
     * @param type 文件类型
     * @param groupId 群组id
     */
    @GET("api/coterie/file/list")
    suspend fun list(
        @Query("parentId") parentId: Long? = null,
        @Query("type") type: Int = 0,
        @Query("groupId") groupId: Long? = null,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") api_ver: String = App.API_VER
    ): Results<List<CloudFileList>>

    /**
     * 创建文件夹
     * @param name 文件夹名称
     * @param parentId 父文件夹id
     * @param groupId 群id
     */
    @FormUrlEncoded
    @POST("api/coterie/file/create")
    suspend fun create(
        @Field("name") name: String,
        @Field("parentId") parentId: Long? = null,
        @Field("groupId") groupId: Long? = null,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") api_ver: String = App.API_VER
    ): Results<Any>

    /**
     * 重命名
     * @param id 文件id
     * @param name 名称
     */
    @FormUrlEncoded
    @POST("api/coterie/file/rename")
    suspend fun rename(
        @Field("id") id: Long?,
        @Field("name") name: String,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") api_ver: String = App.API_VER
    ): Results<Any>

    /**
     * 删除文件
     * @param idList 文件夹id列表
     */
    @FormUrlEncoded
    @POST("api/coterie/file/delete")
    suspend fun delete(
        @Field("idList") idList: LongArray,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") api_ver: String = App.API_VER
    ): Results<Any>

    /**
     * 移动文件
     * @param idList 文件夹id列表
     * @param targetId 目标id
     */
    @FormUrlEncoded
    @POST("api/coterie/file/move")
    suspend fun move(
        @Field("idList") idList: LongArray,
        @Field("targetId") targetId: Long? = null,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") api_ver: String = App.API_VER
    ): Results<Any>

    /**
     * 群文件夹 上传文件
     * @param name 文件名称
     * @param parentId 父文件夹id
     * @param groupId 圈子id，群id
     * @param cloudId	网盘id
     * @param url 上传成功的文件路径地址
     * @param thumb 缩略图链接
     * @param length 文件大小
     * @param ext 扩展信息
     * @param modifiedTime 修改时间
     */
    @FormUrlEncoded
    @POST("api/coterie/file/upload")
    suspend fun upload(
        @Field("name") name: String? = null,
        @Field("parentId") parentId: Long? = null,
        @Field("groupId") groupId: Long? = null,
        @Field("cloudId") cloudId: Long? = null,
        @Field("url") url: String? = null,
        @Field("thumb") thumb: String? = null,
        @Field("length") length: Long? = null,
        @Field("ext") ext: String? = null,
        @Field("modifiedTime") modifiedTime: Long? = App.app.now(),
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") api_ver: String = App.API_VER
    ): Results<Any>

    /**
     * 修改文件额外信息
     * @param id 文件id
     * @param ext 扩展信息
     */
    @FormUrlEncoded
    @POST("api/coterie/file/ext/modify")
    suspend fun extModify(
        @Field("id") id: Long ?= null,
        @Field("ext") ext: String?= null,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") api_ver: String = App.API_VER
    ): Results<Any>

}
