/*
 * Implements the cloud list row binding. Each setter stores a value, sets one dirty bit and
 * requests a rebind, and executeBindings later copies only the affected data into the views. Bits
 * 0x1, 0x2 and 0x4 mark the model, checked and edit mode, and 0x8 marks a full refresh; each mask
 * also tests 0x8, so a full refresh updates everything. The check box is bound two ways, so user
 * taps flow back through setChecked. mDirtyFlags is only touched inside synchronized blocks, so a
 * setter that races executeBindings lands either in the current snapshot or in the next pass.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.CloudFileList;
import org.lantadex.knowledgecoterie.view.FontTextView;

public class FragmentCloudItemBindingImpl extends FragmentCloudItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds views that have an id but no binding tag. imageUi is placed at slot 6 of the bindings
   * array so the constructor can cast it from there.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageUi, 6);
  }

  /**
   * The row's root layout, taken from slot 0, is held so its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  // Two-way binding: pushes the check box state back into "checked"
  private InverseBindingListener checkedUiandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the box state after the user changes it and routes it through setChecked, which
      // marks bit 0x2 and schedules a rebind. That rebind sets the same value back, and
      // CompoundButtonBindingAdapter.setChecked skips it because the state already matches.
      boolean callbackArgChecked = checkedUi.isChecked();
      Boolean checked = mChecked;
      if ((FragmentCloudItemBindingImpl.this) != null) {
        FragmentCloudItemBindingImpl.this.setChecked(callbackArgChecked);
      }
    }
  };

  /**
   * Starts with every bit set, and the constructor then narrows it to 0x8 through invalidateAll,
   * so the first pass is a full refresh.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCloudItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated row into a 7-slot array. Slot 0 is the root, slots 1 to 5 are
    // found through the views' binding tags, and slot 6 comes from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCloudItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes zero local fields because no observable objects are tracked, which is also why
    // onFieldChange returns false.
    super(bindingComponent, root, 0,
        (FontTextView) bindings[5],
        (CheckBox) bindings[1],
        (FontTextView) bindings[2],
        (ImageView) bindings[6],
        (TextView) bindings[4],
        (TextView) bindings[3]);
    // Clears the tags that were used to locate these views. imageUi is skipped because it was
    // found by its id.
    this.arrowUi.setTag(null);
    this.checkedUi.setTag(null);
    this.iconUi.setTag(null);
    this.lengthUi.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameUi.setTag(null);
    // Stores this binding on the root view, so a later bind call on the same view can return it
    // instead of mapping again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, dropping any single-variable bits, since 0x8 already makes every
      // mask in executeBindings match.
      mDirtyFlags = 0x8L;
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
    // Ids 17, 3 and 13 are the same ones the setters send to notifyPropertyChanged. Any other id
    // returns false, telling the caller that this layout has no such variable.
    if (17 == variableId) {
      setModel((CloudFileList) variable);
    } else if (3 == variableId) {
      setChecked((Boolean) variable);
    } else if (13 == variableId) {
      setIsEdit((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CloudFileList model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding right away, while the views themselves update only on the
    // deferred rebind.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setChecked(@Nullable Boolean checked) {
    this.mChecked = checked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setIsEdit(@Nullable Boolean isEdit) {
    this.mIsEdit = isEdit;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so bits set while this pass runs start a new
    // pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CloudFileList model = mModel;
    Boolean checked = mChecked;
    Boolean isEdit = mIsEdit;
    String modelName = null;
    int modelIconColor = 0;
    String modelDescribe = null;
    String modelIconText = null;
    int arrowUiVisibility = 0;
    boolean checkedValue = false;
    int checkedUiVisibility = 0;

    // 0x9 means the model changed or a full refresh is pending. For example, after only setChecked
    // the flags are 0x2, and 0x2 & 0x9 = 0, so the name, icon and length text are left untouched.
    if ((dirtyFlags & 0x9L) != 0) {
      int modelFile = 0;
      // With a null model, every value keeps its default: null texts, colour 0 and file 0.
      if (model != null) {
        modelName = model.getName();
        modelIconColor = model.getIconColor();
        modelIconText = model.getIconText();
        modelFile = model.getFile();
        modelDescribe = model.getDescribe();
      }
      // the arrow is shown for every entry that is not a plain file
      boolean notFile = modelFile != 1;
      if ((dirtyFlags & 0x9L) != 0) {
        if (notFile) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      // For example, getFile() returning 1 gives GONE, while 0, 2 or a null model gives VISIBLE.
      arrowUiVisibility = notFile ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // safeUnbox maps a null Boolean to false, so an unset checked state shows an unticked box.
      checkedValue = ViewDataBinding.safeUnbox(checked);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      boolean editing = ViewDataBinding.safeUnbox(isEdit);
      if ((dirtyFlags & 0xcL) != 0) {
        if (editing) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      // Outside edit mode, including when isEdit is null, the check box is GONE.
      checkedUiVisibility = editing ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.arrowUi.setVisibility(arrowUiVisibility);
      TextViewBindingAdapter.setText(this.iconUi, modelIconText);
      // The colour is applied even when the model is null, which sets it to 0, a fully transparent
      // colour.
      this.iconUi.setTextColor(modelIconColor);
      TextViewBindingAdapter.setText(this.lengthUi, modelDescribe);
      TextViewBindingAdapter.setText(this.nameUi, modelName);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.checkedUi, checkedValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.checkedUi.setVisibility(checkedUiVisibility);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The inverse listener is attached only on a full refresh (0x8), which happens on the first
      // pass after construction. Later single-variable rebinds skip this step.
      CompoundButtonBindingAdapter.setListeners(this.checkedUi, null, checkedUiandroidCheckedAttrChanged);
    }
  }
}
