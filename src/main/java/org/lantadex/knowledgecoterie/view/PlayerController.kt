/*
 * Wraps one MediaPlayer and tracks its lifecycle in its own PlayerState. That state decides which
 * player calls are allowed, and player, seek-bar, surface and touch events are forwarded to a
 * single PlayingListener. Calls run through setDataSource, then prepare (asynchronous), then
 * onPrepared, then PREPARED, which starts playback when playWhenReady is true. Every transition
 * goes through setState, which ignores repeats and runs side effects in onPlayerStateChange. A
 * companion list shared by all instances holds prepared controllers so starting one pauses the
 * others, and a repeating UI task keyed by PLAYER_THREAD_ID calls run to report progress while
 * playing.
 */
package org.lantadex.knowledgecoterie.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaDataSource
import android.media.MediaPlayer
import android.net.Uri
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.SeekBar

import com.dalvorio.common.util.CxtUtil
import com.dalvorio.common.util.TouchDetector

import java.io.FileDescriptor
import java.net.HttpCookie
import java.util.Date

import kotlin.math.abs

import timber.log.Timber

import org.lantadex.knowledgecoterie.http.HTTPSCerUtils
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor
import org.lantadex.knowledgecoterie.util.workder.uuid

/**
 * Implements Runnable so the controller itself is the repeating progress task posted when playback
 * starts.
 */
