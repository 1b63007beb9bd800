/*
 * Binds the activity_message layout to a MessageViewModel and a MessageActivity. It exposes the
 * layout's filter row, message list and included toolbar binding as final fields, and holds the
 * two bindable variables that the abstract setters fill in. The static factories either inflate
 * the layout or wrap an already inflated view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * R.layout.activity_message and cast the result to this type.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.message.MessageActivity;
import org.lantadex.knowledgecoterie.ui.message.MessageViewModel;
import org.lantadex.knowledgecoterie.view.FontTextView;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView filterIcon;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LinearLayout filterUi;

  @NonNull
  public final RecyclerView listUi;

  /**
   * Written only by the concrete setModel; getModel just returns it, so it stays null until a
   * model is set.
   */
  @Bindable
  protected MessageViewModel mModel;

  @Bindable
  protected MessageActivity mEvent;

  /**
   * A nested binding for the included toolbar layout, not a plain view; its own setters drive the
   * toolbar's title and button.
   */
  @NonNull
  public final UiToolbarNormalBinding toolbar;

  /**
   * _localFieldCount tells the base class how many observable slots to track for this binding.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView filterIcon, TextView filterText, LinearLayout filterUi, RecyclerView listUi,
      UiToolbarNormalBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterIcon = filterIcon;
    this.filterText = filterText;
    this.filterUi = filterUi;
    this.listUi = listUi;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable MessageViewModel model);

  @Nullable
  public MessageViewModel getModel() {
    return mModel;
  }

  public abstract void setEvent(@Nullable MessageActivity event);

  @Nullable
  public MessageActivity getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view is returned detached and the
    // caller adds it to a hierarchy.
    return (ActivityMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_message instead of inflating a new one.
   */
  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMessageBinding)ViewDataBinding.bind(component, view, R.layout.activity_message);
  }
}
