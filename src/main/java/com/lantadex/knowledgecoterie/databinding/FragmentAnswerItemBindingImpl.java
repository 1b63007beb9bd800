/*
 * Binds an AnswerItemViewModel and an AnswerItemFragment to the answer item layout, driving its
 * included bottom-button layout as the nested bottomBar binding. setModel registers the model as
 * observed field 0, setEvent only stores the fragment, and both set a dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the lock, copies the model getters into
 * texts, text colors and VISIBLE/GONE states, reattaches the two button listeners when the event
 * changes, and finally runs bottomBar's own bindings. Invalidation, pending checks and the
 * lifecycle owner are passed on to bottomBar too.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.lantadex.knowledgecoterie.R;

public class FragmentAnswerItemBindingImpl extends FragmentAnswerItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots; ui_bottom_button is included inside the root view in slot 0, and its
        // binding is placed in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"ui_bottom_button"}, new int[] {11}, new int[] {R.layout.ui_bottom_button});
        // Views that carry ids but no expressions, mapped to slots 12 to 15 so the base class can
        // hold them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.questionListUi, 12);
        sViewsWithIds.put(R.id.resultTitleUi, 13);
        sViewsWithIds.put(R.id.resultTitleTextUi, 14);
        sViewsWithIds.put(R.id.referenceTitleUi, 15);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener is created once on first need and then re-pointed at the current event, so
     * later rebinds allocate no new listeners.
     */
    private OnClickListenerImpl mEventRightButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventWrongButtonClickAndroidViewViewOnClickListener;

    public FragmentAnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: index 0 is the model, registered in setModel, and index 1 is
        // bottomBar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (org.lantadex.knowledgecoterie.view.ReleaseAddLineView) bindings[7]
            , (org.lantadex.knowledgecoterie.view.RecyclerWrapView) bindings[6]
            , (org.lantadex.knowledgecoterie.view.RecyclerGridView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.lantadex.knowledgecoterie.databinding.UiBottomButtonBinding) bindings[11]
            , (org.lantadex.knowledgecoterie.view.RecyclerWrapView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (org.lantadex.knowledgecoterie.view.RecyclerWrapView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dalvorio.common.view.FontTextView) bindings[2]
            , (com.dalvorio.common.view.FontTextView) bindings[3]
            );
        this.answerAttachmentsAddUi.setTag(null);
        this.answerAttachmentsUi.setTag(null);
        this.answerOptionUi.setTag(null);
        this.answerResultUi.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as the container of bottomBar, so rebind requests from the included
        // layout are routed through this one.
        setContainedBinding(this.bottomBar);
        this.questionTitleUi.setTag(null);
        this.referenceAttachmentsUi.setTag(null);
        this.referenceResultUi.setTag(null);
        this.referenceUi.setTag(null);
        this.rightButtonUi.setTag(null);
        this.wrongButtonUi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the rebind-all bit alone; 0x8 passes both the 0x9 model test and the 0xc
            // event test in executeBindings, so every view and both listeners are rewritten.
            mDirtyFlags = 0x8L;
        }
        // The included layout keeps its own dirty flags, so it is invalidated separately.
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work for this binding too.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 17 selects the model and id 6 the event; any other id returns false without storing
        // anything.
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.ui.answer.AnswerItemViewModel) variable);
        }
        else if (6 == variableId) {
            setEvent((org.lantadex.knowledgecoterie.ui.answer.AnswerItemFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(org.lantadex.knowledgecoterie.ui.answer.AnswerItemViewModel Model) {
        // Registering before storing makes change notifications from the new model arrive in
        // onFieldChange as field 0, replacing the registration of any earlier model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setEvent(org.lantadex.knowledgecoterie.ui.answer.AnswerItemFragment Event) {
        // The event is not registered for changes, so only another setEvent call rewires the
        // buttons.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((org.lantadex.knowledgecoterie.ui.answer.AnswerItemViewModel) object, fieldId);
            case 1 :
                return onChangeBottomBar((com.lantadex.knowledgecoterie.databinding.UiBottomButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reached through onFieldChange when the registered model reports a change.
     */
    private boolean onChangeModel(org.lantadex.knowledgecoterie.ui.answer.AnswerItemViewModel ModelObj, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBar(com.lantadex.knowledgecoterie.databinding.UiBottomButtonBinding BottomBar, int fieldId) {
        // Same rule for the bottom bar: only fieldId 0 sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the reads lets a change that arrives during this pass set fresh bits
            // and schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        org.lantadex.knowledgecoterie.ui.answer.AnswerItemViewModel model = mModel;
        // Read once into locals so every read in this pass uses the same model and event.
        org.lantadex.knowledgecoterie.ui.answer.AnswerItemFragment event = mEvent;
        // Defaults used when the model is null or its bits are clear: null texts, false flags that
        // later become GONE, and color 0.
        java.lang.String modelReferenceResultText = null;
        boolean modelShowAnswerAttachment = false;
        java.lang.String modelSubjectTitle = null;
        boolean modelShowReferenceAttachments = false;
        boolean modelShowReferenceResult = false;
        boolean modelShowReference = false;
        int modelWrongButtonColor = 0;
        boolean modelShowWrongButton = false;
        java.lang.String modelAnswerResultText = null;
        boolean modelShowAnswerOption = false;
        boolean modelShowAnswerAttachmentAdd = false;
        boolean modelShowAnswerResult = false;
        int modelRightButtonColor = 0;
        boolean modelShowRightButton = false;
        OnClickListenerImpl eventRightButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventWrongButtonClickAndroidViewViewOnClickListener = null;

            // 0x9 covers the model bit 0x1 and the rebind-all bit 0x8; with a null model every
            // local keeps its default, so all model-driven views become GONE and both buttons get
            // text color 0.
            if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.showAnswerAttachment
                    modelShowAnswerAttachment = model.getShowAnswerAttachment();
                    // read model.subjectTitle
                    modelSubjectTitle = model.getSubjectTitle();
                    // read model.showReferenceAttachments
                    modelShowReferenceAttachments = model.getShowReferenceAttachments();
                    // read model.showReferenceResult
                    modelShowReferenceResult = model.getShowReferenceResult();
                    // read model.showReference
                    modelShowReference = model.getShowReference();
                    // read model.wrongButtonColor
                    modelWrongButtonColor = model.getWrongButtonColor();
                    // read model.showWrongButton
                    modelShowWrongButton = model.getShowWrongButton();
                    // read model.answerResultText
                    modelAnswerResultText = model.getAnswerResultText();
                    // read model.showAnswerOption
                    modelShowAnswerOption = model.getShowAnswerOption();
                    // read model.showAnswerAttachmentAdd
                    modelShowAnswerAttachmentAdd = model.getShowAnswerAttachmentAdd();
                    // read model.showAnswerResult
                    modelShowAnswerResult = model.getShowAnswerResult();
                    // read model.rightButtonColor
                    modelRightButtonColor = model.getRightButtonColor();
                    // read model.showRightButton
                    modelShowRightButton = model.getShowRightButton();
                    // read model.referenceResultText
                    modelReferenceResultText = model.getReferenceResultText();
                }
            // Each of these blocks records which branch its flag took, in bits from 0x10 up to
            // 0x200000; nothing later in this method reads those bits.
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelShowAnswerAttachment) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelShowReferenceAttachments) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelShowReferenceResult) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelShowReference) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelShowWrongButton) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelShowAnswerOption) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelShowAnswerAttachmentAdd) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelShowAnswerResult) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelShowRightButton) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }


            // read model.showAnswerAttachment ? View.VISIBLE : View.GONE
            int modelShowAnswerAttachmentViewVISIBLEViewGONE = (modelShowAnswerAttachment) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read model.showReferenceAttachments ? View.VISIBLE : View.GONE
            int modelShowReferenceAttachmentsViewVISIBLEViewGONE = (modelShowReferenceAttachments) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read model.showReferenceResult ? View.VISIBLE : View.GONE
            int modelShowReferenceResultViewVISIBLEViewGONE = (modelShowReferenceResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read model.showReference ? View.VISIBLE : View.GONE
            int modelShowReferenceViewVISIBLEViewGONE = (modelShowReference) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read model.showWrongButton ? View.VISIBLE : View.GONE
            int modelShowWrongButtonViewVISIBLEViewGONE = (modelShowWrongButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read model.showAnswerOption ? View.VISIBLE : View.GONE
            int modelShowAnswerOptionViewVISIBLEViewGONE = (modelShowAnswerOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read model.showAnswerAttachmentAdd ? View.VISIBLE : View.GONE
            int modelShowAnswerAttachmentAddViewVISIBLEViewGONE = (modelShowAnswerAttachmentAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read model.showAnswerResult ? View.VISIBLE : View.GONE
            int modelShowAnswerResultViewVISIBLEViewGONE = (modelShowAnswerResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read model.showRightButton ? View.VISIBLE : View.GONE
            int modelShowRightButtonViewVISIBLEViewGONE = (modelShowRightButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

        // 0xc covers the event bit 0x4 and rebind-all 0x8. With a null event both listener locals
        // stay null, so the writes below detach any listeners; otherwise the cached listeners are
        // created if needed and pointed at the new event.
        if ((dirtyFlags & 0xcL) != 0) {
                // read event::rightButtonClick
                    if (event != null) {

                    if (mEventRightButtonClickAndroidViewViewOnClickListener == null) {
                        mEventRightButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    eventRightButtonClickAndroidViewViewOnClickListener = mEventRightButtonClickAndroidViewViewOnClickListener.setValue(event);


                    // read event::wrongButtonClick
                    if (mEventWrongButtonClickAndroidViewViewOnClickListener == null) {
                        mEventWrongButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    eventWrongButtonClickAndroidViewViewOnClickListener = mEventWrongButtonClickAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // The visibility values above are computed on every pass but applied only here, under the
        // same 0x9 test that loaded them. For example, showRightButton true with rightButtonColor
        // 0xFF00FF00 shows rightButtonUi with opaque green text.
        if ((dirtyFlags & 0x9L) != 0) {
            this.answerAttachmentsAddUi.setVisibility(modelShowAnswerAttachmentAddViewVISIBLEViewGONE);
            this.answerAttachmentsUi.setVisibility(modelShowAnswerAttachmentViewVISIBLEViewGONE);
            this.answerOptionUi.setVisibility(modelShowAnswerOptionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerResultUi, modelAnswerResultText);
            this.answerResultUi.setVisibility(modelShowAnswerResultViewVISIBLEViewGONE);
            // The bottom bar's root follows showAnswerAttachmentAdd, so it is shown and hidden
            // together with answerAttachmentsAddUi.
            this.bottomBar.getRoot().setVisibility(modelShowAnswerAttachmentAddViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTitleUi, modelSubjectTitle);
            this.referenceAttachmentsUi.setVisibility(modelShowReferenceAttachmentsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceResultUi, modelReferenceResultText);
            this.referenceResultUi.setVisibility(modelShowReferenceResultViewVISIBLEViewGONE);
            this.referenceUi.setVisibility(modelShowReferenceViewVISIBLEViewGONE);
            // setTextColor takes a packed ARGB color, so the model's color getters must return
            // resolved colors, not resource ids.
            this.rightButtonUi.setTextColor(modelRightButtonColor);
            this.rightButtonUi.setVisibility(modelShowRightButtonViewVISIBLEViewGONE);
            this.wrongButtonUi.setTextColor(modelWrongButtonColor);
            this.wrongButtonUi.setVisibility(modelShowWrongButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passing null removes any earlier listener, which happens when the event has been
            // cleared.
            this.rightButtonUi.setOnClickListener(eventRightButtonClickAndroidViewViewOnClickListener);
            this.wrongButtonUi.setOnClickListener(eventWrongButtonClickAndroidViewViewOnClickListener);
        }
        // Runs after the bottom bar's root visibility was set above, so the included layout's
        // pending changes are written in the same pass.
        executeBindingsOn(bottomBar);
    }
    /**
     * Forwards clicks to the event's rightButtonClick; one instance is kept in a field and
     * re-pointed whenever the event changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.answer.AnswerItemFragment value;
        public OnClickListenerImpl setValue(org.lantadex.knowledgecoterie.ui.answer.AnswerItemFragment value) {
            this.value = value;
            // Returns null for a null event, so a listener is installed only while it holds a
            // handler, and onClick can call value without checking it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.rightButtonClick(view);
        }
    }
    /**
     * Counterpart that forwards clicks to wrongButtonClick, following the same setValue rule.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.answer.AnswerItemFragment value;
        public OnClickListenerImpl1 setValue(org.lantadex.knowledgecoterie.ui.answer.AnswerItemFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.wrongButtonClick(view);
        }
    }
    // dirty flag bits: 0x1 model, 0x2 bottomBar, 0x4 event, 0x8 rebind all;
    // higher bits record which branch of each visibility condition was taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
