/*
 * Binds fragment_coterie_list, which has no expressions to evaluate. The constructor maps the root
 * and four id-only views, and a rebind only clears the dirty flags. setModel stores the value for
 * getModel, and executeBindings reads no variables.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.coterie.CoterieListViewModel;
import org.lantadex.knowledgecoterie.view.FontTextView;
import org.lantadex.knowledgecoterie.view.RecyclerVerticalView;

public class FragmentCoterieListBindingImpl extends FragmentCoterieListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the 5-entry bindings array, where slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iconButton, 2);
    sViewsWithIds.put(R.id.refresh, 3);
    sViewsWithIds.put(R.id.listUi, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCoterieListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 5 passed to mapBindings must exceed 4, the largest slot index used in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentCoterieListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // These casts depend on the slots in sViewsWithIds. For example, R.id.refresh sits at 3, so
    // bindings[3] is the SwipeRefreshLayout.
    super(bindingComponent, root, 0,
        (FontTextView) bindings[2],
        (RecyclerVerticalView) bindings[4],
        (SwipeRefreshLayout) bindings[3],
        (ConstraintLayout) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit used here. It keeps hasPendingBindings true until the next
      // executeBindings runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 17 is the only variable id this layout accepts; any other id returns false.
    if (17 == variableId) {
      setModel((CoterieListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CoterieListViewModel model) {
    this.mModel = model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags under the lock ends the pending state, since there are no views to
    // update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
