/*
 * Declares the typed binding for the ui_toolbar_normal layout: it holds the back button, the icon
 * button, the text button and the title view, plus five bindable values for the title, the button
 * contents and the visibility of the two optional buttons. Subclasses implement the setters, and
 * the getters return the stored fields. The inflate and bind methods resolve the layout through
 * ViewDataBinding, using DataBindingUtil's default component when none is passed.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.view.FontTextView;

public abstract class UiToolbarNormalBinding extends ViewDataBinding {
  /**
   * The back button has no bindable value of its own; callers reach it through this field.
   */
  @NonNull
  public final FontTextView backButton;

  @NonNull
  public final FontTextView iconButton;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected String mButtonIcon;

  @Bindable
  protected String mButtonText;

  /**
   * Boxed Booleans allow null, which the concrete binding reads as false.
   */
  @Bindable
  protected Boolean mShowIconButton;

  @Bindable
  protected Boolean mShowTextButton;

  @Bindable
  protected String mTitle;

  /**
   * The views come from the concrete binding's constructor in a fixed order and are kept as public
   * final fields.
   */
  protected UiToolbarNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView backButton, FontTextView iconButton, TextView textButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.iconButton = iconButton;
    this.textButton = textButton;
    this.titleText = titleText;
  }

  /**
   * The setters are abstract so the concrete binding can mark its own dirty bits and request a
   * rebind.
   */
  public abstract void setButtonIcon(@Nullable String buttonIcon);

  @Nullable
  public String getButtonIcon() {
    return mButtonIcon;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setShowIconButton(@Nullable Boolean showIconButton);

  @Nullable
  public Boolean getShowIconButton() {
    return mShowIconButton;
  }

  public abstract void setShowTextButton(@Nullable Boolean showTextButton);

  @Nullable
  public Boolean getShowTextButton() {
    return mShowTextButton;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static UiToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short inflate overloads call through to the deprecated ones with
    // DataBindingUtil.getDefaultComponent(), so there is only one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiToolbarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiToolbarNormalBinding>inflateInternal(inflater, R.layout.ui_toolbar_normal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no container layout params and is not
    // attached.
    return ViewDataBinding.<UiToolbarNormalBinding>inflateInternal(inflater, R.layout.ui_toolbar_normal, null, false, component);
  }

  public static UiToolbarNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiToolbarNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a ui_toolbar_normal layout for the lookup by layout id and the cast
    // to succeed.
    return (UiToolbarNormalBinding)bind(component, view, R.layout.ui_toolbar_normal);
  }
}
