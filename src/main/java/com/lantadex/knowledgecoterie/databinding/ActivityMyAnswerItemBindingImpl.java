/*
 * Fills one answer-history row: the title and time text views show the AnswerHistory's knowledge
 * title and display time. setModel stores the model, sets flag 0x1 and requests a rebind;
 * executeBindings then reads both strings and pushes them to the text views when flag 0x1 or 0x2
 * is pending. The model is not observed, so edits inside it show only after setModel is called
 * again.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.AnswerHistory;

public class ActivityMyAnswerItemBindingImpl extends ActivityMyAnswerItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image and arrow are located by id, in slots 3 and 4; slots 1 and 2, the text
        // views, are found through the layout's binding tags.
        sViewsWithIds.put(R.id.headImage, 3);
        sViewsWithIds.put(R.id.arrowIcon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyAnswerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyAnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 (flag 1) is the full-invalidation bit; it passes the 0x3 mask, so the first
                // pass sets both texts.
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
        if (17 == variableId) {
            setModel((AnswerHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AnswerHistory Model) {
        // No updateRegistration here: AnswerHistory is read plainly, not listened to.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelKnowledgeTitle = null;
        java.lang.String modelShowTime = null;
        AnswerHistory model = mModel;

        // 0x3 covers model (0x1) and full invalidation (0x2). With a null model both strings stay
        // null, and null is then set on both text views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.knowledgeTitle
                    modelKnowledgeTitle = model.getKnowledgeTitle();
                    // read model.showTime
                    modelShowTime = model.getShowTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter setter is used instead of setting the text directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, modelShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelKnowledgeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
