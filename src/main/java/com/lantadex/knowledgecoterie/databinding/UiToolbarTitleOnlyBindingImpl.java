/*
 * Keeps a single TextView, the layout root, in step with the title held by the base binding.
 * setTitle and setVariable record a change in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those flags under the object lock and writes the text only when a
 * relevant bit is set. Bit 0x1 marks a new title, and bit 0x2 marks a full refresh requested by
 * invalidateAll.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UiToolbarTitleOnlyBindingImpl extends UiToolbarTitleOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mboundView0;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    public UiToolbarTitleOnlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one binding slot is mapped, because only the root view is bound; no included
        // layouts or extra ids are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private UiToolbarTitleOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them, so any earlier 0x1 is absorbed into
                // the full refresh, which rewrites the title anyway.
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
        // Only id 41 is accepted, the same id setTitle announces through notifyPropertyChanged.
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // binding.
        if (41 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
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
        java.lang.String titleJavaLangStringNull = null;
        java.lang.String title = mTitle;
        boolean titleJavaLangObjectNull = false;

        // Mask 0x3 means either a new title or a full refresh. For example, after invalidateAll
        // the flags are 0x2, 0x2 & 0x3 is nonzero, and the text is written again.
        if ((dirtyFlags & 0x3L) != 0) {
            titleJavaLangObjectNull = (title) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (titleJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }


        if ((dirtyFlags & 0x3L) != 0) {
            // A null title becomes an empty string, so setTitle(null) clears the text instead of
            // leaving the old title visible.
            titleJavaLangStringNull = titleJavaLangObjectNull ? "" : title;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, titleJavaLangStringNull);
        }
    }
}
