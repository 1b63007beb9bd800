/*
 * Connects a VideoPlayView to its inflated layout: each annotated field receives the child view
 * with the matching id, and the back, play and full buttons and the video area get listeners that
 * call the view's annotated methods. The two icon strings are read from resources during the same
 * constructor. unbind reverses all of this by clearing the fields and detaching the listeners, and
 * it can be called only once per binding.
 */
package com.lantadex.knowledgecoterie.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * References to the views carrying listeners are kept so unbind can remove those listeners later.
 */
public class VideoPlayView_ViewBinding implements Unbinder {
  private VideoPlayView target;

  private View backView;

  private View playView;

  private View fullView;

  private View constraintView;

  public VideoPlayView_ViewBinding(VideoPlayView target) {
    // A view binding itself uses the view as both target and the root that is searched for ids.
    this(target, target);
  }

  @SuppressLint("ClickableViewAccessibility")
  public VideoPlayView_ViewBinding(VideoPlayView target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw when an id is missing or the view has the wrong type,
    // so every id below must exist in the inflated layout.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", VideoView.class);
    target.loadImage = Utils.findRequiredViewAsType(source, R.id.loadImage, "field 'loadImage'", GifImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    View view;
    // The description string names both the field and the handler, so a lookup failure reports
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    backView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // handled, on top of the view's own one-second button disabling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked(v);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.playButton, "field 'playButton' and method 'play'");
    target.playButton = Utils.castView(view, R.id.playButton, "field 'playButton'", FontTextView.class);
    playView = view;
    // Play button always calls play(); the view switches the icon text through its playing and
    // pause callbacks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.play();
      }
    });
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    target.progressSeekBar = Utils.findRequiredViewAsType(source, R.id.progressSeekBar, "field 'progressSeekBar'", SeekBar.class);
    target.maxTextView = Utils.findRequiredViewAsType(source, R.id.maxTextView, "field 'maxTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fullButton, "field 'fullButton' and method 'onFullButtonClicked'");
    target.fullButton = Utils.castView(view, R.id.fullButton, "field 'fullButton'", FontTextView.class);
    fullView = view;
    // Full button and back button both end up in onFullButtonClicked, the back button only when
    // already in full state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFullButtonClicked(v);
      }
    });
    target.controlLayout = Utils.findRequiredViewAsType(source, R.id.controlLayout, "field 'controlLayout'", LinearLayout.class);
    target.infoLoadImage = Utils.findRequiredViewAsType(source, R.id.infoLoadImage, "field 'infoLoadImage'", GifImageView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.infoTextView, "field 'infoTextView'", TextView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.constraintLayout, "field 'constraintLayout' and method 'onConstraintLayoutTouch'");
    target.constraintLayout = Utils.castView(view, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    constraintView = view;
    // Touch listener returns the detector's result, which decides whether the video area consumes
    // the gesture.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onConstraintLayoutTouch(v, event);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Icons are plain strings shown as text in the font-based buttons, loaded once here.
    target.icon_pause = res.getString(R.string.icon_pause);
    target.icon_play = res.getString(R.string.icon_play);
  }

  @Override
  public void unbind() {
    VideoPlayView target = this.target;
    // A second unbind throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.loadImage = null;
    target.imageView = null;
    target.back = null;
    target.titleView = null;
    target.titleBar = null;
    target.playButton = null;
    target.timeTextView = null;
    target.progressSeekBar = null;
    target.maxTextView = null;
    target.fullButton = null;
    target.controlLayout = null;
    target.infoLoadImage = null;
    target.infoTextView = null;
    target.infoLayout = null;
    target.constraintLayout = null;

    // Listeners are detached so the views no longer call back into the target after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    playView.setOnClickListener(null);
    playView = null;
    fullView.setOnClickListener(null);
    fullView = null;
    constraintView.setOnTouchListener(null);
    constraintView = null;
  }
}
