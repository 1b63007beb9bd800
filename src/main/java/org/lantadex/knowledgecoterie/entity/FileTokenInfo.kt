/*
 * Carries the credentials and object location for one storage transfer: access key pair, security
 * token, bucket, object name and endpoint, together with a cloud id and a type code matching one
 * of the companion constants. Being Serializable, an instance can travel through Java
 * serialization as a whole. equals and hashCode cover all eight fields, so two tokens count as
 * equal only when every credential and target matches. encode derives a digest from the secret and
 * a request path.
 */
package org.lantadex.knowledgecoterie.entity

import com.dalvorio.util.digest.MD5Util
import java.io.Serializable

class FileTokenInfo : Serializable{
    var accessKeySecret: String?= null
    var securityToken: String?= null
    var accessKeyId: String?= null
    var bucketName: String?= null
    var objectName: String?= null
    var endpoint: String?= null
    var cloudId:Long? = null
    var type:Int? = null

    /**
     * Prepends the secret to pathAndQuery and returns the MD5 of the joined text; with a null
     * secret, Kotlin string concatenation puts the text "null" in front of the path.
     */
    fun encode(pathAndQuery:String): String {
        return MD5Util.encode(accessKeySecret + pathAndQuery)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FileTokenInfo

        if (accessKeySecret != other.accessKeySecret) return false
        if (securityToken != other.securityToken) return false
        if (accessKeyId != other.accessKeyId) return false
        if (bucketName != other.bucketName) return false
        if (objectName != other.objectName) return false
        if (endpoint != other.endpoint) return false
        if (cloudId != other.cloudId) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accessKeySecret?.hashCode() ?: 0
        result = 31 * result + (securityToken?.hashCode() ?: 0)
        result = 31 * result + (accessKeyId?.hashCode() ?: 0)
        result = 31 * result + (bucketName?.hashCode() ?: 0)
        result = 31 * result + (objectName?.hashCode() ?: 0)
        result = 31 * result + (endpoint?.hashCode() ?: 0)
        result = 31 * result + (cloudId?.hashCode() ?: 0)
        result = 31 * result + (type ?: 0)
        return result
    }

    override fun toString(): String {
        return "FileTokenInfo(accessKeySecret=$accessKeySecret, securityToken=$securityToken, accessKeyId=$accessKeyId, bucketName=$bucketName, objectName=$objectName, endpoint=$endpoint, cloudId=$cloudId, type=$type)"
    }

    companion object{
        /**
         * 老接口的
         */
        const val TYPE_CLOUD_OLD = 0
        /**
         * oss云
         */
        const val TYPE_OSS = 1

        const val TYPE_CLOUD = 2
    }
}
