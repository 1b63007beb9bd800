/*
 * Declares Retrofit calls that ask the server to send a verification code by email or by phone.
 * Both are form-encoded POSTs, with the app's language header and apiVer query filled in by
 * default.
 */
package org.lantadex.knowledgecoterie.service.basics

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.model.Results
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Responses are typed Results<Any>, which leaves any body untyped.
 */
interface CaptchaService {
  // 发送邮箱验证码
  @FormUrlEncoded
  @POST("api/captcha/email/send")
  suspend fun sendEmail(
    @Field("email") email: String,
    @Header("Accept-Language") language: String = App.app.language,
    @Query("apiVer") apiVer: String = App.API_VER
  ): Results<Any>

  // 发送手机验证码
  @FormUrlEncoded
  @POST("api/captcha/phone/send")
  suspend fun sendPhone(
    @Field("phone") phone: String,
    @Field("validPhone") validPhone: Int = 0,
    @Header("Accept-Language") language: String = App.app.language,
    @Query("apiVer") apiVer: String = App.API_VER
  ): Results<Any>
}
