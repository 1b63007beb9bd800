/*
 * Applies two nullable values to a layout whose root view is the label TextView itself: label
 * becomes its text and showLine chooses its background drawable. Each setter stores its value,
 * sets a bit in mDirtyFlags under a lock and requests a rebind. executeBindings takes and clears
 * the bits, then rewrites only what is dirty. With no arrow in this layout, the invalidate-all bit
 * is 0x4 instead of 0x8.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lantadex.knowledgecoterie.R;

public class UiOneLineLabelBindingImpl extends UiOneLineLabelBinding {

    /**
     * Both null: the single view is the root, found by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public UiOneLineLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-slot array whose slot 0 is the root, which doubles as
        // labelView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private UiOneLineLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.labelView.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so text and background are set before any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both mask 0x5 (showLine) and mask 0x6 (label), so both attributes are
                // rewritten on the next pass.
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
        // Ids 32 and 15 match what setShowLine and setLabel announce; any other id returns false,
        // and a wrong value type fails the cast.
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

    @Override
    public void setShowLine(@Nullable Boolean showLine) {
        // showLine uses bit 0x1 and label uses bit 0x2; each setter stores, marks, notifies and
        // then requests a rebind, in that order.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear happens under the lock, so a setter called while views are updated marks
        // a bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLine = mShowLine;
        java.lang.String label = mLabel;
        android.graphics.drawable.Drawable labelViewAndroidDrawableNoLineBgLabelViewAndroidDrawableBottomLineBg = null;
        boolean showLineJavaLangObjectNull = false;
        boolean labelJavaLangObjectNull = false;
        java.lang.String labelJavaLangObjectNullLabel1 = null;
        // a missing showLine means no bottom line
        boolean labelViewAndroidDrawableNoLineBgLabelViewAndroidDrawableBottomLineBg1 = false;

        if ((dirtyFlags & 0x5L) != 0) {
                showLineJavaLangObjectNull = (showLine) == (null);
                if(showLineJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                labelJavaLangObjectNull = (label) == (null);
                if(labelJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        // Example: showLine TRUE gives bottom_line_bg, and FALSE or null gives no_line_bg, loaded
        // with the label view's context.
        if ((dirtyFlags & 0x5L) != 0) {
                if (!showLineJavaLangObjectNull) {
                    labelViewAndroidDrawableNoLineBgLabelViewAndroidDrawableBottomLineBg1 = showLine;
                }
                if(labelViewAndroidDrawableNoLineBgLabelViewAndroidDrawableBottomLineBg1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                labelViewAndroidDrawableNoLineBgLabelViewAndroidDrawableBottomLineBg = AppCompatResources.getDrawable(this.labelView.getContext(), labelViewAndroidDrawableNoLineBgLabelViewAndroidDrawableBottomLineBg1 ? R.drawable.bottom_line_bg : R.drawable.no_line_bg);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null label is shown as "".
                labelJavaLangObjectNullLabel1 = ((labelJavaLangObjectNull) ? ("") : (label));
        }
        // Background and text both land on labelView; setShowLine alone leaves flags 0x1, so only
        // the background changes.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.labelView, labelViewAndroidDrawableNoLineBgLabelViewAndroidDrawableBottomLineBg);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelJavaLangObjectNullLabel1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
