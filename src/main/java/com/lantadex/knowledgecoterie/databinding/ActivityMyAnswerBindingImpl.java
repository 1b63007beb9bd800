/*
 * Binds a screen with an included toolbar and search bar to a MyAnswerViewModel and to a
 * MyAnswerActivity that handles clicks. Setters and observable change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and clears them under
 * the object's lock, then pushes the model's keyword and the activity's click listeners into the
 * search bar and sets the toolbar title. It finishes by running both included bindings.
 * invalidateAll marks the constant-only bit and cascades to both included bindings; the
 * constructor calls it, so the first pass sets every value.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.databinding.ObservableString;
import org.lantadex.knowledgecoterie.ui.home.MyAnswerActivity;
import org.lantadex.knowledgecoterie.ui.home.MyAnswerViewModel;
import org.lantadex.knowledgecoterie.view.RecyclerVerticalView;

public class ActivityMyAnswerBindingImpl extends ActivityMyAnswerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all: the root at slot 0 includes the toolbar into slot 1 and the
        // search tools into slot 2. sViewsWithIds then maps the refresh layout to slot 3 and the
        // list to slot 4, matching the bindings[] indices the private constructor reads.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"ui_toolbar_normal", "ui_search_tools"},
            new int[] {1, 2},
            new int[] {R.layout.ui_toolbar_normal,
                R.layout.ui_search_tools});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshUi, 3);
        sViewsWithIds.put(R.id.answerList, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnSearchClickListenerAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created once and then reused on later rebinds; setValue only swaps
     * the activity they forward to.
     */
    private OnClickListenerImpl1 mEventOnClearClickListenerAndroidViewViewOnClickListener;

    public ActivityMyAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 5-entry array using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (RecyclerVerticalView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.lantadex.knowledgecoterie.databinding.UiSearchToolsBinding) bindings[2]
            , (com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included bindings as children, so their invalidation and lifecycle follow
        // this binding.
        setContainedBinding(this.searchUi);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, to 0x20 (flag 5). That one bit passes both the
                // 0x25 and 0x30 masks in executeBindings, so every block runs, including the
                // constant title and search button setup.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        searchUi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; then either included binding having pending work also
            // counts as pending.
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
        // Unknown variable ids leave the binding untouched and return false, so the caller can
        // tell that the id was not applied.
        if (17 == variableId) {
            setModel((MyAnswerViewModel) variable);
        }
        else if (6 == variableId) {
            setEvent((MyAnswerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MyAnswerViewModel Model) {
        // Local field 0 now listens to this model, so a change notification from it reaches
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable MyAnswerActivity Event) {
        // The activity is not registered as an observable; only setting a new one marks flag 0x10.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        searchUi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the registered object. Each handler reacts only to fieldId 0, the
        // whole-object change; any other fieldId returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((MyAnswerViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) object, fieldId);
            case 2 :
                return onChangeModelKeyword((ObservableString) object, fieldId);
            case 3 :
                return onChangeSearchUi((com.lantadex.knowledgecoterie.databinding.UiSearchToolsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(MyAnswerViewModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelKeyword(ObservableString ModelKeyword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchUi(com.lantadex.knowledgecoterie.databinding.UiSearchToolsBinding SearchUi, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so changes that arrive while binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableString modelKeyword = null;
        MyAnswerActivity event = mEvent;
        MyAnswerViewModel model = mModel;
        OnClickListenerImpl eventOnSearchClickListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventOnClearClickListenerAndroidViewViewOnClickListener = null;

        // 0x25 is model (0x1) | model.keyword (0x4) | full invalidation (0x20), so the keyword is
        // re-read when any of those changed.
        if ((dirtyFlags & 0x25L) != 0) {



                if (model != null) {
                    // read model.keyword
                    modelKeyword = model.getKeyword();
                }
                // Moves the local field 2 listener to the current ObservableString; a null model
                // leaves modelKeyword null and clears that registration.
                updateRegistration(2, modelKeyword);


                if (modelKeyword != null) {
                    // read model.keyword.get()
                    modelKeyword.get();
                }
        }
        // 0x30 is event (0x10) | full invalidation (0x20). With a null event both listener locals
        // stay null, and null listeners are handed to the search bar.
        if ((dirtyFlags & 0x30L) != 0) {



                if (event != null) {
                    // read event::onSearchClickListener
                    if (mEventOnSearchClickListenerAndroidViewViewOnClickListener == null) {
                        mEventOnSearchClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    eventOnSearchClickListenerAndroidViewViewOnClickListener = mEventOnSearchClickListenerAndroidViewViewOnClickListener.setValue(event);
                    // read event::onClearClickListener
                    if (mEventOnClearClickListenerAndroidViewViewOnClickListener == null) {
                        mEventOnClearClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    eventOnClearClickListenerAndroidViewViewOnClickListener = mEventOnClearClickListenerAndroidViewViewOnClickListener.setValue(event);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.searchUi.setClearClick(eventOnClearClickListenerAndroidViewViewOnClickListener);
            this.searchUi.setSearchClick(eventOnSearchClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.searchUi.setKeyword(modelKeyword);
        }
        // Runs only on invalidateAll: it shows both search bar buttons and loads the toolbar title
        // from resources once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.searchUi.setShowButton(true);
            this.searchUi.setShowClear(true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.my_answer));
        }
        // Children run after their values are set above, so they bind the fresh keyword and
        // listeners in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(searchUi);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Returns null for a null activity, so the caller gets no listener rather than one that
         * would forward to null.
         */
        private MyAnswerActivity value;
        public OnClickListenerImpl setValue(MyAnswerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClickListener(arg0); 
        }
    }
    /**
     * Same pattern as above, but clicks are forwarded to the activity's clear handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MyAnswerActivity value;
        public OnClickListenerImpl1 setValue(MyAnswerActivity value) {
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
        flag 5 (0x20L): null
    flag mapping end*/
}
