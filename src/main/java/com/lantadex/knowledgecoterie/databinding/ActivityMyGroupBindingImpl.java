/*
 * Binds the group screen to a MyGroupViewModel: the model's hasContent flag picks whether the
 * refresh layout or the empty-state text is shown, and the included toolbar gets a fixed title.
 * setModel and change callbacks from the model, its hasContent field and the toolbar set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * recomputes both visibilities when needed, sets the title only on full invalidation, then runs
 * the toolbar's own bindings.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.home.MyGroupViewModel;
import org.lantadex.knowledgecoterie.view.RecyclerVerticalView;

public class ActivityMyGroupBindingImpl extends ActivityMyGroupBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar is included into slot 3 and the list is found by id into slot 4; the refresh
        // layout (1) and the empty text (2) come from binding tags.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"ui_toolbar_normal"},
            new int[] {3},
            new int[] {R.layout.ui_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupList, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 model, 1 toolbar, 2 model.hasContent, matching the onFieldChange
        // cases.
        super(bindingComponent, root, 3
            , (RecyclerVerticalView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noneText.setTag(null);
        this.refreshUi.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 (flag 3) alone passes both the 0xd and 0x8 masks, so the first pass sets the
                // visibilities and the title.
                mDirtyFlags = 0x8L;
        }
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
        if (17 == variableId) {
            setModel((MyGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MyGroupViewModel Model) {
        // Local field 0 listens to the new model, so its change notifications arrive as
        // localFieldId 0.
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((MyGroupViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) object, fieldId);
            case 2 :
                return onChangeModelHasContent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(MyGroupViewModel Model, int fieldId) {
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
    /**
     * Set when the registered ObservableBoolean reports a change, forcing the visibilities to be
     * recomputed.
     */
    private boolean onChangeModelHasContent(androidx.databinding.ObservableBoolean ModelHasContent, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelHasContentViewGONEViewVISIBLE = 0;
        boolean modelHasContentGet = false;
        int modelHasContentViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean modelHasContent = null;
        MyGroupViewModel model = mModel;

        // 0xd is model (0x1) | model.hasContent (0x4) | full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.hasContent
                    modelHasContent = model.getHasContent();
                }
                // Moves the local field 2 listener to the current ObservableBoolean; with a null
                // model it is cleared and hasContent reads as false.
                updateRegistration(2, modelHasContent);


                if (modelHasContent != null) {
                    // read model.hasContent.get()
                    modelHasContentGet = modelHasContent.get();
                }
            // Bits 0x10 to 0x80 go only into the local copy and record which branch was taken;
            // they never reach mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(modelHasContentGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.hasContent.get() ? View.GONE : View.VISIBLE
                modelHasContentViewGONEViewVISIBLE = ((modelHasContentGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.hasContent.get() ? View.VISIBLE : View.GONE
                modelHasContentViewVISIBLEViewGONE = ((modelHasContentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.noneText.setVisibility(modelHasContentViewGONEViewVISIBLE);
            this.refreshUi.setVisibility(modelHasContentViewVISIBLEViewGONE);
        }
        // The title is read from resources only on full invalidation, not on model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbar.setTitle(getRoot().getResources().getString(R.string.my_unit));
        }
        // Flushes the toolbar's pending title in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): model.hasContent
        flag 3 (0x8L): null
    flag mapping end*/
}
