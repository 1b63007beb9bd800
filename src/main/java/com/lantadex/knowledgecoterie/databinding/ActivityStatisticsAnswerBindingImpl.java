/*
 * Binds a StatisticsAnswerViewModel to a statistics screen. The screen is built from a toolbar,
 * four included key/value rows, a NestedScrollView and two RecyclerWrapView views found by id.
 * Pending work is kept as bits in mDirtyFlags: setModel, invalidateAll and the change callbacks OR
 * bits in under the object's lock, and executeBindings takes and clears the mask, reads the model
 * only for the bits each row depends on, then runs the included bindings' own pending work. The
 * model and its knowledgeTitle are observed through local field slots 0 and 1, so a change to
 * either marks the screen for another pass. The constructor maps the views, links the included
 * bindings and invalidates everything so the first pass fills every row.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.databinding.ObservableString;
import org.lantadex.knowledgecoterie.ui.answer.StatisticsAnswerViewModel;

public class ActivityStatisticsAnswerBindingImpl extends ActivityStatisticsAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all. Slot 0, the root LinearLayout, includes the toolbar as slot 2.
        // Slot 1, the inner LinearLayout, includes two arrow rows as slots 3 and 4 and two plain
        // rows as slots 5 and 6, in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"ui_toolbar_normal"},
            new int[] {2},
            new int[] {R.layout.ui_toolbar_normal});
        sIncludes.setIncludes(1, 
            new String[] {"ui_one_line_key_value_arrow", "ui_one_line_key_value_arrow", "ui_one_line_key_value", "ui_one_line_key_value"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.ui_one_line_key_value_arrow,
                R.layout.ui_one_line_key_value_arrow,
                R.layout.ui_one_line_key_value,
                R.layout.ui_one_line_key_value});
        // Views that carry no expressions are located by resource id and take the remaining slots
        // 7 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollUi, 7);
        sViewsWithIds.put(R.id.subjectListUi, 8);
        sViewsWithIds.put(R.id.personListUi, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityStatisticsAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 10-entry array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStatisticsAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field slots this binding observes, matching cases 0 to 6 in
        // onFieldChange. Slots 5 and 6 are cast to plain key/value bindings and slots 3 and 4 to
        // arrow bindings.
        super(bindingComponent, root, 7
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueBinding) bindings[6]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[4]
            , (org.lantadex.knowledgecoterie.view.RecyclerWrapView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[3]
            , (org.lantadex.knowledgecoterie.view.RecyclerWrapView) bindings[8]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueBinding) bindings[5]
            , (com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) bindings[2]
            );
        // Each included binding is registered as contained in this one, so it is driven from this
        // binding's rebind pass.
        setContainedBinding(this.answerCountUi);
        setContainedBinding(this.endTimeUi);
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.startTimeUi);
        setContainedBinding(this.titleUi);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass sets both the static labels and the model
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 alone is enough because executeBindings tests
                // it in all three masks 0x83, 0x81 and 0x80, so every block runs.
                mDirtyFlags = 0x80L;
        }
        // Included rows keep their own dirty state, so they are invalidated too; otherwise their
        // values would not be reapplied.
        toolbar.invalidateAll();
        startTimeUi.invalidateAll();
        endTimeUi.invalidateAll();
        titleUi.invalidateAll();
        answerCountUi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding's mask is non-zero or any included binding still has
        // work. The first true skips the remaining checks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (startTimeUi.hasPendingBindings()) {
            return true;
        }
        if (endTimeUi.hasPendingBindings()) {
            return true;
        }
        if (titleUi.hasPendingBindings()) {
            return true;
        }
        if (answerCountUi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 is the model variable. Any other id returns false, telling the caller this layout
        // has no such variable.
        if (17 == variableId) {
            setModel((StatisticsAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable StatisticsAnswerViewModel Model) {
        // Moves the observer in local field slot 0 onto the new model, so its change notifications
        // reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the title, count and time texts.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its model property changed, then schedules a pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every included row so their lifecycle-aware bindings follow the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        startTimeUi.setLifecycleOwner(lifecycleOwner);
        endTimeUi.setLifecycleOwner(lifecycleOwner);
        titleUi.setLifecycleOwner(lifecycleOwner);
        answerCountUi.setLifecycleOwner(lifecycleOwner);
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot the object was registered under. Each handler sets that
            // slot's bit from the flag mapping and returns true, which asks for a rebind; an
            // unknown slot returns false.
            switch (localFieldId) {
                case 0 :
                    return onChangeModel((StatisticsAnswerViewModel) object, fieldId);
                case 1 :
                    return onChangeModelKnowledgeTitle((ObservableString) object, fieldId);
                case 2 :
                    return onChangeToolbar((com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) object, fieldId);
                case 3 :
                    return onChangeEndTimeUi((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
                case 4 :
                    return onChangeStartTimeUi((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
                case 5 :
                    return onChangeTitleUi((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueBinding) object, fieldId);
                case 6 :
                    return onChangeAnswerCountUi((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueBinding) object, fieldId);
            }
            return false;
        }
        /**
         * Only fieldId 0, a change to the whole object, marks the model dirty. A notification
         * naming a single property returns false and causes no rebind.
         */
        private boolean onChangeModel(StatisticsAnswerViewModel Model, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x2 falls inside mask 0x83 but not 0x81, so a title change refreshes only titleUi's
         * label.
         */
        private boolean onChangeModelKnowledgeTitle(ObservableString ModelKnowledgeTitle, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        /**
         * The toolbar and row handlers set bits 0x4 to 0x40, which keep mDirtyFlags non-zero and
         * so count as pending work.
         */
        private boolean onChangeToolbar(com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding Toolbar, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeEndTimeUi(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding EndTimeUi, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeStartTimeUi(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding StartTimeUi, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeTitleUi(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueBinding TitleUi, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeAnswerCountUi(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueBinding AnswerCountUi, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEndTimeText = null;
        java.lang.String stringValueOfModelKnowledgeTitle = null;
        java.lang.String modelStartTimeText = null;
        ObservableString modelKnowledgeTitle = null;
        org.lantadex.knowledgecoterie.ui.answer.StatisticsAnswerViewModel model = mModel;
        java.lang.String modelAnswerPersonCountText = null;

        // Mask 0x83 covers a new model, a changed title or full invalidation.
        if ((dirtyFlags & 0x83L) != 0) {

                if (model != null) {
                    // read model.knowledgeTitle
                    modelKnowledgeTitle = model.getKnowledgeTitle();
                }
                // Re-registering slot 1 moves the title observer onto the current model's
                // knowledgeTitle. With a null model or a null title the label becomes null.
                updateRegistration(1, modelKnowledgeTitle);


                if (modelKnowledgeTitle != null) {
                    // read model.knowledgeTitle.get()
                    stringValueOfModelKnowledgeTitle = modelKnowledgeTitle.get();
                }
            // This nested test skips the three text getters on a title-only change. For example, a
            // mask of 0x2 passes 0x83 but fails 0x81.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (model != null) {
                        // read model.answerPersonCountText
                        modelAnswerPersonCountText = model.getAnswerPersonCountText();
                        // read model.startTimeText
                        modelStartTimeText = model.getStartTimeText();
                        // read model.endTimeText
                        modelEndTimeText = model.getEndTimeText();
                    }
            }
        }
        // The count text goes into answerCountUi's label, while the two time texts go into the
        // value side of the arrow rows.
        if ((dirtyFlags & 0x81L) != 0) {

            this.answerCountUi.setLabel(modelAnswerPersonCountText);
            this.endTimeUi.setValue(modelEndTimeText);
            this.startTimeUi.setValue(modelStartTimeText);
        }
        // The resource labels, the divider lines and the toolbar title depend on nothing in the
        // model, so they are set only on full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.endTimeUi.setLabel(getRoot().getResources().getString(R.string.end_time));
            this.startTimeUi.setLabel(getRoot().getResources().getString(R.string.start_time));
            this.startTimeUi.setShowLine((boolean) true);
            this.titleUi.setShowLine((boolean) true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.answer_statistics_correct));
        }
        // Runs for the same bits as the title read above, so stringValueOfModelKnowledgeTitle has
        // been filled before it is used here.
        if ((dirtyFlags & 0x83L) != 0) {

            this.titleUi.setLabel(stringValueOfModelKnowledgeTitle);
        }
        // Flushes each included row now, so the whole screen updates in one pass instead of
        // waiting for the rows' own scheduled passes.
        executeBindingsOn(toolbar);
        executeBindingsOn(startTimeUi);
        executeBindingsOn(endTimeUi);
        executeBindingsOn(titleUi);
        executeBindingsOn(answerCountUi);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.knowledgeTitle
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): endTimeUi
        flag 4 (0x10L): startTimeUi
        flag 5 (0x20L): titleUi
        flag 6 (0x40L): answerCountUi
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
