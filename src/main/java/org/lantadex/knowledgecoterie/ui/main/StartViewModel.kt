/*
 * Tries an automatic login at startup from the stored current login cache and reports the result
 * through the fail or success callbacks. The login response sets the server time and token on
 * App.app, and only then is user info requested with that token.
 */
package org.lantadex.knowledgecoterie.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.util.AESCrypt

class StartViewModel : ViewModel() {
    fun autoLoginHandler(
        fail: () -> Unit = {},
        success: () -> Unit = {}
    ) = viewModelScope.launch {
        // If no login is cached, there are no credentials to use, so fail runs and no request is
        // sent.
        val cache = App.loginCacheDao.findCurrent()
        if(cache == null){
            fail.invoke()
            return@launch
        }
        Https.request(null, {
            // A null password or deviceId is sent as an empty string.
            App.userService.login(cache.phone, AESCrypt.decrypt(cache.password?:""), 0, cache.deviceId ?:"")
        }, error = { fail.invoke() }) {
            val data = it.data
            if(data == null){
                fail.invoke()
                return@request
            }
            App.app.resetTime((data.time?: System.currentTimeMillis()))
            // Keeps the earlier token when the response has none.
            App.app.token = data.token?: App.app.token

            Https.request(null, {
                App.userService.info(token = App.app.token)
            }, error = { fail.invoke() }) {
                val info = it.data
                if(info == null){
                    fail.invoke()
                    return@request
                }
                // The profile is stored before success runs.
                App.userInfoDao.replace(info)

                App.app.userId = info.id
                success.invoke()
            }
        }
    }
}
