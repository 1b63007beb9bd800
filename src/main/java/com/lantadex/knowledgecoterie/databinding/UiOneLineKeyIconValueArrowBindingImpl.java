/*
 * Binds five nullable inputs of a one-row layout onto its root ConstraintLayout and four child
 * views: arrow visibility, value text, icon text, bottom-line flag and label text. Each setter
 * stores its input in the parent binding's field, sets one bit in mDirtyFlags, notifies listeners
 * and requests a rebind. executeBindings then takes and clears those bits under the object lock,
 * and rewrites only the views whose bit, or the all-bit 0x20, is set. Null strings are shown as
 * empty text, a null showArrow shows the arrow and a null showLine picks the no-line background.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.view.FontTextView;

public class UiOneLineKeyIconValueArrowBindingImpl extends UiOneLineKeyIconValueArrowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Root of the inflated layout, taken from slot 0 of the mapped views; it receives the line
   * background and supplies the Context for loading those drawables.
   */
  private final ConstraintLayout boundRootView;

  public UiOneLineKeyIconValueArrowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills five slots: 0 the root, 1 label, 2 icon, 3 value, 4 arrow. These match the
    // casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private UiOneLineKeyIconValueArrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FontTextView) bindings[4]
        , (FontTextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    // The tags on these views only served to locate them during mapBindings, so they are cleared
    // once the views are held in fields.
    this.arrowView.setTag(null);
    this.iconView.setTag(null);
    this.labelView.setTag(null);
    this.boundRootView = (ConstraintLayout) bindings[0];
    this.boundRootView.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    // Leaves the binding fully dirty, so the first executeBindings writes every view even if no
    // setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x20 alone matches every mask tested in executeBindings (0x21,
        // 0x22, 0x24, 0x28, 0x30), so all five outputs are recomputed.
        mDirtyFlags = 0x20L;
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
    // An unknown id returns false and changes nothing. A value of the wrong type fails its cast
    // with ClassCastException, while null passes every cast.
    boolean variableSet = true;
    if (25 == variableId) {
      setShowArrow((Boolean) variable);
    }
    else if (42 == variableId) {
      setValue((String) variable);
    }
    else if (11 == variableId) {
      setIcon((String) variable);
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

  /**
   * Every setter keeps this order: store the field, set its bit under the lock so a running
   * executeBindings cannot lose it, notify the id, then request a rebind. For example, setValue
   * sets 0x2, so the next pass updates only valueView.
   */
  public void setShowArrow(@Nullable Boolean ShowArrow) {
    this.mShowArrow = ShowArrow;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  public void setValue(@Nullable String Value) {
    this.mValue = Value;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  public void setIcon(@Nullable String Icon) {
    this.mIcon = Icon;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  public void setShowLine(@Nullable Boolean ShowLine) {
    this.mShowLine = ShowLine;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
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
    // Snapshots and clears the shared flags in one locked step. A setter called during the pass
    // sets its bit again and causes a further rebind instead of being dropped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean showArrow = mShowArrow;
    java.lang.String value = mValue;
    java.lang.String icon = mIcon;
    java.lang.Boolean showLine = mShowLine;
    java.lang.String label = mLabel;
    int showArrowViewVISIBLEViewGONE = 0;
    boolean valueNull = false;
    // a null showArrow keeps the arrow visible
    boolean showArrowValue = true;
    boolean iconNull = false;
    Drawable valueBoundRootViewAndroidDrawableBottomLineBgValueBoundRootViewAndroidDrawableNoLineBg = null;
    boolean showLineValue = false;
    boolean labelNull = false;

    // Runs when showArrow changed or everything is invalid. Flags 0x1 give 0x1 & 0x21 = 0x1, while
    // a value-only change of 0x2 gives 0 and leaves the arrow alone.
    if ((dirtyFlags & 0x21L) != 0) {



                if (showArrow != null) {
                    // read showArrow
                    showArrowValue = showArrow;
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(showArrowValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read showArrow ? View.VISIBLE : View.GONE
            showArrowViewVISIBLEViewGONE = ((showArrowValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    if ((dirtyFlags & 0x22L) != 0) {



                // read value == null
                valueNull = (value) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(valueNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        // A null value becomes "" before it reaches TextViewBindingAdapter.setText.
        if(valueNull) {
                value = "";
        }
    }
    if ((dirtyFlags & 0x24L) != 0) {



                // read icon == null
                iconNull = (icon) == (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(iconNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        // A null icon is likewise shown as empty text.
        if(iconNull) {
                icon = "";
        }
    }
    if ((dirtyFlags & 0x28L) != 0) {



                // A null showLine leaves showLineValue false, so the root gets no_line_bg; only
                // Boolean.TRUE yields bottom_line_bg.
                if (showLine != null) {
                    // read showLine
                    showLineValue = showLine;
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(showLineValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            if((dirtyFlags & 0x28L) != 0) {
                if(showLineValue) {
                    // True picks bottom_line_bg and false picks no_line_bg. The result goes to
                    // ViewBindingAdapter.setBackground together with the root view.
                    valueBoundRootViewAndroidDrawableBottomLineBgValueBoundRootViewAndroidDrawableNoLineBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(boundRootView.getContext(), R.drawable.bottom_line_bg);
                }
                else {
                    valueBoundRootViewAndroidDrawableBottomLineBgValueBoundRootViewAndroidDrawableNoLineBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(boundRootView.getContext(), R.drawable.no_line_bg);
                }
            }
        }
    if ((dirtyFlags & 0x30L) != 0) {



                // read label == null
                labelNull = (label) == (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(labelNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        // A null label is shown as empty text.
        if(labelNull) {
                label = "";
        }
    }
    // Views are written only after every value is computed, each under the same mask that guarded
    // its computation, so unchanged inputs leave their views untouched. GONE removes the arrow
    // from layout entirely.
    if ((dirtyFlags & 0x21L) != 0) {

        this.arrowView.setVisibility(showArrowViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x24L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconView, icon);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        ViewBindingAdapter.setBackground(this.boundRootView, valueBoundRootViewAndroidDrawableBottomLineBgValueBoundRootViewAndroidDrawableNoLineBg);
    }
    if ((dirtyFlags & 0x22L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showArrow
      flag 1 (0x2L): value
      flag 2 (0x4L): icon
      flag 3 (0x8L): showLine
      flag 4 (0x10L): label
      flag 5 (0x20L): all (set by invalidateAll)
    flag mapping end*/
}
