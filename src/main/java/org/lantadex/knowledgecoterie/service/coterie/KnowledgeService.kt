package org.lantadex.knowledgecoterie.service.coterie

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.KnowledgeHistory
import org.lantadex.knowledgecoterie.entity.KnowledgeInfo
import org.lantadex.knowledgecoterie.model.Paging
import org.lantadex.knowledgecoterie.model.Results

/**
 * 知识
 */
interface KnowledgeService {
	
	/**
	 * 编辑
	 * @param id                知识id
	 * @param title             知识标题
	 * @param introduction      简介或结论
	 * @param cloudId           附件
	 * @param imageUrl          封面图
	 * @param imageLength       封面图大小
	 * @param imageWidth        封面图宽
	 * @param imageHeight       封面图高
	 * @param content           知识内容
	 * @param exerciseCount     练习题数量
	 * @param exercise          练习题
	 * @param openState         公开状态
	 * @param vote              启用投票
	 * @param apiVer            API版本
	 * @param token             token
	 * @param language          客户端语言
	 */
	@FormUrlEncoded
	@POST("api/coterie/knowledge/modify")
	suspend fun modify(
		@Field("id") id:Long?,
		@Field("title") title:String,
		@Field("introduction") introduction:String? = null,
		@Field("cloudId") cloudId:Long? = null,
		@Field("imageUrl") imageUrl:String? = null,
		@Field("imageLength") imageLength:Long? = null,
		@Field("imageWidth") imageWidth:Int? = null,
		@Field("imageHeight") imageHeight:Int? = null,
		@Field("content") content:String? = null,
		@Field("exerciseCount") exerciseCount:Int = 0,
		@Field("exercise") exercise:String? = null,
		@Field("openState") openState:Int? = 2,
		@Field("vote") vote:Int? = 0,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<Any>
	
	/**
	 * 删除
	 * @param idList            知识id
	 * @param apiVer            API版本
	 * @param token             token
	 * @param language          客户端语言
	 */
	@FormUrlEncoded
	@POST("api/coterie/knowledge/delete")
	suspend fun delete(
		@Field("idList") idList:LongArray,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<Any>
	
	/**
	 * 分享
	 * @param id                知识id
	 * @param apiVer            API版本
	 * @param token             token
	 * @param language          客户端语言
	 */
	@FormUrlEncoded
	@POST("api/coterie/knowledge/share")
	suspend fun share(
		@Field("id") id:Long?,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<Any>
	
	/**
	 * 修改公开状态
	 * @param idList            知识id(list)
	 * @param openState         公开状态
	 * @param apiVer            API版本
	 * @param token             token
	 * @param language          客户端语言
	 */
	@FormUrlEncoded
	@POST("api/coterie/knowledge/open_state")
	suspend fun openState(
		@Field("idList") idList:LongArray,
		@Field("openState") openState:Int? = 2,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<Any>
	
	/**
	 * 发布
	 * @param target            发布到
	 * @param title             知识标题
	 * @param introduction      简介或结论
	 * @param cloudId           附件
	 * @param imageUrl          封面图
	 * @param imageLength       封面图大小
	 * @param imageWidth        封面图宽
	 * @param imageHeight       封面图高
	 * @param content           知识内容
	 * @param exerciseCount     练习题数量
	 * @param exercise          练习题
	 * @param homework          启用作业
	 * @param openState         公开状态
	 * @param vote              启用投票
	 * @param apiVer            API版本
	 * @param token             token
	 * @param language          客户端语言
	 */
	@FormUrlEncoded
	@POST("api/coterie/knowledge/release")
	suspend fun release(
		@Field("target") target:String,
		@Field("title") title:String,
		@Field("introduction") introduction:String? = null,
		@Field("cloudId") cloudId:Long? = null,
		@Field("imageUrl") imageUrl:String? = null,
		@Field("imageLength") imageLength:Long? = null,
		@Field("imageWidth") imageWidth:Int? = null,
		@Field("imageHeight") imageHeight:Int? = null,
		@Field("content") content:String? = null,
		@Field("exerciseCount") exerciseCount:Int? = 0,
		@Field("exercise") exercise:String? = null,
		@Field("homework") homework:Int? = 0,
		@Field("openState") openState:Int? = 2,
		@Field("vote") vote:Int? = 0,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<KnowledgeInfo>
	
	/**
	 * 更改分类
	 * @param idList            知识id
	 * @param classificationId  分类id
	 * @param apiVer            API版本
	 * @param token             token
	 * @param language          客户端语言
	 */
	@FormUrlEncoded
	@POST("api/coterie/knowledge/classification")
	suspend fun classification(
		@Field("idList") idList:LongArray,
		@Field("classificationId") classificationId:Long? = null,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<Any>
	
	/**
	 * 点赞
	 * @param id                知识id
	 * @param likes             点赞
	 * @param apiVer            API版本
	 * @param token             token
	 * @param language          客户端语言
	 */
	@FormUrlEncoded
	@POST("api/coterie/knowledge/likes")
	suspend fun likes(
		@Field("id") id:Long?,
		@Field("likes") likes:Int = 1,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<Any>
	
	/**
	 * 知识列表
	 * @param classificationId  分类id
	 * @param keyword           关键词
	 * @param orderType         排序
	 * @param page              页码
	 * @param limit             每页数量
	 * @param apiVer            API版本
	 * @param token             token
	 * @param language          客户端语言
	 */
	@GET("api/coterie/knowledge/list")
	suspend fun list(
		@Query("coterieId") coterieId:Long?,
		@Query("classificationId") classificationId:Long? = 0L,
		@Query("keyword") keyword:String? = null,
		@Query("orderType") orderType:Int? = 0,
		@Query("page") page:Int = 1,
		@Query("limit") limit:Int = 50,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<Paging<KnowledgeInfo>>
	
	/**
	 * 知识历史记录
	 * @param keyword 关键词
	 * @param page 页码
	 * @param limit 每页数量
	 * @param apiVer API版本
	 * @param token token
	 * @param language 客户端语言
	 */
	@GET("api/coterie/knowledge/history")
	suspend fun history(
		@Query("keyword") keyword:String? = null,
		@Query("page") page:Int = 1,
		@Query("limit") limit:Int = 50,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<Paging<KnowledgeHistory>>
	
	/**
	 * 删除知识历史记录
	 * @param idList 知识历史记录id
	 * @param apiVer API版本
	 * @param token token
	 * @param language 客户端语言
	 */
	@FormUrlEncoded
	@POST("api/coterie/knowledge/history/delete")
	suspend fun deleteHistory(
		@Field("idList") idList:LongArray,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<Any>
	
	/**
	 * 通过id获取知识
	 * @param id 知识id
	 * @param apiVer API版本
	 * @param token token
	 * @param language 客户端语言
	 */
	@GET("api/coterie/knowledge/get")
	suspend fun getById(
		@Query("id") id:Long?,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<KnowledgeInfo>
}
