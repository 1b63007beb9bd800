/*
 * Embeds a video player in a content list: this LinearLayout inflates its own layout and hands the
 * play button, surface, and seek bar to a PlayerController, then reacts to that controller's
 * callbacks to update labels, the loading overlay, and the progress bar. The caller supplies a
 * ContentJson through setDataSource, which resolves a download URL asynchronously before the
 * controller receives it. A full-screen VideoPlayerDialog borrows the same controller, and
 * onDismiss rebinds it to this view afterwards. After setDataSource registers the view as a
 * lifecycle observer, the host lifecycle pauses and finally releases the player.
 */
package org.lantadex.knowledgecoterie.view.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope

import com.dalvorio.common.util.TimeUtil
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.UiContentVideoBinding

import logging.core.Logger

import org.lantadex.knowledgecoterie.dialog.VideoPlayerDialog
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor
import org.lantadex.knowledgecoterie.util.workder.id
import org.lantadex.knowledgecoterie.view.PlayerController

class VideoContentView : LinearLayout, PlayerController.PlayingListener, VideoPlayerDialog.PlayingDialogListener, LifecycleObserver {

    /**
     * Separate keys let ThreadExecutor.cancel drop only this view's own delayed info-text or
     * loading-overlay task without touching the other.
     */
    private val TEXT_THREAD_ID = id()
    private val LOAD_THREAD_ID = id()

    private val binding: UiContentVideoBinding = UiContentVideoBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: PlayerListener = object : PlayerListener {}
    private val controller = PlayerController(context)
    /**
     * The URL currently loaded. It blocks reloading the same source and lets late download-URL
     * results for an older source be ignored.
     */
    private var tagUrl: String = ""
    private var activity: FragmentActivity? = null
    private var onLongClickListener: OnLongClickListener? = null
    private var orientation: Int? = null
    private var timingCallTime: Long = 0L

