/*
 * Binds the member list screen: the view model's page title and icon flag go into the included
 * toolbar, its keyword observable goes into the included search tools, and the event object's
 * handlers become that binding's click listeners. Four observable slots (model, toolbar,
 * model.keyword, searchUi) report changes through onFieldChange, which turns them into dirty bits.
 * executeBindings takes those bits, pushes only the values that changed into the nested bindings,
 * and then runs those nested bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to both nested bindings.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.databinding.ObservableString;
import org.lantadex.knowledgecoterie.ui.coterie.CoterieMemberActivity;
import org.lantadex.knowledgecoterie.ui.coterie.CoterieMemberViewModel;
import org.lantadex.knowledgecoterie.view.RecyclerVerticalView;

public class ActivityCoterieMemberBindingImpl extends ActivityCoterieMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the five binding slots; the root at slot 0 includes the toolbar
        // layout at slot 1 and the search tools layout at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"ui_toolbar_normal", "ui_search_tools"},
            new int[]{1, 2},
            new int[]{R.layout.ui_toolbar_normal, R.layout.ui_search_tools});
        // refreshUi and memberList carry no binding expressions, so they are found by id and
        // placed in slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshUi, 3);
        sViewsWithIds.put(R.id.memberList, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The listener objects are cached and only re-pointed at a new event on each rebind, so a
     * rebind does not create new listeners.
     */
    @Nullable
    private OnClickListenerImpl mEventOnSearchClickListenerAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mEventOnClearClickListenerAndroidViewViewOnClickListener;

    public ActivityCoterieMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 root, 1 toolbar, 2 searchUi, 3 refreshUi and 4 memberList, which matches
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCoterieMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots match cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
            , (RecyclerVerticalView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (UiSearchToolsBinding) bindings[2]
            , (UiToolbarNormalBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both nested bindings are attached to this one as contained bindings.
        setContainedBinding(this.searchUi);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings (0x25, 0x21, 0x30, 0x20), so
                // the next pass pushes every value again.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated too, so their own views are refreshed in full.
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
        // Pending work in either nested binding counts as pending for this one, even when its own
        // flags are clear.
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
        // Id 17 selects the view model and id 6 the event object; any other id returns false.
        if (17 == variableId) {
            setModel((CoterieMemberViewModel) variable);
        }
        else if (6 == variableId) {
            setEvent((CoterieMemberActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CoterieMemberViewModel Model) {
        // Slot 0 now watches the new view model in place of the old one, so its change
        // notifications reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setEvent(@Nullable CoterieMemberActivity Event) {
        // The event object is not observed; setting it only marks bit 0x10, which rebuilds the
        // click listeners.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        searchUi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration; an unknown slot returns
        // false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CoterieMemberViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((UiToolbarNormalBinding) object, fieldId);
            case 2 :
                return onChangeModelKeyword((ObservableString) object, fieldId);
            case 3 :
                return onChangeSearchUi((UiSearchToolsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CoterieMemberViewModel Model, int fieldId) {
        // Only a notification with fieldId 0 marks the model dirty; any other property id returns
        // false and leaves the flags unchanged.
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
        CoterieMemberViewModel model = mModel;
        CoterieMemberActivity event = mEvent;
        java.lang.String modelPageTitle = null;
        boolean modelShowIcon = false;
        org.lantadex.knowledgecoterie.databinding.ObservableString modelKeyword = null;
        OnClickListenerImpl eventOnSearchClickListener = null;
        OnClickListenerImpl1 eventOnClearClickListener = null;

        // Mask 0x25 is model 0x1, keyword 0x4 and invalidate 0x20, so the keyword is fetched again
        // when any of these changed.
        if ((dirtyFlags & 0x25L) != 0) {


            // Mask 0x21 leaves out the keyword bit, so a change to the keyword alone (0x4) does
            // not read the title or the icon flag again; with a null model they stay null and
            // false.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (model != null) {
                        // read model.pageTitle
                        modelPageTitle = model.getPageTitle();
                        // read model.showIcon
                        modelShowIcon = model.getShowIcon();
                    }
            }
                if (model != null) {
                    // read model.keyword
                    modelKeyword = model.getKeyword();
                }

                // Slot 2 now points at the current keyword object, so its later changes set bit
                // 0x4; a null keyword leaves the slot watching nothing.
                updateRegistration(2, modelKeyword);

                // The value read here is discarded; searchUi receives the ObservableString itself.
                if (modelKeyword != null) {
                    // read model.keyword.get()
                    modelKeyword.get();
                }
        }
        // Mask 0x30 is event 0x10 plus invalidate 0x20; with a null event, both listeners stay
        // null.
        if ((dirtyFlags & 0x30L) != 0) {



                if (event != null) {
                    // read event::onSearchClickListener
                    eventOnSearchClickListener = (((mEventOnSearchClickListenerAndroidViewViewOnClickListener == null) ? (mEventOnSearchClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnSearchClickListenerAndroidViewViewOnClickListener).setValue(event));
                    // read event::onClearClickListener
                    eventOnClearClickListener = (((mEventOnClearClickListenerAndroidViewViewOnClickListener == null) ? (mEventOnClearClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventOnClearClickListenerAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both listeners are replaced together, so setting a null event clears both click
            // handlers in searchUi.
            this.searchUi.setClearClick(eventOnClearClickListener);
            this.searchUi.setSearchClick(eventOnSearchClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.searchUi.setKeyword(modelKeyword);
        }
        // These constants depend on no variable, so they are pushed only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.searchUi.setShowButton(java.lang.Boolean.TRUE);
            this.searchUi.setShowClear(java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The title and the icon flag are pushed together whenever the model changes; a null
            // model sends false and null.
            this.toolbar.setShowIconButton(modelShowIcon);
            this.toolbar.setTitle(modelPageTitle);
        }
        // The nested bindings run after their variables are set, so their views show this pass's
        // values at once.
        executeBindingsOn(toolbar);
        executeBindingsOn(searchUi);
    }
    /**
     * Forwards a click to the stored event's onSearchClickListener; setValue returns null for a
     * null event, so no listener is handed out for it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CoterieMemberActivity value;
        public OnClickListenerImpl setValue(CoterieMemberActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClickListener(arg0);
        }
    }
    /**
     * Same as the search listener, but it forwards to onClearClickListener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CoterieMemberActivity value;
        public OnClickListenerImpl1 setValue(CoterieMemberActivity value) {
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
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): model.keyword
        flag 3 (0x8L): searchUi
        flag 4 (0x10L): event
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
