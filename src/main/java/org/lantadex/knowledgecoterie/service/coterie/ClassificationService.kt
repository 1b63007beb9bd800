/*
 * Declares Retrofit calls that read and edit a coterie's classification tree: fetch the whole
 * tree, add a node under an optional parent, rename, move a node relative to a target, and delete.
 * Each call sends the token and language read from App.app at call time and the apiVer query.
 */
package org.lantadex.knowledgecoterie.service.coterie

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.ClassificationTree
import org.lantadex.knowledgecoterie.model.Results
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ClassificationService {
    @GET("api/coterie/classification/tree")
    suspend fun tree(
        @Query("coterieId") coterieId: Long?,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVersion: String = App.API_VER
    ): Results<List<ClassificationTree>>

    /**
     * A null parentId is dropped from the form, so no parent is sent. The created node comes back
     * as a ClassificationTree.
     */
    @POST("api/coterie/classification/add")
    @FormUrlEncoded
    suspend fun add(
        @Field("coterieId") coterieId: Long?,
        @Field("name") name: String,
        @Field("parentId") parentId: Long? = null,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVersion: String = App.API_VER
    ): Results<ClassificationTree>

    /**
     * Both id and name are sent as form fields. A null id is left out of the body.
     */
    @POST("api/coterie/classification/rename")
    @FormUrlEncoded
    suspend fun rename(
        @Field("id") id: Long?,
        @Field("name") name: String,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVersion: String = App.API_VER
    ): Results<Any>

    /**
     * @param[type] Int 移动的类型
     *  - 0： classificationId移动到targetId上面（已从原classification中删除了，需要在targetId的位置添加classificationId）
     *  - 2： classificationId移动到targetId的子节点顺位0（已从原classification中删除了，需要在targetId的位置添加classificationId）
     */
    @POST("api/coterie/classification/move")
    @FormUrlEncoded
    suspend fun move(
        @Field("id") classificationId: Long?,
        @Field("targetId") targetId: Long? = null,
        @Field("type") type: Int = 0,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVersion: String = App.API_VER
    ): Results<Any>

    /**
     * Deletion here takes a single id, while comment deletion takes a list of ids.
     */
    @POST("api/coterie/classification/delete")
    @FormUrlEncoded
    suspend fun delete(
        @Field("id") classificationId: Long?,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVersion: String = App.API_VER
    ): Results<Any>
}
