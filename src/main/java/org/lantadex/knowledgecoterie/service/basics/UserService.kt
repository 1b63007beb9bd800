package org.lantadex.knowledgecoterie.service.basics

import retrofit2.http.FieldMap
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.LoginTokenInfo
import org.lantadex.knowledgecoterie.entity.UserInfo
import org.lantadex.knowledgecoterie.model.Results

/**
 * 用户管理模块
 */
interface UserService {

    /**
     * 登录
     * @param account 帐号
     * @param password 密码
     * @param type 类型
     * @param deviceId 设备ID
     * @param deviceType 设备类型
     */
    @POST("api/user/login")
    @FormUrlEncoded
    suspend fun login(
        @Field("account") account: String, @Field("password") password: String,
        @Field("type") type: Int? = 0, @Field("deviceId") deviceId: String,
        @Field("deviceType") deviceType: Int? = 2,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<LoginTokenInfo>

    /**
     * 注销
     * @param deviceType 设备类型
     */
    @POST("api/user/logout")
    @FormUrlEncoded
    suspend fun logout(
        @Field("deviceType") deviceType: Int? = 2,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>

    /**
     * Token验证
     * @param deviceId 设备ID
     * @param deviceType 设备类型
     */
    @GET("api/user/validate")
    suspend fun validate(
        @Query("deviceId") deviceId: String, @Query("deviceType") deviceType: Int? = 2,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<LoginTokenInfo>

    /**
     * 注册
     * @param phone 手机号
     * @param password 密码
     * @param code 验证码
     * @param realName 用户姓名
     * @param userCode 职工号
     * @param regionId 地区ID
     * @param unitName 工作单位
     * @param occupation 职业或职称
     * @param email 邮箱
     */
    @POST("api/user/register")
    @FormUrlEncoded
    suspend fun register(
        @Field("phone") phone: String, @Field("code") code: String,
        @Field("password") password: String, @Field("realName") realName: String,
        @Field("regionId") regionId: Long?, @Field("unitName") unitName: String,
        @Field("email") email: String? = null, @Field("occupation") occupation: Int? = null,
        @Field("userCode") userCode: String? = null,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>

    /**
     * 登录密码重置
     * @param phone 手机号
     * @param password 密码
     * @param code 验证码
     */
    @POST("api/user/password/reset")
    @FormUrlEncoded
    suspend fun passwordReset(
        @Field("phone") phone: String, @Field("code") code: String, @Field("password") password: String,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>

    /**
     * 锁屏密码重置
     * @param phone 手机号
     * @param code 验证码
     */
    @POST("api/user/lock/reset")
    @FormUrlEncoded
    suspend fun lockReset(
        @Field("phone") phone: String, @Field("code") code: String,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>

    /**
     * 登录密码重置
     * @param account 手机账号
     * @param email 邮箱
     * @param password 密码
     * @param code 验证码
     */
    @POST("api/user/password/resetByEmail")
    @FormUrlEncoded
    suspend fun passwordResetByEmail(
        @Field("account") account: String, @Field("email") email: String,
        @Field("code") code: String, @Field("password") password: String,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>

    /**
     * 锁屏密码重置
     * @param account 手机账号
     * @param email 邮箱
     * @param code 验证码
     */
    @POST("api/user/lock/resetByEmail")
    @FormUrlEncoded
    suspend fun lockResetByEmail(
        @Field("account") account: String, @Field("email") email: String, @Field("code") code: String,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>

    /**
     * 获取用户信息
     */
    @GET("api/user/info")
    suspend fun info(
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<UserInfo>

    /**
     * 根据用户ID获取用户信息
     */
    @GET("api/user/info/{id}")
    suspend fun findById(
        @Path("id") id: Long?,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>

    /**
     * 用户账号销毁
     * @param password 密码
     * @param code 验证码
     */
    @POST("api/user/dismiss")
    @FormUrlEncoded
    suspend fun dismiss(
        @Field("password") password: String, @Field("code") code: String,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>

    /**
     * 邮箱绑定
     * @param email 邮箱地址
     * @param code 邮箱验证码
     */
    @POST("api/user/email/bind")
    @FormUrlEncoded
    suspend fun emailBind(
        @Field("email") email: String, @Field("code") code: String,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>

    /**
     * 手机号绑定
     * @param phone 手机号
     * @param code 验证码
     * @param password 密码
     */
    @POST("api/user/mobile/bind")
    @FormUrlEncoded
    suspend fun mobileBind(
        @Field("phone") phone: String, @Field("code") code: String, @Field("password") password: String,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>

    /**
     * 手机修改
     * @param phoneCode 原手机号验证码
     * @param newPhone 新手机号
     * @param newPhoneCode 新手机号验证码
     */
    @POST("api/user/mobile/modify")
    @FormUrlEncoded
    suspend fun mobileModify(
        @Field("phoneCode") phoneCode: String, @Field("newPhone") newPhone: String,
        @Field("newPhoneCode") newPhoneCode: String,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>

    /**
     * 用户设置
     * @param map 设置项
     */
    @POST("api/user/setting")
    @FormUrlEncoded
    suspend fun setting(
        @FieldMap map: Map<String, String>,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>


}
