/*
 * Fills the knowledge list screen from a view model and wires its clickable views to handler
 * methods on the activity. The view model is observed as local field 0 and the included toolbar
 * binding as local field 1. When either one reports a change, bits are set in mDirtyFlags and a
 * rebind follows. executeBindings pushes the text values and the toolbar title, replaces click
 * listeners when the activity changes, and then runs the toolbar's own pending bindings in the
 * same pass. invalidateAll, lifecycle owner changes and pending-binding checks are all forwarded
 * to the toolbar as well.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.view.FontTextView;

public class ActivityKnowledgeListBindingImpl extends ActivityKnowledgeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the ui_toolbar_normal layout, whose binding lands in slot 7
        // of the 12-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"ui_toolbar_normal"},
            new int[] {7},
            new int[] {R.layout.ui_toolbar_normal});
        // Slots 8 to 11 are plain views found by id; they carry no binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterUi, 8);
        sViewsWithIds.put(R.id.refreshUi, 9);
        sViewsWithIds.put(R.id.listUi, 10);
        sViewsWithIds.put(R.id.noneTip, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOrderClickHandlerAndroidViewViewOnClickListener;
    /**
     * Listener objects are created once, the first time an event is bound, and later passes only
     * repoint them at the new activity through setValue.
     */
    private OnClickListenerImpl1 mEventOnSearchUiClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventClassificationClickHandlerAndroidViewViewOnClickListener;

    /**
     * mapBindings fills 12 slots, including the toolbar's binding, which is created from the
     * include information.
     */
    public ActivityKnowledgeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Two local fields are observed: slot 0 for the view model and slot 1 for the toolbar,
     * matching the cases in onFieldChange.
     */
    private ActivityKnowledgeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (FontTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (FontTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (FontTextView) bindings[1]
            , (UiToolbarNormalBinding) bindings[7]
            );
        this.classificationTextUi.setTag(null);
        this.filterIconUi.setTag(null);
        this.keywordUi.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderIconUi.setTag(null);
        this.orderTextUi.setTag(null);
        this.searchUi.setTag(null);
        // Links the toolbar binding to this one, so that its changes reach onChangeToolbar and it
        // follows this binding's lifecycle.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 0x8 is in both masks 0x9 and 0xc and in the 0x8 check, so the next pass refreshes
     * everything. The toolbar is invalidated as well, because its bindings are kept separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Bindings are pending if either this binding or the toolbar still has dirty flags.
     */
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

    /**
     * Ids 17 and 6 select model and event. A wrong type throws ClassCastException, and an unknown
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListViewModel) variable);
        }
        else if (6 == variableId) {
            setEvent((org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListViewModel Model) {
        // Moves observation of field 0 from the previous model to this one, so that notifications
        // from the new model reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * The activity is not observed, so click listeners change only when this setter is called
     * again.
     */
    public void setEvent(@Nullable org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The toolbar needs the same owner so its own observed values follow this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId follows the registration slots: 0 for the model and 1 for the toolbar. Any
     * other id causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((UiToolbarNormalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 marks the model dirty. A notification about a single
     * property returns false and refreshes nothing.
     */
    private boolean onChangeModel(org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar bit 0x2 is not in any mask in executeBindings, so it only causes a pass; the
     * toolbar updates itself through executeBindingsOn.
     */
    private boolean onChangeToolbar(UiToolbarNormalBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are taken and cleared under the lock, so a change that arrives during the pass
     * schedules a new pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListViewModel model = mModel;
        org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity event = mEvent;
        java.lang.String modelClassificationName = null;
        android.view.View.OnClickListener eventClassificationClickHandlerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventOrderClickHandlerAndroidViewViewOnClickListener = null;
        java.lang.String modelKeyword = null;
        android.view.View.OnClickListener eventOnSearchUiClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String modelCoterieName = null;
        java.lang.String modelOrderText = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model every text and the toolbar title are set to null.
                if (model != null) {
                    // read model.classificationName
                    modelClassificationName = model.getClassificationName();
                    // read model.orderText
                    modelOrderText = model.getOrderText();
                    // read model.coterieName
                    modelCoterieName = model.getCoterieName();
                    // read model.keyword
                    modelKeyword = model.getKeyword();
                }
        }
        // With a null event all three listeners stay null, which removes the click handlers from
        // the views below.
        if ((dirtyFlags & 0xcL) != 0) {



                if (event != null) {
                    // read event::orderClickHandler
                    eventOrderClickHandlerAndroidViewViewOnClickListener = (((mEventOrderClickHandlerAndroidViewViewOnClickListener == null) ? (mEventOrderClickHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOrderClickHandlerAndroidViewViewOnClickListener).setValue(event));
                    // read event::onSearchUiClickListener
                    eventOnSearchUiClickListenerAndroidViewViewOnClickListener = (((mEventOnSearchUiClickListenerAndroidViewViewOnClickListener == null) ? (mEventOnSearchUiClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventOnSearchUiClickListenerAndroidViewViewOnClickListener).setValue(event));
                    // read event::classificationClickHandler
                    eventClassificationClickHandlerAndroidViewViewOnClickListener = (((mEventClassificationClickHandlerAndroidViewViewOnClickListener == null) ? (mEventClassificationClickHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventClassificationClickHandlerAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // One classification handler serves three views (the classification text, the filter icon
        // and the keyword text), and one order handler serves the order icon and the order text.
        if ((dirtyFlags & 0xcL) != 0) {

            this.classificationTextUi.setOnClickListener(eventClassificationClickHandlerAndroidViewViewOnClickListener);
            this.filterIconUi.setOnClickListener(eventClassificationClickHandlerAndroidViewViewOnClickListener);
            this.keywordUi.setOnClickListener(eventClassificationClickHandlerAndroidViewViewOnClickListener);
            this.orderIconUi.setOnClickListener(eventOrderClickHandlerAndroidViewViewOnClickListener);
            this.orderTextUi.setOnClickListener(eventOrderClickHandlerAndroidViewViewOnClickListener);
            this.searchUi.setOnClickListener(eventOnSearchUiClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classificationTextUi, modelClassificationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordUi, modelKeyword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTextUi, modelOrderText);
            // The toolbar title shows the coterie name, not the classification.
            this.toolbar.setTitle(modelCoterieName);
        }
        // The icon button flag is a constant, so it is set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbar.setShowIconButton(java.lang.Boolean.TRUE);
        }
        // Runs after setTitle and setShowIconButton, so the toolbar reflects those values within
        // this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that receives clicks; setValue replaces it on each event rebind.
         */
        private org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity value;
        /**
         * Returns null when value is null, so the caller installs no listener instead of one that
         * would dereference null on click.
         */
        public OnClickListenerImpl setValue(org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards every click to the activity's orderClickHandler, passing the clicked view.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.orderClickHandler(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to onSearchUiClickListener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity value;
        public OnClickListenerImpl1 setValue(org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchUiClickListener(arg0);
        }
    }
    /**
     * Same pattern again; clicks go to classificationClickHandler, which is shared by three views.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity value;
        public OnClickListenerImpl2 setValue(org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.classificationClickHandler(arg0);
        }
    }
}
