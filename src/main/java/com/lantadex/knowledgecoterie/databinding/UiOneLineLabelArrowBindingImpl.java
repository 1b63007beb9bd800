/*
 * Binds three nullable values onto a one-line row made of a ConstraintLayout, a label TextView and
 * an arrow FontTextView. Each setter stores its value, sets one bit in mDirtyFlags under a lock
 * and schedules a rebind. executeBindings later takes and clears those bits, then writes only the
 * views whose bit, or the invalidate-all bit, is set. showLine picks the root background drawable,
 * label becomes the TextView text, and showArrow switches the arrow between VISIBLE and GONE.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lantadex.knowledgecoterie.R;

public class UiOneLineLabelArrowBindingImpl extends UiOneLineLabelArrowBinding {

    /**
     * Both tables are null: there are no included layouts and no views found by id alone, so
     * mapBindings finds all three views through their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root ConstraintLayout from bindings[0]; the base class keeps no field for it, but
     * executeBindings needs it to set the background.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public UiOneLineLabelArrowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root layout, 1 the label and 2 the
        // arrow, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UiOneLineLabelArrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.arrowView.setTag(null);
        this.labelView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets text, visibility and
        // background even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and masks 0x9, 0xa and 0xc all contain it, so
                // every view is rewritten on the next pass; assigning rather than OR-ing is enough
                // because this one bit already covers all three values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes the flags and resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type fails the cast with a ClassCastException.
        if (32 == variableId) {
            setShowLine((Boolean) variable);
        }
        else if (15 == variableId) {
            setLabel((String) variable);
        }
        else if (25 == variableId) {
            setShowArrow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLine(@Nullable Boolean showLine) {
        // All three setters follow the same order: store the field, set its bit under the lock,
        // notify the property id, then request a rebind; the bits are showLine 0x1, label 0x2 and
        // showArrow 0x4.
        this.mShowLine = showLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setShowArrow(@Nullable Boolean showArrow) {
        this.mShowArrow = showArrow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setter that runs while views are
        // being updated sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLine = mShowLine;
        java.lang.String label = mLabel;
        java.lang.Boolean showArrow = mShowArrow;
        int viewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable rootLayoutAndroidDrawableNoLineBgRootLayoutAndroidDrawableBottomLineBg = null;
        boolean showLineJavaLangObjectNull = false;
        boolean showArrowJavaLangObjectNull = false;
        boolean labelJavaLangObjectNull = false;
        java.lang.String labelJavaLangObjectNullLabel = null;
        // a missing showArrow keeps the arrow visible
        boolean showArrowViewGONEJavaLangObjectNull = true;
        // a missing showLine means no bottom line
        boolean showLineRootLayoutAndroidDrawableNoLineBgRootLayoutAndroidDrawableBottomLineBg = false;

        // 0x9 is the showLine bit 0x1 plus the invalidate-all bit 0x8; 0xa pairs label with it and
        // 0xc pairs showArrow with it in the same way.
        if ((dirtyFlags & 0x9L) != 0) {
                showLineJavaLangObjectNull = (showLine) == (null);
                if(showLineJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                labelJavaLangObjectNull = (label) == (null);
                if(labelJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                showArrowJavaLangObjectNull = (showArrow) == (null);
                if(showArrowJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // Example: showArrow FALSE gives GONE; TRUE, or null through the default, gives VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
                if (!showArrowJavaLangObjectNull) {
                    showArrowViewGONEJavaLangObjectNull = showArrow;
                }
                if(showArrowViewGONEJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if (showArrowViewGONEJavaLangObjectNull) {
                    viewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // Example: showLine TRUE loads bottom_line_bg; FALSE, or null through the default, loads
        // no_line_bg, resolved with the root layout's context.
        if ((dirtyFlags & 0x9L) != 0) {
                if (!showLineJavaLangObjectNull) {
                    showLineRootLayoutAndroidDrawableNoLineBgRootLayoutAndroidDrawableBottomLineBg = showLine;
                }
                if(showLineRootLayoutAndroidDrawableNoLineBgRootLayoutAndroidDrawableBottomLineBg) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                rootLayoutAndroidDrawableNoLineBgRootLayoutAndroidDrawableBottomLineBg = AppCompatResources.getDrawable(this.rootLayout.getContext(), showLineRootLayoutAndroidDrawableNoLineBgRootLayoutAndroidDrawableBottomLineBg ? R.drawable.bottom_line_bg : R.drawable.no_line_bg);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // A null label becomes "" before it reaches the TextView.
                labelJavaLangObjectNullLabel = ((labelJavaLangObjectNull) ? ("") : (label));
        }
        // Views change only for dirty values: after setLabel alone the flags are 0x2, so just the
        // label text is set and the arrow and background keep their state.
        if ((dirtyFlags & 0xcL) != 0) {
            this.arrowView.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelJavaLangObjectNullLabel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidDrawableNoLineBgRootLayoutAndroidDrawableBottomLineBg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
