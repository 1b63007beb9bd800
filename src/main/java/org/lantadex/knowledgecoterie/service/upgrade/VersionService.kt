/*
 * Declares a Retrofit GET endpoint for the server's version check. Every query and header
 * parameter has a default taken from app-wide values, so check() can be called with no arguments.
 */
package org.lantadex.knowledgecoterie.service.upgrade

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.VersionInfo
import org.lantadex.knowledgecoterie.model.Results

interface VersionService {
    /**
     * Retrofit leaves null query values out of the request, so accessoryProduct and oem are only
     * sent when callers supply them.
     */
    @GET("api/upgrade/version/check")
    suspend fun check(
        @Query("version") version: String = App.app.versionName,
        @Query("product") product: String = PRODUCT_NAME,
        @Query("accessoryProduct") accessoryProduct: String? = null,
        @Query("oem") oem: String? = null,
        @Header("X-Token") token: String = App.app.token,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<List<VersionInfo>>

    companion object{
        const val PRODUCT_NAME="KnowledgeCoterie_Android"
    }
}
