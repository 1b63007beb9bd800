/*
 * Fills a comment row from three variables and keeps its checkbox two-way bound to the checked
 * value. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes the flags and updates only the views that depend on the changed
 * bits. Bit 0x8 marks a full refresh and is included in every mask, so invalidateAll, which is
 * called from the constructor, rewrites every view once. The inverse listener feeds the user's
 * clicks on the checkbox back through setChecked.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

public class ActivityKnowledgeInfoCommentItemBindingImpl extends ActivityKnowledgeInfoCommentItemBinding  {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: slots 5 to 9 are found by id, while slots 0 to
     * 4 hold the views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headUi, 5);
        sViewsWithIds.put(R.id.publicUi, 6);
        sViewsWithIds.put(R.id.likeUi, 7);
        sViewsWithIds.put(R.id.likeIconUi, 8);
        sViewsWithIds.put(R.id.contentList, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 10-slot array that the private
     * constructor unpacks.
     */
    public ActivityKnowledgeInfoCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes zero local fields, because nothing in this row is observed for changes; see
     * onFieldChange.
     */
    private ActivityKnowledgeInfoCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (org.lantadex.knowledgecoterie.view.RecyclerWrapView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.dalvorio.common.view.FontTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dalvorio.common.view.FontTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used during mapping are cleared so they don't stay on the live views.
        this.checkedUi.setTag(null);
        this.likeTextUi.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeUi.setTag(null);
        this.usernameUi.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces every flag with 0x8. Because 0x8 appears in the masks 0x9, 0xa, 0xc and 0x8, the
     * next pass refreshes text, checked state, visibility and the listener alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means a pass is still due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 17, 3 and 13 select model, checked and isEdit. A value of the wrong type throws
     * ClassCastException, and an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.entity.CommentList) variable);
        }
        else if (3 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the flag is set, so the pass that the flag triggers reads the
     * new value. Changes inside the CommentList itself are not tracked; the row only refreshes
     * when this is called again.
     */
    public void setModel(@Nullable org.lantadex.knowledgecoterie.entity.CommentList Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are read and reset under the lock, so a setter that runs during this pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.lantadex.knowledgecoterie.entity.CommentList model = mModel;
        java.lang.Boolean checked = mChecked;
        java.lang.Boolean isEdit = mIsEdit;
        java.lang.String timeUiShowCreateTime = null;
        java.lang.String modelLikesCountModelLikesCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEdit = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsEditViewVISIBLEViewGONE = 0;
        java.lang.String modelName = null;
        int modelLikesCount = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // If the model is null the texts stay null and the like count stays 0, so the like
                // text shows "0".
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.showCreateTime
                    timeUiShowCreateTime = model.getShowCreateTime();
                    // read model.likesCount
                    modelLikesCount = model.getLikesCount();
                }


                // read String.valueOf(model.likesCount)
                modelLikesCountModelLikesCount = java.lang.String.valueOf(modelLikesCount);
        }
        // Mask 0xa means checked changed or a full refresh; safeUnbox turns null into false.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                androidxDatabindingViewDataBindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        // Mask 0xc means isEdit changed or a full refresh; a null isEdit unboxes to false and
        // gives GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isEdit)
                androidxDatabindingViewDataBindingSafeUnboxIsEdit = androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
            // Records the branch taken in the local copy, with 0x20 for VISIBLE and 0x10 for GONE,
            // following the flag mapping below.
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEdit) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isEdit) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsEditViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The checkbox is shown only in edit mode. For example, isEdit = TRUE gives VISIBLE,
            // while FALSE or null gives GONE.
            this.checkedUi.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The adapter skips the call when the box already has this state. This stops the
            // inverse listener from looping when a rebind writes back the value it just reported.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkedUi, androidxDatabindingViewDataBindingSafeUnboxChecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is installed only on a full refresh (0x8)
            // and not on every checked change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkedUi, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedUiandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Text views update together whenever the model or a full refresh is flagged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeTextUi, modelLikesCountModelLikesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeUi, timeUiShowCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameUi, modelName);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener checkedUiandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // When the user toggles the box, its new state is stored through setChecked, which sets
        // 0x2 and schedules a pass. That pass finds the box already in that state.
        @Override
        public void onChange() {
            // Inverse of checked: copies the checkbox state back into the variable
            boolean callbackArg_0 = checkedUi.isChecked();
            // getChecked()
            java.lang.Boolean checked = mChecked;
            setChecked(callbackArg_0);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): checked
        flag 2 (0x4L): isEdit
        flag 3 (0x8L): null
        flag 4 (0x10L): android.view.View.GONE
        flag 5 (0x20L): android.view.View.VISIBLE
    flag mapping end*/
}
