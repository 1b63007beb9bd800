/*
 * Turns two nullable Boolean values into view visibility in the image content layout: showGif
 * controls gifUi and showLoad controls loadUi. Each view is VISIBLE when its value is true and
 * GONE when it is false or null. The setters record separate dirty bits under the object lock and
 * request a rebind. executeBindings later snapshots the bits and updates only the views whose
 * inputs changed. invalidateAll sets a third bit that both checks accept, forcing a full refresh;
 * imageUi is located but never written.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lantadex.knowledgecoterie.R;

public class UiContentImageBindingImpl extends UiContentImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only imageUi needs an id entry. The root, loadUi and gifUi at slots 0, 1 and 2 are found
        // through their layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.imageUi, 3);
    }

    public UiContentImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiContentImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (pl.droidsonroids.gif.GifImageView) bindings[1]
            );
        this.gifUi.setTag(null);
        this.layout.setTag(null);
        this.loadUi.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with the refresh bit 0x4 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks, 0x5 and 0x6. After construction both visibilities
                // are therefore written, hiding gifUi and loadUi while their values are still
                // null.
                mDirtyFlags = 0x4L;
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
        // 33 and 30 are the variable ids for showLoad and showGif; an unknown id returns false and
        // changes nothing.
        if (33 == variableId) {
            setShowLoad((Boolean) variable);
        }
        else if (30 == variableId) {
            setShowGif((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowGif(@Nullable Boolean showGif) {
        this.mShowGif = showGif;
        synchronized(this) {
            // Bit 0x2 belongs to showGif, so only the 0x6 checks react to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setShowLoad(@Nullable Boolean showLoad) {
        this.mShowLoad = showLoad;
        synchronized(this) {
            // Bit 0x1 belongs to showLoad, so only the 0x5 checks react to it.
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
        // Snapshots and clears the flags under the lock; a setter running during this pass sets
        // its bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoad = mShowLoad;
        java.lang.Boolean showGif = mShowGif;
        int showLoadJavaLangObjectBooleanViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoad = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowGif = false;
        int showGifJavaLangObjectBooleanViewVISIBLEViewGONE = 0;

        // safeUnbox turns null into false, so an unset showLoad hides loadUi instead of throwing.
        // Example: after only setShowLoad(true) the flags are 0x1. 0x1 & 0x5 is nonzero, so loadUi
        // becomes VISIBLE, while 0x1 & 0x6 is zero and gifUi keeps its current visibility.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoad)
                androidxDatabindingViewDataBindingSafeUnboxShowLoad = androidx.databinding.ViewDataBinding.safeUnbox(showLoad);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowLoad) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoad) ? View.VISIBLE : View.GONE
                showLoadJavaLangObjectBooleanViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowLoad) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same null-to-false rule for showGif, triggered by bit 0x2 or the refresh bit
        // 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showGif)
                androidxDatabindingViewDataBindingSafeUnboxShowGif = androidx.databinding.ViewDataBinding.safeUnbox(showGif);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowGif) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showGif) ? View.VISIBLE : View.GONE
                showGifJavaLangObjectBooleanViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowGif) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written only when its own bit or the refresh bit is set, so a change to the
        // other value leaves it alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.gifUi.setVisibility(showGifJavaLangObjectBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.loadUi.setVisibility(showLoadJavaLangObjectBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
