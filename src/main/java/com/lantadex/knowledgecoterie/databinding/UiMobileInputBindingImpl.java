/*
 * Keeps a bitmask of pending changes and turns it into view updates for the mobile-number input.
 * Each setter stores its value, sets its bit, notifies property listeners and asks for a rebind.
 * The observable number is also registered in slot 0, so its own changes set the same bit through
 * onFieldChange. executeBindings snapshots and clears the mask under the object lock, then writes
 * "+" followed by the code, the label or a fallback string, and the number's text. On a full
 * rebind it also installs a text watcher whose listener copies edits in numberView back into the
 * number.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

public class UiMobileInputBindingImpl extends UiMobileInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps iconView's id to slot 4 of the bindings array, which is the slot the constructor
        // casts to FontTextView.
        sViewsWithIds.put(R.id.iconView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits are 0x1 number, 0x2 code, 0x4 label and 0x8 full rebind; the constructor's
     * invalidateAll replaces the all-ones start value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UiMobileInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: the root at 0 and the bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UiMobileInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        this.codeView.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes every mask in executeBindings
                // (0xa, 0xc, 0x9 and 0x8), so one bit redraws every view and reinstalls the
                // watcher.
                mDirtyFlags = 0x8L;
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id returns false, and a value of the wrong type throws ClassCastException.
        if (5 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setNumber((org.lantadex.knowledgecoterie.databinding.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable org.lantadex.knowledgecoterie.databinding.ObservableString Number) {
        // Moves the slot-0 listener to the new observable, so later changes on it reach
        // onFieldChange; a null argument leaves the slot unregistered.
        updateRegistration(0, Number);
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNumber((org.lantadex.knowledgecoterie.databinding.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNumber(org.lantadex.knowledgecoterie.databinding.ObservableString Number, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing happen together under the lock, so a setter that runs during
            // binding sets its bit in the fresh mask and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String code = mCode;
        java.lang.String label = mLabel;
        org.lantadex.knowledgecoterie.databinding.ObservableString number = mNumber;
        boolean labelJavaLangStringNull = false;
        java.lang.String mboundView1numberCode = null;
        java.lang.String mboundView3numberGet = null;

        // For example, after setCode alone the mask is 0x2, and 0x2 & 0xa is non-zero, so only the
        // code text is rebuilt and set.
        if ((dirtyFlags & 0xaL) != 0) {
            // read "+" + code
            mboundView1numberCode = ("+") + (code);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read label == null
                labelJavaLangStringNull = (label == null);
            if((dirtyFlags & 0xcL) != 0) {
                if(labelJavaLangStringNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // A null number leaves the text null, which empties numberView.
                if (number != null) {
                    // read number.get()
                    mboundView3numberGet = number.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if (labelJavaLangStringNull) {
                // A null label falls back to the phone_number string resource.
                label = labelView.getResources().getString(R.string.phone_number);
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, mboundView1numberCode);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, mboundView3numberGet);
        }
        // Only bit 0x8 reaches this branch, so value changes alone never reinstall the watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberView, null, null, null, numberViewandroidTextAttrChanged);
        }
    }
    /**
     * Runs on each text change in numberView and writes the text into the current mNumber; when no
     * number is set, the edit is not stored.
     */
    private androidx.databinding.InverseBindingListener numberViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mNumber.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberView))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberView);
            // mNumber
            org.lantadex.knowledgecoterie.databinding.ObservableString mNumber1 = mNumber;




            // mNumber != null
            boolean mNumberNotNull = (mNumber1) != (null);
            if (mNumberNotNull) {



                mNumber1.set(callbackArg_0);
            }
        }
    };
}
