package org.lantadex.knowledgecoterie.http

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.dialog.ToastDialog
import org.lantadex.knowledgecoterie.entity.LoginTokenInfo
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.model.Results
import org.lantadex.knowledgecoterie.ui.main.MainActivity
import org.lantadex.knowledgecoterie.util.AESCrypt
import retrofit2.HttpException
import timber.log.Timber
import java.net.UnknownHostException

object Https {

    suspend fun <T> request(
        context: Context? = null,
        load: suspend () -> Results<T>?,
        retry: Boolean = true,
        error: (Results<*>) -> Unit = { results ->
            context?.let {
                ToastDialog(it).error(results.message)
            }
        },
        complete: suspend (Results<T>) -> Unit
    ) {
        try {
            load()?.let {
                complete(it)
            } ?: withContext(Dispatchers.Main) {
                error(unknown)
            }
        } catch (e: Throwable) {
            try {
                Timber.e(e)
                if (e is HttpException) {
                    // The error body is read on IO in GlobalScope, so this call returns before any
                    // error callback runs, and the work outlives the caller's scope.
                    GlobalScope.launch(Dispatchers.IO) {
                        try {
                            val errorBody = e.response()?.errorBody()?.string()
                            if (errorBody == null || errorBody.isBlank()) {
                                withContext(Dispatchers.Main) {
                                    error(unknown)
                                }
                                return@launch
                            }
                            val result = JSON.parseObject(errorBody, errorType)
                            if (retry) {
                                //token失效
                                if (result?.status == 401) {
                                    //自动登录
                                    MainActivity.autoLoginHandler {
                                        // Passing retry = false lets a second 401 reach error
                                        // instead of starting another auto-login. The captured
                                        // error lambda still holds the original context.
                                        request(load = load, retry = false, complete = complete, error = error)
                                    }
                                    return@launch
                                }
                            }
                            withContext(Dispatchers.Main) {
                                error(result ?: unknown)
                            }
                        } catch (e: Throwable) {
                            withContext(Dispatchers.Main) {
                                error(unknown)
                            }
                            Timber.e(e)
                        }
                    }
                } else if (e is UnknownHostException) {
                    withContext(Dispatchers.Main) {
                        error(network)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        error(unknown)
                    }
                }
            } catch (e: Throwable) {
                // If the error handling itself throws, the caller still gets the unknown error.
                withContext(Dispatchers.Main) {
                    error(unknown)
                }
                Timber.e(e)
            }
        }
    }

    suspend fun <T> request(retry: Boolean = true, load: suspend () -> Results<T>): Complete<T?> {
        try {
            return Complete.Success(load().data)
        } catch (e: Throwable) {
            Timber.e(e)
            if (e is UnknownHostException) {
                return Complete.Error(Complete.networkMessage)
            } else if (e !is HttpException) {
                return Complete.Error(e.message)
            }
            try {
                val errorBody = e.response()?.errorBody()?.string()
                if (errorBody.isNullOrBlank()) {
                    return Complete.Error(null)
                }
                val result = JSON.parseObject(errorBody, errorType)
                if (retry) {
                    // Here either status 401 or code 10 triggers re-login, while the callback
                    // overload checks only 401.
                    if (result?.status == 401 || result?.code == 10) {
                        // Without a cached login there is nothing to re-login with, so this fails
                        // with no message.
                        val cache = App.loginCacheDao.findCurrent() ?: return Complete.Error(null)
                        val password = AESCrypt.decrypt(cache.password ?: "")
                        val loginResult =
                            request<LoginTokenInfo>(false) {
                                App.userService.login(cache.phone, password, 0, cache.deviceId ?: "")
                            }
                        (loginResult as? Complete.Success)?.data?.also {
                            App.app.resetTime(it.time ?: System.currentTimeMillis())
                            // If login returns no token, the existing token is kept.
                            App.app.token = it.token ?: App.app.token
                        } ?: run {
                            withContext(Dispatchers.Main) {
                                MainActivity.toLoginActivity()
                            }
                            // Re-login failed, so the user is sent to the login screen and 401 is
                            // returned to the caller.
                            return Complete.Error(result?.message, 401)
                        }
                        // The original call is retried once with retry = false, so there is at
                        // most one re-login per request.
                        return request(false, load)
                    }
                }
                return Complete.Error(result.message)
            } catch (e: Throwable) {
                Timber.e(e)
                return Complete.Error(e.message)
            }
        }
    }

    // Parsed as a parameterized type: a parse as the raw Results class would leave fastjson's cached
    // Results deserializer reading every later Results<T>'s data as a plain JSONObject.
    private val errorType = object : TypeReference<Results<Any?>>() {}

    private val unknown = Results<Any?>().apply {
        message = Complete.unknownMessage
        status = -1
        code = -1
    }
    private val network = Results<Any?>().apply {
        message = Complete.networkMessage
        status = -1
        code = -1
    }
}
