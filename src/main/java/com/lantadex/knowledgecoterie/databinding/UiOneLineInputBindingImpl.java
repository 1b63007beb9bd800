/*
 * Binds a one-line input row: a label, a hint, an optional input type and a two-way text value
 * held in an ObservableString. Setters set dirty bits and request a rebind, and executeBindings
 * applies only the views whose masks match. An inverse listener writes the user's edits back into
 * the value, so text flows both ways.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 value, 0x2 label, 0x4 inputType, 0x8 hintText, 0x10 full rebind and watcher.
 * Views: 0 the root, 1 labelView, 2 valueView. A null inputType leaves the layout's input type.
 */
public class UiOneLineInputBindingImpl extends UiOneLineInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UiOneLineInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UiOneLineInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only value is observed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An id that matches no setter returns false and leaves the variable to another layout.
        if (10 == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setInputType((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setValue((org.lantadex.knowledgecoterie.databinding.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHintText(@Nullable String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setInputType(@Nullable Integer InputType) {
        this.mInputType = InputType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable org.lantadex.knowledgecoterie.databinding.ObservableString Value) {
        // Observes the new ObservableString as local field 0 in place of the old one, so its
        // changes go to onChangeValue.
        updateRegistration(0, Value);
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValue((org.lantadex.knowledgecoterie.databinding.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue(org.lantadex.knowledgecoterie.databinding.ObservableString Value, int fieldId) {
        // Only field id 0 counts; a notification with any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change made during this pass sets
            // new bits for the next rebind.
            mDirtyFlags = 0;
        }
        org.lantadex.knowledgecoterie.databinding.ObservableString value = mValue;
        java.lang.String label = mLabel;
        java.lang.Integer inputType = mInputType;
        java.lang.String hintText = mHintText;
        java.lang.String valueGet = null;

        // Mask 0x11: the text is read only for a new value object, a change in it, or a full
        // rebind. Otherwise valueGet stays null, and it is also not used below.
        if ((dirtyFlags & 0x11L) != 0) {

                if (value != null) {
                    // read value.get()
                    valueGet = value.get();
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // Mask 0x18 means a new hint or a full rebind; a null hint clears the hint that is
            // shown.
            this.valueView.setHint(hintText);
        }
        // For example, setInputType(null) sets 0x4, yet this step is skipped, so the type from the
        // last non-null value stays.
        if ((dirtyFlags & 0x14L) != 0 && inputType != null) {

            this.valueView.setInputType(inputType);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the text is unchanged, so writing
            // back the text the user just typed does not reset the view's content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is attached only on a full rebind, and after each edit it calls
            // valueViewandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueView, null, null, null, valueViewandroidTextAttrChanged);
        }
    }
    /**
     * Reverse direction: copies valueView's text into mValue.
     */
    private androidx.databinding.InverseBindingListener valueViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edited text and stores it in the bound value; with no value bound, the
            // edit stays only in the view.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(valueView);
            org.lantadex.knowledgecoterie.databinding.ObservableString mValue1Value = mValue;
            if (mValue1Value != null) {
                mValue1Value.set(callbackArg_0);
            }
        }
    };
}
