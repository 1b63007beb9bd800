/*
 * Tracks pending changes as bits and applies them to the label and value views of the one-line
 * arrow row. The hint, label and value setters store the value, set a bit, notify listeners and
 * request a rebind. The observable value is also watched in slot 0, so its own changes set the
 * value bit through onFieldChange. executeBindings snapshots and clears the mask, then sets the
 * hint (falling back to a string resource when null), the label text and the value text. A full
 * rebind also installs a text watcher that writes edits in valueView back into the value.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

public class UiOneLineInputArrowBindingImpl extends UiOneLineInputArrowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places inputIcon at slot 3, which is the slot the constructor casts to FontTextView.
        sViewsWithIds.put(R.id.inputIcon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits are 0x1 value, 0x2 label, 0x8 hint and 0x10 full rebind; the constructor's
     * invalidateAll replaces the all-ones start value with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UiOneLineInputArrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root at 0 and the bound views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiOneLineInputArrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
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
                // Sets 0x10 alone, which passes each mask in executeBindings (0x11, 0x18, 0x12 and
                // 0x10), so every view is refreshed.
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
        // The ids match those the setters pass to notifyPropertyChanged. Unknown ids return false,
        // and a value of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setShowArrow((java.lang.Boolean) variable);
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
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setShowArrow(@Nullable Boolean ShowArrow) {
        this.mShowArrow = ShowArrow;
    }
    @Override
    public void setValue(@Nullable org.lantadex.knowledgecoterie.databinding.ObservableString Value) {
        // Moves the slot-0 listener from the old value to the new one; a null argument leaves
        // nothing registered.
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
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step, so a setter racing with binding lands
        // in the new mask and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.lantadex.knowledgecoterie.databinding.ObservableString value = mValue;
        java.lang.String label = mLabel;
        java.lang.String mboundView2valueGet = null;
        java.lang.String hintText = mHintText;
        boolean hintJavaLangStringNull = false;

        if ((dirtyFlags & 0x11L) != 0) {

                if (value != null) {
                    // read value.get()
                    mboundView2valueGet = value.get();
                }
        }
        // For example, after setHintText(null) the mask is 0x8, and 0x8 & 0x18 is non-zero, so the
        // null check runs and the hint becomes the please_input_content string.
        if ((dirtyFlags & 0x18L) != 0) {

                // read hintText == null
                hintJavaLangStringNull = (hintText == null);
            if((dirtyFlags & 0x18L) != 0) {
                if(hintJavaLangStringNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            if (hintJavaLangStringNull) {
                hintText = valueView.getResources().getString(R.string.please_input_content);
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // Sets the hint directly on the view rather than through TextViewBindingAdapter.
            this.valueView.setHint(hintText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        // A null value object leaves the text null, which clears valueView.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, mboundView2valueGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is installed only on a full rebind, so value changes never add another
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueView, null, null, null, valueViewandroidTextAttrChanged);
        }
    }
    /**
     * Called on each text change in valueView; it copies the text into the current mValue and does
     * nothing when no value is set.
     */
    private androidx.databinding.InverseBindingListener valueViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mValue.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(valueView))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(valueView);
            // mValue
            org.lantadex.knowledgecoterie.databinding.ObservableString mValue1Value = mValue;
            // mValue != null
            boolean mValue1 = (mValue1Value) != (null);



            if (mValue1) {



                mValue1Value.set(callbackArg_0);
            }
        }
    };
}
