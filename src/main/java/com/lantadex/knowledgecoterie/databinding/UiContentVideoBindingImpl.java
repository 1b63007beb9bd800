/*
 * Builds the video content binding by finding its eleven child views by id, taking the root
 * ConstraintLayout from the tree, and handing all twelve to the parent constructor. No expression
 * is bound to any of them. After construction marks the binding dirty and requests a rebind,
 * executeBindings has nothing to write and only resets the flags that hasPendingBindings reads.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.view.FontTextView;

import pl.droidsonroids.gif.GifImageView;

public class UiContentVideoBindingImpl extends UiContentVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot, numbered 1 to 11, and slot 0 is taken by the root. That is
        // why mapBindings is asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoUi, 1);
        sViewsWithIds.put(R.id.imageUi, 2);
        sViewsWithIds.put(R.id.loadLayoutUi, 3);
        sViewsWithIds.put(R.id.loadUi, 4);
        sViewsWithIds.put(R.id.infoTextUi, 5);
        sViewsWithIds.put(R.id.controlUi, 6);
        sViewsWithIds.put(R.id.playUi, 7);
        sViewsWithIds.put(R.id.playTimeUi, 8);
        sViewsWithIds.put(R.id.progressUi, 9);
        sViewsWithIds.put(R.id.maxTimeUi, 10);
        sViewsWithIds.put(R.id.fullUi, 11);
    }

    public UiContentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UiContentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given above; for example, the SeekBar comes from
        // slot 9 and the VideoView from slot 1. Changing a slot number above requires the matching
        // change here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (FontTextView) bindings[11]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (GifImageView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (FontTextView) bindings[7]
            , (SeekBar) bindings[9]
            , (VideoView) bindings[1]
            );
        // Only the root's mapping tag is cleared; the views found by id are not touched here.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding has, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; resetting the flags alone ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
