/*
 * Records a voice clip to a temporary .m4a file through RecordSoundCompress, plays it back in the
 * same dialog, and lets the user record again, save or discard the clip. The button handlers drive
 * a cycle. Start creates a new path and records. Stop ends the take and schedules playback. Play
 * builds a MediaPlayer and a Visualizer for that path the first time it is pressed. The path
 * field, the player and the visualizer are shared by every handler. The show* methods switch which
 * controls are visible, and the IPlayer overrides act on the player and swap the controls between
 * the playing and stopped looks. Saving hands the recorded file to the callback set through
 * setOnSaveCallback.
 */
package com.dalvorio.album.dialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvorio.album.jni.RecordSoundCompress;
import com.dalvorio.common.dialog.BaseDialog;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.player.IPlayer;
import com.dalvorio.common.player.PlayerManager;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.util.Logger;
import com.dalvorio.common.util.TimeUtil;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.PKGenerator;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.R;

import java.io.File;
import java.io.IOException;

import org.lantadex.knowledgecoterie.App;

public class RecordDialog extends BaseDialog implements IPlayer, SeekBar.OnSeekBarChangeListener {
	public enum State {
		STATE_RECORDING,
		STATE_PLAYING,
		STATE_NONE
	}

	@BindView(R.id.titleView)
	TextView titleView;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	@BindView(R.id.playText)
	TextView playText;
	@BindView(R.id.seekBar)
	SeekBar seekBar;
	@BindView(R.id.maxText)
	TextView maxText;
	@BindView(R.id.playLayout)
	LinearLayout playLayout;
	@BindView(R.id.timeText)
	TextView timeText;

	@BindView(R.id.cancelButton)
	FontTextView cancelButton;
	@BindView(R.id.playButton)
	FontTextView playButton;
	@BindView(R.id.startButton)
	FontTextView startButton;
	@BindView(R.id.soundButton)
	FontTextView soundButton;
	@BindView(R.id.stopButton)
	FontTextView stopButton;
	@BindView(R.id.saveButton)
	FontTextView saveButton;
	@BindView(R.id.countDownText)
	TextView countDownText;

	/**
	 * Absolute path of the current take. It is null until the first start and is replaced by a
	 * fresh temp file on every start, and the delayed check in onStopButtonClicked compares
	 * against it.
	 */
	private String path;

	private RecordSoundCompress compress = new RecordSoundCompress();
	/**
	 * Created on the first play of a take and set to null by release(), so after a release the
	 * next play reads whatever path holds then.
	 */
	private MediaPlayer player;

	private Visualizer mVisualizer;
	/**
	 * Peak level of the last waveform capture; the capture callback writes it, and the posted
	 * progress-bar update reads it when that update runs.
	 */
	private byte mPlayRealVolume;
	/**
	 * True while the user drags the seek bar, so the position poll in showPlayTime does not move
	 * the thumb under the finger.
	 */
	private boolean isTouch;

	private Function.F1<File> onSaveCallback;

