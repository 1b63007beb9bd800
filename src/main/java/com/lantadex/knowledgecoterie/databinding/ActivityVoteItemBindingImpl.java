/*
 * Binds a VoteStatisticsList model to a row of two TextViews, writing its title into titleUi and
 * its count, as text, into countUi. setModel, called directly or through setVariable with id 17,
 * stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears those bits under the lock and, when either is set, reads
 * the model and writes both texts.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

public class ActivityVoteItemBindingImpl extends ActivityVoteItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityVoteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array has three slots: 0 is the root LinearLayout, 1 is titleUi and 2 is
        // countUi, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVoteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so changes inside the model never reach onFieldChange;
        // the row only updates when setModel is called again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.countUi.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleUi.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both texts even before any
        // model is set, giving a null title and the count "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the all-ones start value is replaced by the single
            // rebind-all bit, which still passes the 0x3 test in executeBindings.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.entity.VoteStatisticsList) variable);
        }
        else {
            // Any id other than 17 is rejected with false and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(org.lantadex.knowledgecoterie.entity.VoteStatisticsList Model) {
        this.mModel = Model;
        synchronized(this) {
            // The lock pairs with executeBindings, which reads and clears the flags under the same
            // monitor.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the reads means a setModel call that arrives during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        org.lantadex.knowledgecoterie.entity.VoteStatisticsList model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String countUiJavaLangObjectsStringVar = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // read model != null
            boolean modelJavaLangObjectNull = false;
            java.lang.Integer modelCount = null;
            // read model.count == null
            boolean modelCountJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelTitle = model.getTitle();
                modelCount = model.getCount();
            }
            // Tested outside the model null check, so a null model and a null count both end up as
            // "0".
            modelCountJavaLangObjectNull = (modelCount) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelCountJavaLangObjectNull) {
                    // These branch bits are only recorded; nothing later in this method reads
                    // them.
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read model.count.toString(), a missing count is shown as 0
            java.lang.String modelCountToString = (modelCountJavaLangObjectNull) ? ("0") : ((modelCount).toString());

            // read ("" + model.count.toString())
            java.lang.String modelCountToStringJavaLangObjects = ("" + modelCountToString);

            // For a count of 12 the text is "12"; for a null count it is "0".
            countUiJavaLangObjectsStringVar = modelCountToStringJavaLangObjects;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countUi, countUiJavaLangObjectsStringVar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleUi, modelTitle);
        }
    }
    // dirty flag bits: 0x1 model, 0x2 rebind all, 0x4 / 0x8 model.count is non-null / null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
