/*
 * Keeps the release-exercise screen in step with its view model and its activity. setModel and
 * setEvent store their values, set dirty bits and request a rebind. The model, the included
 * toolbar and the model's answer-count ObservableInt are also watched, and their changes set
 * further bits through onFieldChange. executeBindings takes the bits under the lock and uses masks
 * to choose which values to read and which views to write, so only views tied to a changed input
 * are touched. A single click listener object is reused across passes and re-pointed at the
 * current activity.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.knowledge.ReleaseExercisesActivity;
import org.lantadex.knowledgecoterie.ui.knowledge.ReleaseExercisesViewModel;
import org.lantadex.knowledgecoterie.view.FontTextView;
import org.lantadex.knowledgecoterie.view.RecyclerGridView;
import org.lantadex.knowledgecoterie.view.RecyclerWrapView;
import org.lantadex.knowledgecoterie.view.ReleaseAddLineView;

/**
 * Dirty bits: 0x1 model, 0x2 toolbar, 0x4 model's answer count, 0x8 event, 0x10 invalidate all.
 * The masks combine them: 0x15 = 0x10|0x4|0x1 for the answer-count text, 0x11 = 0x10|0x1 for
 * visibility and title, and 0x18 = 0x10|0x8 for the click listeners.
 */
public class ActivityReleaseExerciseBindingImpl extends ActivityReleaseExerciseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots. Slot 0 is the root, 1 to 4 hold the bound answer-count row, text, icon
        // and option grid, 5 holds the included toolbar, and 6 to 13 hold the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"ui_toolbar_normal"},
                new int[]{5}, new int[]{R.layout.ui_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.questionTitleUi, 6);
        sViewsWithIds.put(R.id.questionListUi, 7);
        sViewsWithIds.put(R.id.questionAddUi, 8);
        sViewsWithIds.put(R.id.referenceTitleUi, 9);
        sViewsWithIds.put(R.id.answerCountTitleUi, 10);
        sViewsWithIds.put(R.id.referenceUi, 11);
        sViewsWithIds.put(R.id.referenceAddUi, 12);
        sViewsWithIds.put(R.id.fullPlayView, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private OnClickListenerImpl mEventAnswerCountUiClickAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityReleaseExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private ActivityReleaseExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (FontTextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[1]
                , (RecyclerGridView) bindings[4]
                , (ConstraintLayout) bindings[13]
                , (ReleaseAddLineView) bindings[8]
                , (RecyclerWrapView) bindings[7]
                , (TextView) bindings[6]
                , (ReleaseAddLineView) bindings[12]
                , (TextView) bindings[9]
                , (RecyclerWrapView) bindings[11]
                , (UiToolbarNormalBinding) bindings[5]
        );
        // Clears the tags mapBindings used to find the views that have bound expressions.
        this.answerCountIconUi.setTag(null);
        this.answerCountTextUi.setTag(null);
        this.answerCountUi.setTag(null);
        this.answerOptionUi.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x10, so this bit alone runs every branch.
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means this binding has dirty bits or the toolbar binding still has work
        // queued.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 goes to setModel and 6 to setEvent. Other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (17 == variableId) {
            setModel((ReleaseExercisesViewModel) variable);
        } else if (6 == variableId) {
            setEvent((ReleaseExercisesActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ReleaseExercisesViewModel Model) {
        // Registers the model in observable slot 0 so its change notifications reach
        // onChangeModel. A different model moves the registration to the new object.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 17 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setEvent(@Nullable ReleaseExercisesActivity Event) {
        // The activity is stored but not observed. Bit 0x8 makes the next pass rebuild the click
        // listeners.
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 is the answerCount ObservableInt registered during executeBindings, so its set
        // calls reach here without any model change.
        switch (localFieldId) {
            case 0:
                return onChangeModel((ReleaseExercisesViewModel) object, fieldId);
            case 1:
                return onChangeToolbar((UiToolbarNormalBinding) object, fieldId);
            case 2:
                return onChangeModelAnswerCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ReleaseExercisesViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(UiToolbarNormalBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAnswerCount(ObservableInt ModelAnswerCount, int fieldId) {
        // Bit 0x4 reruns only the 0x15 branch, so the count text updates without rereading the
        // title or flags.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.view.View.OnClickListener eventAnswerCountUiClickAndroidViewViewOnClickListener = null;
        String modelAnswerCountInt = null;
        int modelAnswerCountGet = 0;
        boolean modelShowAnswerOption = false;
        java.lang.String modelPageTitle = null;
        int modelAnswerCountUiVISIBLEModelShowAnswerCountViewVISIBLEViewGONE = 0;
        int modelShowAnswerOptionViewVISIBLEViewGONE = 0;
        boolean modelShowAnswerCount = false;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReleaseExercisesViewModel model = mModel;
        ReleaseExercisesActivity event = mEvent;
        ObservableInt modelAnswerCount = null;

        // Entered for model, answer-count or full changes. The nested 0x11 test limits the title
        // and flag reads to model or full changes.
        if ((dirtyFlags & 0x15L) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null model the title stays null and both flags stay false, so the
                    // answer-count row and the option grid both become GONE.
                    if (model != null) {
                        // read model.pageTitle
                        modelPageTitle = model.getPageTitle();
                        // read model.showAnswerOption
                        modelShowAnswerOption = model.getShowAnswerOption();
                        // read model.showAnswerCount
                        modelShowAnswerCount = model.getShowAnswerCount();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    if(modelShowAnswerOption) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(modelShowAnswerCount) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read model.showAnswerOption ? View.VISIBLE : View.GONE
                    modelShowAnswerOptionViewVISIBLEViewGONE = ((modelShowAnswerOption) ? (View.VISIBLE) : (View.GONE));
                    // read model.showAnswerCount ? View.VISIBLE : View.GONE
                    modelAnswerCountUiVISIBLEModelShowAnswerCountViewVISIBLEViewGONE = ((modelShowAnswerCount) ? (View.VISIBLE) : (View.GONE));
            }

                // Read on every pass of this branch, so a 0x4 change fetches the current counter
                // value.
                if (model != null) {
                    // read model.answerCount
                    modelAnswerCount = model.getAnswerCount();
                }
                // Re-registers slot 2 on the current ObservableInt each pass. A null model or
                // count leaves the slot empty, so a replaced counter no longer triggers rebinds.
                updateRegistration(2, modelAnswerCount);


                // A null counter leaves the value at 0, which shows as "0"; a count of 12 shows as
                // "12".
                if (modelAnswerCount != null) {
                    // read model.answerCount.get()
                    modelAnswerCountGet = modelAnswerCount.get();
                }


                // read String.valueOf(model.answerCount.get())
                modelAnswerCountInt = "" + modelAnswerCountGet;
        }
        // With a null event the local stays null, and the three views below get a null listener.
        if ((dirtyFlags & 0x18L) != 0) {



                // The listener is created on first use and reused afterward. setValue returns it
                // only when the event is non-null.
                if (event != null) {
                    // read event::answerCountUiClick
                    eventAnswerCountUiClickAndroidViewViewOnClickListener = (((mEventAnswerCountUiClickAndroidViewViewOnClickListener == null) ? (mEventAnswerCountUiClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventAnswerCountUiClickAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // The same listener on the icon, the text and the row means a tap anywhere in the
        // answer-count area calls answerCountUiClick.
        if ((dirtyFlags & 0x18L) != 0) {

            this.answerCountIconUi.setOnClickListener(eventAnswerCountUiClickAndroidViewViewOnClickListener);
            this.answerCountTextUi.setOnClickListener(eventAnswerCountUiClickAndroidViewViewOnClickListener);
            this.answerCountUi.setOnClickListener(eventAnswerCountUiClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.answerCountTextUi, modelAnswerCountInt);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Visibility follows the flags read above: VISIBLE when the flag is true, GONE when it
            // is false.
            this.answerCountUi.setVisibility(modelAnswerCountUiVISIBLEModelShowAnswerCountViewVISIBLEViewGONE);
            this.answerOptionUi.setVisibility(modelShowAnswerOptionViewVISIBLEViewGONE);
            this.toolbar.setTitle(modelPageTitle);
        }
        // The save button text and the visible text button are set only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.toolbar.setButtonText(getRoot().getResources().getString(R.string.save));
            this.toolbar.setShowTextButton(true);
        }
        // The toolbar executes its own pending bindings last, after its title and button values
        // were set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    /**
     * Bridges a view click to the activity's answerCountUiClick method, keeping a plain reference
     * to the activity until setValue replaces it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ReleaseExercisesActivity value;

        public OnClickListenerImpl setValue(ReleaseExercisesActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings clear the listeners instead
            // of installing one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here whenever this listener is installed, because executeBindings
            // installs it only after setValue with a non-null activity.
            this.value.answerCountUiClick(arg0);
        }
    }
}
