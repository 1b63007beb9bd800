package org.lantadex.knowledgecoterie.service.basics

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.UnitList
import org.lantadex.knowledgecoterie.model.Results

/**
 * 工作单位模块
 */
interface UnitService {

    /**
     * 查询工作单位
     * @param name 工作单位名称
     */
    @GET("api/user/unit/search")
    suspend fun search(
        @Query("name") name: String? = null,
        @Header("Accept-Language") language: String = App.app.language,
        @Query("apiVer") apiVer: String = App.API_VER
    ): Results<List<UnitList>>

}
