/*
 * Implements the key/value/arrow row by tracking which of its five variables changed in a dirty
 * bitmask and updating only the affected views. Each setter stores its field, ORs its own bit into
 * mDirtyFlags, notifies property observers and requests a rebind. executeBindings later snapshots
 * and clears the mask under the lock, then recomputes each view property whose bit, or the
 * full-refresh bit 0x20, is set. Null inputs fall back to defaults: a visible arrow, the label
 * from the name string resource, an empty hint and value, and no bottom line.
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

import org.lantadex.knowledgecoterie.view.FontTextView;

public class UiOneLineKeyValueArrowBindingImpl extends UiOneLineKeyValueArrowBinding  {

    /**
     * Both are null because this layout has no included layouts and no views looked up by plain
     * id; every view passed to the constructor comes from mapBindings.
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
     * The root ConstraintLayout at index 0 is kept here because it alone receives the line or
     * no-line background.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public UiOneLineKeyValueArrowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views. The indices are 0 root, 1 labelView, 2 valueView and 3
        // arrowView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiOneLineKeyValueArrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontTextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the views. setRootTag then links the root
        // back to this binding.
        this.arrowView.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it schedules touches
        // all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of each of the five masks (0x21, 0x22, 0x24, 0x28, 0x30), so the
                // next pass refreshes every view even if no setter ran.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setShowArrow((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setShowLine((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowArrow(@Nullable java.lang.Boolean ShowArrow) {
        // The field is stored before bit 0x1 is set, so the pass this schedules reads the new
        // value and rewrites only arrowView's visibility.
        this.mShowArrow = ShowArrow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setShowLine(@Nullable java.lang.Boolean ShowLine) {
        this.mShowLine = ShowLine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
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
        // The mask is swapped to zero inside the lock. A setter that runs during this pass then
        // sets a fresh bit and schedules another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every value derived in this pass uses the same
        // snapshot.
        java.lang.Boolean showArrow = mShowArrow;
        java.lang.String hint = mHint;
        java.lang.String value = mValue;
        java.lang.Boolean showLine = mShowLine;
        java.lang.String label = mLabel;
        boolean showArrowNull = false;
        boolean hintNull = false;
        boolean valueNull = false;
        boolean showLineNull = false;
        boolean labelNull = false;
        boolean showArrowValue = true;
        boolean showLineValue = false;
        int arrowVisibility = 0;
        java.lang.String labelText = null;
        java.lang.String hintText = null;
        java.lang.String valueText = null;
        Drawable background = null;

        // Each block runs only when its own bit or 0x20 is set. For example, after a lone setHint
        // the mask is 0x2, so only the 0x22 blocks run and only valueView's hint changes.
        if ((dirtyFlags & 0x21L) != 0) {

                // read showArrow == null
                showArrowNull = (showArrow) == (null);
            if((dirtyFlags & 0x21L) != 0) {
                if(showArrowNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // read hint == null
                hintNull = (hint) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(hintNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // read value == null
                valueNull = (value) == (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(valueNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read showLine == null
                showLineNull = (showLine) == (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(showLineNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read label == null
                labelNull = (label) == (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(labelNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // A null showArrow keeps the default true. false gives INVISIBLE rather than GONE, so the
        // arrow keeps its space in the row.
        if ((dirtyFlags & 0x21L) != 0) {

                // read showArrow == null ? true : showArrow
                if (!showArrowNull) {
                        showArrowValue = showArrow;
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(showArrowValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read showArrow ? View.VISIBLE : View.INVISIBLE
                arrowVisibility = ((showArrowValue) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read label == null ? @string/name : label
                labelText = ((labelNull) ? (labelView.getResources().getString(R.string.name)) : (label));
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // read hint == null ? "" : hint
                hintText = ((hintNull) ? ("") : (hint));
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // read value == null ? "" : value
                valueText = ((valueNull) ? ("") : (value));
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read showLine == null ? false : showLine
                if (!showLineNull) {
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

                // read showLine ? @drawable/bottom_line_bg : @drawable/no_line_bg
                background = AppCompatResources.getDrawable(mboundView0.getContext(), showLineValue ? R.drawable.bottom_line_bg : R.drawable.no_line_bg);
        }
        // Views are written only after every value is computed. Each of the five masks drives
        // exactly one view write.
        if ((dirtyFlags & 0x21L) != 0) {

            this.arrowView.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, labelText);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Sets the hint on valueView directly; the empty string used for a null hint shows no
            // hint.
            this.valueView.setHint(hintText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.valueView, valueText);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass. The
     * constructor's invalidateAll then narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showArrow
        flag 1 (0x2L): hint
        flag 2 (0x4L): value
        flag 3 (0x8L): showLine
        flag 4 (0x10L): label
        flag 5 (0x20L): null
        flag 6 (0x40L): showArrow == null ? 0 : 1
        flag 7 (0x80L): showArrow == null ? 1 : 0
        flag 8 (0x100L): label == null ? 0 : 1
        flag 9 (0x200L): label == null ? 1 : 0
        flag 10 (0x400L): hint == null ? 0 : 1
        flag 11 (0x800L): hint == null ? 1 : 0
        flag 12 (0x1000L): value == null ? 0 : 1
        flag 13 (0x2000L): value == null ? 1 : 0
        flag 14 (0x4000L): showLine ? 0 : 1
        flag 15 (0x8000L): showLine ? 1 : 0
        flag 16 (0x10000L): showArrow ? 0 : 1
        flag 17 (0x20000L): showArrow ? 1 : 0
        flag 18 (0x40000L): showLine == null ? 0 : 1
        flag 19 (0x80000L): showLine == null ? 1 : 0
    flag mapping end*/
}
