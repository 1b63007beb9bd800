/*
 * Binds a one-line row, a label beside a Material switch, to four variables. Each setter stores
 * its value, sets its dirty bit under the object lock, notifies the property and asks for a
 * rebind. executeBindings then takes and clears the flags in one step and updates only the views
 * whose bit, or the full-rebind bit, is set. The constructor ends with invalidateAll, so the first
 * pass writes every view and attaches the switch's inverse listener.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lantadex.knowledgecoterie.R;

/**
 * Dirty bits: 0x1 value, 0x2 label, 0x4 showLine, 0x8 readOnly, 0x10 full rebind and listener.
 * Views: 0 the root, 1 labelView, 2 valueView, 3 arrowView (by id, not bound). value is two-way:
 * a flip of the switch goes through setValue, so a parent listening for BR.value hears it. A null
 * label shows "", a null value is off, only showLine true draws the line, readOnly true disables
 * the switch.
 */
public class UiOneLineKeySwitchBindingImpl extends UiOneLineKeySwitchBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still places them in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts arrowView in slot 3. The constructor passes that slot to the superclass.
        sViewsWithIds.put(R.id.arrowView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x10 before any bind
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UiOneLineKeySwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two bound views and arrowView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiOneLineKeySwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable local fields. There are none, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            );
        // Clears the layout tags that mapBindings matched on, once the views are held in fields.
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment, not OR. Every mask in executeBindings includes 0x10, so
                // this bit alone covers any bits it overwrites.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are generated BR ids: 15 label, 23 readOnly, 32 showLine, 35 showMargin, 42
        // value. An id outside these returns false, and a variable of the wrong type throws
        // ClassCastException at the cast.
        if (15 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setReadOnly((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setShowLine((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setShowMargin((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setValue((java.lang.Boolean) variable);
        }
        else {
            // Tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Uses OR so that bits already pending for other variables survive until the next
            // bind.
            mDirtyFlags |= 0x2L;
        }
        // Lets a parent observing this binding hear label changes.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setReadOnly(@Nullable Boolean ReadOnly) {
        this.mReadOnly = ReadOnly;
        synchronized(this) {
            // readOnly has its own bit, so toggling it touches only the switch's enabled state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setShowLine(@Nullable Boolean ShowLine) {
        this.mShowLine = ShowLine;
        synchronized(this) {
            // Only the root background depends on this bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setShowMargin(@Nullable Boolean ShowMargin) {
        // Only stores the value: the layout reads nothing from it.
        this.mShowMargin = ShowMargin;
    }
    @Override
    public void setValue(@Nullable Boolean Value) {
        this.mValue = Value;
        synchronized(this) {
            // Also reached from the inverse listener when the user flips the switch. The rebind
            // then calls setChecked with the state the switch already has, and
            // CompoundButtonBindingAdapter skips that call when the state is equal.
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
        // Copying and zeroing the flags inside the lock means a setter called during this bind
        // marks bits for the next pass instead of having them cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock, so each one holds whatever value is current at this
        // point.
        java.lang.Boolean value = mValue;
        java.lang.String label = mLabel;
        java.lang.Boolean showLine = mShowLine;
        java.lang.Boolean readOnly = mReadOnly;

        // 0x12 is the label bit 0x2 or full rebind 0x10. For example, after only setLabel the
        // flags are 0x2: 0x2 & 0x12 is non-zero, so the text is written, while 0x2 & 0x14 is 0, so
        // the background is left alone.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, label == null ? "" : label);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Boolean.TRUE.equals treats both null and false as no line.
            ViewBindingAdapter.setBackground(this.mboundView0, AppCompatResources.getDrawable(mboundView0.getContext(),
                    Boolean.TRUE.equals(showLine) ? R.drawable.bottom_line_bg : R.drawable.no_line_bg));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Inverts readOnly, so null or false leaves the switch enabled.
            this.valueView.setEnabled(!Boolean.TRUE.equals(readOnly));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // 0x11 covers the value bit 0x1 and full rebind.
            CompoundButtonBindingAdapter.setChecked(this.valueView, Boolean.TRUE.equals(value));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener never changes, so it is attached only on a full rebind. The null slot
            // means no plain OnCheckedChangeListener is set.
            CompoundButtonBindingAdapter.setListeners(this.valueView, null, valueViewandroidCheckedAttrChanged);
        }
    }
    /**
     * Reverse direction: the switch's state becomes the value.
     */
    private androidx.databinding.InverseBindingListener valueViewandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Boxes the switch's state and passes it through setValue, which marks bit 0x1 and
            // notifies id 42.
            setValue(valueView.isChecked());
        }
    };
}