    /**
     * Timing points checked on every onPlaying tick; each element is compared against
     * controller.current multiplied by 1000.
     */
    private var timingCallArray: LongArray = longArrayOf()
    private var fileName: String? = null

    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr) {
        val p = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT
        p.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams = p
        // The dialog is handed this view's controller, so the same player session continues full
        // screen and onDismiss must restore this view's bindings.
        binding.fullUi.setOnClickListener {
            VideoPlayerDialog(context, controller).run {
                setOnPlayerListener(this@VideoContentView)
                setTitle(fileName)
                show()
            }
        }
        // Shows the loading overlay from the start; it stays until PREPARED, a buffering end, or a
        // successful thumbnail load hides it.
        onBufferingStart(controller, -1)
        bindPlayerListener()
    }

    override fun onStartTrackingTouch(controller: PlayerController) {
        binding.progressUi.max = controller.duration
    }

    /**
     * 绑定播放的事件和界面
     */
    private fun bindPlayerListener() {
        controller.setPlayPauseView(binding.playUi)
        controller.setSurfaceView(binding.videoUi)
        controller.setSeekBar(binding.progressUi)
        controller.setPlayerListener(this)
    }

    override fun onError(controller: PlayerController, what: Int, extra: Int) {
        binding.infoTextUi.visibility = View.VISIBLE
        binding.infoTextUi.setText(R.string.error)
    }

    override fun onShowController() {
        binding.controlUi.visibility = View.VISIBLE
    }


    /**
     * @param json ContentJson
     * 由外部动态的调整视频大小
     */
    fun attachedToWindow(json: ContentJson) {
        // Any existing params are reused, and width and height are forced on them, so the ratio
        // below is not fighting fixed sizes.
        val layoutParams = binding.layout.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.layout.layoutParams = layoutParams
        //如果有宽，和高
        if ((json.width ?: 0) > 0 && (json.height ?: 0) > 0) {
            ConstraintSet().run {
                clone(binding.layout)
                // For example width 1920 and height 1080 give "1920: 1080", set on both the video
                // surface and the thumbnail so they occupy the same box.
                val ratio = "${json.width}: ${json.height}"
                setDimensionRatio(binding.videoUi.id, ratio)
                setDimensionRatio(binding.imageUi.id, ratio)
                applyTo(binding.layout)
            }
        }
    }

    /**
     * 播放器关闭后回调
     * @param controller PlayerController
     */
    override fun onDismiss(controller: PlayerController) {
        // While the dialog was open the controller pointed at the dialog's views, so the listener,
        // surface holder, and current progress and state are pushed back here; failures are only
        // logged.
        runCatching {
            bindPlayerListener()
            onPlaying(controller, controller.progress)
            onPlayerStateChange(controller, controller.state)
            controller.setDisplay(binding.videoUi.holder)
        }.onFailure {
            Logger.error(it)
        }
    }

    /**
     * 释放播放器
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {
        controller.release()
        // Clearing the URL lets a later setDataSource with the same address load again after the
        // player is released.
        tagUrl = ""
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifecycleStop() {
        controller.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        controller.pause()
    }

    override fun onPlayerStateChange(controller: PlayerController, state: PlayerController.PlayerState) {
        when (state) {
            PlayerController.PlayerState.PREPARING -> {
                binding.playUi.setText(R.string.icon_play)
                binding.imageUi.visibility = View.GONE
            }
            PlayerController.PlayerState.PREPARED -> {
                binding.progressUi.max = controller.duration
                binding.playUi.setText(R.string.icon_play)
                onBufferingEnd(controller, -1)
            }
            PlayerController.PlayerState.STARTED -> {
                binding.playUi.setText(R.string.icon_pause)
            }
            PlayerController.PlayerState.PAUSED -> {
                binding.playUi.setText(R.string.icon_play)
            }
            PlayerController.PlayerState.COMPLETED -> {
                binding.playUi.setText(R.string.icon_play)
                // On completion the bar and the player both return to the start, so the next play
                // begins from zero.
                binding.progressUi.progress = 0
                controller.seekTo(0)
            }
            else -> {
            }
        }
    }

    override fun onBufferingEnd(controller: PlayerController, percent: Int) {
        // Any pending hide is replaced, and hiding is delayed 500 ms; a buffering start within
        // that window cancels it and keeps the overlay visible.
        ThreadExecutor.cancel(LOAD_THREAD_ID)
        ThreadExecutor.postUi(LOAD_THREAD_ID, 500) {
            binding.loadLayoutUi.visibility = View.GONE
        }
    }

    override fun onBufferingStart(controller: PlayerController, percent: Int) {
        ThreadExecutor.cancel(LOAD_THREAD_ID)
        binding.loadLayoutUi.visibility = View.VISIBLE
    }

    override fun onPlaying(controller: PlayerController, time: Int) {
        binding.progressUi.progress = controller.current.toInt()
        binding.progressUi.max = controller.duration.toInt()
        binding.playTimeUi.text = TimeUtil.format(controller.current.toLong())
        binding.maxTimeUi.text = TimeUtil.format(controller.duration.toLong())
        listener.onPlaying(controller)
        // Every entry at or below the scaled position is checked on every tick, not just once, and
        // indexes are reported 1-based. With entries 5000 and 12000 and current at 6, entry 1
        // qualifies and entry 2 does not; pausing happens only when the listener returns true.
        timingCallArray.forEachIndexed { index, i ->
            if (i <= (controller.current * 1000L) && listener.onPlayingTiming(index + 1)) {
                controller.pause()
            }
        }
    }

    override fun onProgressChanged(controller: PlayerController, time: Int) {
        val text = when {
            // The label compares the target with the controller's progress; progress 30 and target
            // 45 choose the fast-forward text, target 20 the fast-back text.
            controller.progress <= time -> {
                R.string.fast_forward_num
            }
            else -> {
                R.string.fast_back_num
            }
        }
        val time2 = time.toLong()
        showInfoText(text, TimeUtil.format(time2))
        controller.seekTo(time2)
    }

    /**
     * The same listener is installed on each child view listed here and kept so that
     * onTouchLongClick, raised through the controller, can report a long press with this view as
     * the source.
     */
    override fun setOnLongClickListener(l: OnLongClickListener?) {
        binding.loadLayoutUi.setOnLongClickListener(l)
        binding.controlUi.setOnLongClickListener(l)
        binding.playTimeUi.setOnLongClickListener(l)
        binding.progressUi.setOnLongClickListener(l)
        binding.maxTimeUi.setOnLongClickListener(l)
        binding.layout.setOnLongClickListener(l)
        binding.playUi.setOnLongClickListener(l)
        binding.loadUi.setOnLongClickListener(l)
        super.setOnLongClickListener(l)
        onLongClickListener = l
    }

    override fun onTouchLongClick(event: MotionEvent) {
        onLongClickListener?.onLongClick(this)
    }

    /**
     * 设置视频地址来源
     *
     * @param json ContentJson
     */
    fun setDataSource(owner: LifecycleOwner, json: ContentJson) {
        // A blank or missing URL is ignored, and so is the URL already loaded, which avoids
        // resetting playback when the same item is bound again.
        if (json.fileUrl?.isNotBlank() != true || json.fileUrl == tagUrl) {
            return
        }

        // The controller is reset before anything new is shown; the labels use the JSON duration
        // until the player reports its own.
        timingCallArray = json.exerciseTime ?: longArrayOf()
        controller.reset()
        owner.lifecycle.addObserver(this)
        tagUrl = json.fileUrl ?: ""
        json.thumb?.let {
            setImageSource(it.cloudId, it.fileUrl)
        }
        this.fileName = json.fileName
        binding.maxTimeUi.text = TimeUtil.format((json.duration ?: 0) / 1000)
        binding.playTimeUi.text = TimeUtil.format(0)

        // The URL is captured so the asynchronous result can be compared with tagUrl; if another
        // source was set in the meantime, this result is dropped.
        val requestUrl = tagUrl
        FileHelper.getDownloadUrl(owner.lifecycleScope.coroutineContext,
            json.cloudId,
            json.fileUrl
        ) { result ->
            if (requestUrl == tagUrl && result is Complete.Success && !result.data.isNullOrBlank()) {
                controller.setDataSource(result.data)
            }

        }
    }

    fun setImageSource(fileId: Long?, fileUrl: String?) {
        FileHelper.setImageResource(
            binding.imageUi,
            fileId,
            fileUrl,
            complete = { loadSuccess ->
                val visibility = if (loadSuccess) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.loadLayoutUi.visibility = visibility
                binding.root.requestLayout()
            },
        )
    }

    fun setPlayerListener(listener: PlayerListener) {
        this.listener = listener
    }

    fun setTimingCallArray(timingCallArray: LongArray) {
        this.timingCallArray = timingCallArray
    }

    /**
     * Each call cancels the previous hide, so repeated seeks keep the text up until 500 ms after
     * the last one.
     */
    private fun showInfoText(text: Int, vararg params: Any) {
        ThreadExecutor.cancel(TEXT_THREAD_ID)
        binding.infoTextUi.visibility = View.VISIBLE
        binding.infoTextUi.text = context.getString(text, *params)
        ThreadExecutor.postUi(TEXT_THREAD_ID, 500) {
            binding.infoTextUi.visibility = View.GONE
        }
    }


    interface PlayerListener {
        /**
         * 正在读秒
         */
        fun onPlaying(controller: PlayerController) {

        }

        /**
         * 播放特定时间点的时间
         */
        fun onPlayingTiming(index: Int): Boolean {
            // Returning false by default means timing points never pause playback unless the
            // listener opts in.
            return false
        }
    }

}
