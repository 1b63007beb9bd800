package org.lantadex.knowledgecoterie.service.upgrade

import k.z.f_2
import k.z.i_2
import k.z.t

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.VersionInfo
import org.lantadex.knowledgecoterie.model.Results

interface VersionService {
    /**
     * Defaults are evaluated per call, so check() with no arguments sends App.app's version, token
     * and language as they are at request time.
     */
    @f_2("api/upgrade/version/check")
    suspend fun check(
        @t("version") version: String = App.app.versionName,
        @t("product") product: String = PRODUCT_NAME,
        @t("accessoryProduct") accessoryProduct: String? = null,
        @t("oem") oem: String? = null,
        @i_2("X-Token") token: String = App.app.token,
        @i_2("Accept-Language") language: String = App.app.language,
        @t("apiVer") apiVer: String = "2.0"
    ): Results<List<VersionInfo>>

    companion object{
        const val PRODUCT_NAME="KnowledgeCoterie_Android"
    }
}
