/*
 * Implements the list row binding by recording in a bit mask which inputs changed, then writing
 * only the affected values into the views on the next binding pass. Setters store the value, set
 * their bit under the object's lock and request a rebind. executeBindings takes and clears the
 * mask, works out text, checked state and visibility, and writes them to the views. Changes to the
 * check box's checked state come back through an inverse listener into setChecked, which closes a
 * two-way loop.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.KnowledgeInfo;

import pl.droidsonroids.gif.GifImageView;

public class ActivityKnowledgeListItemBindingImpl extends ActivityKnowledgeListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists only the three views found by resource id, at slots 5 to 7; slots 0 to 4 are not
     * listed, so mapBindings finds those views by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.imageUi, 6);
        sViewsWithIds.put(R.id.loadingUi, 7);
    }

    public ActivityKnowledgeListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityKnowledgeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 check box, 2 time, 3 title, 4 introduction, and 5 to 7 the
        // id-only views; swapping indices would hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (GifImageView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.checkedUi.setTag(null);
        this.constraintLayout.setTag(null);
        this.introductionUi.setTag(null);
        this.timeUi.setTag(null);
        this.titleUi.setTag(null);
        setRootTag(root);
        // Forces a first pass that binds every view and installs the check box listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, which also overwrites the all-ones
                // starting value. 0x8 is the all-invalid bit, and every test in executeBindings
                // (0x9, 0xa, 0xc, 0x8) includes it.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (17 == variableId) {
            setModel((KnowledgeInfo) variable);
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

    @Override
    public void setModel(@Nullable KnowledgeInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model, 0x2 in setChecked marks the checked flag, and 0x4 in
            // setIsEdit marks the edit flag. Each bit is set under the same lock that
            // executeBindings holds while it reads and clears the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there are no observed fields whose changes
        // could be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one step means a setter that runs during this pass
            // sets a fresh bit and gets another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelIntroduction = null;
        KnowledgeInfo model = mModel;
        java.lang.Boolean checked = mChecked;
        java.lang.Boolean isEdit = mIsEdit;
        int modelShowIntroductionViewGONEViewVISIBLE = 0;
        boolean modelShowIntroduction = false;
        java.lang.String modelShowTime = null;
        int checkedCheckedViewGONEViewVISIBLE = 0;
        boolean isEditSafeUnboxIsEdit = false;
        java.lang.String modelTitleText = null;
        boolean checkedBoolean = false;

        // With a null model the strings stay null and showIntroduction stays false, so the
        // introduction is hidden.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.showIntroduction
                    modelShowIntroduction = model.getShowIntroduction();
                    // read model.titleText
                    modelTitleText = model.getTitleText();
                    // read model.introduction
                    modelIntroduction = model.getIntroduction();
                    // read model.showTime
                    modelShowTime = model.getShowTime();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelShowIntroduction) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.showIntroduction ? View.VISIBLE : View.GONE
                modelShowIntroductionViewGONEViewVISIBLE = ((modelShowIntroduction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setChecked(true) alone gives mask 0x2. 0x2 & 0xa is nonzero, so the check box
        // state is written, while 0x2 & 0xc and 0x2 & 0x9 are zero, so visibility and texts are
        // left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ((checked != null) ? (checked) : false)
                checkedBoolean = ViewDataBinding.safeUnbox(checked);
        }
        // A null edit flag unboxes to false, which makes the check box GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                // read ((isEdit != null) ? (isEdit) : false)
                isEditSafeUnboxIsEdit = ViewDataBinding.safeUnbox(isEdit);
                if((dirtyFlags & 0xcL) != 0) {
                    if(isEditSafeUnboxIsEdit) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read ((isEdit != null) ? (isEdit) : false) ? View.VISIBLE : View.GONE
                checkedCheckedViewGONEViewVISIBLE = ((isEditSafeUnboxIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkedUi, checkedBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.checkedUi.setVisibility(checkedCheckedViewGONEViewVISIBLE);
        }
        // Only a full invalidation, such as the first pass, sets 0x8, so the listener is installed
        // then and not on each change.
        if ((dirtyFlags & 0x8L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkedUi, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedUiCheckedAttrChanged);
        }
        // The introduction text is written even when the view is hidden, so it is already in place
        // if showIntroduction later turns true.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.introductionUi, modelIntroduction);
            this.introductionUi.setVisibility(modelShowIntroductionViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.timeUi, modelShowTime);
            TextViewBindingAdapter.setText(this.titleUi, modelTitleText);
        }
    }
    // Writes the check box state back into the checked variable
    private InverseBindingListener checkedUiCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the check box state through setChecked, which sets bit 0x2 and schedules a
            // pass that writes the same value back to the check box.
            boolean checkedBoolean = checkedUi.isChecked();
            ActivityKnowledgeListItemBindingImpl binding = ActivityKnowledgeListItemBindingImpl.this;
            java.lang.Boolean checked = binding.mChecked;



            if (binding != null) {



                binding.setChecked(checkedBoolean);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
