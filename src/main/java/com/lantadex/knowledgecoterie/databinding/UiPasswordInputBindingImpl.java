/*
 * Keeps an EditText and an ObservableString in step in both directions. setValue registers the
 * ObservableString as watched field 0, so its change notifications reach onFieldChange, set dirty
 * bit 0x1 and lead to a rebind in which executeBindings copies its text into the EditText. In the
 * other direction, a text watcher attached only on a full pass calls an InverseBindingListener
 * that writes the EditText's current text back into the ObservableString.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.databinding.ObservableString;

public class UiPasswordInputBindingImpl extends UiPasswordInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // labelView and iconView are found by id into slots 2 and 3; the root layout (slot 0) and
        // valueView (slot 1) are found through tags, which are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelView, 2);
        sViewsWithIds.put(R.id.iconView, 3);
    }

    public UiPasswordInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiPasswordInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setValue fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            );
        this.layout.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit: it is in mask 0x3 for the text and on its own gates
                // the text watcher, so the watcher is attached only after invalidateAll.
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
            setValue((ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable ObservableString value) {
        // Registration comes first, so change tracking moves from the previous ObservableString to
        // the new one before the field is replaced.
        updateRegistration(0, value);
        this.mValue = value;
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
                // Slot 0 is the only registered field.
                return onChangeValue((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue(ObservableString Value, int fieldId) {
        // Only field id 0 marks the value dirty; returning true makes the base class request a
        // rebind.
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
        java.lang.String valueDefaultEmptyString = null;
        org.lantadex.knowledgecoterie.databinding.ObservableString value = mValue;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null ObservableString gives null text; otherwise the text is its current get()
                // result.
                valueDefaultEmptyString = (value != null) ? value.get() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, valueDefaultEmptyString);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Before, on and after callbacks are all null, and the inverse listener is passed as
            // the attribute-changed hook; for example, typing one character makes it copy the
            // whole text into mValue.
            TextViewBindingAdapter.setTextWatcher(this.valueView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, valueViewandroidTextAttrChanged);
        }
    }
    // writes the edited text back into the bound value
    private InverseBindingListener valueViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the full current text, not just the part that changed.
            java.lang.String valueViewTexts = TextViewBindingAdapter.getTextString(valueView);
            org.lantadex.knowledgecoterie.databinding.ObservableString value = mValue;
            boolean valueJavaLangObjectNull = false;
            valueJavaLangObjectNull = (value) != (null);
            // Typing while no ObservableString is bound leaves nothing to write to, so the text
            // stays only in the view.
            if (valueJavaLangObjectNull) {
                if (value != null) {
                    value.set(valueViewTexts);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
