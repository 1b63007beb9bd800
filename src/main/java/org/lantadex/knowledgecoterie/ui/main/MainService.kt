/*
 * Keeps the login session fresh and prunes old cache folders in the background. Creation arms a
 * timer that, every ten minutes, validates the device id and token on a coroutine and adopts the
 * returned time and any new non-blank token; the chain stops once onDestroy sets destroyed. A
 * single cleanup also runs ten minutes after creation. Clients reach the instance through
 * MainBinder.
 */
package org.lantadex.knowledgecoterie.ui.main

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.extend.addDayOfMonth
import org.lantadex.knowledgecoterie.extend.format
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor

import java.util.Date

class MainService : Service() {

    /**
     * Checked before each scheduled validation; once true, the timer neither calls the server nor
     * reposts itself.
     */
    private var destroyed = false

    override fun onBind(intent: Intent): IBinder? {
        return MainBinder()
    }

    override fun onCreate() {
        super.onCreate()
        validateAndExchangeToken()
        ThreadExecutor.postUi(10 * 60 * 1000) {
            GlobalScope.launch {
                try {
                    // Folders are named as yyyyMMdd integers, so numeric comparison orders them by
                    // day; anything dated earlier than three days ago counts as stale.
                    val date = addDayOfMonth(Date(), -3).format("yyyyMMdd").toInt()
                    App.app.createParentDir("Download").parentFile?.listFiles()?.forEach {
                        try {
                            // A non-numeric name throws here; the per-entry catch logs it and the
                            // loop continues.
                            if (it.name.toInt() < date) {
                                it.deleteRecursively()
                            }
                        } catch (e: Throwable) {
                            Timber.e(e, "文件缓存删除失败")
                        }
                    }
                    App.app.createParentDir("Temp").parentFile?.listFiles()?.forEach {
                        try {
                            if (it.name.toInt() < date) {
                                it.deleteRecursively()
                            }
                        } catch (e: Throwable) {
                            Timber.e(e, "文件缓存删除失败")
                        }
                    }
                } catch (e: Throwable) {
                    Timber.e(e, "文件缓存删除失败")
                }
            }
        }
    }

    inner class MainBinder : Binder() {
        val service: MainService
            get() = this@MainService
    }

    override fun onDestroy() {
        destroyed = true
        super.onDestroy()
    }

    private fun validateAndExchangeToken() {
        ThreadExecutor.postUi(10 * 60 * 1000) {
            if (destroyed) return@postUi
            GlobalScope.launch {
                val response = Https.request(true) {
                    App.userService.validate(App.app.deviceId, token = App.app.token)
                }
                if (response is Complete.Success) {
                    response.data?.let {
                        App.app.resetTime(it.time ?: 0L)
                        // A blank or missing token keeps the current one.
                        it.token?.takeIf { token -> token.isNotBlank() }?.let { token -> App.app.token = token }
                    }
                }
            }
            // Reposts regardless of the response, so a failed request only waits for the next
            // ten-minute round.
            validateAndExchangeToken()
        }
    }

    companion object {
        fun bind(context: Context, connection: ServiceConnection) {
            val intent = Intent("com.example.communication.MSG_ACTION").setClass(context, MainService::class.java)
            // BIND_AUTO_CREATE creates the service if it is not running; setClass makes the intent
            // explicit.
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }

        fun start(context: Context) = context.startService(Intent(context, MainService::class.java))
    }
}
