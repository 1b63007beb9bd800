/*
 * Binds an audio content layout that has no variables or expressions. It finds the six views once,
 * hands them to UiContentAudioBinding, and then only tracks a dirty flag. executeBindings clears
 * that flag and writes nothing, so all view state is set by whoever holds the binding.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lantadex.knowledgecoterie.R;

public class UiContentAudioBindingImpl extends UiContentAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 pair with the casts in the private constructor; for example, progressUi at
        // slot 3 becomes the SeekBar, and slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playUi, 1);
        sViewsWithIds.put(R.id.playTimeUi, 2);
        sViewsWithIds.put(R.id.progressUi, 3);
        sViewsWithIds.put(R.id.maxTimeUi, 4);
        sViewsWithIds.put(R.id.loadUi, 5);
    }

    public UiContentAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UiContentAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[1]
            , (android.widget.SeekBar) bindings[3]
            );
        // Clears the root's layout tag read by mapBindings before setRootTag links the root to
        // this binding.
        this.layout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x1 and schedules the first, empty pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id without storing anything; no variable field exists in this
        // class.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false; there is nothing else to
            // apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
