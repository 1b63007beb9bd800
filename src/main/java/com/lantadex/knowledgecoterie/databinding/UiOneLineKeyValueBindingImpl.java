/*
 * Implements the key/value row with a dirty bitmask: value, showLine, label and hint each own one
 * bit, and 0x10 forces a full refresh. Setters store the field, set their bit, notify observers
 * and request a rebind. executeBindings snapshots and clears the mask under the lock, then updates
 * only the views whose inputs changed. Unlike the arrow variant, a null label shows an empty
 * string here, not a resource string.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lantadex.knowledgecoterie.R;

public class UiOneLineKeyValueBindingImpl extends UiOneLineKeyValueBinding  {

    /**
     * Null because the layout has no included layouts and no views looked up by plain id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public UiOneLineKeyValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bound views: 0 is the root ConstraintLayout, 1 labelView and 2 valueView, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UiOneLineKeyValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Removes the binding tags mapBindings relied on, then links the root to this binding with
        // setRootTag.
        this.labelView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Runs last so that the rebind it schedules finds every view field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all four masks (0x11, 0x12, 0x14, 0x18), so one invalidation
                // refreshes the label, background, hint and value.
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
        boolean variableSet = true;
        if (42 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setShowLine((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // Bit 0x8 limits the next pass to the 0x18 blocks, so only valueView's hint is
            // recomputed and written.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setShowLine(@Nullable java.lang.Boolean ShowLine) {
        this.mShowLine = ShowLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            // The bit order differs from the arrow binding: value is 0x1 here, so bit values
            // cannot be copied between the two classes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once after the lock is released, giving one consistent snapshot for this
        // pass.
        java.lang.String value = mValue;
        java.lang.Boolean showLine = mShowLine;
        java.lang.String label = mLabel;
        java.lang.String hint = mHint;
        boolean valueNull = false;
        boolean showLineNull = false;
        boolean labelNull = false;
        boolean hintNull = false;
        boolean showLineValue = false;
        java.lang.String labelText = null;
        java.lang.String hintText = null;
        java.lang.String valueText = null;
        Drawable background = null;

        // Example: after setValue alone the mask is 0x1, so only the 0x11 blocks run and the new
        // text goes to valueView.
        if ((dirtyFlags & 0x11L) != 0) {

                // read value == null
                valueNull = (value) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(valueNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read showLine == null
                showLineNull = (showLine) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(showLineNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read label == null
                labelNull = (label) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(labelNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read hint == null
                hintNull = (hint) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(hintNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read hint == null ? "" : hint
                hintText = ((hintNull) ? ("") : (hint));
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // read value == null ? "" : value
                valueText = ((valueNull) ? ("") : (value));
        }
        // showLine defaults to false when null. true selects bottom_line_bg for the root and false
        // selects no_line_bg, both resolved through AppCompatResources.
        if ((dirtyFlags & 0x12L) != 0) {

                // read showLine == null ? false : showLine
                if (!showLineNull) {
                        showLineValue = showLine;
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(showLineValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read showLine ? @drawable/bottom_line_bg : @drawable/no_line_bg
                background = AppCompatResources.getDrawable(mboundView0.getContext(), showLineValue ? R.drawable.bottom_line_bg : R.drawable.no_line_bg);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read label == null ? "" : label
                labelText = ((labelNull) ? ("") : (label));
        }
        // Each of the four masks ends in exactly one view write, applied after all values are
        // computed.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, labelText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.valueView.setHint(hintText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.valueView, valueText);
        }
    }
    /**
     * All bits start set, so a pass is pending at once. The constructor's invalidateAll replaces
     * this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): showLine
        flag 2 (0x4L): label
        flag 3 (0x8L): hint
        flag 4 (0x10L): null
        flag 5 (0x20L): hint == null ? 0 : 1
        flag 6 (0x40L): hint == null ? 1 : 0
        flag 7 (0x80L): value == null ? 0 : 1
        flag 8 (0x100L): value == null ? 1 : 0
        flag 9 (0x200L): showLine == null ? 0 : 1
        flag 10 (0x400L): showLine == null ? 1 : 0
        flag 11 (0x800L): showLine ? 0 : 1
        flag 12 (0x1000L): showLine ? 1 : 0
        flag 13 (0x2000L): label == null ? 0 : 1
        flag 14 (0x4000L): label == null ? 1 : 0
    flag mapping end*/
}
