/*
 * Typed handle for the activity_new_coterie layout: it exposes the toolbar and four row bindings
 * from the layout's included sections as public fields, and keeps the NewCoterieViewModel stored
 * by setModel. The static inflate overloads create the views through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The forms without a component pass DataBindingUtil.getDefaultComponent(); the
 * deprecated forms take the component explicitly.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.coterie.NewCoterieViewModel;

public abstract class ActivityNewCoterieBinding extends ViewDataBinding {
  public final UiOneLineKeyImgArrowBinding head;

  public final UiOneLineKeyValueArrowBinding introduction;

  public final UiOneLineKeyValueArrowBinding name;

  public final UiToolbarNormalBinding toolbar;

  public final UiOneLineKeyValueArrowBinding unit;

  /**
   * Read by getModel and by the subclass when it pushes values into the rows; it stays null until
   * setModel stores a model.
   */
  protected NewCoterieViewModel mModel;

  /**
   * _localFieldCount sizes the base class's slots for observed fields. The five child bindings
   * must already exist when passed in, because the fields are final and are set only here.
   */
  protected ActivityNewCoterieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiOneLineKeyImgArrowBinding head, UiOneLineKeyValueArrowBinding introduction,
      UiOneLineKeyValueArrowBinding name, UiToolbarNormalBinding toolbar,
      UiOneLineKeyValueArrowBinding unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.introduction = introduction;
    this.name = name;
    this.toolbar = toolbar;
    this.unit = unit;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(NewCoterieViewModel model);

  public NewCoterieViewModel getModel() {
    return mModel;
  }

  public static ActivityNewCoterieBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewCoterieBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityNewCoterieBinding>inflateInternal(inflater, R.layout.activity_new_coterie, root, attachToRoot, component);
  }

  public static ActivityNewCoterieBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewCoterieBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false inflates the views detached, so no parent layout
    // params are applied.
    return ViewDataBinding.<ActivityNewCoterieBinding>inflateInternal(inflater, R.layout.activity_new_coterie, null, false, component);
  }

  public static ActivityNewCoterieBinding bind(View view) {
    // Forwards with DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewCoterieBinding bind(View view, Object component) {
    // Resolves the binding for view against the activity_new_coterie layout id and casts the
    // result to this type.
    return (ActivityNewCoterieBinding)bind(component, view, R.layout.activity_new_coterie);
  }
}
