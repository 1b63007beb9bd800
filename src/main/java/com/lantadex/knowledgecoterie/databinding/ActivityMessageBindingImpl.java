/*
 * Holds the concrete bindings for the message screen. The constructor collects the layout's views
 * into a six-slot array, hands them to the parent, clears their tags, adopts the toolbar binding
 * and marks everything dirty. Setters and observed model changes set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the lock and
 * updates only the matching views: the model drives the filter row's visibility and the toolbar
 * title, and the event drives the filter click listeners. The full-invalidate bit also sets the
 * toolbar's delete label and icon button, after which the toolbar's own bindings are executed.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized for the six binding slots. The ui_toolbar_normal include under root
        // index 0 is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"ui_toolbar_normal"},
            new int[] {4},
            new int[] {R.layout.ui_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        // listUi has no binding expression, so it is found by its id and stored in slot 5.
        sViewsWithIds.put(R.id.listUi, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created lazily once and reused on every rebind; only the activity it forwards to is swapped.
     */
    private OnClickListenerImpl mEventFilterUiClickHandlerAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 holds the model and slot 1 holds the toolbar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) bindings[4]
            );
        this.filterIcon.setTag(null);
        this.filterText.setTag(null);
        this.filterUi.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means invalidate everything. Both group masks include it (0x8 & 0x9 =
                // 0x8, 0x8 & 0xc = 0x8), so a full invalidate recomputes every group.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so its own expressions are rebound along with this
        // layout.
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
        // Bindings count as pending if either this binding or the toolbar still has dirty bits.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable ids 17 (model) and 6 (event) are the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false, which tells the caller this layout
        // has no such variable.
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.ui.message.MessageViewModel) variable);
        }
        else if (6 == variableId) {
            setEvent((org.lantadex.knowledgecoterie.ui.message.MessageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable org.lantadex.knowledgecoterie.ui.message.MessageViewModel Model) {
        // Observes the model in local slot 0, so its property changes reach onFieldChange. The
        // event is not registered, so only setEvent rebinds the listeners.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model's expressions as dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setEvent(@Nullable org.lantadex.knowledgecoterie.ui.message.MessageActivity Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 marks the click listeners as dirty.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same lifecycle owner to the included toolbar binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((org.lantadex.knowledgecoterie.ui.message.MessageViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(org.lantadex.knowledgecoterie.ui.message.MessageViewModel Model, int fieldId) {
        // Field id 0 marks the whole model dirty and returns true so a rebind follows. Other field
        // ids return false and cause no rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so any change that arrives while views
            // are being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.lantadex.knowledgecoterie.ui.message.MessageViewModel model = mModel;
        java.lang.String modelTitle = null;
        org.lantadex.knowledgecoterie.ui.message.MessageActivity event = mEvent;
        int modelModeTypeViewGONEViewVISIBLE = 0;
        boolean modelModeTypeEqual1 = false;
        int modelModeType = 0;

        android.view.View.OnClickListener eventFilterUiClickHandlerAndroidViewViewOnClickListener = null;

        // Bits 0x9 mean the model changed or a full invalidate happened.
        if ((dirtyFlags & 0x9L) != 0) {



            // With a null model, the title stays null and modeType stays 0, so the filter row is
            // shown with no title.
            if (model != null) {
                // read model.pageTitle
                modelTitle = model.getPageTitle();
                // read model.modeType
                modelModeType = model.getModeType();
            }


            // read model.modeType == 1
            modelModeTypeEqual1 = (modelModeType) == (1);
            if((dirtyFlags & 0x9L) != 0) {
                if(modelModeTypeEqual1) {
                        // The result is recorded in the local copy of the flags only. For example,
                        // modeType 1 makes modelModeTypeEqual1 true, which hides the filter row
                        // with GONE.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read model.modeType == 1 ? View.GONE : View.VISIBLE
            modelModeTypeViewGONEViewVISIBLE = ((modelModeTypeEqual1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bits 0xc mean the event changed or a full invalidate happened.
        if ((dirtyFlags & 0xcL) != 0) {



                if (event != null) {
                    // read (event::filterUiClickHandler)
                    eventFilterUiClickHandlerAndroidViewViewOnClickListener = (((mEventFilterUiClickHandlerAndroidViewViewOnClickListener == null) ? (mEventFilterUiClickHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventFilterUiClickHandlerAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.filterUi.setVisibility(modelModeTypeViewGONEViewVISIBLE);
            this.toolbar.setTitle(modelTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.filterIcon.setOnClickListener(eventFilterUiClickHandlerAndroidViewViewOnClickListener);
            this.filterText.setOnClickListener(eventFilterUiClickHandlerAndroidViewViewOnClickListener);
        }
        // Bit 0x8 is set only by invalidateAll, so the delete label and icon button are applied
        // once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbar.setButtonText(getRoot().getResources().getString(R.string.delete));
            this.toolbar.setShowIconButton(java.lang.Boolean.TRUE);
        }
        // Runs the toolbar's pending bindings now, after its title and buttons have been set
        // above.
        executeBindingsOn(toolbar);
    }
    /**
     * Forwards view clicks to the activity's filterUiClickHandler, using whichever activity
     * setValue stored last.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.message.MessageActivity value;
        public OnClickListenerImpl setValue(org.lantadex.knowledgecoterie.ui.message.MessageActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller passes null to setOnClickListener
            // instead of a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.filterUiClickHandler(arg0); 
        }
    }
}
