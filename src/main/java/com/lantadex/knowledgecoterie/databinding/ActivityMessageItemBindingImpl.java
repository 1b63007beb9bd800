/*
 * Holds the concrete bindings for a message row. The constructor fills a ten-slot view array,
 * passes the needed views to the parent and marks everything dirty. Each of the three setters sets
 * its own bit, 0x1 for model, 0x2 for checked and 0x4 for isEdit, and requests a rebind.
 * executeBindings then updates only the views whose group bits, or the full-invalidate bit 0x8,
 * are set. The model drives the texts and the result and button visibility, checked drives the
 * checkbox state, and isEdit drives whether the checkbox is shown.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

public class ActivityMessageItemBindingImpl extends ActivityMessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // headUi, agreeUi and refuseUi have no binding expressions, so they are found by id and
        // stored in slots 7 to 9. Slots 0 to 6 hold the views that do have expressions.
        sViewsWithIds.put(R.id.headUi, 7);
        sViewsWithIds.put(R.id.agreeUi, 8);
        sViewsWithIds.put(R.id.refuseUi, 9);
    }
    /**
     * A container shown only when model.showButton is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Starts with all bits set; the constructor's invalidateAll then resets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered. Changing a MessageList after
        // setModel doesn't rebind the row, so setModel must be called again to refresh it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.checkedUi.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.messageName.setTag(null);
        this.messageUi.setTag(null);
        this.resultUi.setTag(null);
        this.timeUi.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 makes every group below run, because each mask includes that
                // bit.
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
        // The ids 17, 3 and 13 match the notifyPropertyChanged calls in the setters. An unknown id
        // returns false.
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.entity.MessageList) variable);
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

    public void setModel(@Nullable org.lantadex.knowledgecoterie.entity.MessageList Model) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.lantadex.knowledgecoterie.entity.MessageList model = mModel;
        java.lang.String resultUiResultText = null;
        boolean modelShowResult = false;
        int modelShowResultViewVISIBLEViewGONE = 0;
        int modelShowButtonViewVISIBLEViewGONE = 0;
        java.lang.String modelCreateTimeText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;
        java.lang.String messageUiContent = null;
        boolean modelShowButton = false;
        java.lang.String messageNameTitle = null;
        java.lang.Boolean checked = mChecked;
        int isEditViewVISIBLEViewGONE = 0;
        java.lang.Boolean isEdit = mIsEdit;
        boolean isEditSafeUnbox = false;

        // Bits 0x9 mean the model changed or a full invalidate happened.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model, all texts are set to null and both showResult and showButton
                // stay false, so the result and the button container are hidden.
                if (model != null) {
                    // read model.showResult
                    modelShowResult = model.getShowResult();
                    // read model.resultText
                    resultUiResultText = model.getResultText();
                    // read model.showButton
                    modelShowButton = model.getShowButton();
                    // read model.createTimeText
                    modelCreateTimeText = model.getCreateTimeText();
                    // read model.content
                    messageUiContent = model.getContent();
                    // read model.title
                    messageNameTitle = model.getTitle();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelShowResult) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // For example, showButton true makes the button container VISIBLE, and false makes it
            // GONE.
            if((dirtyFlags & 0x9L) != 0) {
                if(modelShowButton) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.showResult ? View.VISIBLE : View.GONE
                modelShowResultViewVISIBLEViewGONE = ((modelShowResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.showButton ? View.VISIBLE : View.GONE
                modelShowButtonViewVISIBLEViewGONE = ((modelShowButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bits 0xa mean checked changed or a full invalidate happened. safeUnbox turns a null
        // value into false.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                androidxDatabindingViewDataBindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        // Bits 0xc mean isEdit changed or a full invalidate happened.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isEdit)
                isEditSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
            if((dirtyFlags & 0xcL) != 0) {
                if(isEditSafeUnbox) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isEdit) ? View.VISIBLE: View.GONE
                isEditViewVISIBLEViewGONE = ((isEditSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The adapter calls setChecked only when the new state differs from the current one,
            // which avoids firing the checkbox's change listener again on every rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkedUi, androidxDatabindingViewDataBindingSafeUnboxChecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The checkbox is shown only in edit mode. For example, an isEdit of null unboxes to
            // false, which makes it GONE.
            this.checkedUi.setVisibility(isEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so
            // rebinding the same row causes no extra layout passes.
            this.mboundView5.setVisibility(modelShowButtonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageName, messageNameTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageUi, messageUiContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultUi, resultUiResultText);
            this.resultUi.setVisibility(modelShowResultViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeUi, modelCreateTimeText);
        }
    }
}
