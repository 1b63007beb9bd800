/*
 * Binds one `RegionList` to a list row: the text view shows the region name, or an empty string
 * when the name is null, and the icon is visible only when `hasChild` equals 1. `setModel` and
 * `invalidateAll` set bits in the shared `mDirtyFlags` mask under the instance lock and request a
 * rebind. `executeBindings` takes and clears that mask in one locked step, reads the model once
 * and writes both views only if bit 0x1 or 0x2 was set.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.lantadex.knowledgecoterie.entity.RegionList;

public class ActivityRegionSelectionItemBindingImpl extends ActivityRegionSelectionItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout boundRoot;

    public ActivityRegionSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // `mapBindings` gathers three views from the root into an array; slot 0 is the root
        // `ConstraintLayout` and slots 2 and 1 go to the superclass as the two child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRegionSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Once the views are located, their lookup tags are cleared, and `setRootTag` then marks
        // the root for this binding.
        this.icon.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first pass bind even with no model: a null model
        // gives an empty name and a `GONE` icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits; 0x2 alone still passes
                // the 0x3 test in `executeBindings`, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted, and it routes to `setModel`; any other id returns false. A
        // non-`RegionList` value for id 17 would throw `ClassCastException`.
        if (17 == variableId) {
            setModel((RegionList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(RegionList Model) {
        // The model reference is written outside the lock; only the dirty bit is set under it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This uses the same id 17 as `setVariable`, so observers of the model property are told
        // it changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only `setModel` and `invalidateAll` can make this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together means a `setModel` racing with this pass sets a fresh bit
        // and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegionList MModel = mModel;
        java.lang.String MModelName = null;
        int modelHasChild = 0;
        boolean modelHasChildInt1 = false;
        boolean modelNameJavaLangObjectNull = false;
        int modelHasChildInt1ViewVISIBLEViewGONE = 0;
        java.lang.String modelNameJavaLangObjectNullStringModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, `hasChild` stays 0 and the name stays null, which falls
                // through to the hidden-icon, empty-text case.
                if (MModel != null) {
                    // read model.hasChild
                    modelHasChild = MModel.getHasChild();
                    // read model.name
                    MModelName = MModel.getName();
                }


                // read model.hasChild == 1
                modelHasChildInt1 = (modelHasChild) == (1);
                // read model.name == null
                modelNameJavaLangObjectNull = (MModelName) == (null);
            // These bits go only into the local copy and record the branch taken: `hasChild` of 1
            // adds 0x8, otherwise 0x4; a null name adds 0x20, otherwise 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHasChildInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNameJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.hasChild == 1 ? View.VISIBLE : View.GONE
                modelHasChildInt1ViewVISIBLEViewGONE = ((modelHasChildInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.name == null ? "" : model.name
                modelNameJavaLangObjectNullStringModelName = ((modelNameJavaLangObjectNull) ? ("") : (MModelName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a model with `hasChild` 2 and name "North" hides the icon with `GONE`
            // and shows "North".
            this.icon.setVisibility(modelHasChildInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelNameJavaLangObjectNullStringModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.hasChild == 1 ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): model.hasChild == 1 ? View.VISIBLE : View.GONE == true
        flag 4 (0x10L): model.name == null ? "" : model.name == false
        flag 5 (0x20L): model.name == null ? "" : model.name == true
    flag mapping end*/
}
