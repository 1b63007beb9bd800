/*
 * Declares the Retrofit calls for file storage: reading storage information for the user, a group
 * or a coterie, and fetching the tokens needed to upload or download a file. Every call sends
 * App.app.token in the X-Token header, along with the language header and apiVer query, each
 * defaulted from App.
 */
package org.lantadex.knowledgecoterie.service.basics

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.FileStorageInfo
import org.lantadex.knowledgecoterie.entity.FileTokenInfo
import org.lantadex.knowledgecoterie.model.Results
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Retrofit leaves out query parameters whose value is null. So getStorageByUser with no groupId
 * sends no groupId at all, while getUploadToken sends id=0 and type=0 unless the caller passes
 * null. getDownLoadToken needs both cloudId and objectName.
 */
interface FileService {
  // 获取用户文件存储信息
  @GET("api/file/user/storage")
  suspend fun getStorageByUser(
    @Query("groupId") groupId: Long? = null,
    @Header("X-Token") token: String = App.app.token,
    @Header("Accept-Language") language: String = App.app.language,
    @Query("apiVer") apiVer: String = App.API_VER
  ): Results<FileStorageInfo>

  // 获取小组文件存储信息
  @GET("api/file/group/storage")
  suspend fun getStorageByGroup(
    @Query("groupId") groupId: Long?,
    @Header("X-Token") token: String = App.app.token,
    @Header("Accept-Language") language: String = App.app.language,
    @Query("apiVer") apiVer: String = App.API_VER
  ): Results<FileStorageInfo>

  // 获取知圈文件存储信息
  @GET("api/file/coterie/storage")
  suspend fun getStorageByCoterie(
    @Query("coterieId") coterieId: Long?,
    @Header("X-Token") token: String = App.app.token,
    @Header("Accept-Language") language: String = App.app.language,
    @Query("apiVer") apiVer: String = App.API_VER
  ): Results<FileStorageInfo>

  // 获取上传文件token
  @GET("api/file/upload/token")
  suspend fun getUploadToken(
    @Query("id") id: Long? = 0,
    @Query("type") type: Int? = 0,
    @Query("objectName") objectName: String? = null,
    @Query("ext") ext: String? = null,
    @Header("X-Token") token: String = App.app.token,
    @Header("Accept-Language") language: String = App.app.language,
    @Query("apiVer") apiVer: String = App.API_VER
  ): Results<FileTokenInfo>

  // 获取下载文件token
  @GET("api/file/download/token")
  suspend fun getDownLoadToken(
    @Query("cloudId") cloudId: Long,
    @Query("objectName") objectName: String,
    @Header("X-Token") token: String = App.app.token,
    @Header("Accept-Language") language: String = App.app.language,
    @Query("apiVer") apiVer: String = App.API_VER
  ): Results<FileTokenInfo>
}
