/*
 * Fills the breadcrumb item's TextView from the name value, showing the string resource
 * R.string.cloud when the name is null. setName and invalidateAll set dirty bits under the object
 * lock and request a rebind. executeBindings later takes and clears those bits and writes the text
 * only when a relevant bit is set. The root TextView is the only view, so mapBindings gets no id
 * table.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lantadex.knowledgecoterie.R;

public class UiBreadcrumbItemBindingImpl extends UiBreadcrumbItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public UiBreadcrumbItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private UiBreadcrumbItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.nameUi.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with the refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and falls inside the 0x3 mask tested in
                // executeBindings, so a refresh rewrites the text even if setName was never
                // called.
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
        // 18 is the variable id for name. Any other id leaves state alone and returns false, so
        // the caller knows this binding did not take the value.
        if (18 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 18 before the rebind; the visible text changes only
        // when executeBindings runs.
        notifyPropertyChanged(18);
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
            // Snapshots and clears the flags under the lock. A setName arriving during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String nameJavaLangObjectNullString = null;
        boolean nameJavaLangObjectNull = false;

        // Example: after setName(null) the flags are 0x1, and 0x1 & 0x3 is nonzero. The null check
        // is true, so the text becomes the R.string.cloud resource; with flags 0, nothing is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // read name == null
                nameJavaLangObjectNull = (name) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(nameJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read name == null ? @string/cloud : name
                nameJavaLangObjectNullString = ((nameJavaLangObjectNull) ? (nameUi.getResources().getString(R.string.cloud)) : (name));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameUi, nameJavaLangObjectNullString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
