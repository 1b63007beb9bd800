/*
 * Binds the bottom button bar layout: a root LinearLayout holding six groups (camera, sound,
 * write, text, album, file), each a LinearLayout with a FontTextView icon and a TextView label,
 * exposed as fields of UiBottomButtonBinding. The public constructor has mapBindings collect the
 * views into a 19-slot array, and the private one casts those slots into the superclass fields.
 * invalidateAll then schedules a first pass. No variables or expressions are bound, so
 * executeBindings only clears the dirty flag.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lantadex.knowledgecoterie.R;

public class UiBottomButtonBindingImpl extends UiBottomButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // 18 entries fill slots 1 to 18, matching the count of 19 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraUi, 1);
        sViewsWithIds.put(R.id.cameraIconUi, 2);
        sViewsWithIds.put(R.id.cameraTextUi, 3);
        sViewsWithIds.put(R.id.soundUi, 4);
        sViewsWithIds.put(R.id.soundIconUi, 5);
        sViewsWithIds.put(R.id.soundTextUi, 6);
        sViewsWithIds.put(R.id.writeUi, 7);
        sViewsWithIds.put(R.id.writeIconUi, 8);
        sViewsWithIds.put(R.id.writeTextUi, 9);
        sViewsWithIds.put(R.id.textUi, 10);
        sViewsWithIds.put(R.id.textIconUi, 11);
        sViewsWithIds.put(R.id.textTextUi, 12);
        sViewsWithIds.put(R.id.albumUi, 13);
        sViewsWithIds.put(R.id.albumIconUi, 14);
        sViewsWithIds.put(R.id.albumTextUi, 15);
        sViewsWithIds.put(R.id.fileUi, 16);
        sViewsWithIds.put(R.id.fileIconUi, 17);
        sViewsWithIds.put(R.id.fileTextUi, 18);
    }

    public UiBottomButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UiBottomButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example, the
        // album group's icon, label and container come first as slots 14, 15 and 13, and the root
        // bottomReleaseButton is slot 0.
        super(bindingComponent, root, 0
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the root's layout tag, which mapBindings read, before setRootTag records this
        // binding on the root view.
        this.bottomReleaseButton.setTag(null);
        setRootTag(root);
        // Replaces the dirty field's all-ones initial value with the single refresh bit 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the object lock, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Returns true for every variableId without storing the value; this class has no variable
        // field to store it in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, since there are no bound values to push into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
