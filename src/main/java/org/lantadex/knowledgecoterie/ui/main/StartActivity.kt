/*
 * Shows a splash screen, starts auto-login, and after three seconds sends the user to login or to
 * the main screen with ids taken from the launching URI. Each onStart begins a countdown tagged
 * with launchToken, and onStop bumps the token so a countdown left behind never navigates.
 */
package org.lantadex.knowledgecoterie.ui.main

import android.os.Bundle

import androidx.activity.viewModels

import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.ActivityStartBinding

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.ui.user.LoginActivity
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor

class StartActivity : BaseActivity() {

    private lateinit var binding: ActivityStartBinding

    private val model: StartViewModel by viewModels()

    /**
     * Absent or non-numeric query parameters fall back to 0.
     */
    private val knowledgeId: Long by lazy { intent?.data?.getQueryParameter("knowledgeId")?.toLongOrNull() ?: 0L }
    private val coterieId: Long by lazy { intent?.data?.getQueryParameter("coterieId")?.toLongOrNull() ?: 0L }
    private val type: Int by lazy { intent?.data?.getQueryParameter("type")?.toIntOrNull() ?: 0 }

    /**
     * Incremented by both onStart and onStop; a pending countdown acts only if its captured value
     * still matches.
     */
    private var launchToken = 0

    private val currentItem: Int by lazy { 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A copy launched on top of an existing task closes at once instead of showing the splash
        // again.
        if (!isTaskRoot) {
            finish()
            return
        }

        binding = setContentView(R.layout.activity_start) {
            lifecycleOwner = this@StartActivity
            model = this@StartActivity.model
        }

        model.autoLoginHandler()

        ThreadExecutor.post(delay = 10 * 1000, runnable = { })
    }

    override fun onStart() {
        super.onStart()
        val token = ++launchToken
        ThreadExecutor.postUi(3 * 1000) {
            if (token != launchToken) return@postUi
            // Needs both a positive userId and a non-blank token; missing either goes to login.
            if (App.app.userId <= 0 || App.app.token.isBlank()) {
                LoginActivity.start(this)
            } else {
                MainActivity.start(this, currentItem, knowledgeId, coterieId, type)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        launchToken++
    }
}
