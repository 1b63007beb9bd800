/*
 * Shows an audio item as a compact player: a play/pause control, a seek bar, the elapsed time, the
 * total time and a loading indicator, all driven by a PlayerController. setDataSource resets the
 * controller and shows the stored duration with a zero elapsed time. It then resolves the download
 * URL asynchronously and passes it to the controller only if the view still shows that item. The
 * controller reports back through the listener callbacks, which switch the play icon, move the
 * seek bar and swap the total-time label with the loading indicator. The owner's lifecycle pauses
 * playback on pause or stop and releases the controller on destroy.
 */
package org.lantadex.knowledgecoterie.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.OnLifecycleEvent;

import com.dalvorio.common.util.TimeUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.databinding.UiContentAudioBinding;

import kotlin.text.StringsKt;

import org.lantadex.knowledgecoterie.entity.json.ContentJson;
import org.lantadex.knowledgecoterie.model.Complete;
import org.lantadex.knowledgecoterie.service.FileHelper;
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor;
import org.lantadex.knowledgecoterie.util.workder.WorkerKt;
import org.lantadex.knowledgecoterie.view.PlayerController;

public final class AudioContentView extends LinearLayout implements PlayerController.PlayingListener, LifecycleObserver {

    public static final Companion Companion = new Companion();

    private static final long TEXT_THREAD_ID = WorkerKt.id();
    /**
     * The id is per instance, so cancelling it only drops this view's own delayed
     * loading-indicator task.
     */
    private final long LOAD_THREAD_ID = WorkerKt.id();

    private final UiContentAudioBinding binding;
    private final PlayerController controller;
    /**
     * Records the item from the latest setDataSource call; the URL callback compares against it by
     * reference to drop results for an item the view no longer shows.
     */
    private ContentJson currentJson;

    public AudioContentView(Context context) {
        this(context, null);
    }

