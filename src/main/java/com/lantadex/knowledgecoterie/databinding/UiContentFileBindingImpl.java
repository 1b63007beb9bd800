/*
 * Shows a file name in the file content layout. setFileName stores the value, marks dirty bit 0x1
 * under the lock and requests a rebind; executeBindings later copies the stored name into nameUi.
 * invalidateAll uses bit 0x2, so a full refresh also rewrites the text. iconUi is only located,
 * never written.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lantadex.knowledgecoterie.R;

public class UiContentFileBindingImpl extends UiContentFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only iconUi needs an id entry. nameUi at slot 1 and the root at slot 0 are found through
        // their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.iconUi, 2);
    }

    public UiContentFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UiContentFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layout.setTag(null);
        this.nameUi.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with the refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass after construction writes
                // nameUi with the current fileName even if setFileName was never called.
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
        // 7 is the variable id for fileName; any other id leaves state alone and returns false.
        if (7 == variableId) {
            setFileName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileName(@Nullable String fileName) {
        this.mFileName = fileName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Takes and clears the flags under the lock, so a setFileName during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fileName = mFileName;

        // Example: setFileName("a.pdf") leaves flags 0x1, and 0x1 & 0x3 is nonzero, so nameUi is
        // given "a.pdf"; with flags 0, the view is untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameUi, fileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
