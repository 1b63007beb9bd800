/*
 * Fills a person statistics row from an AnswerStatisticsPerson. The user name is shown as text,
 * and the right, wrong and unknown counts are shown as decimal strings, with a null count shown as
 * 0. The row observes nothing, so it refreshes only after setModel or invalidateAll; each of these
 * sets a bit in mDirtyFlags and requests a pass. executeBindings takes and clears the mask, and if
 * bit 0x1 or 0x2 was set it reads the model and writes all four TextViews together. The avatar
 * view is mapped by id but gets no value here.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.AnswerStatisticsPerson;

public class ActivityStatisticsAnswerPersonItemBindingImpl extends ActivityStatisticsAnswerPersonItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only userHead, which carries no expression, is located by
        // id, in slot 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userHead, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStatisticsAnswerPersonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStatisticsAnswerPersonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is registered. Following the parent constructor's
        // parameter order, slot 3 maps to errorNumber, 4 to noCorrectNumber, 2 to rightNumber, 5
        // to userHead and 1 to userName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the bound views are cleared once mapping is done. userHead is left alone because
        // it was found by id.
        this.errorNumber.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noCorrectNumber.setTag(null);
        this.rightNumber.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Together with 0x1 it forms the 0x3 mask that
                // every block of executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included rows, so only this binding's own mask decides.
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
        // Id 17 is the model variable; any other id returns false.
        if (17 == variableId) {
            setModel((AnswerStatisticsPerson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AnswerStatisticsPerson Model) {
        // The model is stored without registering an observer. Changes inside it therefore show up
        // only after another setModel or invalidateAll.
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
        // The mask is copied and cleared under the lock, so bits set during the pass trigger a new
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNameGetUserName = null;
        org.lantadex.knowledgecoterie.entity.AnswerStatisticsPerson model = mModel;
        boolean userNameWrongCountNull = false;
        java.lang.Integer userNameRightCount = null;
        java.lang.Integer userNameUnknownCount = null;
        boolean userNameRightCountNull = false;
        java.lang.Integer userNameWrongCount = null;
        boolean userNameUnknownCountNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four values stay null: the name is cleared and each count
                // is shown as "0".
                if (model != null) {
                    // read model.userName
                    userNameGetUserName = model.getUserName();
                    // read model.rightCount
                    userNameRightCount = model.getRightCount();
                    // read model.wrongCount
                    userNameWrongCount = model.getWrongCount();
                    // read model.unknownCount
                    userNameUnknownCount = model.getUnknownCount();
                }


                // read (model.rightCount) == (null)
                userNameRightCountNull = (userNameRightCount) == (null);
                // read (model.wrongCount) == (null)
                userNameWrongCountNull = (userNameWrongCount) == (null);
                // read (model.unknownCount) == (null)
                userNameUnknownCountNull = (userNameUnknownCount) == (null);
            // These bits record which way each null check went, following the flag mapping. They
            // are ORed into the local copy only, so mDirtyFlags stays cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(userNameRightCountNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userNameWrongCountNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userNameUnknownCountNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        java.lang.String errorNumberJavaLangObjectNullCountWrongCountCharSequence = null;
        int errorNumberJavaLangObjectNullCountWrongCount = 0;
        int noCorrectNumberJavaLangObjectNullCountUnknownCount = 0;
        java.lang.String noCorrectNumberJavaLangObjectNullCountUnknownCountCharSequence = null;
        java.lang.String rightNumberJavaLangObjectNullCountRightCountCharSequence = null;
        int rightNumberJavaLangObjectNullCountRightCount = 0;

        // The null flags guard the unboxing. For example, a null wrongCount gives 0 and the text
        // "0", while a wrongCount of 12 gives "12".
        if ((dirtyFlags & 0x3L) != 0) {

                // read (model.wrongCount) == (null) ? (0) : (model.wrongCount)
                errorNumberJavaLangObjectNullCountWrongCount = (userNameWrongCountNull) ? (0) : (userNameWrongCount.intValue());
                // read (model.unknownCount) == (null) ? (0) : (model.unknownCount)
                noCorrectNumberJavaLangObjectNullCountUnknownCount = (userNameUnknownCountNull) ? (0) : (userNameUnknownCount.intValue());
                // read (model.rightCount) == (null) ? (0) : (model.rightCount)
                rightNumberJavaLangObjectNullCountRightCount = (userNameRightCountNull) ? (0) : (userNameRightCount.intValue());
            // read ("") + ((model.wrongCount) == (null) ? (0) : (model.wrongCount))
            errorNumberJavaLangObjectNullCountWrongCountCharSequence = ("") + (errorNumberJavaLangObjectNullCountWrongCount);
            // read ("") + ((model.unknownCount) == (null) ? (0) : (model.unknownCount))
            noCorrectNumberJavaLangObjectNullCountUnknownCountCharSequence = ("") + (noCorrectNumberJavaLangObjectNullCountUnknownCount);
            // read ("") + ((model.rightCount) == (null) ? (0) : (model.rightCount))
            rightNumberJavaLangObjectNullCountRightCountCharSequence = ("") + (rightNumberJavaLangObjectNullCountRightCount);
        }
        // All four texts are written whenever the model bit or the full-invalidation bit was set,
        // never one at a time.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.errorNumber, errorNumberJavaLangObjectNullCountWrongCountCharSequence);
            TextViewBindingAdapter.setText(this.noCorrectNumber, noCorrectNumberJavaLangObjectNullCountUnknownCountCharSequence);
            TextViewBindingAdapter.setText(this.rightNumber, rightNumberJavaLangObjectNullCountRightCountCharSequence);
            TextViewBindingAdapter.setText(this.userName, userNameGetUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): model.wrongCount != null
        flag 3 (0x8L): model.wrongCount == null
        flag 4 (0x10L): model.unknownCount != null
        flag 5 (0x20L): model.unknownCount == null
        flag 6 (0x40L): model.rightCount != null
        flag 7 (0x80L): model.rightCount == null
    flag mapping end*/
}
