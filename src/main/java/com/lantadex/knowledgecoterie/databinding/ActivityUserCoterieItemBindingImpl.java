/*
 * Shows one UserCoterieList entry in a list-item layout: its name, message and message-time text,
 * and whether the group marker is visible. setModel stores the model and sets dirty bit 0x1, while
 * invalidateAll resets the flags to 0x2. Each path then asks for a rebind, and the rebind runs
 * executeBindings. That method takes and clears mDirtyFlags under the lock, reads the four model
 * values, and writes them into the views. The dirty-flag word is the only state shared between the
 * setters and the binding pass.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.view.FontTextView;

public class ActivityUserCoterieItemBindingImpl extends ActivityUserCoterieItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only headUi is found by its id, at slot 5; it has no expression, while the bound views
        // are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headUi, 5);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ActivityUserCoterieItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array (indices 0 to 5) that the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserCoterieItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so later changes inside the model
        // are not shown until setModel or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (FontTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that mapBindings used to find these views are cleared, so they no longer carry
        // binding markers.
        this.isGroupUi.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTimeUI.setTag(null);
        this.messageUi.setTag(null);
        this.nameUI.setTag(null);
        setRootTag(root);
        // The first binding pass fills every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them, and 0x2 falls inside the 0x3
                // mask tested in executeBindings, so the whole layout is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 is the model's variable id; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.entity.UserCoterieList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(org.lantadex.knowledgecoterie.entity.UserCoterieList Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so one setModel call refreshes all four views.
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
        // Taking the flags and clearing them in one locked step means a setter running during the
        // pass leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMessage = null;
        int isGroupUiVisibility = 0;
        boolean modelShowGroup = false;
        java.lang.String modelName = null;
        java.lang.String modelShowMessageTime = null;
        org.lantadex.knowledgecoterie.entity.UserCoterieList Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null and showGroup stays false, so the texts
                // are cleared and the marker is GONE.
                if (Model != null) {
                    // read Model.message
                    modelMessage = Model.getMessage();
                    // read Model.name
                    modelName = Model.getName();
                    // read Model.showMessageTime
                    modelShowMessageTime = Model.getShowMessageTime();
                    // read Model.showGroup
                    modelShowGroup = Model.getShowGroup();
                }
            // Bits 0x8 and 0x4 record the true or false branch of showGroup, but only in the local
            // copy; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowGroup) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Model.showGroup ? View.VISIBLE : View.GONE
                isGroupUiVisibility = ((modelShowGroup) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.isGroupUi.setVisibility(isGroupUiVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTimeUI, modelShowMessageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageUi, modelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameUI, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
