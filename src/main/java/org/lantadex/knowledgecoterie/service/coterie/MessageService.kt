package org.lantadex.knowledgecoterie.service.coterie

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.MessageList
import org.lantadex.knowledgecoterie.model.Paging
import org.lantadex.knowledgecoterie.model.Results

/**
 * 消息
 */
interface MessageService {
	/**
	 * 获取消息列表
	 * @param type     类型
	 * @param page     页码
	 * @param limit    每页数量
	 * @param apiVer   API版本
	 * @param token    token
	 * @param language 客户端语言
	 */
	@GET("api/coterie/message/list")
	suspend fun list(
		@Query("type") type:IntArray,
		@Query("page") page:Int = 1,
		@Query("limit") limit:Int = 50,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<Paging<MessageList>>
	
	/**
	 * 消息处理
	 * @param id       消息id
	 * @param data     参数
	 * @param apiVer   API版本
	 * @param token    token
	 * @param language 客户端语言
	 */
	@FormUrlEncoded
	@POST("api/coterie/message/handler")
	suspend fun handler(
		@Field("id") id:Long?,
		@Field("data") data:String? = null,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<Any>
	
	/**
	 * 删除消息
	 * @param idList   消息id
	 * @param type     类型
	 * @param apiVer   API版本
	 * @param token    token
	 * @param language 客户端语言
	 */
	@FormUrlEncoded
	@POST("api/coterie/message/delete")
	suspend fun delete(
		@Field("idList") idList:LongArray? = null,
		@Field("type") type:IntArray? = null,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<Any>
	
	/**
	 * 发送消息
	 * @param coterieId 圈子id
	 * @param userIdList 用户id(列表)
	 * @param message 	消息内容
	 * @param apiVer  	API版本
	 * @param token   	token
	 * @param language 	客户端语言
	 */
	@FormUrlEncoded
	@POST("api/coterie/message/send")
	suspend fun send(
		@Field("coterieId") coterieId: Long?,
		@Field("userIdList") userIdList: LongArray,
		@Field("message") message: String,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<Any>

}
