/*
 * Fills one transfer row from a TransferCache: the icon, name, length and progress labels each
 * receive one string getter of the model. setModel stores the model, raises bit 0x1 and requests a
 * rebind, and invalidateAll raises 0x2. executeBindings takes and clears the bits under the lock
 * and, if either bit was set, writes all four texts. The button is held only by id and gets no
 * value here. Changes inside the cache appear only after setModel or invalidateAll is called
 * again.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantadex.knowledgecoterie.R;

public class ActivityTransferItemBindingImpl extends ActivityTransferItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only buttonUi is found by its id, at slot 5; the other five views reach slots 0 to 4
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonUi, 5);
    }

    public ActivityTransferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTransferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[5]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // buttonUi is skipped here because it was found by id, not by a binding tag.
        this.iconUi.setTag(null);
        this.layout.setTag(null);
        this.lengthUi.setTag(null);
        this.nameUi.setTag(null);
        this.progressUi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than ORing them; 0x2 still passes the 0x3
                // test, so the next pass writes all texts.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted; it is the same id that setModel reports through
        // notifyPropertyChanged.
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.entity.cache.TransferCache) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(org.lantadex.knowledgecoterie.entity.cache.TransferCache Model) {
        // The model is stored before the bit is raised, so the pass scheduled by requestRebind
        // sees this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setModel call during the pass
        // raises a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String progressText = null;
        java.lang.String showLength = null;
        java.lang.String name = null;
        org.lantadex.knowledgecoterie.entity.cache.TransferCache model = mModel;
        java.lang.String showIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null and are still written, so the row
                // does not keep the previous cache's text.
                if (model != null) {
                    // read model.showIcon
                    showIcon = model.getShowIcon();
                    // read model.name
                    name = model.getName();
                    // read model.showLength
                    showLength = model.getShowLength();
                    // read model.progressText
                    progressText = model.getProgressText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The strings are written exactly as the getters return them, with no conversion here.
            TextViewBindingAdapter.setText(this.iconUi, showIcon);
            TextViewBindingAdapter.setText(this.lengthUi, showLength);
            TextViewBindingAdapter.setText(this.nameUi, name);
            TextViewBindingAdapter.setText(this.progressUi, progressText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
