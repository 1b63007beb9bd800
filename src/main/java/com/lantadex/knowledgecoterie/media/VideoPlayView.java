/*
 * A video player widget inflates its own layout, binds its child views and forwards playback
 * events from a PlayControl instance into the time labels, seek bar and play/pause icon. Taps on
 * the video area toggle an overlay of controls that hides itself five seconds later while playback
 * is running. The full-screen button moves this view out of its parent into a host-supplied
 * ConstraintLayout and back, and can rotate the host activity to match the video. In full screen,
 * vertical drags change screen brightness or music volume and show the new level in an info
 * overlay. Hosts must call setFullPlayView and setActivity before full screen, rotation or system
 * UI flags take effect.
 */
package com.lantadex.knowledgecoterie.media;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.util.CxtUtil;
import com.dalvorio.common.util.Logger;
import com.dalvorio.common.util.TimeUtil;
import com.dalvorio.common.util.TouchDetector;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.R;

import kotlin.Unit;

import java.util.UUID;

import org.lantadex.knowledgecoterie.http.HTTPSCerUtils;
import org.lantadex.knowledgecoterie.service.FileHelper;

import pl.droidsonroids.gif.GifImageView;

public class VideoPlayView extends LinearLayout {
	/**
	 * Static, so every instance posts and cancels the controls auto-hide under this one key; a new
	 * random value is made each time the class is loaded.
	 */
	private static String TITLE_CONTROL_ID = UUID.randomUUID().toString();
	/**
	 * Key for the pending task that hides the brightness/volume overlay, shared by all instances
	 * in the same way.
	 */
	private static String INFO_LAYOUT_ID = UUID.randomUUID().toString();
	
	@BindView(R.id.surfaceView) public VideoView surfaceView;
	@BindView(R.id.imageView) public ImageView imageView;
	@BindView(R.id.loadImage) public GifImageView loadImage;
	@BindString(R.string.icon_pause) public String icon_pause;
	@BindString(R.string.icon_play) public String icon_play;
	@BindView(R.id.back) public FontTextView back;
	@BindView(R.id.constraintLayout) public ConstraintLayout constraintLayout;
	@BindView(R.id.titleView) public TextView titleView;
	@BindView(R.id.titleBar) public LinearLayout titleBar;
	@BindView(R.id.playButton) public FontTextView playButton;
	@BindView(R.id.timeTextView) public TextView timeTextView;
	@BindView(R.id.progressSeekBar) public SeekBar progressSeekBar;
	@BindView(R.id.maxTextView) public TextView maxTextView;
	@BindView(R.id.fullButton) public FontTextView fullButton;
	@BindView(R.id.controlLayout) public LinearLayout controlLayout;
	@BindView(R.id.infoLoadImage) public GifImageView infoLoadImage;
	@BindView(R.id.infoTextView) public TextView infoTextView;
	@BindView(R.id.infoLayout) public LinearLayout infoLayout;

	/**
	 * True while the user drags the seek bar, so progress updates from playback do not pull the
	 * thumb away from the finger.
	 */
	private boolean seekBarIsTouch;
	/**
	 * Parent and child index saved on entering full screen, so leaving it puts this view back in
	 * the same slot; null means not moved out.
	 */
	private ViewGroup unFullViewGroup;
	private ConstraintLayout fullPlayView;
	private int index;
	private PlayControl playControl;
	private BaseActivity activity;
	private SurfaceHolder holder;
	private boolean isFullState;
	private TouchDetector touchDetector;
	private float startX;
	private float startY;
	/**
	 * Orientation the activity had when setActivity was called; restored on leaving full screen,
	 * and null skips the restore.
	 */
	private Integer orientation = null;
	private Function.F1<Integer> playingCallback;
	private Function.F1<View> onBackCallback;

	public VideoPlayView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		HTTPSCerUtils.initHttpsURLConnectionSSLSocketFactory();
		inflate(context, R.layout.video_play_ui, this);
		ButterKnife.bind(this);
		
		// Each setter routes one kind of playback event to a private method below, so all UI
		// updates from the player pass through this view.
		playControl = new PlayControl();
		playControl.setPlayTimeText(this::setTimeTextView);
		playControl.setMaxTimeText(this::setMaxTextView);
		playControl.setPlayingCallback(this::playingCallback);
		playControl.setPauseCallback(i -> pauseCallback());
		playControl.setPlayProgress(this::setProgress);
		playControl.setCompletion(this::completion);

		progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

					}

					@Override
					public void onStartTrackingTouch(final SeekBar seekBar) {
						seekBarIsTouch = true;
					}

					@Override
					public void onStopTrackingTouch(final SeekBar seekBar) {
						seekBarIsTouch = false;
						int progress = seekBar.getProgress();
						int duration = playControl.getDuration();
						// Seek bar runs 0..100, so the target is a percentage of the duration,
						// e.g. progress 50 with duration 120000 seeks to 60000.
						playControl.seekTo(progress * duration / 100);
					}
				});
		touchDetector = new TouchDetector(context, null) {
			@Override
			public void onTouchClick(MotionEvent event) {
				onConstraintLayoutTouchClick(event);
			}

			@Override
			public void onTouchDown(MotionEvent event) {
				onConstraintLayoutTouchDown(event);
			}

			@Override
			public void onTouchMove(MotionEvent firstEvent, MotionEvent event, float distanceX, float distanceY) {
				parentLayoutTouchMove(firstEvent, event, distanceX, distanceY);
			}
		};
		
		holder = surfaceView.getHolder();
		holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
				// Passes the new holder to the player and seeks to the stored position, so a
				// recreated surface shows the current frame again.
				if (playControl==null)return;
				playControl.setDisplay(surfaceHolder);
				playControl.seekTo(playControl.getPosition());
            }
			
            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
				
            }

			@Override
			public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

            }
        });
	}


	/**
	 * Seek bar goes back to the start when playback completes.
	 */
	private void completion(){
		progressSeekBar.setProgress(0);
	}

	/**
	 * While paused the controls stay visible: the method reposts itself every 5000 ms and only
	 * hides once playback is running.
	 */
	private void hideControlAndTitleBarAndControl(){
		if (!playControl.isPlaying()){
			UiThreadExecutor.post(TITLE_CONTROL_ID, this::hideControlAndTitleBarAndControl,5000);
			return;
		}
		controlLayout.setVisibility(GONE);
		titleBar.setVisibility(GONE);
		if (activity==null)return;
		// In full state, hiding the controls also hides the status bar.
		activity.getWindow().getDecorView().setSystemUiVisibility(isFullState?View.SYSTEM_UI_FLAG_FULLSCREEN:View.SYSTEM_UI_FLAG_VISIBLE);
	}

	private void pauseCallback(){
		playButton.setText(this.icon_play);
	}
	
	/**
	 * First playing event hides the poster image and its loading spinner, then reports the play
	 * time to the host callback if one is set.
	 */
	private void playingCallback(int playTime){
		playButton.setText(this.icon_pause);
		imageView.setVisibility(GONE);
		loadImage.setVisibility(GONE);
		if (playingCallback==null)return;
		playingCallback.apply(playTime);
	}
	
	private void setMaxTextView(String text){
		maxTextView.setText(text);
	}

	private void setProgress(int progress){
		// Ignores player progress while the user is dragging, otherwise the thumb would jump under
		// the finger.
		if (seekBarIsTouch)return;
		progressSeekBar.setProgress(progress);
	}

	private void setTimeTextView(String text){
		timeTextView.setText(text);
	}

	/**
	 * Cancelling first and then reposting restarts the five-second countdown on every call; the
	 * title bar only appears in full state.
	 */
	private void showControlAndTitleBarAndControl(){
		UiThreadExecutor.cancel(TITLE_CONTROL_ID);
		controlLayout.setVisibility(VISIBLE);
		titleBar.setVisibility(isFullState?VISIBLE:GONE);
		UiThreadExecutor.post(TITLE_CONTROL_ID, this::hideControlAndTitleBarAndControl,5000);
		if (activity==null)return;
		activity.getWindow().getDecorView().setSystemUiVisibility(isFullState?View.SYSTEM_UI_FLAG_FULLSCREEN:0);

	}

	protected void hideInfoLayout(){
		infoLayout.setVisibility(GONE);
		infoTextView.setVisibility(GONE);
		infoLoadImage.setVisibility(GONE);
	}

	/**
	 * Non-positive sizes fall back to 960:540 so the ratio string stays valid, e.g. 0x720 becomes
	 * "960:540".
	 */
	public void loadImage(long fileId,String fileDescId,int width,int height) {
		if (width<=0||height<=0){
			width = 960;
			height = 540;
		}
	
		ConstraintSet constraintSet = new ConstraintSet();
		constraintSet.clone(constraintLayout);
		// Surface and poster get the same ratio so the poster occupies exactly the frame the video
		// will fill.
		constraintSet.setDimensionRatio(surfaceView.getId(),width+":"+height);
		constraintSet.setDimensionRatio(imageView.getId(),width + ":" + height);
		constraintSet.applyTo(constraintLayout);
		
		// Spinner is hidden only when the image actually loaded; layout is requested either way.
		// The lambda returns Unit.INSTANCE because the callback is a Kotlin function type.
		FileHelper.setImageResource(imageView, fileId, fileDescId, null, loaded -> {
				if (loaded){
					loadImage.setVisibility(GONE);
				}
			requestLayout();
			return Unit.INSTANCE;
		});
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@OnClick
	public synchronized void onBackClicked(View v){
		if (!isFullState)return;
		onFullButtonClicked(v);
		if (onBackCallback==null)return;
		onBackCallback.apply(v);
	}

	@OnTouch
	public boolean onConstraintLayoutTouch(View view, MotionEvent motionEvent){
		// Every touch on the video area goes to the detector, which calls the click, down and move
		// handlers below and decides whether the event is consumed.
		return touchDetector.onTouchEvent(motionEvent);
	}
	protected void onConstraintLayoutTouchClick(MotionEvent motionEvent){
		if (controlLayout.getVisibility()==VISIBLE){
			hideControlAndTitleBarAndControl();
		}else{
			showControlAndTitleBarAndControl();
		}
	}
	protected void onConstraintLayoutTouchDown(MotionEvent motionEvent){
		// Anchor for the drag handler; it is moved forward on each move event.
		startX = motionEvent.getX();
		startY = motionEvent.getY();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Drops a pending auto-hide so it does not run against a detached view.
		UiThreadExecutor.cancel(TITLE_CONTROL_ID);
		super.onDetachedFromWindow();
	}

	// Moves this view between its original parent and the full-screen container
	@OnClick
	public synchronized void onFullButtonClicked(View v) {
		// Full screen needs a host container; without one the click does nothing.
		if (fullPlayView==null)return;
		ViewGroup parent;
		// Entering: the view is detached from its parent, added to fullPlayView and pinned to all
		// four edges with a ConstraintSet.
		if (!isFullState && unFullViewGroup==null){
				parent = (ViewGroup) getParent();
				index = parent.indexOfChild(this);
				unFullViewGroup = parent;
				unFullViewGroup.removeView(this);
				fullPlayView.addView(this);
				ConstraintSet constraintSet = new ConstraintSet();
				constraintSet.clone(fullPlayView);
				constraintSet.connect(getId(),ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START);
				constraintSet.connect(getId(),ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP);
				constraintSet.connect(getId(),ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END);
				constraintSet.connect(getId(),ConstraintSet.BOTTOM,ConstraintSet.PARENT_ID,ConstraintSet.BOTTOM);
				constraintSet.applyTo(fullPlayView);
				fullPlayView.setVisibility(VISIBLE);
				isFullState = true;

				showControlAndTitleBarAndControl();
				// Keeps the display awake only while in full screen; cleared again on exit.
				holder.setKeepScreenOn(true);
				int width = playControl.getVideoWidth();
				int height = playControl.getVideoHeight();
				// Orientation follows the video's aspect, e.g. 1920x1080 asks for landscape; a
				// square video or unknown size leaves orientation unchanged.
				if (width > 0 && height > 0) {
					if (activity!=null){
						if (width>height){
							activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
						}else if (height>width){
							activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
						}
					}
				}
		}else{
			// Leaving: the view goes back into the saved parent at the saved index, and the
			// container is made INVISIBLE rather than GONE.
			fullPlayView.removeView(this);
			parent = unFullViewGroup;
			parent.addView(this, index);
			isFullState = false;
			fullPlayView.setVisibility(INVISIBLE);
			unFullViewGroup = null;

			hideControlAndTitleBarAndControl();
			holder.setKeepScreenOn(false);
			if (orientation!=null){
				if (activity!=null){
					activity.setRequestedOrientation(orientation);
				}
			}
		}
		// Full button is disabled for one second after each toggle so a quick second tap cannot
		// start another move mid-transition.
		fullButton.setEnabled(false);
		UiThreadExecutor.post(() -> fullButton.setEnabled(true),1000);
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
	}

	// In full screen, vertical swipes on the left half change brightness, on the right half the volume
	protected void parentLayoutTouchMove(MotionEvent firstEvent, MotionEvent event,float distanceX,float distanceY){
		try {
			// Drags only act in full screen and after a touch-down has set the anchor; an anchor
			// coordinate of exactly 0 also blocks the drag.
			if (!isFullState)return;
			if (startX==0||startY==0)return;
			float newY = event.getY() - startY;
			Context c = getContext();
			DisplayMetrics metrics = CxtUtil.getDisplayMetrics(c);
			// Screen is split at half the display width: left side controls brightness, right side
			// volume.
			float triggerLine = metrics.widthPixels / 2f;
			float newX = event.getX();
			if (newX <= triggerLine) {
				// Brightness moves by one step per move event within 0..255, up when the finger
				// moves up (negative Y delta) and down when it moves down.
				int brightness = android.provider.Settings.System.getInt(c.getContentResolver(), "screen_brightness");
				if (newY < 0) {
					brightness++;
					if (brightness >= 255) {
						brightness = 255;
					}
				}
				if (newY > 0) {
					brightness--;
					if (brightness <= 0) {
						brightness = 0;
					}
				}
				android.provider.Settings.System.putInt(c.getContentResolver(), "screen_brightness", brightness);

				// Shown as a percentage, e.g. brightness 128 gives 128 * 100 / 255 = 50.
				String str = c.getString(R.string.brightness_num,brightness * 100 / 255);
				showAndSetInfoLayout(str);
			}else{
				AudioManager audioManager = ContextCompat.getSystemService(c, AudioManager.class);
				if (audioManager!=null){
				if (newY < 0) {
					// Volume changes one system step per move event, with FLAG_PLAY_SOUND giving
					// audible feedback.
					audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,AudioManager.FLAG_PLAY_SOUND);
				}
				if (newY > 0) {
					audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,AudioManager.FLAG_PLAY_SOUND);
				}
				int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				// Shown as a percentage of the stream maximum, e.g. current 6 of max 15 gives 40.
				String str = c.getString(R.string.volume_num,current * 100 / max);
				showAndSetInfoLayout(str);
				}
				}

			// Moving the anchor makes the next delta relative to this event, so each move event
			// changes the level by one step.
			startX = event.getX();
			startY = event.getY();
		}catch(Exception e){
			// Also catches the checked exception Settings.System.getInt throws when the brightness
			// setting is absent.
			Logger.e("TAG",e.getMessage(),e);
			}
	}
	public void pause() {
		playControl.pause();
	}
	@OnClick
	public synchronized void play() {
		// Play button is disabled for one second to absorb repeated taps; starting playback also
		// shows the controls and their auto-hide timer.
		playButton.setEnabled(false);
		UiThreadExecutor.post(() -> playButton.setEnabled(true),1000);
		playControl.start();
		showControlAndTitleBarAndControl();
	}
	public void setActivity(BaseActivity activity) {
		// Captures the orientation in effect now, which leaving full screen restores.
		orientation = activity.getRequestedOrientation();
		this.activity = activity;
	}

	/**
	 * Resets the elapsed label to zero and shows the total duration before playback reports its
	 * own times.
	 */
	public void setDuration(long duration) {
		playControl.setDuration(duration);
		timeTextView.setText(TimeUtil.format(0));
		maxTextView.setText(TimeUtil.format(duration));
	}

	public void setFilePath(String filePath) {
		playControl.setFilePath(filePath);
	}

	public void setFullPlayView(ConstraintLayout fullPlayView) {
		this.fullPlayView = fullPlayView;
	}
	/**
	 * Marks the view as already full-screen: the title bar shows and the full button is hidden, so
	 * the view is not moved by a toggle.
	 */
	public void setFullState(boolean isFullState) {
		titleBar.setVisibility(View.VISIBLE);
		fullButton.setVisibility(View.GONE);
		this.isFullState = isFullState;
	}

	protected void setInfoLayout(int num){
		// Sets the text only; a showInfoLayout call is needed for it to appear.
		infoTextView.setText(this.getContext().getString(R.string.cached_num,num));
	}

	public void setOnBackCallback(Function.F1<View> onBackCallback) {
		this.onBackCallback = onBackCallback;
	}

	public void setPlayingCallback(Function.F1<Integer> playingCallback) {
		this.playingCallback = playingCallback;
	}
	
	public void setVideoTitle(String title){
		// Null or empty titles leave the current title text unchanged.
		if (title!=null&&title.length()>0){
			titleView.setText(title);
		}
	}

	protected void showAndSetInfoLayout(String str){
		// Each call restarts the three-second timer, so the overlay stays up during a drag and
		// hides three seconds after the last change.
		UiThreadExecutor.cancel(INFO_LAYOUT_ID);
		UiThreadExecutor.post(INFO_LAYOUT_ID, this::hideInfoLayout,3000);
		infoTextView.setText(str);
		showInfoLayout(false);
	}

	protected void showInfoLayout(){
		showInfoLayout(true);
	}

	/**
	 * With showImage true the loading GIF appears beside the text; drag feedback passes false.
	 */
	protected void showInfoLayout(boolean showImage){
		infoLoadImage.setVisibility(showImage?VISIBLE:GONE);
		infoTextView.setVisibility(VISIBLE);
		infoLayout.setVisibility(VISIBLE);
	}

	public void start(){
		playControl.start();
	}
}