class PlayerController(private val context: Context) : TouchDetector(context),
        MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        SeekBar.OnSeekBarChangeListener, SurfaceHolder.Callback, View.OnTouchListener, Runnable {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Created once per controller; release() moves state to END, and none of the state gates in
     * this class accept END, so a released controller stops issuing playback calls.
     */
    private val player: MediaPlayer = MediaPlayer()

    private var audioFocusRequest: AudioFocusRequest? = null

    /**
     * Readable from outside but changed only through setState, apart from the direct assignment in
     * init.
     */
    var state: PlayerState = PlayerState.IDLE
        private set

    @SuppressLint("ClickableViewAccessibility")
    fun setSurfaceView(surfaceView: SurfaceView) {
        try {
            surfaceView.holder.addCallback(this)
            surfaceView.setOnTouchListener(this)
            if (surfaceView?.holder?.surface?.isValid == true) {
                player.setDisplay(surfaceView.holder)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * True while the listener has been told to show the overlay.
     */
    private var isShowController = false
    /**
     * Wall-clock milliseconds of the last onShowController call, compared against scheduled hides.
     */
    private var hideTimestamp: Long = 0L
    /**
     * Hides after 3500 ms only if no show happened after `time`. Example: scheduled at 1000, shown
     * again at 2000, so at 4500 the check 2000 <= 1000 fails and the overlay stays.
     */
    private fun onHideController(time: Long) {
        ThreadExecutor.postUi(3500) {
            if (hideTimestamp <= time) {
                listener.onHideController()
                isShowController = false
            }
        }
    }

    private fun onPlayerStateChange(state: PlayerState) {
        // The listener hears of the new state before the side effects below run.
        listener.onPlayerStateChange(this, state)
        when (state) {
            PlayerState.PREPARING -> {
                // -1 as extra marks buffering caused by preparation rather than by a MediaPlayer
                // info event.
                listener.onBufferingStart(this, -1)
            }
            PlayerState.PREPARED -> {
                listener.onBufferingEnd(this, -1)
                // Prepared players join the shared list so that start() on one can pause the
                // others. STOPPED, ERROR and release() take a player back out.
                playerList.add(this)
                // Runs inside setState, so start() nests a second transition to STARTED within
                // this call.
                if (playWhenReady) start()
            }
            PlayerState.STARTED -> {
                // Cancel-then-post keeps a single repeating task under the shared id, even when a
                // different controller owned it.
                ThreadExecutor.cancel(PLAYER_THREAD_ID)
                ThreadExecutor.postRateUi(PLAYER_THREAD_ID, this, 10, 100)
                // Playback start schedules the overlay to auto-hide.
                onHideController(System.currentTimeMillis())
            }
            PlayerState.STOPPED -> {
                onShowController()
                playerList.remove(this)
                // stop() calls setState(STOPPED) again, which is a no-op because state already
                // equals STOPPED, so this doesn't recurse.
                stop()
            }
            PlayerState.ERROR -> {
                onShowController()
                playerList.remove(this)
                // release() moves state on to END, so listeners see ERROR followed by END.
                release()
            }
            else -> Unit
        }
    }

    private fun onShowController() {
        // Date().time is the same epoch-millisecond clock as System.currentTimeMillis used by the
        // hide scheduling.
        hideTimestamp = Date().time
        listener.onShowController()
        isShowController = true
    }

    private fun setState(state: PlayerState) {
        // Duplicate transitions are dropped, so side effects such as re-posting the tick run once
        // per real change.
        if (this.state != state) {
            this.state = state
            onPlayerStateChange(state)
        }
    }

    init {
        // Audio attributes are set while the player is still idle, before any data source.
        player.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA).build())
        HTTPSCerUtils.initHttpsURLConnectionSSLSocketFactory()
        player.setScreenOnWhilePlaying(true)
        player.setOnVideoSizeChangedListener(this)
        player.setOnBufferingUpdateListener(this)
        player.setOnSeekCompleteListener(this)
        player.setOnCompletionListener(this)
        player.setOnPreparedListener(this)
        player.setOnErrorListener(this)
        player.setOnInfoListener(this)
        // Assigned directly, not through setState: listener and the other properties declared
        // below this block are still uninitialized while init runs.
        state = PlayerState.IDLE
    }

    fun adjustStreamVolume(direction: Int) {
        try {
            // direction is an AudioManager ADJUST_* value; FLAG_PLAY_SOUND asks the system to play
            // feedback.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, AudioManager.FLAG_PLAY_SOUND)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Position in milliseconds, or 0 outside the states where MediaPlayer can report it; any
     * throwable also yields 0.
     */
    val current: Int get() = try {
        if (state in arrayOf(PlayerState.PREPARED, PlayerState.STARTED, PlayerState.PAUSED, PlayerState.COMPLETED)) {
            player.currentPosition
        } else {
            0
        }
    } catch (e: Throwable) {
        0
    }

    val duration: Int get() = try {
        if (state in arrayOf(PlayerState.PREPARED, PlayerState.STARTED, PlayerState.PAUSED, PlayerState.COMPLETED)) {
            player.duration
        } else {
            0
        }
    } catch (e: Throwable) {
        0
    }

    fun getMaxVolume(): Int = try {
        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    } catch (e: Throwable) {
        0
    }

    val progress: Int get() = try {
        // Integer percent. Example: 45000 ms into 180000 ms gives 4500000 / 180000 = 25.
        if (duration > 0) {
            current * 100 / duration
        } else {
            0
        }
    } catch (e: Throwable) {
        0
    }

    fun getVideoHeight(): Int = try {
        if (state in arrayOf(PlayerState.PREPARED, PlayerState.STARTED, PlayerState.PAUSED, PlayerState.COMPLETED)) {
            player.videoHeight
        } else {
            0
        }
    } catch (e: Throwable) {
        0
    }

    fun getVideoWidth(): Int = try {
        if (state in arrayOf(PlayerState.PREPARED, PlayerState.STARTED, PlayerState.PAUSED, PlayerState.COMPLETED)) {
            player.videoWidth
        } else {
            0
        }
    } catch (e: Throwable) {
        0
    }

    val volume: Int
        get() = try {
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        } catch (e: Throwable) {
            0
        }

    fun getVolumePercent(): Int = try {
        // Example: volume 7 with maximum 15 gives 700 / 15 = 46. The guard avoids dividing by 0
        // when getMaxVolume failed.
        if (getMaxVolume() > 0) {
            volume * 100 / getMaxVolume()
        } else {
            0
        }
    } catch (e: Throwable) {
        0
    }

    fun isPlaying(): Boolean = try {
        if (state in arrayOf(PlayerState.PREPARED, PlayerState.STARTED, PlayerState.PAUSED, PlayerState.COMPLETED)) {
            player.isPlaying
        } else {
            false
        }
    } catch (e: Throwable) {
        false
    }

    @Synchronized
    override fun onBufferingUpdate(player: MediaPlayer?, percent: Int) {
        listener.onBufferingUpdate(this, percent)
    }

    @Synchronized
    override fun onCompletion(player: MediaPlayer?) {
        setState(PlayerState.COMPLETED)
    }

    @Synchronized
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        // ERROR releases the player before listener.onError runs. Returning false lets MediaPlayer
        // also call onCompletion.
        setState(PlayerState.ERROR)
        listener.onError(this, what, extra)
        return false
    }

    @Synchronized
    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        // Buffering info only moves the tracked state between PAUSED and STARTED. No pause or
        // start call is made on the player itself.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            listener.onBufferingStart(this, extra)
            setState(PlayerState.PAUSED)
        }
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            listener.onBufferingEnd(this, extra)
            // Entering STARTED here re-posts the progress tick and schedules the overlay hide.
            setState(PlayerState.STARTED)
        }
        // The listener receives every info code, including the buffering ones handled above.
        listener.onInfo(this, what, extra)
        return false
    }

    @Synchronized
    override fun onPrepared(mp: MediaPlayer) {
        setState(PlayerState.PREPARED)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only changes made while the user drags are forwarded; programmatic progress updates are
        // ignored.
        if (!seekBarIsTouch) return
        seekBar.progress = progress
        listener.onProgressChanged(this, progress)
    }

    @Synchronized
    override fun onSeekComplete(player: MediaPlayer?) {
        listener.onSeekComplete(this)
    }

    /**
     * Set for the duration of a drag; run() also skips progress reports while it is true, so ticks
     * don't move the thumb under the finger.
     */
    private var seekBarIsTouch = false
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        listener.onStartTrackingTouch(this)
        seekBarIsTouch = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        listener.onStopTrackingTouch(this)
        seekBarIsTouch = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return onTouchEvent(event)
    }

    override fun onTouchClick(event: MotionEvent) {
        // Single tap toggles the overlay; showing it also schedules the auto-hide.
        if (isShowController) {
            listener.onHideController()
            isShowController = false
        } else {
            onShowController()
            onHideController(System.currentTimeMillis())
        }
    }

    override fun onTouchDoubleClick(event: MotionEvent) {
        // Double tap toggles the overlay as a single tap would, then toggles playback.
        onTouchClick(event)
        if (isPlaying()) {
            pause()
        } else {
            start()
        }
    }

    override fun onTouchLongClick(event: MotionEvent) {
        listener.onTouchLongClick(event)
    }

    override fun onTouchMove(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float) {
        // Only single-finger drags count. The larger axis of movement decides the gesture, and
        // equal movement on both axes does nothing.
        if (e2.pointerCount != 1) return
        if (abs(e2.x - e1.x) < abs(e2.y - e1.y)) {
            // 上下滑动
            CxtUtil.getDisplayMetrics(context).let {
                // 左右1/3调整
                if (e1.x < it.widthPixels / 3.0) {
                    // compareTo is positive when the finger moved up. Example: width 1080, a drag
                    // starting at x 200 falls in the left third (below 360); the middle third is
                    // ignored.
                    listener.onLeftVerticalMove(e1.y.compareTo(e2.y))
                } else if (e1.x > it.widthPixels * 2.0 / 3) {
                    listener.onRightVerticalMove(e1.y.compareTo(e2.y))
                }
            }
        } else if (abs(e2.x - e1.x) > abs(e2.y - e1.y)) {
            // 左右
            listener.onHorizontalMove(e2.x.compareTo(e1.x))
        }
    }

    @Synchronized
    override fun onVideoSizeChanged(player: MediaPlayer?, width: Int, height: Int) {
        listener.onVideoSizeChanged(this, width, height)
    }

    @Synchronized
    fun pause() {
        try {
            // COMPLETED is accepted, so a finished track can be put into PAUSED.
            if (state in arrayOf(PlayerState.STARTED, PlayerState.PAUSED, PlayerState.COMPLETED)) {
                player.pause()
                setState(PlayerState.PAUSED)
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    @Synchronized
    fun prepare() {
        try {
            if (state in arrayOf(PlayerState.INITIALIZED, PlayerState.STOPPED)) {
                // Returns at once; onPrepared arrives later and drives the PREPARED transition.
                player.prepareAsync()
                setState(PlayerState.PREPARING)
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    @Synchronized
    fun release() {
        try {
            // The shared tick is cancelled before release so run() no longer queries this player,
            // unless another controller is playing and owns the tick.
            if (playerList.none { it != this && it.state == PlayerState.STARTED }) {
                ThreadExecutor.cancel(PLAYER_THREAD_ID)
            }
            playerList.remove(this)
            // END is set before player.release(), so listeners see END while the native player
            // still exists.
            setState(PlayerState.END)
            player.release()
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    @Synchronized
    fun replay() {
        try {
            if (state in arrayOf(PlayerState.PREPARED, PlayerState.STARTED, PlayerState.PAUSED, PlayerState.COMPLETED)) {
                // Rewinds to 0 ms and restarts, also from COMPLETED.
                this.seekTo(0)
                start()
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    @Synchronized
    fun reset() {
        try {
            // Returns to IDLE from any state; a data source must be set again before prepare.
            player.reset()
            setState(PlayerState.IDLE)
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    @Synchronized
    override fun run() = if (seekBarIsTouch) {
    } else {
        listener.onPlaying(this, progress)
    }

    @Synchronized
    fun seekTo(position: Long) {
        try {
            if (state in arrayOf(PlayerState.PREPARED, PlayerState.STARTED, PlayerState.PAUSED, PlayerState.COMPLETED)) {
                // Position is in milliseconds and narrowed to Int for MediaPlayer.
                player.seekTo(position.toInt())
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    @Synchronized
    fun setDataSource(dataSource: MediaDataSource) {
        player.setDataSource(dataSource)
        setState(PlayerState.INITIALIZED)
    }

    @Synchronized
    fun setDataSource(uri: Uri) {
        player.setDataSource(context, uri)
        setState(PlayerState.INITIALIZED)
    }

    @Synchronized
    fun setDataSource(uri: Uri, headers: Map<String, String>) {
        player.setDataSource(context, uri, headers)
        setState(PlayerState.INITIALIZED)
    }

    @Synchronized
    fun setDataSource(uri: Uri, headers: Map<String, String>, cookies: List<HttpCookie>) {
        player.setDataSource(context, uri, headers, cookies)
        setState(PlayerState.INITIALIZED)
    }

    @Synchronized
    fun setDataSource(path: String) {
        player.setDataSource(path)
        setState(PlayerState.INITIALIZED)
    }

    @Synchronized
    fun setDataSource(afd: AssetFileDescriptor) {
        player.setDataSource(afd)
        setState(PlayerState.INITIALIZED)
    }

    @Synchronized
    fun setDataSource(fd: FileDescriptor) {
        player.setDataSource(fd)
        setState(PlayerState.INITIALIZED)
    }

    @Synchronized
    fun setDataSource(fd: FileDescriptor, offset: Long, length: Long) {
        player.setDataSource(fd, offset, length)
        setState(PlayerState.INITIALIZED)
    }

    @Synchronized
    fun setDisplay(holder: SurfaceHolder) {
        try {
            // Registers the callback; the display is attached in surfaceCreated, or now if the
            // surface already exists.
            holder.addCallback(this)
            if (holder.surface?.isValid == true) {
                player.setDisplay(holder)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @Synchronized
    fun setLooping(looping: Boolean) {
        try {
            player.isLooping = looping
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * 设置暂停播放按钮的单击事件
     */
    fun setPauseView(view: View) {
        try {
            view.setOnClickListener {
                this.pause()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * 设置开始播放|暂停按钮的单击事件
     */
    fun setPlayPauseView(view: View) {
        try {
            view.setOnClickListener {
                // isPlaying asks MediaPlayer, so a PAUSED or COMPLETED player takes the start
                // branch.
                if (isPlaying()) {
                    pause()
                } else {
                    // From INITIALIZED or STOPPED, preparing leads to playback through the
                    // PREPARED branch when playWhenReady is set.
                    if (state == PlayerState.INITIALIZED || state == PlayerState.STOPPED) {
                        prepare()
                    } else {
                        start()
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * 设置开始播放按钮的单击事件
     */
    fun setPlayView(view: View) {
        try {
            view.setOnClickListener {
                // Other states go to start(), which does nothing outside PREPARED, STARTED, PAUSED
                // and COMPLETED, e.g. while PREPARING.
                if (state == PlayerState.INITIALIZED || state == PlayerState.STOPPED) {
                    prepare()
                } else {
                    start()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Defaults to true, so prepare() leads straight into playback when PREPARED is reached.
     */
    private var playWhenReady = true
    fun setPlayWhenReady(value: Boolean) {
        playWhenReady = value
    }

    /**
     * No-op implementation so every callback is valid before setPlayerListener is called.
     */
    private var listener: PlayingListener = object : PlayingListener {}

    fun setPlayerListener(listener: PlayingListener) {
        this.listener = listener
    }

    @Synchronized
    fun setPlayerProgress(progress: Int) {
        // Widened to Long before multiplying. Example: 25 percent of 180000 ms gives 4500000 / 100
        // = 45000 ms.
        seekTo(progress.toLong() * duration / 100)
    }

    /**
     * 设置播放进度条
     */
    fun setSeekBar(seekBar: SeekBar) {
        try {
            seekBar.setOnSeekBarChangeListener(this)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @Synchronized
    fun setSurface(surface: Surface) {
        try {
            // An explicit Surface takes the place of any SurfaceHolder display.
            player.setSurface(surface)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @Synchronized
    fun start() {
        try {
            if (state in arrayOf(PlayerState.PREPARED, PlayerState.STARTED, PlayerState.PAUSED, PlayerState.COMPLETED)) {
                // Pauses every other prepared controller first. Each pause() applies its own state
                // gate, so idle or stopped ones are untouched.
                playerList.filter { it != this }.forEach { it.pause() }
                player.start()
                setState(PlayerState.STARTED)
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    @Synchronized
    fun stop() {
        try {
            // STOPPED is accepted, so stop() may be called again while already stopped.
            if (state in arrayOf(
                    PlayerState.PREPARED, PlayerState.STARTED, PlayerState.PAUSED,
                    PlayerState.STOPPED, PlayerState.COMPLETED
                )
            ) {
                player.stop()
                setState(PlayerState.STOPPED)
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Attaches the display each time the surface is created, including after it was destroyed
        // and rebuilt.
        player.setDisplay(holder)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    /**
     * Mirrors the MediaPlayer lifecycle as tracked here; END follows release() and ERROR follows
     * an error callback.
     */
    enum class PlayerState {
        IDLE, // idle state
        INITIALIZED, // data got
        PREPARING, // prepare async invoked
        PREPARED, // prepared event reached
        STARTED,
        PAUSED,
        STOPPED,
        COMPLETED,
        ERROR,
        END
    }

    /**
     * Every method has an empty default body, so implementers override only the events they need.
     */
    interface PlayingListener {
        fun onBufferingEnd(controller: PlayerController, extra: Int) {
        }

        fun onBufferingStart(controller: PlayerController, extra: Int) {
        }

        fun onBufferingUpdate(controller: PlayerController, percent: Int) {
        }

        fun onError(controller: PlayerController, what: Int, extra: Int) {
        }

        fun onHideController() {
        }

        fun onHorizontalMove(direction: Int) {
        }

        fun onInfo(controller: PlayerController, what: Int, extra: Int) {
        }

        fun onLeftVerticalMove(direction: Int) {
        }

        fun onPlayerStateChange(controller: PlayerController, state: PlayerState) {
        }

        fun onPlaying(controller: PlayerController, progress: Int) {
        }

        fun onProgressChanged(controller: PlayerController, progress: Int) {
        }

        fun onRightVerticalMove(direction: Int) {
        }

        fun onSeekComplete(controller: PlayerController) {
        }

        fun onShowController() {
        }

        fun onStartTrackingTouch(controller: PlayerController) {
        }

        fun onStopTrackingTouch(controller: PlayerController) {
        }

        fun onTouchLongClick(event: MotionEvent) {
        }

        fun onVideoSizeChanged(controller: PlayerController, width: Int, height: Int) {
        }
    }

    companion object {
        private const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        private const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"

        /**
         * Shared by every controller in the process. Entries are added on PREPARED and removed on
         * STOPPED, ERROR and release(); start() uses the list to pause the others.
         */
        private val playerList = mutableListOf<PlayerController>()

        /**
         * One id for all controllers, so only a single progress tick runs at a time; starting any
         * controller cancels and replaces the previous one.
         */
        private val PLAYER_THREAD_ID = uuid()
    }
}
