/*
 * Exposes the views of the fragment_cloud layout as typed final fields and holds two bindable
 * variables: a CloudViewModel model and a CloudFragment event target that the layout's expressions
 * read. The class is abstract, so a subclass implements the two setters, and the getters return
 * whatever has been stored. The static inflate overloads create the view tree for
 * R.layout.fragment_cloud, and bind wraps a tree that is already inflated. Both go through
 * ViewDataBinding, and the non-deprecated forms supply the default binding component. Both
 * variables stay null until they are set.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.cloud.CloudFragment;
import org.lantadex.knowledgecoterie.ui.cloud.CloudViewModel;
import org.lantadex.knowledgecoterie.view.BreadcrumbTabView;
import org.lantadex.knowledgecoterie.view.FontTextView;
import org.lantadex.knowledgecoterie.view.RecyclerVerticalView;

public abstract class FragmentCloudBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the inflated fragment_cloud hierarchy and
   * is never reassigned, so callers can keep these references for as long as the binding lives.
   */
  @NonNull
  public final FontTextView backButton;

  @NonNull
  public final FontTextView cameraIcon;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final FontTextView deleteIcon;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final FontTextView editCloseIcon;

  @NonNull
  public final FontTextView groupIconUi;

  @NonNull
  public final TextView groupNameUi;

  @NonNull
  public final EditText keywordUi;

  @NonNull
  public final RecyclerVerticalView listUi;

  @NonNull
  public final FontTextView moreIcon;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final FontTextView moveIcon;

  @NonNull
  public final TextView moveText;

  @NonNull
  public final FontTextView orderIconUi;

  @NonNull
  public final TextView orderNameUi;

  @NonNull
  public final BreadcrumbTabView pathToolbar;

  @NonNull
  public final SwipeRefreshLayout refreshUi;

  @NonNull
  public final FontTextView searchIcon;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final FontTextView selectAllIcon;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final FontTextView selectIcon;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final FontTextView shareIcon;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final FontTextView soundIcon;

  @NonNull
  public final TextView soundText;

  @NonNull
  public final TextView storageText;

  @NonNull
  public final ConstraintLayout subToolbar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final FontTextView writeIcon;

  @NonNull
  public final TextView writeText;

  @Bindable
  protected CloudViewModel mModel;

  /**
   * The fragment is stored the same way as mModel, as a plain reference, so the binding keeps that
   * fragment reachable for as long as the binding itself is reachable.
   */
  @Bindable
  protected CloudFragment mEvent;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The thirty-three views follow in field order, and each is matched to its
   * field by position, so the order must not change.
   */
  protected FragmentCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView backButton, FontTextView cameraIcon, TextView cameraText,
      FontTextView deleteIcon, TextView deleteText, FontTextView editCloseIcon,
      FontTextView groupIconUi, TextView groupNameUi, EditText keywordUi,
      RecyclerVerticalView listUi, FontTextView moreIcon, TextView moreText,
      FontTextView moveIcon, TextView moveText, FontTextView orderIconUi, TextView orderNameUi,
      BreadcrumbTabView pathToolbar, SwipeRefreshLayout refreshUi, FontTextView searchIcon,
      TextView searchText, FontTextView selectAllIcon, TextView selectAllText,
      FontTextView selectIcon, TextView selectText, FontTextView shareIcon, TextView shareText,
      FontTextView soundIcon, TextView soundText, TextView storageText,
      ConstraintLayout subToolbar, ConstraintLayout toolbar, FontTextView writeIcon,
      TextView writeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cameraIcon = cameraIcon;
    this.cameraText = cameraText;
    this.deleteIcon = deleteIcon;
    this.deleteText = deleteText;
    this.editCloseIcon = editCloseIcon;
    this.groupIconUi = groupIconUi;
    this.groupNameUi = groupNameUi;
    this.keywordUi = keywordUi;
    this.listUi = listUi;
    this.moreIcon = moreIcon;
    this.moreText = moreText;
    this.moveIcon = moveIcon;
    this.moveText = moveText;
    this.orderIconUi = orderIconUi;
    this.orderNameUi = orderNameUi;
    this.pathToolbar = pathToolbar;
    this.refreshUi = refreshUi;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.selectAllIcon = selectAllIcon;
    this.selectAllText = selectAllText;
    this.selectIcon = selectIcon;
    this.selectText = selectText;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.soundIcon = soundIcon;
    this.soundText = soundText;
    this.storageText = storageText;
    this.subToolbar = subToolbar;
    this.toolbar = toolbar;
    this.writeIcon = writeIcon;
    this.writeText = writeText;
  }

  /**
   * This method is abstract, so the concrete subclass decides how a new model reaches the views.
   * Null is accepted.
   */
  public abstract void setModel(@Nullable CloudViewModel model);

  /**
   * This method is also abstract and nullable. getEvent reflects the call only if the subclass
   * stores the value in mEvent.
   */
  public abstract void setEvent(@Nullable CloudFragment event);

  @Nullable
  public CloudViewModel getModel() {
    return mModel;
  }

  @Nullable
  public CloudFragment getEvent() {
    return mEvent;
  }

  /**
   * Inflates fragment_cloud with no parent and the default component. The root is not attached, so
   * the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying root lets the inflated layout take its layout parameters from that parent, and
   * attachToRoot true also adds it to root. Delegates to the four-argument overload with the
   * default component.
   */
  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with R.layout.fragment_cloud. The nullable
   * component is passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudBinding>inflateInternal(inflater, R.layout.fragment_cloud, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null root and attachToRoot false, so no parent
   * layout parameters are applied to the inflated root.
   */
  @NonNull
  @Deprecated
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudBinding>inflateInternal(inflater, R.layout.fragment_cloud, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_cloud view instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static FragmentCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.fragment_cloud so ViewDataBinding can pick the matching binding. The cast to
   * FragmentCloudBinding holds only when the view came from that layout.
   */
  @Deprecated
  @NonNull
  public static FragmentCloudBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCloudBinding)bind(component, view, R.layout.fragment_cloud);
  }
}
