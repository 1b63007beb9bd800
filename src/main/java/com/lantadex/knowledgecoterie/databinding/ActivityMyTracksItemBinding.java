/*
 * Abstract binding for one activity_my_tracks_item row. It holds the arrow icon, head image, time
 * and title views, plus a KnowledgeHistory model whose setter a concrete subclass supplies. The
 * inflate overloads create the row through ViewDataBinding.inflateInternal with this layout's
 * resource. The bind overloads attach to a row that is already inflated. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.KnowledgeHistory;
import org.lantadex.knowledgecoterie.view.FontTextView;

public abstract class ActivityMyTracksItemBinding extends ViewDataBinding {
  /**
   * executeBindings writes only timeText and titleText, so arrowIcon and headImage are left for
   * callers to configure.
   */
  @NonNull
  public final FontTextView arrowIcon;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setModel is called, and getModel returns it with no default substituted.
   */
  @Bindable
  protected KnowledgeHistory mModel;

  protected ActivityMyTracksItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView arrowIcon, ImageView headImage, TextView timeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.headImage = headImage;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public abstract void setModel(@Nullable KnowledgeHistory model);

  @Nullable
  public KnowledgeHistory getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMyTracksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyTracksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTracksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both which XML is inflated and which binding class is returned for it.
    return ViewDataBinding.<ActivityMyTracksItemBinding>inflateInternal(inflater, R.layout.activity_my_tracks_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyTracksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTracksItemBinding>inflateInternal(inflater, R.layout.activity_my_tracks_item, null, false, component);
  }

  public static ActivityMyTracksItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTracksItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_tracks_item, because the lookup is
    // keyed by that layout id.
    return (ActivityMyTracksItemBinding)bind(component, view, R.layout.activity_my_tracks_item);
  }
}
