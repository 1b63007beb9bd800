/*
 * Binds one message row, the activity_message_item layout, to a MessageList entry and two Boolean
 * flags, checked and isEdit. Nine view fields expose the row's avatar, checkbox, title, content,
 * time, result and the agree and refuse controls. The abstract setters are implemented by the
 * concrete subclass, which stores the values and schedules a rebind. The static inflate and bind
 * factories follow the same pattern as the other bindings: the default component is passed to
 * ViewDataBinding with R.layout.activity_message_item.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.MessageList;

public abstract class ActivityMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeUi;

  @NonNull
  public final CheckBox checkedUi;

  @NonNull
  public final ImageView headUi;

  @NonNull
  public final TextView messageName;

  @NonNull
  public final TextView messageUi;

  @NonNull
  public final TextView refuseUi;

  @NonNull
  public final TextView resultUi;

  @NonNull
  public final TextView timeUi;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The row's data item; it is null until setModel is called.
   */
  @Bindable
  protected MessageList mModel;

  /**
   * A boxed Boolean that may be null. The concrete binding unboxes it with safeUnbox, so null
   * behaves as false and leaves the checkbox unchecked.
   */
  @Bindable
  protected Boolean mChecked;

  /**
   * A boxed Boolean that may be null. Through safeUnbox, null is treated as false, which hides the
   * checkbox.
   */
  @Bindable
  protected Boolean mIsEdit;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 0 here.
   */
  protected ActivityMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeUi, CheckBox checkedUi, ImageView headUi, TextView messageName,
      TextView messageUi, TextView refuseUi, TextView resultUi, TextView timeUi,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeUi = agreeUi;
    this.checkedUi = checkedUi;
    this.headUi = headUi;
    this.messageName = messageName;
    this.messageUi = messageUi;
    this.refuseUi = refuseUi;
    this.resultUi = resultUi;
    this.timeUi = timeUi;
    this.topLayout = topLayout;
  }

  public abstract void setModel(@Nullable MessageList model);

  @Nullable
  public MessageList getModel() {
    return mModel;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  @NonNull
  public static ActivityMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMessageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, as a list adapter would do before handing the
    // view to its holder.
    return (ActivityMessageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_item, null, false, component);
  }

  /**
   * Wraps a row view that is already inflated, for example one being reused by a list.
   */
  public static ActivityMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMessageItemBinding)ViewDataBinding.bind(component, view, R.layout.activity_message_item);
  }
}
