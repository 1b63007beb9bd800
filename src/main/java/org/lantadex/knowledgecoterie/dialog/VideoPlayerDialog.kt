package org.lantadex.knowledgecoterie.dialog

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo

import com.dalvorio.common.util.TimeUtil
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.ActivityPlayerVideoBinding

import org.lantadex.knowledgecoterie.view.PlayerController

/**
 * Full-screen video player. It takes over the given controller (views, surface and listener) while
 * it shows; the [PlayingDialogListener] gets the controller back when the dialog is dismissed.
 */
class VideoPlayerDialog(context: Context, private val controller: PlayerController) :
    BaseDialog(context, R.layout.activity_player_video), PlayerController.PlayingListener {

    private val binding: ActivityPlayerVideoBinding = ActivityPlayerVideoBinding.bind(findViewById(R.id.layout))
    private var listener: PlayingDialogListener? = null

    init {
        binding.showTitleBar = true
        binding.showBottomBar = true
        binding.showFullButton = true
        binding.fullText = context.getString(R.string.icon_horizontal_direction)
        binding.backUi.setOnClickListener { dismiss() }
        binding.fullButton.setOnClickListener {
            (context as? Activity)?.run {
                requestedOrientation = if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
        }
        setOnDismissListener { listener?.onDismiss(controller) }
        controller.setPlayPauseView(binding.playUi)
        controller.setSurfaceView(binding.videoUi)
        controller.setSeekBar(binding.progressUi)
        controller.setPlayerListener(this)
        onPlayerStateChange(controller, controller.state)
        onPlaying(controller, controller.progress)
    }

    fun hideFullscreenButton() {
        binding.showFullButton = false
    }

    fun setDataSource(url: String) {
        controller.setDataSource(url)
    }

    override fun setTitle(title: CharSequence?) {
        binding.titleUi.text = title
    }

    fun setOnPlayerListener(listener: PlayingDialogListener) {
        this.listener = listener
    }

    override fun onPlayerStateChange(controller: PlayerController, state: PlayerController.PlayerState) {
        binding.playText = context.getString(if (state == PlayerController.PlayerState.STARTED) R.string.icon_pause else R.string.icon_play)
    }

    override fun onBufferingStart(controller: PlayerController, extra: Int) {
        binding.showLoading = true
    }

    override fun onBufferingEnd(controller: PlayerController, extra: Int) {
        binding.showLoading = false
    }

    override fun onPlaying(controller: PlayerController, progress: Int) {
        binding.progressUi.max = controller.duration
        binding.progressUi.progress = controller.current
        binding.playTime = TimeUtil.format(controller.current.toLong())
        binding.maxTime = TimeUtil.format(controller.duration.toLong())
    }

    override fun onProgressChanged(controller: PlayerController, progress: Int) {
        controller.seekTo(progress.toLong())
    }

    override fun onError(controller: PlayerController, what: Int, extra: Int) {
        binding.tipText = context.getString(R.string.error)
        binding.showTipText = true
    }

    override fun onShowController() {
        binding.showTitleBar = true
        binding.showBottomBar = true
    }

    override fun onHideController() {
        binding.showTitleBar = false
        binding.showBottomBar = false
    }

    interface PlayingDialogListener {
        fun onDismiss(controller: PlayerController)
    }
}
