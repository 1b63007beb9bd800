/*
 * Binds four nullable inputs onto a row's label, image, arrow and root background with the
 * dirty-bit scheme: setters set 0x1 to 0x8 and invalidateAll sets 0x10. executeBindings consumes
 * the bits under the lock and updates only the views they match. A null image falls back to
 * default_user_head, a null label shows as empty text, a null showArrow keeps the arrow visible
 * and a null showLine picks no_line_bg.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.view.FontTextView;

public class UiOneLineKeyImgArrowBindingImpl extends UiOneLineKeyImgArrowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final ConstraintLayout boundRootView;

  public UiOneLineKeyImgArrowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills four slots: 0 root, 1 label, 2 image, 3 arrow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private UiOneLineKeyImgArrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FontTextView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the tags used to locate these views during mapping.
    this.arrowView.setTag(null);
    this.imageView.setTag(null);
    this.labelView.setTag(null);
    this.boundRootView = (ConstraintLayout) bindings[0];
    this.boundRootView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass writes all four outputs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone matches each mask in executeBindings (0x11, 0x12, 0x14, 0x18), forcing every
        // output to be recomputed.
        mDirtyFlags = 0x10L;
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
    // Handles ids 25, 42, 32 and 15. Any other id, including 11, returns false without changes.
    boolean variableSet = true;
    if (25 == variableId) {
      setShowArrow((Boolean) variable);
    }
    else if (42 == variableId) {
      setValue((Drawable) variable);
    }
    else if (32 == variableId) {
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

  public void setShowArrow(@Nullable Boolean ShowArrow) {
    this.mShowArrow = ShowArrow;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  /**
   * Example: setValue(null) sets 0x2, and the next pass finds 0x2 & 0x12 nonzero and shows the
   * default image.
   */
  public void setValue(@Nullable Drawable Value) {
    this.mValue = Value;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  public void setShowLine(@Nullable Boolean ShowLine) {
    this.mShowLine = ShowLine;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable local fields are registered with this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset happen together under the lock, so bits set by a setter during the
        // pass survive for the next rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean showArrow = mShowArrow;
    Drawable value = mValue;
    java.lang.Boolean showLine = mShowLine;
    java.lang.String label = mLabel;
    int showArrowViewVISIBLEViewINVISIBLE = 0;
    boolean valueNull = false;
    Drawable valueImageViewAndroidDrawableDefaultUserHeadValue = null;
    // a null showArrow keeps the arrow visible
    boolean showArrowValue = true;
    Drawable valueBoundRootViewAndroidDrawableBottomLineBgValueBoundRootViewAndroidDrawableNoLineBg = null;
    boolean showLineValue = false;
    boolean labelNull = false;

    // Uses INVISIBLE, not GONE, so a hidden arrow keeps its space and the row's layout does not
    // shift.
    if ((dirtyFlags & 0x11L) != 0) {



                if (showArrow != null) {
                    // read showArrow
                    showArrowValue = showArrow;
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(showArrowValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read showArrow ? View.VISIBLE : View.INVISIBLE
            showArrowViewVISIBLEViewINVISIBLE = ((showArrowValue) ? (View.VISIBLE) : (View.INVISIBLE));
        }
    if ((dirtyFlags & 0x12L) != 0) {



                // read value == null
                valueNull = (value) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(valueNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // A null value loads R.drawable.default_user_head through the image view's own
            // Context; otherwise the given Drawable is used as is.
            if((dirtyFlags & 0x12L) != 0) {
                if(valueNull) {
                    valueImageViewAndroidDrawableDefaultUserHeadValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.default_user_head);
                }
                else {
                    valueImageViewAndroidDrawableDefaultUserHeadValue = value;
                }
            }
        }
    if ((dirtyFlags & 0x14L) != 0) {



                // A null showLine leaves showLineValue false, which selects no_line_bg.
                if (showLine != null) {
                    // read showLine
                    showLineValue = showLine;
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(showLineValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            if((dirtyFlags & 0x14L) != 0) {
                if(showLineValue) {
                    valueBoundRootViewAndroidDrawableBottomLineBgValueBoundRootViewAndroidDrawableNoLineBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(boundRootView.getContext(), R.drawable.bottom_line_bg);
                }
                else {
                    valueBoundRootViewAndroidDrawableBottomLineBgValueBoundRootViewAndroidDrawableNoLineBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(boundRootView.getContext(), R.drawable.no_line_bg);
                }
            }
        }
    if ((dirtyFlags & 0x18L) != 0) {



                // read label == null
                labelNull = (label) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(labelNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        // A null label is shown as empty text.
        if(labelNull) {
                label = "";
        }
    }
    // Each view is written under the mask that guarded its computation, so a change to one input
    // leaves the others' views untouched.
    if ((dirtyFlags & 0x11L) != 0) {

        this.arrowView.setVisibility(showArrowViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.imageView, valueImageViewAndroidDrawableDefaultUserHeadValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        ViewBindingAdapter.setBackground(this.boundRootView, valueBoundRootViewAndroidDrawableBottomLineBgValueBoundRootViewAndroidDrawableNoLineBg);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showArrow
      flag 1 (0x2L): value
      flag 2 (0x4L): showLine
      flag 3 (0x8L): label
      flag 4 (0x10L): all (set by invalidateAll)
    flag mapping end*/
}
