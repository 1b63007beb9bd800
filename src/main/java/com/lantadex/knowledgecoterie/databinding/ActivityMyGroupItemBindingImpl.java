/*
 * Fills one group row: it copies a GroupList's name into nameUi and shows or hides auditUi
 * according to its showAudit flag. setModel stores the model, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object's lock and writes the
 * views, so several setModel calls before the next pass collapse into one update. The model's own
 * fields are not observed. Changing them after setModel does not refresh the row until setModel or
 * invalidateAll runs again.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyGroupItemBindingImpl extends ActivityMyGroupItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMyGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns three slots: 0 is the root ConstraintLayout, 1 is nameUi and 2 is
    // auditUi. There are no included layouts and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMyGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that the mapping step used to locate these views.
    this.auditUi.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameUi.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. It falls inside the 0x3 mask that executeBindings tests, so
        // both views are written even before any model is set.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the id for the model variable. Any other id returns false and changes nothing.
    if (17 == variableId) {
      setModel((org.lantadex.knowledgecoterie.entity.GroupList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable org.lantadex.knowledgecoterie.entity.GroupList Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are swapped out under the lock, so a setModel that runs during the pass lands in the
      // fresh word and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelGetShowAuditButtonInt0 = 0;
    boolean modelShowAudit = false;
    org.lantadex.knowledgecoterie.entity.GroupList model = mModel;
    java.lang.String modelName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, name stays null and showAudit stays false, so nameUi is
                // emptied and auditUi is GONE.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.showAudit
                    modelShowAudit = model.getShowAudit();
                }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelShowAudit) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read model.showAudit ? View.VISIBLE : View.GONE
        modelGetShowAuditButtonInt0 = ((modelShowAudit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: setModel with a model whose name is "A" and showAudit is true sets bit 0x1. That
    // matches 0x3, so nameUi shows A and auditUi becomes VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

        this.auditUi.setVisibility(modelGetShowAuditButtonInt0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameUi, modelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
      flag 2 (0x4L): model.showAudit ? View.VISIBLE : View.GONE
      flag 3 (0x8L): model.showAudit ? View.VISIBLE : View.GONE
    flag mapping end*/
}
