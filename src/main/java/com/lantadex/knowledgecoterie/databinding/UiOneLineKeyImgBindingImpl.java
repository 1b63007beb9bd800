/*
 * Binds a label and a bottom-line flag onto a row layout. Setters set bits 0x1 and 0x2, and
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock, then writes
 * labelView's text and the root background only where a matching bit is set. No input reaches
 * imageView, which is looked up by id and left as found.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lantadex.knowledgecoterie.R;

public class UiOneLineKeyImgBindingImpl extends UiOneLineKeyImgBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * imageView has no bound value, so this table tells mapBindings to find it by R.id.imageView and
   * place it in slot 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final ConstraintLayout boundRootView;

  static {
    sViewsWithIds.put(R.id.imageView, 2);
  }

  public UiOneLineKeyImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots: 0 root, 1 label, 2 image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private UiOneLineKeyImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    // imageView is not cleared here because it was located by its id, not by a binding tag.
    this.labelView.setTag(null);
    this.boundRootView = (ConstraintLayout) bindings[0];
    this.boundRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches both masks used in executeBindings, 0x5 and 0x6, so both outputs are
        // rewritten.
        mDirtyFlags = 0x4L;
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
    // Only ids 32 and 15 are handled; any other id returns false.
    if (32 == variableId) {
      setShowLine((Boolean) variable);
    }
    else if (15 == variableId) {
      setLabel((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Example: setShowLine(true) sets 0x1. The next pass sees 0x1 & 0x5 nonzero and applies
   * bottom_line_bg, while 0x1 & 0x6 is 0 so labelView is left alone.
   */
  public void setShowLine(@Nullable Boolean ShowLine) {
    this.mShowLine = ShowLine;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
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
        // Snapshot and reset share one lock, so a setter racing the pass re-marks its bit for
        // another rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean showLine = mShowLine;
    java.lang.String label = mLabel;
    Drawable valueBoundRootViewAndroidDrawableBottomLineBgValueBoundRootViewAndroidDrawableNoLineBg = null;
    boolean showLineValue = false;
    boolean labelNull = false;

    if ((dirtyFlags & 0x5L) != 0) {



                // A null showLine stays false here, so the root gets no_line_bg.
                if (showLine != null) {
                    // read showLine
                    showLineValue = showLine;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(showLineValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            if((dirtyFlags & 0x5L) != 0) {
                if(showLineValue) {
                    valueBoundRootViewAndroidDrawableBottomLineBgValueBoundRootViewAndroidDrawableNoLineBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(boundRootView.getContext(), R.drawable.bottom_line_bg);
                }
                else {
                    valueBoundRootViewAndroidDrawableBottomLineBgValueBoundRootViewAndroidDrawableNoLineBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(boundRootView.getContext(), R.drawable.no_line_bg);
                }
            }
        }
    if ((dirtyFlags & 0x6L) != 0) {



                // read label == null
                labelNull = (label) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(labelNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        // A null label becomes "" so the view shows empty text.
        if(labelNull) {
                label = "";
        }
    }
    // Both views are written after all values are computed, each under its own mask.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        ViewBindingAdapter.setBackground(this.boundRootView, valueBoundRootViewAndroidDrawableBottomLineBgValueBoundRootViewAndroidDrawableNoLineBg);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showLine
      flag 1 (0x2L): label
      flag 2 (0x4L): all (set by invalidateAll)
    flag mapping end*/
}
