package org.lantadex.knowledgecoterie.service.coterie

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.MemberList
import org.lantadex.knowledgecoterie.model.Paging
import org.lantadex.knowledgecoterie.model.Results

/**
 * 成员
 */
interface MemberService {
	/**
	 * 添加成员
	 * @param coterieId         圈子id
	 * @param userId            用户id
	 * @param type              添加方式
	 * @param apiVer            API版本
	 * @param token             token
	 * @param language          客户端语言
	 */
	@FormUrlEncoded
	@POST("api/coterie/member/add")
	suspend fun add(
		@Field("coterieId") coterieId:Long?,
		@Field("userId") userId:Long?,
		@Field("type") type:Int = 1,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<MemberList>
	
	/**
	 * 申请加入圈子
	 * @param coterieId         圈子id
	 * @param message           留言
	 * @param apiVer            API版本
	 * @param token             token
	 * @param language          客户端语言
	 */
	@FormUrlEncoded
	@POST("api/coterie/member/join/apply")
	suspend fun applyJoin(
		@Field("coterieId") coterieId:Long?,
		@Field("message") message:String? = null,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<MemberList>
	
	/**
	 * 删除成员
	 * @param coterieId         圈子id
	 * @param userIdList        成员id
	 * @param apiVer            API版本
	 * @param token             token
	 * @param language          客户端语言
	 */
	@FormUrlEncoded
	@POST("api/coterie/member/delete")
	suspend fun delete(
		@Field("coterieId") coterieId:Long?,
		@Field("userIdList") userIdList:LongArray,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<Any>
	
	/**
	 * 退出圈子
	 * @param coterieId         圈子id
	 * @param apiVer            API版本
	 * @param token             token
	 * @param language          客户端语言
	 */
	@FormUrlEncoded
	@POST("api/coterie/member/exit")
	suspend fun exit(
		@Field("coterieId") coterieId:Long?,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<Any>
	
	/**
	 * 关注圈子
	 * @param coterieId 圈子id
	 * @param follow   	关注
	 * @param apiVer   	API版本
	 * @param token    	token
	 * @param language 	客户端语言
	 */
	@FormUrlEncoded
	@POST("api/coterie/member/follow")
	suspend fun follow(
		@Field("coterieId") coterieId: Long?,
		@Field("follow") follow: Int = 1,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<Any>
	
	/**
	 * 获取圈子成员
	 * @param coterieId 圈子id
	 * @param keyword   关键词
	 * @param identity  身份
	 * @param apply     申请
	 * @param vip       VIP
	 * @param admin     管理员
	 * @param owner     圈主
	 * @param page      页码
	 * @param limit     每页数量
	 * @param apiVer    API版本
	 * @param token     token
	 * @param language  客户端语言
	 */
	@GET("api/coterie/member/list")
	suspend fun list(
		@Query("coterieId") coterieId:Long?,
		@Query("keyword") keyword:String? = null,
		@Query("identity") identity:IntArray? = null,
		@Query("apply") apply:Int? = 0,
		@Query("vip") vip:Int? = 0,
		@Query("admin") admin:Int? = 0,
		@Query("owner") owner:Int? = 0,
		@Query("page") page:Int = 1,
		@Query("limit") limit:Int = 50,
		@Header("X-Token") token: String = App.app.token,
		@Header("Accept-Language") language: String = App.app.language,
		@Query("apiVer") apiVer: String = App.API_VER
	): Results<Paging<MemberList>>

}
