/*
 * Fills one row of answer statistics. Four text views receive the question id and the right, wrong
 * and unknown counts of an AnswerStatisticsSubject, each turned into decimal text. setModel and
 * invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, and if either of the two low bits was set it re-reads
 * the model and rewrites all four texts, showing a null model or a null count as 0. No observable
 * fields are tracked, so changes inside the model reach the views only after setModel or
 * invalidateAll is called again.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityStatisticsAnswerSubjectItemBindingImpl extends ActivityStatisticsAnswerSubjectItemBinding {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings finds every bound
     * view through its binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and returns five slots: the root layout at 0 and the
     * four text views at 1 to 4. The private constructor hands these to the superclass in the
     * order the superclass declares them.
     */
    public ActivityStatisticsAnswerSubjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStatisticsAnswerSubjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to find the views are cleared once the views are held in fields.
        this.errorNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noCorrectNumber.setTag(null);
        this.questionNumber.setTag(null);
        this.rightNumber.setTag(null);
        // Marks the root so this binding can be found from it, then schedules the first full bind;
        // this replaces the all-ones starting flags with 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten, not ORed, so any pending model bit is dropped; 0x2 alone
        // still passes the 0x3 test in executeBindings, so every text is rebound.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any bit is set; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id this layout accepts; any other id returns false so the caller
        // knows the variable was not set here.
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.entity.AnswerStatisticsSubject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(org.lantadex.knowledgecoterie.entity.AnswerStatisticsSubject Model) {
        // The field is written before the bit is raised, so the pass scheduled by requestRebind
        // reads the new model. Bit 0x1 marks the model as changed, and notifyPropertyChanged(17)
        // reports the change under the same id that setVariable accepts.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable objects are registered and there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setModel call that arrives during the
        // pass raises a fresh bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelRightCount = null;
        java.lang.Integer modelQuestionId = null;
        java.lang.Integer modelWrongCount = null;
        java.lang.Integer modelUnknownCount = null;
        org.lantadex.knowledgecoterie.entity.AnswerStatisticsSubject model = mModel;
        boolean modelRightCountJavaLangObjectNull = false;
        boolean modelWrongCountJavaLangObjectNull = false;
        boolean modelUnknownCountJavaLangObjectNull = false;
        boolean modelQuestionIdJavaLangObjectNull = false;
        java.lang.String rightNumberText = null;
        java.lang.String questionNumberText = null;
        java.lang.String errorNumberText = null;
        java.lang.String noCorrectNumberText = null;

        // Mask 0x3 covers both the model bit and the invalidateAll bit; with neither bit set, the
        // method writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every count stays null and later shows as 0.
                if (model != null) {
                    // read model.rightCount
                    modelRightCount = model.getRightCount();
                    // read model.wrongCount
                    modelWrongCount = model.getWrongCount();
                    // read model.unknownCount
                    modelUnknownCount = model.getUnknownCount();
                    // read model.questionId
                    modelQuestionId = model.getQuestionId();
                }


                // read model.rightCount == null
                modelRightCountJavaLangObjectNull = (modelRightCount) == (null);
                // read model.wrongCount == null
                modelWrongCountJavaLangObjectNull = (modelWrongCount) == (null);
                // read model.unknownCount == null
                modelUnknownCountJavaLangObjectNull = (modelUnknownCount) == (null);
                // read model.questionId == null
                modelQuestionIdJavaLangObjectNull = (modelQuestionId) == (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(modelRightCountJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelWrongCountJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelUnknownCountJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelQuestionIdJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        }

        // A value is unboxed only when it is non-null, which avoids a NullPointerException. For
        // example, a rightCount of 7 gives the text "7", and a null rightCount gives "0".
        if ((dirtyFlags & 0x3L) != 0) {
            // read (model.rightCount == null ? 0 : model.rightCount)
            int modelRightCountInt0 = modelRightCountJavaLangObjectNull ? 0 : modelRightCount.intValue();
            // read (model.questionId == null ? 0 : model.questionId)
            int modelQuestionIdInt0 = modelQuestionIdJavaLangObjectNull ? 0 : modelQuestionId.intValue();
            // read (model.wrongCount == null ? 0 : model.wrongCount)
            int modelWrongCountInt0 = modelWrongCountJavaLangObjectNull ? 0 : modelWrongCount.intValue();
            // read (model.unknownCount == null ? 0 : model.unknownCount)
            int modelUnknownCountInt0 = modelUnknownCountJavaLangObjectNull ? 0 : modelUnknownCount.intValue();

            // Concatenating with "" turns each int into plain decimal text, so -3 becomes "-3".
            rightNumberText = "" + modelRightCountInt0;
            questionNumberText = "" + modelQuestionIdInt0;
            errorNumberText = "" + modelWrongCountInt0;
            noCorrectNumberText = "" + modelUnknownCountInt0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The views are not in model order: errorNumber gets the wrong count and
            // noCorrectNumber gets the unknown count.
            TextViewBindingAdapter.setText(this.errorNumber, errorNumberText);
            TextViewBindingAdapter.setText(this.noCorrectNumber, noCorrectNumberText);
            TextViewBindingAdapter.setText(this.questionNumber, questionNumberText);
            TextViewBindingAdapter.setText(this.rightNumber, rightNumberText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.rightCount == null ? 0 : model.rightCount == false
        flag 3 (0x8L): model.rightCount == null ? 0 : model.rightCount == true
        flag 4 (0x10L): model.questionId == null ? 0 : model.questionId == false
        flag 5 (0x20L): model.questionId == null ? 0 : model.questionId == true
        flag 6 (0x40L): model.wrongCount == null ? 0 : model.wrongCount == false
        flag 7 (0x80L): model.wrongCount == null ? 0 : model.wrongCount == true
        flag 8 (0x100L): model.unknownCount == null ? 0 : model.unknownCount == false
        flag 9 (0x200L): model.unknownCount == null ? 0 : model.unknownCount == true
    flag mapping end*/
}
