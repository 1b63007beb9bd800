/*
 * Declares Retrofit calls that upload a multipart file part and stream a download from a URL the
 * caller gives through @Url, which overrides the base URL.
 */
package org.lantadex.knowledgecoterie.service.cloud

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.FileUploadInfo
import org.lantadex.knowledgecoterie.model.Results
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

interface CloudService {
    @Multipart
    @POST
    suspend fun upload(
        @Url url: String,
        @Part body: MultipartBody.Part,
        @Header("Accept-Language") language: String = App.app.language,
        @Header("X-Token") token: String = App.app.token
    ): Results<FileUploadInfo>

    /**
     * The body is streamed rather than buffered, so the caller must read and close it. A null
     * range sends no range header.
     */
    @GET
    @Streaming
    suspend fun download(@Url url: String, @Header("range") range: String? = null,
                         @Header("Accept-Language") language: String = App.app.language,
                         @Header("X-Token") token: String = App.app.token): Response<ResponseBody>
}
