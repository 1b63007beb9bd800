/*
 * Implements two-way binding between the EditText valueView and the ObservableString held in
 * mValue. Changes arrive either through setValue or through the observable's own notifications.
 * The notifications reach onFieldChange because setValue registers the object in slot 0, and both
 * paths set dirty bit 0x1 and request a rebind. executeBindings then copies value.get() into the
 * field. On a full refresh (bit 0x2, set by invalidateAll) it also installs a text watcher whose
 * listener pushes each edit back into mValue.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.databinding.ObservableString;

public class UiVerifyCodeInputBindingImpl extends UiVerifyCodeInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Label and button are found by id and stored in binding slots 2 and 3. The root and the
        // value field take slots 0 and 1, which makes the four slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelView, 2);
        sViewsWithIds.put(R.id.buttonView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when the user edits the field. It reads the current text and stores it in mValue, and
     * does nothing while no value is bound. Setting the observable notifies this binding, which
     * marks bit 0x1 and schedules another pass through executeBindings.
     */
    private InverseBindingListener valueViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of value.get()
            //         is value.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(valueView);
            // localize variables for thread safety
            // value != null
            boolean valueJavaLangObjectNull = false;
            // value
            org.lantadex.knowledgecoterie.databinding.ObservableString value = mValue;
            // value != null
            valueJavaLangObjectNull = (value) != (null);
            if (valueJavaLangObjectNull) {
                value.set(((java.lang.String) callbackArg_0));
            }
        }
    };

    private long mDirtyFlags = -1L;
    public UiVerifyCodeInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiVerifyCodeInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field: slot 0, the slot that setValue registers
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (EditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own makes the next pass both copy the text and install the
                // watcher.
                mDirtyFlags = 0x2L;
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
            setValue((org.lantadex.knowledgecoterie.databinding.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable org.lantadex.knowledgecoterie.databinding.ObservableString Value) {
        // Registers the new object in slot 0 before storing it, so that changes notified by this
        // observable reach onFieldChange.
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
        // Only fieldId 0 counts as a change of the string. Returning true lets the base class
        // schedule a rebind; returning false for other ids leaves the view untouched.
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
            mDirtyFlags = 0;
        }
        org.lantadex.knowledgecoterie.databinding.ObservableString value = mValue;
        java.lang.String valueGet = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no value bound, valueGet stays null and setText clears the field.
                if (value != null) {
                    // read value.get()
                    valueGet = value.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.valueView, valueGet);
        }
        // The watcher is installed only on a full refresh, so a plain value change does not
        // install it again. For example, setValue leaves the flags at 0x1, 0x1 & 0x2 is 0, and
        // only the text is copied.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.valueView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, valueViewandroidTextAttrChanged);
        }
    }
}