    public AudioContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = UiContentAudioBinding.inflate(LayoutInflater.from(context), this, true);
        this.controller = new PlayerController(context);
        // Whatever params exist are kept, but the width is always forced to MATCH_PARENT and the
        // height to WRAP_CONTENT.
        final ViewGroup.LayoutParams layoutParams = getLayoutParams() != null ? getLayoutParams() :
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(layoutParams);
        controller.setPlayPauseView(binding.playUi);
        controller.setSeekBar(binding.progressUi);
        // Registering this view as the listener routes every playback and buffering event back to
        // the callbacks below.
        controller.setPlayerListener(this);
    }

    public final void setDataSource(LifecycleOwner owner, ContentJson json) {
        controller.reset();
        currentJson = json;
        owner.getLifecycle().addObserver(this);
        // The stored duration is divided by 1000 before formatting, so 125000 becomes 125; a
        // missing duration shows as 0.
        final String maxTime = TimeUtil.format((json.getDuration() != null ? json.getDuration().longValue() : 0L) / 1000);
        binding.maxTimeUi.setText(maxTime);
        final String playTime = TimeUtil.format(0L);
        binding.playTimeUi.setText(playTime);
        FileHelper.getDownloadUrl(LifecycleOwnerKt.getLifecycleScope(owner).getCoroutineContext(), json.getCloudId(), json.getFileUrl(), downloadUrl -> {
            // If setDataSource ran again before this result arrived, currentJson points to the
            // newer item and the stale URL is ignored; failures are ignored the same way.
            if (currentJson == json && downloadUrl instanceof Complete.Success) {
                Complete.Success<String> success = (Complete.Success<String>) downloadUrl;
                String data = success.getData();
                // A null or blank URL is not passed on, so the controller keeps its reset state.
                if (data != null && !StringsKt.isBlank(data)) {
                    controller.setDataSource(success.getData());
                }
            }
            return null;
        });
    }

    @Override
    public final void setOnLongClickListener(OnLongClickListener l) {
        // The listener is set on each child so a long press anywhere on the player reaches it.
        // super is not called, so the container view itself keeps no long-click listener.
        binding.playTimeUi.setOnLongClickListener(l);
        binding.progressUi.setOnLongClickListener(l);
        binding.maxTimeUi.setOnLongClickListener(l);
        binding.layout.setOnLongClickListener(l);
        binding.playUi.setOnLongClickListener(l);
        binding.loadUi.setOnLongClickListener(l);
    }

    public final void attachedToWindow(ContentJson json) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onLifecyclePause() {
        // Pause and stop both only pause playback; the source stays loaded so play can resume.
        controller.pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onLifecycleStop() {
        controller.pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onLifecycleDestroy() {
        // Once the owner is destroyed the controller is released.
        controller.release();
    }

    @Override
    public void onBufferingEnd(PlayerController controller, int percent) {
        // The loading indicator is hidden 500 ms after buffering ends. If buffering starts again
        // within that time, onBufferingStart cancels the pending task and the indicator stays
        // visible.
        ThreadExecutor.cancel(LOAD_THREAD_ID);
        ThreadExecutor.postUi(LOAD_THREAD_ID, 500L, () -> {
            binding.maxTimeUi.setVisibility(VISIBLE);
            binding.loadUi.setVisibility(GONE);
        });
    }

    @Override
    public void onBufferingStart(PlayerController controller, int percent) {
        // Cancelling first stops an earlier delayed hide from removing the indicator that is being
        // shown here.
        ThreadExecutor.cancel(LOAD_THREAD_ID);
        binding.maxTimeUi.setVisibility(INVISIBLE);
        binding.loadUi.setVisibility(VISIBLE);
    }

    @Override
    public void onBufferingUpdate(PlayerController controller, int percent) {
        // This and the other callbacks that only forward fall back to the interface's default
        // behaviour; this view does not react to them.
        PlayerController.PlayingListener.DefaultImpls.onBufferingUpdate(this, controller, percent);
    }

    @Override
    public void onError(PlayerController controller, int what, int extra) {
        PlayerController.PlayingListener.DefaultImpls.onError(this, controller, what, extra);
    }

    @Override
    public void onHideController() {
        PlayerController.PlayingListener.DefaultImpls.onHideController(this);
    }

    @Override
    public void onHorizontalMove(int offset) {
        PlayerController.PlayingListener.DefaultImpls.onHorizontalMove(this, offset);
    }

    @Override
    public void onInfo(PlayerController controller, int what, int extra) {
        PlayerController.PlayingListener.DefaultImpls.onInfo(this, controller, what, extra);
    }

    @Override
    public void onLeftVerticalMove(int offset) {
        PlayerController.PlayingListener.DefaultImpls.onLeftVerticalMove(this, offset);
    }

    @Override
    public void onPlayerStateChange(PlayerController controller, PlayerController.PlayerState state) {
        // Preparing, prepared, paused and completed all show the play icon; only STARTED shows
        // pause.
        if (state == PlayerController.PlayerState.PREPARING) {
            binding.playUi.setText(R.string.icon_play);
        } else if (state == PlayerController.PlayerState.PREPARED) {
            binding.playUi.setText(R.string.icon_play);
        } else if (state == PlayerController.PlayerState.STARTED) {
            binding.playUi.setText(R.string.icon_pause);
        } else if (state == PlayerController.PlayerState.PAUSED) {
            binding.playUi.setText(R.string.icon_play);
        } else if (state == PlayerController.PlayerState.COMPLETED) {
            // On completion the seek bar and the player both go back to the start, so the next
            // play begins from the beginning.
            binding.playUi.setText(R.string.icon_play);
            binding.progressUi.setProgress(0);
            controller.seekTo(0L);
        }
    }

    @Override
    public void onPlaying(PlayerController controller, int percent) {
        // The percent is clamped to 0..100 before it reaches the seek bar; for example 105 becomes
        // 100 and -3 becomes 0.
        binding.progressUi.setProgress(Math.max(Math.min(100, percent), 0));
        final String currentTime = TimeUtil.format(controller.getCurrent());
        binding.playTimeUi.setText(currentTime);
        final String durationTime = TimeUtil.format(controller.getDuration());
        binding.maxTimeUi.setText(durationTime);
    }

    @Override
    public void onProgressChanged(PlayerController controller, int second) {
        // While the user drags the seek bar, the dragged second is shown as the elapsed time. The
        // loading indicator replaces the total time, and any pending hide is cancelled so it
        // cannot flash back.
        final String durationTime = TimeUtil.format(second);
        binding.playTimeUi.setText(durationTime);
        ThreadExecutor.cancel(LOAD_THREAD_ID);
        binding.maxTimeUi.setVisibility(INVISIBLE);
        binding.loadUi.setVisibility(VISIBLE);
    }

    @Override
    public void onRightVerticalMove(int offset) {
        PlayerController.PlayingListener.DefaultImpls.onRightVerticalMove(this, offset);
    }

    @Override
    public void onSeekComplete(PlayerController controller) {
        PlayerController.PlayingListener.DefaultImpls.onSeekComplete(this, controller);
    }

    @Override
    public void onShowController() {
        PlayerController.PlayingListener.DefaultImpls.onShowController(this);
    }

    @Override
    public void onStartTrackingTouch(PlayerController controller) {
        PlayerController.PlayingListener.DefaultImpls.onStartTrackingTouch(this, controller);
    }

    @Override
    public void onStopTrackingTouch(PlayerController controller) {
        // This restores the total-time label and hides the loader at once, with no delay and
        // without cancelling a pending hide.
        binding.maxTimeUi.setVisibility(VISIBLE);
        binding.loadUi.setVisibility(GONE);
    }

    @Override
    public void onTouchLongClick(MotionEvent event) {
        PlayerController.PlayingListener.DefaultImpls.onTouchLongClick(this, event);
    }

    @Override
    public void onVideoSizeChanged(PlayerController controller, int width, int height) {
        PlayerController.PlayingListener.DefaultImpls.onVideoSizeChanged(this, controller, width, height);
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
