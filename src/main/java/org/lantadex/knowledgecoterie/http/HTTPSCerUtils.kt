package org.lantadex.knowledgecoterie.http

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import java.security.KeyStore

object HTTPSCerUtils {
    /**
     * Gives HttpsURLConnection a TLS socket factory that checks servers against the platform's
     * trusted certificates.
     */
    @JvmStatic
    fun initHttpsURLConnectionSSLSocketFactory() {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        val context = SSLContext.getInstance("TLS")
        context.init(null, factory.trustManagers, null)
        HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
    }
}
