/*
 * Assigns QQTContentAudioUI's view fields and two icon strings from a source view and routes play
 * button clicks to play, then releases the views in unbind. The one-argument constructor uses the
 * target itself as the source. Each required lookup carries the field name in its message, so a
 * missing or mistyped view in the layout fails with that field named. unbind can run only once: it
 * nulls target first, so a second call throws, and then it clears each view field and detaches the
 * click listener kept in view7f0801f4.
 */
package com.lantadex.knowledgecoterie.content;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

import pl.droidsonroids.gif.GifImageView;

public class QQTContentAudioUI_ViewBinding implements Unbinder {
  private QQTContentAudioUI target;

  /**
   * Keeps the play button so that unbind can remove the click listener set here.
   */
  private View view7f0801f4;

  @UiThread
  public QQTContentAudioUI_ViewBinding(QQTContentAudioUI target) {
    this(target, target);
  }

  @UiThread
  public QQTContentAudioUI_ViewBinding(final QQTContentAudioUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.playButton, "field 'playButton' and method 'play'");
    target.playButton = Utils.castView(view, R.id.playButton, "field 'playButton'", FontTextView.class);
    view7f0801f4 = view;
    // Clicks pass through DebouncingOnClickListener before reaching play, which then applies its
    // own one-second disable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    target.progressSeekBar = Utils.findRequiredViewAsType(source, R.id.progressSeekBar, "field 'progressSeekBar'", SeekBar.class);
    target.maxTextView = Utils.findRequiredViewAsType(source, R.id.maxTextView, "field 'maxTextView'", TextView.class);
    target.infoLoadImage = Utils.findRequiredViewAsType(source, R.id.infoLoadImage, "field 'infoLoadImage'", GifImageView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.infoTextView, "field 'infoTextView'", TextView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", Group.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);

    // The strings are read from the source view's resources; unbind leaves these two fields set,
    // since they hold no view.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.icon_pause = res.getString(R.string.icon_pause);
    target.icon_play = res.getString(R.string.icon_play);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTContentAudioUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playButton = null;
    target.timeTextView = null;
    target.progressSeekBar = null;
    target.maxTextView = null;
    target.infoLoadImage = null;
    target.infoTextView = null;
    target.infoLayout = null;
    target.constraintLayout = null;

    // Removing the listener means no later click on this button reaches play after unbinding.
    view7f0801f4.setOnClickListener(null);
    view7f0801f4 = null;
  }
}
