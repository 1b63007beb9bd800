/*
 * Ties the unit selection screen to a UnitSelectionViewModel and a UnitSelectionActivity through
 * two included layouts, a toolbar and a search bar. Setters and field-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, pushes just the affected values into the included bindings, then runs their own
 * pending bindings. The model's unit name goes to the search bar as its keyword, and keyword edits
 * come back through searchUiKeywordListener into that same ObservableString.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.databinding.ObservableString;
import org.lantadex.knowledgecoterie.ui.user.UnitSelectionActivity;
import org.lantadex.knowledgecoterie.ui.user.UnitSelectionViewModel;

public class ActivityUnitSelectionBindingImpl extends ActivityUnitSelectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the toolbar into bindings[1] and the search tools into
        // bindings[2]; unitList has an id but no expression and lands in bindings[3], so 4 matches
        // the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"ui_toolbar_normal", "ui_search_tools"},
            new int[] {1, 2},
            new int[] {R.layout.ui_toolbar_normal,
                R.layout.ui_search_tools});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unitList, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private SearchClickListenerImpl searchClickListener;
    private ClearClickListenerImpl clearClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener oldKeywordListener;
    /**
     * Copies the search bar's keyword text into the model's unit name, the reverse half of the
     * two-way link. If the model or its unit name is null the edit is dropped. It is attached only
     * in a full rebind in executeBindings.
     */
    private  ViewDataBinding.PropertyChangedInverseListener searchUiKeywordListener = new ViewDataBinding.PropertyChangedInverseListener(14) {
        @Override
        public void onChange() {
            // Inverse of searchUi.keyword
            ObservableString innermodelUnitNameGet = searchUi.getKeyword();
            UnitSelectionViewModel model = mModel;
            ObservableString modelUnitName = null;
            boolean hasModelUnitName = false;
            if (model != null) {
                modelUnitName = model.getUnitName();

                hasModelUnitName = (modelUnitName) != (null);
            }
            if (hasModelUnitName) {
                // model.getUnitName.set()
                modelUnitName.set(innermodelUnitNameGet.get());
            }
        }
    };

    public ActivityUnitSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUnitSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields: 0 model, 1 model.unitName, 2 toolbar, 3
        // searchUi, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.lantadex.knowledgecoterie.databinding.UiSearchToolsBinding) bindings[2]
            , (com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) bindings[1]
            , (org.lantadex.knowledgecoterie.view.RecyclerVerticalView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included bindings as children, so invalidateAll, hasPendingBindings and
        // executeBindings reach them too.
        setContainedBinding(this.searchUi);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask in executeBindings contains it, so the next
                // pass runs all sections. The included bindings keep their own flags and are
                // invalidated separately.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        searchUi.invalidateAll();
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
        if (searchUi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 17 goes to the model and id 6 to the event handler; any other id returns false to
        // tell the caller this layout does not declare it.
        if (17 == variableId) {
            setModel((UnitSelectionViewModel) variable);
        }
        else if (6 == variableId) {
            setEvent((UnitSelectionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(UnitSelectionViewModel Model) {
        // Observes the new model as local field 0 so its changes reach onChangeModel; bit 0x1
        // makes the next pass fetch and re-observe the unit name.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setEvent(UnitSelectionActivity Event) {
        // The activity is not observed; bit 0x10 makes the next pass rebuild both click listeners.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        searchUi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler reacts only to fieldId 0, a change of the whole object, by setting that
        // source's dirty bit and returning true; other property ids return false and set nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((UnitSelectionViewModel) object, fieldId);
            case 3 :
                return onChangeSearchUi((UiSearchToolsBinding) object, fieldId);
            case 1 :
                return onChangeModelUnitName((ObservableString) object, fieldId);
            case 2 :
                return onChangeToolbar((UiToolbarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(UnitSelectionViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    private boolean onChangeModelUnitName(ObservableString ModelUnitName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(UiToolbarNormalBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means changes that arrive while binding set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.lantadex.knowledgecoterie.ui.user.UnitSelectionViewModel model = mModel;
        org.lantadex.knowledgecoterie.ui.user.UnitSelectionActivity event = mEvent;
        org.lantadex.knowledgecoterie.databinding.ObservableString modelUnitName = null;
        ClearClickListenerImpl clearClick = null;
        SearchClickListenerImpl searchClick = null;
        // 0x23 covers model (0x1), model.unitName (0x2) and a full invalidate (0x20). After
        // setModel alone the flags are 0x1, and 0x1 & 0x23 is nonzero, so the unit name is fetched
        // again and re-registered as field 1.
        if ((dirtyFlags & 0x23L) != 0) {
            if (model != null) {
                modelUnitName = model.getUnitName();
            }
            updateRegistration(1, modelUnitName);

            if (modelUnitName != null) {
                // read model.unitName.get()
                modelUnitName.get();
            }
        }
        // 0x30 covers the event (0x10) and a full invalidate. Each listener object is created once
        // and reused, with setValue pointing it at the current activity; with a null event both
        // stay null and the search bar gets null listeners.
        if ((dirtyFlags & 0x30L) != 0) {
            if (event != null) {
                // read event::onSearchClickListener
                searchClick = (((searchClickListener == null) ? (searchClickListener = new SearchClickListenerImpl()) : searchClickListener).setValue(event));
                // read event::onClearClickListener
                clearClick = (((clearClickListener == null) ? (clearClickListener = new ClearClickListenerImpl()) : clearClickListener).setValue(event));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.searchUi.setClearClick(clearClick);
            this.searchUi.setSearchClick(searchClick);
        }
        // Values that never change are set only on a full invalidate: hint, title, button text,
        // visibility switches and the keyword inverse listener.
        if ((dirtyFlags & 0x20L) != 0) {
            this.searchUi.setHint(getRoot().getResources().getString(R.string.input_unit_name));
            // The previous listener is passed so it can be detached; oldKeywordListener is updated
            // only further down, after the keyword has been set.
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.searchUi, oldKeywordListener, this.searchUiKeywordListener);
            this.searchUi.setShowClear((java.lang.Boolean) true);
            this.toolbar.setButtonText(getRoot().getResources().getString(R.string.save));
            this.toolbar.setShowTextButton((java.lang.Boolean) true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.input_unit_name));
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The search bar receives the model's ObservableString object itself, so both read and
            // write the same value.
            this.searchUi.setKeyword(modelUnitName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            oldKeywordListener = searchUiKeywordListener;
        }
        // Included bindings run last so they see the variables set above in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(searchUi);
    }
    // callback impls
    public static class SearchClickListenerImpl implements android.view.View.OnClickListener{
        private UnitSelectionActivity value;
        /**
         * Returns null for a null activity, so the result can go straight to a view as no
         * listener.
         */
        public SearchClickListenerImpl setValue(UnitSelectionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClickListener(arg0); 
        }
    }
    /**
     * Same pattern as SearchClickListenerImpl, forwarding clicks to the activity's clear handler.
     */
    public static class ClearClickListenerImpl implements android.view.View.OnClickListener{
        private UnitSelectionActivity value;
        public ClearClickListenerImpl setValue(UnitSelectionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearClickListener(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.unitName
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): searchUi
        flag 4 (0x10L): event
        flag 5 (0x20L): null
    flag mapping end*/
}
