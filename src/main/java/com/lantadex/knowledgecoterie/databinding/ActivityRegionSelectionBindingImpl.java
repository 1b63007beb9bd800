/*
 * Connects the region-selection screen's view model and activity to its layout and to two included
 * bindings, the toolbar and the search bar. setModel observes the model in slot 0, and
 * executeBindings observes the model's keyword in slot 2, so a notification from either sets a
 * dirty bit through onFieldChange and queues a rebind. Each pass hands the keyword, click
 * listeners and fixed settings to the included bindings and then runs their bindings.
 * Invalidation, pending checks and the lifecycle owner are passed on to both included bindings.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.databinding.ObservableString;
import org.lantadex.knowledgecoterie.ui.user.RegionSelectionActivity;
import org.lantadex.knowledgecoterie.ui.user.RegionSelectionViewModel;
import org.lantadex.knowledgecoterie.view.RecyclerVerticalView;

public class ActivityRegionSelectionBindingImpl extends ActivityRegionSelectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // One entry per binding slot: the root in slot 0 includes the toolbar layout in slot 1 and
        // the search tools layout in slot 2, and mapBindings puts their bindings into those slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
              new String[] {"ui_toolbar_normal", "ui_search_tools"},
              new int[] {1, 2},
              new int[] {R.layout.ui_toolbar_normal,
                R.layout.ui_search_tools});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.regionList, 3);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnSearchClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventOnClearClickListenerAndroidViewViewOnClickListener;

    public ActivityRegionSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: root, toolbar, search bar and regionList, matching the indices in sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRegionSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 reserves observation slots 0 to 3, which onFieldChange maps to model,
        // toolbar, model.keyword and searchUi.
        super(bindingComponent, root, 4
            , (RecyclerVerticalView) bindings[3]
            , (UiSearchToolsBinding) bindings[2]
            , (UiToolbarNormalBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included bindings as children of this one.
        setContainedBinding(this.searchUi);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 matches every mask in executeBindings and is the only trigger for the
                // fixed settings. Both included bindings are also invalidated so that they redraw
                // too.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        searchUi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Counts as pending if this binding or either included binding still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (searchUi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts only ids 17 (model) and 6 (event); any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (17 == variableId) {
            setModel((RegionSelectionViewModel) variable);
        }
        else if (6 == variableId) {
            setEvent((RegionSelectionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(RegionSelectionViewModel Model) {
        // Moves observation slot 0 to the new model, so the previous model no longer triggers
        // rebinds.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setEvent(RegionSelectionActivity Event) {
        // The event target is stored but not observed; a new activity takes effect only through
        // the 0x30 check on the next pass.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings receive the same owner, so their own observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        searchUi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RegionSelectionViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((UiToolbarNormalBinding) object, fieldId);
            case 2 :
                return onChangeModelKeyword((ObservableString) object, fieldId);
            case 3 :
                return onChangeSearchUi((UiSearchToolsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(RegionSelectionViewModel Model, int fieldId) {
        // Only a fieldId 0 notification marks the model dirty; any other property id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(UiToolbarNormalBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelKeyword(ObservableString ModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchUi(UiSearchToolsBinding SearchUi, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegionSelectionViewModel model = mModel;
        RegionSelectionActivity event = mEvent;
        ObservableString modelKeyword = null;
        View.OnClickListener eventOnClearClickListener = null;
        View.OnClickListener eventOnSearchClickListener = null;

        // 0x25 covers model (0x1), keyword (0x4) and the full invalidate (0x20). Example:
        // setModel(m) sets 0x1, so m.getKeyword() is read, slot 2 is moved to that keyword and
        // searchUi receives it. A null model leaves modelKeyword null, which is registered in slot
        // 2 and passed on as null.
        if ((dirtyFlags & 0x25L) != 0) {


            if (model != null) {
                    // read model.keyword
                    modelKeyword = model.getKeyword();
            }
            updateRegistration(2, modelKeyword);
            if (modelKeyword != null) {
                    // read model.keyword.get()
                    modelKeyword.get();
            }
        }
        // With a null event both listeners stay null, so the search bar's buttons get no click
        // handler.
        if ((dirtyFlags & 0x30L) != 0) {

                if (event != null) {
                    // read (event::onSearchClickListener)
                    eventOnSearchClickListener = ((mEventOnSearchClickListenerAndroidViewViewOnClickListener == null) ? (mEventOnSearchClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnSearchClickListenerAndroidViewViewOnClickListener).setValue(event);
                    // read (event::onClearClickListener)
                    eventOnClearClickListener = ((mEventOnClearClickListenerAndroidViewViewOnClickListener == null) ? (mEventOnClearClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventOnClearClickListenerAndroidViewViewOnClickListener).setValue(event);
                }
        }
        // The listeners go to the included search bar, which owns the buttons.
        if ((dirtyFlags & 0x30L) != 0) {
            searchUi.setClearClick(eventOnClearClickListener);
            searchUi.setSearchClick(eventOnSearchClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            searchUi.setKeyword(modelKeyword);
        }
        // Fixed values (no button, clear shown, the region title) are applied only on passes that
        // carry 0x20, that is, after the constructor or invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            searchUi.setShowButton(Boolean.FALSE);
            searchUi.setShowClear(Boolean.TRUE);
            toolbar.setTitle(getRoot().getResources().getString(R.string.selection_region));
        }
        // The included bindings run only after their variables have been set above, so they apply
        // this pass's values.
        executeBindingsOn(toolbar);
        executeBindingsOn(searchUi);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private RegionSelectionActivity value;
        /**
         * Returns null when given null, so a listener with no target activity is never installed.
         * onClick therefore always has a non-null activity to forward to.
         */
        public OnClickListenerImpl setValue(RegionSelectionActivity value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSearchClickListener(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private RegionSelectionActivity value;
        /**
         * Same pattern as OnClickListenerImpl, but clicks are forwarded to onClearClickListener.
         */
        public OnClickListenerImpl1 setValue(RegionSelectionActivity value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClearClickListener(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): model.keyword
        flag 3 (0x8L): searchUi
        flag 4 (0x10L): event
        flag 5 (0x20L): null
    flag mapping end*/
}
