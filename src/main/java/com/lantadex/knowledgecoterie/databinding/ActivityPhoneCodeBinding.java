/*
 * Typed handle for the activity_phone_code layout. It exposes the code list view and the included
 * search tools and toolbar bindings as public fields. It also keeps two variables, a
 * PhoneCodeActivity as event and a PhoneCodeViewModel as model. Their setters are left abstract
 * for a subclass, and getEvent and getModel return whatever was stored. Views are created through
 * the static inflate overloads or attached to an existing view through bind; the forms without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.user.PhoneCodeActivity;
import org.lantadex.knowledgecoterie.ui.user.PhoneCodeViewModel;
import org.lantadex.knowledgecoterie.view.RecyclerVerticalView;

public abstract class ActivityPhoneCodeBinding extends ViewDataBinding {
  public final RecyclerVerticalView codeList;

  public final UiSearchToolsBinding searchUi;

  public final UiToolbarNormalBinding toolbar;

  /**
   * Returned by getEvent; it is null until a value is assigned.
   */
  protected PhoneCodeActivity mEvent;

  /**
   * Returned by getModel; it is null until a value is assigned.
   */
  protected PhoneCodeViewModel mModel;

  /**
   * codeList is a plain view, while searchUi and toolbar are child bindings of included layouts;
   * all three are final and fixed here.
   */
  protected ActivityPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerVerticalView codeList, UiSearchToolsBinding searchUi, UiToolbarNormalBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeList = codeList;
    this.searchUi = searchUi;
    this.toolbar = toolbar;
  }

  public abstract void setEvent(PhoneCodeActivity event);

  public PhoneCodeActivity getEvent() {
    return mEvent;
  }

  public abstract void setModel(PhoneCodeViewModel model);

  public PhoneCodeViewModel getModel() {
    return mModel;
  }

  public static ActivityPhoneCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates activity_phone_code under root, attaching the result only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_phone_code, root, attachToRoot, component);
  }

  public static ActivityPhoneCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneCodeBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false inflates the views detached.
    return ViewDataBinding.<ActivityPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_phone_code, null, false, component);
  }

  public static ActivityPhoneCodeBinding bind(View view) {
    // Forwards with DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneCodeBinding bind(View view, Object component) {
    // Looks up the binding for view under the activity_phone_code layout id and casts it to this
    // type.
    return (ActivityPhoneCodeBinding)bind(component, view, R.layout.activity_phone_code);
  }
}
