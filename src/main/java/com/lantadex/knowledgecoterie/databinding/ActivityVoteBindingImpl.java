/*
 * Binds the vote statistics screen to a VoteViewModel, showing its start and end time text in two
 * included rows under a toolbar. Views are mapped into nine slots: two LinearLayouts, three
 * included bindings, and four views found by id that are exposed but not written here. Changes
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * reads the time text when the model or invalidate-all bit is set, and writes labels only on
 * invalidate-all. It then runs the three child bindings.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantadex.knowledgecoterie.R;

public class ActivityVoteBindingImpl extends ActivityVoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar include under slot 0 lands in slot 2, and the two key-value rows under slot
        // 1 land in slots 3 and 4. The constructor casts slot 3 to startTimeUi and slot 4 to
        // endTimeUi, so their order in the layout decides which row shows which time.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"ui_toolbar_normal"},
            new int[] {2},
            new int[] {com.lantadex.knowledgecoterie.R.layout.ui_toolbar_normal});
        sIncludes.setIncludes(1, 
            new String[] {"ui_one_line_key_value", "ui_one_line_key_value"},
            new int[] {3, 4},
            new int[] {com.lantadex.knowledgecoterie.R.layout.ui_one_line_key_value, com.lantadex.knowledgecoterie.R.layout.ui_one_line_key_value});
        // These four views have ids but no binding tag, so mapBindings places them by id in slots
        // 5 to 8. None of them is read or written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lantadex.knowledgecoterie.R.id.refreshUi, 5);
        sViewsWithIds.put(com.lantadex.knowledgecoterie.R.id.scrollUi, 6);
        sViewsWithIds.put(com.lantadex.knowledgecoterie.R.id.knowledgeCountView, 7);
        sViewsWithIds.put(com.lantadex.knowledgecoterie.R.id.listUi, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four cases of onFieldChange. The argument order follows
        // ActivityVoteBinding's constructor, so slot 4 becomes endTimeUi and slot 3 becomes
        // startTimeUi.
        super(bindingComponent, root, 4
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (org.lantadex.knowledgecoterie.view.RecyclerWrapView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueBinding) bindings[3]
            , (com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) bindings[2]
            );
        setContainedBinding(this.endTimeUi);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.startTimeUi);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets this class's invalidate-all bit, 0x10, so the first pass writes both the labels and
        // the values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes both the 0x10 and the 0x11 masks in executeBindings, so a full
                // pass follows.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        startTimeUi.invalidateAll();
        endTimeUi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any of its three children has queued work.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 17 is handled, the same id setModel reports through notifyPropertyChanged. Any
        // other id returns false without side effects.
        boolean variableSet = true;
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.ui.vote.VoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable org.lantadex.knowledgecoterie.ui.vote.VoteViewModel Model) {
        // Slot 0 watches the model, so its later changes go through onChangeModel and set the same
        // 0x1 bit.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.startTimeUi.setLifecycleOwner(lifecycleOwner);
        this.endTimeUi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 3 are the toolbar and the two time rows. Each handler marks its bit only for
        // fieldId 0 and otherwise returns false, and a true result leads the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((org.lantadex.knowledgecoterie.ui.vote.VoteViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) object, fieldId);
            case 2 :
                return onChangeEndTimeUi((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueBinding) object, fieldId);
            case 3 :
                return onChangeStartTimeUi((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(org.lantadex.knowledgecoterie.ui.vote.VoteViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding Toolbar, int fieldId) {
        // Bits 0x2, 0x4 and 0x8 are not tested in executeBindings. They only make
        // hasPendingBindings report work until the next pass clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndTimeUi(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueBinding EndTimeUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartTimeUi(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueBinding StartTimeUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under one lock, so bits set during the pass are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStartTimeText = null;
        org.lantadex.knowledgecoterie.ui.vote.VoteViewModel model = mModel;
        java.lang.String modelEndTimeText = null;

        // 0x11 is the model bit or the invalidate-all bit. A null model leaves both texts null,
        // and both rows are then given null values.
        if ((dirtyFlags & 0x11L) != 0) {



                if (model != null) {
                    // read model.startTimeText
                    modelStartTimeText = model.getStartTimeText();
                    // read model.endTimeText
                    modelEndTimeText = model.getEndTimeText();
                }
        }
        // After setModel alone the bits are 0x1, and 0x1 & 0x10 = 0, so the labels and toolbar
        // title are skipped and only the two values below are rewritten.
        if ((dirtyFlags & 0x10L) != 0) {

            // The end-time row gets no divider line; only the start-time row calls
            // setShowLine(true).
            this.endTimeUi.setLabel(getRoot().getResources().getString(R.string.end_time));
            this.startTimeUi.setLabel(getRoot().getResources().getString(R.string.start_time));
            this.startTimeUi.setShowLine(true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.vote_statistics));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.endTimeUi.setValue(modelEndTimeText);
            this.startTimeUi.setValue(modelStartTimeText);
        }
        // batch finished
        executeBindingsOn(toolbar);
        // Like the toolbar call above, the children run after the values are set, so the row views
        // show them in this same pass.
        executeBindingsOn(startTimeUi);
        executeBindingsOn(endTimeUi);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): endTimeUi
        flag 3 (0x8L): startTimeUi
        flag 4 (0x10L): null
    flag mapping end*/
}
