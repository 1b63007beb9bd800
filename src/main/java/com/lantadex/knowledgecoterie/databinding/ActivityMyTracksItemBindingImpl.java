/*
 * Fills one track-history row. setModel stores a KnowledgeHistory, sets dirty bit 0x1 and requests
 * a rebind. executeBindings later copies the model's showTime and knowledgeTitle strings into
 * timeText and titleText. The model's fields are not observed, so edits to a model that is already
 * set show up only after setModel or invalidateAll is called again.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantadex.knowledgecoterie.R;

public class ActivityMyTracksItemBindingImpl extends ActivityMyTracksItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // headImage and arrowIcon have ids but no expressions, so they are found by id at indices 3
    // and 4. The root is 0, titleText is 1 and timeText is 2, which makes five slots in all.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.headImage, 3);
    sViewsWithIds.put(R.id.arrowIcon, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMyTracksItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMyTracksItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.timeText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit and falls inside the 0x3 mask, so both texts are written
        // even when no model is set.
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
      setModel((org.lantadex.knowledgecoterie.entity.KnowledgeHistory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable org.lantadex.knowledgecoterie.entity.KnowledgeHistory Model) {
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
    // Flags are swapped out under the lock, so a setModel that runs during the pass lands in the
    // fresh word and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    org.lantadex.knowledgecoterie.entity.KnowledgeHistory model = mModel;
    java.lang.String modelShowTime = null;
    java.lang.String modelKnowledgeTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, so both text views end up showing no
                // text.
                if (model != null) {
                    // read model.showTime
                    modelShowTime = model.getShowTime();
                    // read model.knowledgeTitle
                    modelKnowledgeTitle = model.getKnowledgeTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Example: a model with showTime "5 min" and knowledgeTitle "Intro" sets bit 0x1. That
        // matches 0x3, so timeText shows 5 min and titleText shows Intro.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, modelShowTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelKnowledgeTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
