/*
 * Declares the abstract binding for the coterie settings screen (layout activity_coterie_setting).
 * It holds one final reference per settings row: most rows are nested bindings of shared one-line
 * row layouts (key/value with arrow, switch, image, label and icon variants), alongside two plain
 * TextViews and a toolbar binding. A CoterieSettingViewModel is kept in mModel, and a concrete
 * subclass implements setModel. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id; the overloads without a component argument pass
 * DataBindingUtil's default component.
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

import org.lantadex.knowledgecoterie.ui.coterie.CoterieSettingViewModel;

/**
 * Extends ViewDataBinding, which supplies the dirty tracking and rebind scheduling that a subclass
 * uses when setModel is called.
 */
public abstract class ActivityCoterieSettingBinding extends ViewDataBinding {
  @NonNull
  public final UiOneLineKeyIconValueArrowBinding QQ;

  @NonNull
  public final UiOneLineKeyValueArrowBinding blacklist;

  @NonNull
  public final UiOneLineLabelArrowBinding classify;

  @NonNull
  public final UiOneLineKeySwitchBinding contactInformation;

  /**
   * dissolveUi and quitUi are plain TextViews rather than nested row bindings, so callers reach
   * them directly instead of through a child binding's views.
   */
  @NonNull
  public final TextView dissolveUi;

  @NonNull
  public final UiOneLineKeyValueArrowBinding endTime;

  @NonNull
  public final UiOneLineKeyValueArrowBinding fansNumber;

  @NonNull
  public final UiOneLineKeyImgArrowBinding head;

  @NonNull
  public final UiOneLineKeyValueArrowBinding introduction;

  @NonNull
  public final UiOneLineKeySwitchBinding joinUi;

  @NonNull
  public final UiOneLineKeySwitchBinding joinVerifyUi;

  @NonNull
  public final UiOneLineKeyValueArrowBinding knowledgeNumber;

  @NonNull
  public final UiOneLineKeyValueArrowBinding memberNumber;

  @NonNull
  public final UiOneLineKeySwitchBinding membersUpload;

  @NonNull
  public final UiOneLineKeyValueArrowBinding name;

  @NonNull
  public final UiOneLineKeySwitchBinding openVote;

  @NonNull
  public final UiOneLineKeyIconValueArrowBinding phone;

  @NonNull
  public final UiOneLineLabelArrowBinding qrCode;

  @NonNull
  public final TextView quitUi;

  @NonNull
  public final UiOneLineKeyValueArrowBinding startTime;

  @NonNull
  public final UiOneLineKeyValueArrowBinding storage;

  /**
   * The toolbar is a nested binding, so its inner views are reached through this field's own
   * members.
   */
  @NonNull
  public final UiToolbarNormalBinding toolbar;

  @NonNull
  public final UiOneLineKeySwitchBinding topUi;

  @NonNull
  public final UiOneLineKeySwitchBinding unDisturb;

  @NonNull
  public final UiOneLineKeyValueArrowBinding unit;

  @NonNull
  public final UiOneLineKeyValueArrowBinding voteRules;

  @NonNull
  public final UiOneLineKeyIconValueArrowBinding weixin;

  @Bindable
  protected CoterieSettingViewModel mModel;

  /**
   * Receives the views already resolved by the subclass and only stores them; the local field
   * count is passed to ViewDataBinding unchanged.
   */
  protected ActivityCoterieSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiOneLineKeyIconValueArrowBinding QQ, UiOneLineKeyValueArrowBinding blacklist,
      UiOneLineLabelArrowBinding classify, UiOneLineKeySwitchBinding contactInformation,
      TextView dissolveUi, UiOneLineKeyValueArrowBinding endTime,
      UiOneLineKeyValueArrowBinding fansNumber, UiOneLineKeyImgArrowBinding head,
      UiOneLineKeyValueArrowBinding introduction, UiOneLineKeySwitchBinding joinUi,
      UiOneLineKeySwitchBinding joinVerifyUi, UiOneLineKeyValueArrowBinding knowledgeNumber,
      UiOneLineKeyValueArrowBinding memberNumber, UiOneLineKeySwitchBinding membersUpload,
      UiOneLineKeyValueArrowBinding name, UiOneLineKeySwitchBinding openVote,
      UiOneLineKeyIconValueArrowBinding phone, UiOneLineLabelArrowBinding qrCode, TextView quitUi,
      UiOneLineKeyValueArrowBinding startTime, UiOneLineKeyValueArrowBinding storage,
      UiToolbarNormalBinding toolbar, UiOneLineKeySwitchBinding topUi,
      UiOneLineKeySwitchBinding unDisturb, UiOneLineKeyValueArrowBinding unit,
      UiOneLineKeyValueArrowBinding voteRules, UiOneLineKeyIconValueArrowBinding weixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.QQ = QQ;
    this.blacklist = blacklist;
    this.classify = classify;
    this.contactInformation = contactInformation;
    this.dissolveUi = dissolveUi;
    this.endTime = endTime;
    this.fansNumber = fansNumber;
    this.head = head;
    this.introduction = introduction;
    this.joinUi = joinUi;
    this.joinVerifyUi = joinVerifyUi;
    this.knowledgeNumber = knowledgeNumber;
    this.memberNumber = memberNumber;
    this.membersUpload = membersUpload;
    this.name = name;
    this.openVote = openVote;
    this.phone = phone;
    this.qrCode = qrCode;
    this.quitUi = quitUi;
    this.startTime = startTime;
    this.storage = storage;
    this.toolbar = toolbar;
    this.topUi = topUi;
    this.unDisturb = unDisturb;
    this.unit = unit;
    this.voteRules = voteRules;
    this.weixin = weixin;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable CoterieSettingViewModel Model);

  @Nullable
  public CoterieSettingViewModel getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static ActivityCoterieSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the component overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoterieSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoterieSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns the generic binding type for the given
    // layout id.
    return (ActivityCoterieSettingBinding)ViewDataBinding.<ActivityCoterieSettingBinding>inflateInternal(inflater, R.layout.activity_coterie_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCoterieSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root view is not attached
    // anywhere.
    return (ActivityCoterieSettingBinding)ViewDataBinding.<ActivityCoterieSettingBinding>inflateInternal(inflater, R.layout.activity_coterie_setting, null, false, component);
  }

  public static ActivityCoterieSettingBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoterieSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the existing view is checked against activity_coterie_setting
    // before a binding is created.
    return (ActivityCoterieSettingBinding)bind(component, view, R.layout.activity_coterie_setting);
  }
}
