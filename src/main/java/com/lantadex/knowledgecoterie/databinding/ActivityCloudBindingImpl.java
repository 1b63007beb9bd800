/*
 * Binds the cloud screen's layout to a CloudViewModel and a CloudActivity. Setters and observed
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * bits, updates only the views whose mask overlaps them, and finally runs the included toolbar
 * binding. The toolbar binding is kept in step through invalidateAll, hasPendingBindings and
 * setLifecycleOwner.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.GroupList;
import org.lantadex.knowledgecoterie.ui.cloud.CloudActivity;
import org.lantadex.knowledgecoterie.ui.cloud.CloudViewModel;

/**
 * Dirty bits: 0x1 model, 0x2 toolbar, 0x4 model.currentUnit, 0x8 event, 0x10 full rebind.
 * Slots: 0 the root, 1 the included ui_toolbar_normal, 2 groupNameUi, 3 orderNameUi, 4
 * orderIconUi, then by id 5 subToolbar, 6 pathToolbar, 7 refreshUi, 8 listUi. The toolbar shows
 * model.pageTitle and its text button only where model.showTextMenu; groupNameUi the current
 * unit's name (R.string.dalvorio_cloud without one); orderNameUi model.orderText; both order views
 * call event.orderClickHandler.
 */
public class ActivityCloudBindingImpl extends ActivityCloudBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the 9 passed to mapBindings; slot 0 includes ui_toolbar_normal,
        // which fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"ui_toolbar_normal"},
            new int[] {1},
            new int[] {R.layout.ui_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subToolbar, 5);
        sViewsWithIds.put(R.id.pathToolbar, 6);
        sViewsWithIds.put(R.id.refreshUi, 7);
        sViewsWithIds.put(R.id.listUi, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OrderClickListener orderClickListener;
    /**
     * Every bit starts set; the constructor's invalidateAll then narrows it to the full-rebind
     * bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCloudBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views that mapBindings found and hands them to ActivityCloudBinding's fields,
     * each cast by its slot.
     */
    private ActivityCloudBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 model, 1 toolbar, 2 model.currentUnit.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (org.lantadex.knowledgecoterie.view.RecyclerVerticalView) bindings[8]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (org.lantadex.knowledgecoterie.view.BreadcrumbTabView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (UiToolbarNormalBinding) bindings[1]
            );
        // Resets the tags that mark these views in the layout for binding, so afterwards the views
        // carry no tag.
        this.groupNameUi.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderIconUi.setTag(null);
        this.orderNameUi.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are
        // tied to this one.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included toolbar is invalidated too, so a full rebind also refreshes it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches no setter returns false, so the caller can tell that this layout has
        // no such variable.
        if (17 == variableId) {
            setModel((CloudViewModel) variable);
        }
        else if (6 == variableId) {
            setEvent((CloudActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CloudViewModel Model) {
        // Observes the new model as local field 0 in place of the old one, so the model's
        // notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable CloudActivity Event) {
        // The event itself is not observed; only a call to setEvent sets 0x8 and rewires the order
        // clicks.
        this.mEvent = Event;
        synchronized(this) {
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
        // Only field id 0, the notification for all properties, marks a field dirty.
        if (fieldId != 0) {
            return false;
        }
        // Each observed object sets its own bit. A toolbar change (local id 1) sets 0x2, which
        // none of the masks 0x15, 0x11 and 0x18 in executeBindings tests, so on its own it changes
        // no view here.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            case 2 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are read and cleared under the lock, a change that arrives during
            // this pass sets new bits and requests a rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloudViewModel model = mModel;
        CloudActivity event = mEvent;
        androidx.databinding.ObservableField<GroupList> modelCurrentUnit = null;
        GroupList modelCurrentUnitGet = null;
        java.lang.String modelCurrentUnitName = null;
        OrderClickListener eventOrderClickListener = null;

        // Mask 0x15 covers model, currentUnit and full rebind, so the name is read again when the
        // model is replaced, when currentUnit notifies or on invalidateAll.
        if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                    // read model.currentUnit
                    modelCurrentUnit = model.getCurrentUnit();
                }
                // Slot 2 is registered again on every pass, so after a new model the old
                // currentUnit is no longer observed; with a null model nothing is observed here.
                updateRegistration(2, modelCurrentUnit);
                if (modelCurrentUnit != null) {
                    modelCurrentUnitGet = modelCurrentUnit.get();
                }
                if (modelCurrentUnitGet != null) {
                    modelCurrentUnitName = modelCurrentUnitGet.getName();
                }
                // A null anywhere along model, currentUnit, its value or its name leads here, so
                // groupNameUi is never set to null.
                if (modelCurrentUnitName == null) {
                    modelCurrentUnitName = groupNameUi.getResources().getString(R.string.dalvorio_cloud);
                }
            TextViewBindingAdapter.setText(this.groupNameUi, modelCurrentUnitName);
        }
        // Mask 0x11 means a new model, a full rebind, or the model notifying all of its properties
        // (field id 0). A notification for one named property is dropped in onFieldChange and does
        // not reach these views.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.orderNameUi, model == null ? null : model.getOrderText());
            this.toolbar.setTitle(model == null ? null : model.getPageTitle());
            this.toolbar.setShowTextButton(model != null && model.getShowTextMenu());
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // One OrderClickListener is made on first use and then reused, pointed at the
                // current event. A null event leaves eventOrderClickListener null, which removes
                // both click listeners.
                if (event != null) {
                    // read event::orderClickHandler
                    eventOrderClickListener = ((orderClickListener == null) ? (orderClickListener = new OrderClickListener()) : orderClickListener).setValue(event);
                }
            this.orderIconUi.setOnClickListener(eventOrderClickListener);
            this.orderNameUi.setOnClickListener(eventOrderClickListener);
        }
        // The toolbar's bindings run after this binding's own, so the title and the text-button
        // flag set above take effect in the same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OrderClickListener implements android.view.View.OnClickListener{
        private CloudActivity value;
        public OrderClickListener setValue(CloudActivity value) {
            this.value = value;
            // Returns null for a missing event, so the caller sets no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.orderClickHandler(view);
        }
    }
}
