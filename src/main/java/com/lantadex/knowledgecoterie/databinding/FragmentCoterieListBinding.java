/*
 * Exposes the views of the fragment_coterie_list layout as typed final fields and holds one
 * bindable CoterieListViewModel. setModel is abstract and left to the implementing class, and
 * getModel returns the stored field. The static inflate and bind overloads create a binding for
 * R.layout.fragment_coterie_list, or attach one to an existing view, through ViewDataBinding.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.coterie.CoterieListViewModel;
import org.lantadex.knowledgecoterie.view.FontTextView;
import org.lantadex.knowledgecoterie.view.RecyclerVerticalView;

public abstract class FragmentCoterieListBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView iconButton;

  @NonNull
  public final RecyclerVerticalView listUi;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * getModel returns whatever value is held here, which is null before any model is set.
   */
  @Bindable
  protected CoterieListViewModel mModel;

  /**
   * The four views arrive already cast, in field order. _localFieldCount is forwarded untouched.
   */
  protected FragmentCoterieListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView iconButton, RecyclerVerticalView listUi, SwipeRefreshLayout refresh,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconButton = iconButton;
    this.listUi = listUi;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable CoterieListViewModel model);

  @Nullable
  public CoterieListViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates without a parent, so the root is not attached and the caller must add getRoot() to
   * the hierarchy.
   */
  @NonNull
  public static FragmentCoterieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying root lets the inflated layout use that parent's layout parameters, and attachToRoot
   * true also adds it to root.
   */
  @NonNull
  public static FragmentCoterieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoterieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is forwarded to inflateInternal as is.
    return ViewDataBinding.<FragmentCoterieListBinding>inflateInternal(inflater, R.layout.fragment_coterie_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCoterieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoterieListBinding>inflateInternal(inflater, R.layout.fragment_coterie_list, null, false, component);
  }

  @NonNull
  public static FragmentCoterieListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoterieListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_coterie_list.
    return (FragmentCoterieListBinding)bind(component, view, R.layout.fragment_coterie_list);
  }
}