	public RecordDialog(Context context) {
		super(context, R.layout.dialog_recorder);
		ButterKnife.bind(this);
		// When the recorder reports completion, playback starts on the UI thread 50 later, outside
		// the recorder callback, unless a new take is being recorded by then (stop button shown).
		compress.setCompleteCallback(value -> UiThreadExecutor.post(() -> {
			if (stopButton.getVisibility() != View.VISIBLE) onPlayButtonClicked(playButton);
		}, 50));
		compress.setDurationTimerCallback(this::showSoundRecordTime);
		compress.setCountDownTimerCallback(this::countDownTimer);
		// The input level goes straight to the progress bar; the animated two-argument setProgress
		// exists only from Android N, which is why the version check appears here and elsewhere.
		compress.setVolumeCallback(value -> {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) progressBar.setProgress(value);
			else progressBar.setProgress(value, true);
		});
		seekBar.setOnSeekBarChangeListener(this);
		PlayerManager.pause();
		showDefaultState();
	}

	/**
	 * The countdown shows in its own view while the elapsed-time label stays at zero until
	 * recording time starts arriving.
	 */
	private void countDownTimer(int time) {
		countDownText.setText(String.valueOf(time));
		countDownText.setVisibility(View.VISIBLE);
		timeText.setText(TimeUtil.format(0));
	}

	/** 删除录音文件 */
	private void deleteSoundRecordFile(File file) {
		try {
			if (file.exists() && file.delete()) Logger.i("TAG", "录音文件删除成功");
		} catch (Exception e) {Logger.e("TAG", "删除录音文件异常", e);}
	}

	@Override
	public void dismiss() {
		super.dismiss();
		if (mVisualizer != null) {
			mVisualizer.setEnabled(false);
			mVisualizer.release();
			mVisualizer = null;
		}
		PlayerManager.stop(this);
		if (path != null) compress.stop(path);
		PlayerManager.release(this);
	}

	@OnClick
	public void onCancelButtonClicked(View view) {
		view.setEnabled(false);
		// Each click handler disables its button and re-enables it a second later, so a double tap
		// cannot run the action twice.
		UiThreadExecutor.post(() -> view.setEnabled(true), 1000);
		// With no take yet the dialog simply closes. Otherwise recording stops, and if the file
		// exists the user chooses between saving and discarding; if the file does not exist the
		// dialog stays open.
		if (path != null) {
			compress.stop(path);
			File file = new File(path);
			if (file.exists() && file.isFile()) {
				ConfirmDialog dialog = new ConfirmDialog(getContext());
				// Answering yes runs the same path as the save button.
				dialog.setSureListener(this::onSaveButtonClicked);
				dialog.setText(R.string.sound_un_save_tip);
				dialog.setCancelListener(v -> {
					if (isShowing()) dismiss();
					deleteSoundRecordFile(file);
				});
				dialog.setCancelText("否");
				dialog.setSureText("是");
				dialog.show();
			}
		} else if (isShowing()) dismiss();
	}

	@OnClick
	public void onPlayButtonClicked(View view) {
		view.setEnabled(false);
		UiThreadExecutor.post(() -> view.setEnabled(true), 1000);
		try {
			// First press for this take: the player is built and prepared synchronously from path.
			// Later presses only toggle between pause and start through PlayerManager.
			if (player == null) {
				player = new MediaPlayer();
				player.setDataSource(path);
				// At the end of the clip, playback is paused through PlayerManager and both the
				// seek bar and the player rewind to 0, so the next press replays from the start.
				player.setOnCompletionListener(mp -> {
					PlayerManager.pause(this);
					seekBar.setProgress(0);
					player.seekTo(0);
				});
				player.prepare();
				PlayerManager.start(this);
				// Any visualizer left from an earlier take is released before a new one attaches
				// to this player's audio session.
				if (mVisualizer != null) mVisualizer.release();
				mVisualizer = new Visualizer(player.getAudioSessionId());
				// Uses the largest capture size and a quarter of the maximum capture rate; the two
				// flags request waveform data but not FFT data.
				mVisualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
				mVisualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
					@Override
					public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
						// Reads every 32nd byte, adds 128, then scales by 100 and shifts right by
						// 7, keeping the largest result. For example, -1 becomes 127, and 127*100
						// = 12700, which >>7 gives 99; -128 becomes 0 and yields 0.
						byte max = 0;
						for (int i = 0, s = bytes.length; i < s; i += 32) {
							byte ss = (byte) (bytes[i] + 128);
							byte power = (byte) ((ss * 100) >> 7);
							if (max < power) max = power;
						}
						mPlayRealVolume = max;
						UiThreadExecutor.post(() -> {
							if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) progressBar.setProgress(mPlayRealVolume);
							else progressBar.setProgress(mPlayRealVolume, true);
						});
					}

					@Override
					public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {}
				}, Visualizer.getMaxCaptureRate() / 4, true, false);
				mVisualizer.setEnabled(true);
			} else if (player.isPlaying()) PlayerManager.pause(this);
			else PlayerManager.start(this);
		} catch (IOException e) {
			Logger.e("TAG", "播放录音失败", e);
			release();
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		isTouch = true;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		isTouch = false;
		// There is nothing to seek before the first play. The bar runs from 0 to 100, so progress
		// is a percentage of the duration: 25 on an 8000 ms clip seeks to 25*8000/100 = 2000 ms.
		if (player == null) return;
		int progress = seekBar.getProgress();
		int duration = player.getDuration();
		player.seekTo(progress * duration / 100);
	}

	@OnClick
	public void onSaveButtonClicked(View view) {
		view.setEnabled(false);
		UiThreadExecutor.post(() -> view.setEnabled(true), 1000);
		// Closes the dialog, then stops and releases through the argument-free PlayerManager
		// calls, and passes the file on only when both a callback and a take exist.
		if (isShowing()) dismiss();
		PlayerManager.stop();
		PlayerManager.release();
		if (onSaveCallback != null && path != null) onSaveCallback.apply(new File(path));
	}

	@OnClick
	public void onSoundButtonClicked(View view) {
		view.setEnabled(false);
		UiThreadExecutor.post(() -> view.setEnabled(true), 1000);
		// Records again: stops the current take, drops its player and its file, then starts a new
		// take. Because the start assigns a new path, the playback that onStopButtonClicked
		// scheduled sees a changed path and does not run.
		onStopButtonClicked(view);
		PlayerManager.stop(this);
		PlayerManager.release(this);
		if (path != null) deleteSoundRecordFile(new File(path));
		onStartButtonClicked(view);
	}

	@OnClick
	public void onStartButtonClicked(View view) {
		view.setEnabled(false);
		UiThreadExecutor.post(() -> view.setEnabled(true), 1000);
		showRecordingState();
		// Every take gets its own temp file; path must be set before compress.start because stop,
		// cancel and the delayed playback check all read it.
		path = App.app.createTempFile(".m4a").getAbsolutePath();
		compress.start(path);
	}

	@OnClick
	public void onStopButtonClicked(View view) {
		view.setEnabled(false);
		UiThreadExecutor.post(() -> view.setEnabled(true), 1000);
		showRecordingStop();
		// Playback of the stopped take starts 50 later; the reference comparison skips it if path
		// has changed in the meantime.
		compress.stop(path);
		String stoppedPath = path;
		UiThreadExecutor.post(() -> {
			if (stoppedPath == path) onPlayButtonClicked(view);
		}, 50);
	}

	@Override
	public void pause() {
		if (player != null) {
			// Puts the play icon back before pausing, so the button reflects the paused state.
			showRecordingStop();
			player.pause();
		}
	}

	@Override
	public void release() {
		if (player != null) {
			player.release();
			player = null;
		}
	}

	public RecordDialog setOnSaveCallback(Function.F1<File> onSaveCallback) {
		this.onSaveCallback = onSaveCallback;
		return this;
	}

	public RecordDialog setText(int text) {
		titleView.setText(text);
		return this;
	}

	public RecordDialog setText(CharSequence text) {
		titleView.setText(text);
		return this;
	}

	@Override
	public void start() {
		if (player != null) {
			// Starts the position poll just before playback; the poll cancels itself once the
			// player is no longer playing.
			showPlaying();
			showPlayTime();
			player.start();
		}
	}

	/**
	 * Initial look: only cancel, the level bar, start and a zero timer are shown, and the bar is
	 * reset to 0.
	 */
	private void showDefaultState() {
		cancelButton.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		startButton.setVisibility(View.VISIBLE);
		countDownText.setVisibility(View.GONE);
		timeText.setText(TimeUtil.format(0));
		timeText.setVisibility(View.VISIBLE);
		soundButton.setVisibility(View.GONE);
		playLayout.setVisibility(View.GONE);
		stopButton.setVisibility(View.GONE);
		saveButton.setVisibility(View.GONE);
		playButton.setVisibility(View.GONE);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) progressBar.setProgress(0);
		else progressBar.setProgress(0, true);
	}

	private void showPlaying() {
		cancelButton.setVisibility(View.VISIBLE);
		soundButton.setVisibility(View.VISIBLE);
		playLayout.setVisibility(View.VISIBLE);
		countDownText.setVisibility(View.GONE);
		saveButton.setVisibility(View.VISIBLE);
		playButton.setText(R.string.icon_pause);
		playButton.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		startButton.setVisibility(View.GONE);
		stopButton.setVisibility(View.GONE);
		timeText.setVisibility(View.GONE);
	}

	private void showRecordingState() {
		cancelButton.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		countDownText.setVisibility(View.GONE);
		stopButton.setVisibility(View.VISIBLE);
		timeText.setVisibility(View.VISIBLE);
		startButton.setVisibility(View.GONE);
		soundButton.setVisibility(View.GONE);
		playLayout.setVisibility(View.GONE);
		saveButton.setVisibility(View.GONE);
		playButton.setVisibility(View.GONE);
	}

	private void showRecordingStop() {
		cancelButton.setVisibility(View.VISIBLE);
		soundButton.setVisibility(View.VISIBLE);
		playLayout.setVisibility(View.VISIBLE);
		countDownText.setVisibility(View.GONE);
		saveButton.setVisibility(View.VISIBLE);
		playButton.setVisibility(View.VISIBLE);
		playButton.setText(R.string.icon_play);
		progressBar.setVisibility(View.VISIBLE);
		startButton.setVisibility(View.GONE);
		stopButton.setVisibility(View.GONE);
		timeText.setVisibility(View.GONE);
	}

	private void showSoundRecordTime(long millseconds) {
		// The first elapsed-time tick hides any countdown that is still shown.
		countDownText.setVisibility(View.GONE);
		timeText.setText(TimeUtil.format(millseconds));
	}

	@Override
	public void stop() {
		if (player != null) player.stop();
	}

	private void showPlayTime() {
		// Each call schedules a new task under a fresh PKGenerator key, so the task can cancel
		// only itself. Every 50 ms it posts an update of the time labels and, unless the user is
		// dragging, of the seek bar as a percentage: position 3000 of 12000 gives 25. It cancels
		// when the player is gone or not playing, or when an update throws, for example when
		// dividing by a duration of 0.
		String k = String.valueOf(PKGenerator.key());
		ScheduledThreadExecutor.scheduleAtFixedRate(k, () -> UiThreadExecutor.post(() -> {
			try {
				if (player != null) {
					long position = player.getCurrentPosition();
					playText.setText(TimeUtil.format(position));
					long max = player.getDuration();
					maxText.setText(TimeUtil.format(max));
					if (!isTouch) seekBar.setProgress((int) (position * 100 / max));
					if (!player.isPlaying()) ScheduledThreadExecutor.cancel(k);
				} else ScheduledThreadExecutor.cancel(k);
			} catch (Exception e) {
				Logger.e("TAG", e.getMessage(), e);
				ScheduledThreadExecutor.cancel(k);
			}
		}), 0, 50);
	}
}
