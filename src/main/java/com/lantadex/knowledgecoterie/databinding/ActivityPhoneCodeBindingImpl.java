/*
 * Binds the phone-code screen's layout to a PhoneCodeViewModel and a PhoneCodeActivity, feeding
 * the model's keyword, the activity's search and clear click handlers and some fixed display
 * settings into the included search-tools and toolbar bindings. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, pushes just the affected values into the child bindings, then flushes the children. The
 * bits are 0x1 model, 0x2 toolbar, 0x4 model keyword, 0x8 search UI, 0x10 event and 0x20 full
 * refresh. The constructor registers both included bindings as contained before its first
 * invalidateAll.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantadex.knowledgecoterie.R;

public class ActivityPhoneCodeBindingImpl extends ActivityPhoneCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four slots are the root (0), the toolbar include (1), the search tools include (2)
        // and codeList (3). Both includes hang off the root view at index 0 and land in slots 1
        // and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"ui_toolbar_normal", "ui_search_tools"},
            new int[] {1, 2},
            new int[] {com.lantadex.knowledgecoterie.R.layout.ui_toolbar_normal, com.lantadex.knowledgecoterie.R.layout.ui_search_tools});
        sViewsWithIds = new SparseIntArray();
        // codeList has no binding expressions, so it is located only by its id and placed in slot
        // 3.
        sViewsWithIds.put(R.id.codeList, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnSearchClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventOnClearClickListenerAndroidViewViewOnClickListener;

    public ActivityPhoneCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 4-element array indexed as set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable local fields, matching cases 0 to 3 in
        // onFieldChange. The array slots are cast in the order the superclass constructor expects.
        super(bindingComponent, root, 4
            , (org.lantadex.knowledgecoterie.view.RecyclerVerticalView) bindings[3]
            , (com.lantadex.knowledgecoterie.databinding.UiSearchToolsBinding) bindings[2]
            , (com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.searchUi);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by the
                // full-refresh bit 0x20. executeBindings treats that bit as "everything changed"
                // through the 0x25 and 0x30 masks and the 0x20-only constants block.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own flags, so they are invalidated separately before
        // the rebind is scheduled.
        toolbar.invalidateAll();
        searchUi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; a child with pending work also counts,
            // since executeBindings flushes the children too.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 6 are the variable ids for model and event in this layout. Any other id leaves
        // the binding unchanged and returns false, so the caller knows the variable was not
        // accepted.
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.ui.user.PhoneCodeViewModel) variable);
        }
        else if (6 == variableId) {
            setEvent((org.lantadex.knowledgecoterie.ui.user.PhoneCodeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable org.lantadex.knowledgecoterie.ui.user.PhoneCodeViewModel Model) {
        // Registering the model as local field 0 routes its change notifications to onFieldChange
        // case 0. Replacing the model moves that registration to the new object.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable org.lantadex.knowledgecoterie.ui.user.PhoneCodeActivity Event) {
        // The activity is not registered as an observable field, so only an explicit setEvent call
        // marks bit 0x10.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding holds its own lifecycle owner, so the owner is passed down to
        // both.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.searchUi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which registered object changed: 0 model, 1 toolbar, 2 model
        // keyword, 3 search UI. Returning true means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((org.lantadex.knowledgecoterie.ui.user.PhoneCodeViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) object, fieldId);
            case 2 :
                return onChangeModelKeyword((org.lantadex.knowledgecoterie.databinding.ObservableString) object, fieldId);
            case 3 :
                return onChangeSearchUi((com.lantadex.knowledgecoterie.databinding.UiSearchToolsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(org.lantadex.knowledgecoterie.ui.user.PhoneCodeViewModel Model, int fieldId) {
        // Only field id 0 marks the model dirty; any other id returns false and leaves the bits
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelKeyword(org.lantadex.knowledgecoterie.databinding.ObservableString ModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchUi(com.lantadex.knowledgecoterie.databinding.UiSearchToolsBinding SearchUi, int fieldId) {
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
            // The flags are copied and reset under the lock, so a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.lantadex.knowledgecoterie.ui.user.PhoneCodeViewModel model = mModel;
        org.lantadex.knowledgecoterie.ui.user.PhoneCodeActivity event = mEvent;
        org.lantadex.knowledgecoterie.databinding.ObservableString modelKeyword = null;
        android.view.View.OnClickListener eventOnSearchClickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventOnClearClickListenerAndroidViewViewOnClickListener = null;

        // 0x25 covers model (0x1), keyword (0x4) and full refresh (0x20). Example: after setModel
        // alone, dirtyFlags is 0x1, so this block runs, the 0x30 blocks are skipped and the fixed
        // settings are not reapplied.
        if ((dirtyFlags & 0x25L) != 0) {

                if (model != null) {
                    // read model.keyword
                    modelKeyword = model.getKeyword();
                }
            // This runs even when the keyword is null, re-pointing local field 2 at the current
            // keyword so that a replaced ObservableString is the one observed.
            updateRegistration(2, modelKeyword);

            if (modelKeyword != null) {
                // read model.keyword.get()
                modelKeyword.get();
            }
        }
        // 0x30 covers event (0x10) and full refresh (0x20). With a null event both listener
        // variables stay null, and the search UI receives null listeners.
        if ((dirtyFlags & 0x30L) != 0) {
            // Each listener object is created once and then reused, with setValue just swapping in
            // the current activity.
            if (event != null) {
                // read event::onSearchClickListener
                eventOnSearchClickListenerAndroidViewViewOnClickListener = (((mEventOnSearchClickListenerAndroidViewViewOnClickListener == null) ? (mEventOnSearchClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnSearchClickListenerAndroidViewViewOnClickListener).setValue(event));
                // read event::onClearClickListener
                eventOnClearClickListenerAndroidViewViewOnClickListener = (((mEventOnClearClickListenerAndroidViewViewOnClickListener == null) ? (mEventOnClearClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventOnClearClickListenerAndroidViewViewOnClickListener).setValue(event));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            this.searchUi.setClearClick(eventOnClearClickListenerAndroidViewViewOnClickListener);
            this.searchUi.setSearchClick(eventOnSearchClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.searchUi.setKeyword(modelKeyword);
        }
        // These fixed values depend on no variable, so they are set only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.searchUi.setShowButton(false);
            this.searchUi.setShowClear(true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.dalvorio_education));
        }
        // The children are flushed after their variables are set above, so the new values show in
        // this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(searchUi);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.user.PhoneCodeActivity value;
        public OnClickListenerImpl setValue(org.lantadex.knowledgecoterie.ui.user.PhoneCodeActivity value) {
            this.value = value;
            // Returning null for a null activity means the caller gets no listener at all rather
            // than one holding nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onSearchClickListener(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.user.PhoneCodeActivity value;
        public OnClickListenerImpl1 setValue(org.lantadex.knowledgecoterie.ui.user.PhoneCodeActivity value) {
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
}
