/*
 * Exposes twelve views of the ui_content_video layout as final fields: a VideoView, an ImageView,
 * a SeekBar, a GifImageView, two LinearLayouts, two FontTextViews, three TextViews and the root
 * ConstraintLayout. It offers static factories that inflate that layout or attach to a tree
 * already inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which alone hand the layout id to ViewDataBinding. The
 * protected constructor fills every field once, and no field is reassigned.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.view.FontTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Callers hold this abstract type, and the data binding library supplies the subclass that looks
 * up the views.
 */
public abstract class UiContentVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout controlUi;

  @NonNull
  public final FontTextView fullUi;

  @NonNull
  public final ImageView imageUi;

  @NonNull
  public final TextView infoTextUi;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout loadLayoutUi;

  @NonNull
  public final GifImageView loadUi;

  @NonNull
  public final TextView maxTimeUi;

  @NonNull
  public final TextView playTimeUi;

  @NonNull
  public final FontTextView playUi;

  @NonNull
  public final SeekBar progressUi;

  @NonNull
  public final VideoView videoUi;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. A subclass must pass its array slots in exactly this order. A type mismatch fails at
   * the subclass's cast, but two views of the same type, such as the three TextViews, would swap
   * silently.
   */
  protected UiContentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout controlUi, FontTextView fullUi, ImageView imageUi, TextView infoTextUi,
      ConstraintLayout layout, LinearLayout loadLayoutUi, GifImageView loadUi, TextView maxTimeUi,
      TextView playTimeUi, FontTextView playUi, SeekBar progressUi, VideoView videoUi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlUi = controlUi;
    this.fullUi = fullUi;
    this.imageUi = imageUi;
    this.infoTextUi = infoTextUi;
    this.layout = layout;
    this.loadLayoutUi = loadLayoutUi;
    this.loadUi = loadUi;
    this.maxTimeUi = maxTimeUi;
    this.playTimeUi = playTimeUi;
    this.playUi = playUi;
    this.progressUi = progressUi;
    this.videoUi = videoUi;
  }

  @NonNull
  public static UiContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiContentVideoBinding>inflateInternal(inflater, R.layout.ui_content_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the returned tree stays detached until the caller adds it to a
    // container.
    return ViewDataBinding.<UiContentVideoBinding>inflateInternal(inflater, R.layout.ui_content_video, null, false, component);
  }

  public static UiContentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiContentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the ui_content_video layout id, so the view passed in should be the
    // root of a tree inflated from that layout.
    return (UiContentVideoBinding)bind(component, view, R.layout.ui_content_video);
  }
}
