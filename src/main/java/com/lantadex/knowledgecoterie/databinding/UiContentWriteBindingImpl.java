/*
 * Drives the visibility of the GifImageView in the write content layout from the nullable showLoad
 * value. setShowLoad stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock, then
 * updates the view when either bit was set.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import pl.droidsonroids.gif.GifImageView;

public class UiContentWriteBindingImpl extends UiContentWriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only imageUi is found by id. loadUi is reached through its binding tag in slot 1, and
        // the root is in slot 0.
        sViewsWithIds.put(R.id.imageUi, 2);
    }

    public UiContentWriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UiContentWriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (GifImageView) bindings[1]
            );
        // Both views held tags used for mapping, and clearing them frees each view's tag for other
        // code.
        this.loadUi.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 33 is the same id that setShowLoad passes to notifyPropertyChanged. A value that is not
        // a Boolean throws ClassCastException at the cast, and any other id returns false without
        // storing anything.
        if (33 == variableId) {
            setShowLoad((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowLoad(@Nullable Boolean ShowLoad) {
        this.mShowLoad = ShowLoad;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
        java.lang.Boolean showLoad = mShowLoad;
        int showLoadViewVISIBLEGONE = 0;

        // 0x3 covers the showLoad bit and the full-rebind bit. For example, right after
        // construction the flags are 0x2 and 0x2 & 0x3 is nonzero. showLoad is still null, so
        // safeUnbox gives false and loadUi becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read ShowLoad ? View.VISIBLE : View.GONE
                showLoadViewVISIBLEGONE = ((ViewDataBinding.safeUnbox(showLoad)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadUi.setVisibility(showLoadViewVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoad
        flag 1 (0x2L): null
    flag mapping end*/
}
