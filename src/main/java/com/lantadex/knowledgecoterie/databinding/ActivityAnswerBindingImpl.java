/*
 * Concrete binding for activity_answer. It maps the inflated views into nine slots and watches one
 * AnswerViewModel. It pushes the model's page title and three button colors onto the toolbar title
 * and the previous, next and submit text views. Changes set bits in mDirtyFlags and requestRebind
 * schedules the work. executeBindings reads and clears those bits under a lock before touching any
 * view.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

public class ActivityAnswerBindingImpl extends ActivityAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions get the fixed slots 5 to 8; slots 1 to 4 hold
        // the views carrying expressions, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.backButton, 6);
        sViewsWithIds.put(R.id.fragmentUi, 7);
        sViewsWithIds.put(R.id.fullPlayView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one past the highest slot index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dalvorio.common.view.FontTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.dalvorio.common.view.FontTextView) bindings[3]
            , (com.dalvorio.common.view.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers left on these views once they have been
        // collected.
        this.mboundView0.setTag(null);
        this.nextUi.setTag(null);
        this.prevUi.setTag(null);
        this.submitUi.setTag(null);
        this.toolbarTitleUi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and replaces the flags rather than being ORed
                // in. executeBindings tests the mask 0x3, so this bit and the model bit trigger
                // the same update.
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
        // 17 is the id this binding accepts for its model; any other id leaves the binding
        // unchanged and returns false.
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.ui.answer.AnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable org.lantadex.knowledgecoterie.ui.answer.AnswerViewModel Model) {
        // Registering the model as local field 0 makes its later change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((org.lantadex.knowledgecoterie.ui.answer.AnswerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(org.lantadex.knowledgecoterie.ui.answer.AnswerViewModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; notifications for any other property id return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change arriving while the
            // views are being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelPrevButtonColor = 0;
        int modelNextButtonColor = 0;
        java.lang.String modelPageTitle = null;
        int modelSubmitButtonColor = 0;
        org.lantadex.knowledgecoterie.ui.answer.AnswerViewModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: color 0 is fully transparent ARGB, so all
                // three buttons' text turns invisible, and the title is set to null.
                if (model != null) {
                    // read model.pageTitle
                    modelPageTitle = model.getPageTitle();
                    // read model.nextButtonColor
                    modelNextButtonColor = model.getNextButtonColor();
                    // read model.submitButtonColor
                    modelSubmitButtonColor = model.getSubmitButtonColor();
                    // read model.prevButtonColor
                    modelPrevButtonColor = model.getPrevButtonColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.nextUi.setTextColor(modelNextButtonColor);
            this.prevUi.setTextColor(modelPrevButtonColor);
            this.submitUi.setTextColor(modelSubmitButtonColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitleUi, modelPageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
