/*
 * Retrofit turns the single suspend call into a form-encoded POST to the socket message endpoint,
 * carrying a device ID and message and returning the server's Results wrapper.
 */
package org.lantadex.knowledgecoterie.service.basics

import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.model.Results

/**
 * Kotlin evaluates the token, language and apiVer defaults at each call, so a caller that omits
 * them sends the App values current at that moment.
 */
interface SocketService {

    /**
     * Socket发送消息
     * @param deviceId 设备ID
     * @param message 消息内容
     */
    @POST("api/socket/message")
    @FormUrlEncoded
    suspend fun message(
        @Field("deviceId") deviceId: String, @Field("message") message: String,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<Any>

}
