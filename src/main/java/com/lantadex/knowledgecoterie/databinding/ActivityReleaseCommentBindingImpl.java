/*
 * Binds the release-comment screen's layout to its views and included layouts. The constructor
 * maps a six-slot view array, hands the typed views to the base class and marks everything dirty
 * through invalidateAll. Changes to the model or to either included binding set bits in
 * mDirtyFlags via onFieldChange, and a true return makes the base class request a rebind.
 * executeBindings copies and clears those bits under the lock, writes the fixed toolbar texts only
 * on a full invalidation, then runs the toolbar's and bottom bar's own pending bindings.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.knowledge.ReleaseCommentViewModel;
import org.lantadex.knowledgecoterie.view.RecyclerWrapView;
import org.lantadex.knowledgecoterie.view.ReleaseAddLineView;

/**
 * Dirty bits: 0x1 model, 0x2 bottom bar, 0x4 toolbar, 0x8 invalidate all. Every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
public class ActivityReleaseCommentBindingImpl extends ActivityReleaseCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots. Slot 0 is the root, 1 and 2 receive the included toolbar and bottom-button
        // bindings named in setIncludes, and 3 to 5 receive the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"ui_toolbar_normal", "ui_bottom_button"},
                new int[]{1, 2}, new int[]{R.layout.ui_toolbar_normal, R.layout.ui_bottom_button});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the private constructor casts: the title TextView at 3, the
        // list at 4 and the add line at 5.
        sViewsWithIds.put(R.id.contentTitleUi, 3);
        sViewsWithIds.put(R.id.contentListUi, 4);
        sViewsWithIds.put(R.id.contentAddUi, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityReleaseCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree once and fills the six-slot array, which the private
        // constructor then casts by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ActivityReleaseCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observable slots handled in onFieldChange:
        // 0 model, 1 bottom bar, 2 toolbar.
        super(bindingComponent, root, 3
                , (UiBottomButtonBinding) bindings[2]
                , (ReleaseAddLineView) bindings[5]
                , (RecyclerWrapView) bindings[4]
                , (TextView) bindings[3]
                , (UiToolbarNormalBinding) bindings[1]
        );
        // Links the included bindings to this one as their container, so they are run from
        // executeBindings below.
        setContainedBinding(this.bottomBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Starting with the invalidate-all bit set ensures the first executeBindings writes the
        // toolbar texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone makes executeBindings write everything it
            // writes, so earlier partial bits add nothing.
            mDirtyFlags = 0x8L;
        }
        // Included bindings are invalidated too, so their views refresh on the same pass.
        toolbar.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has any dirty bit or either child still has bindings
     * pending. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted and routed to setModel. Any other id returns false so
        // the caller can tell this layout does not declare it. A value of the wrong type throws
        // ClassCastException.
        if (17 == variableId) {
            setModel((ReleaseCommentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ReleaseCommentViewModel Model) {
        // Only stores the reference. No observable registration, dirty bit or rebind request
        // follows, and executeBindings does not read mModel.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to both included bindings so they share this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names which registered observable changed. Each handler reacts only to
        // fieldId 0, the whole-object change, and otherwise returns false so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeModel((ReleaseCommentViewModel) object, fieldId);
            case 1:
                return onChangeBottomBar((UiBottomButtonBinding) object, fieldId);
            case 2:
                return onChangeToolbar((UiToolbarNormalBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ReleaseCommentViewModel Model, int fieldId) {
        // executeBindings does not test bit 0x1. Returning true still causes a rebind, which runs
        // the children's bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomBar(UiBottomButtonBinding BottomBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(UiToolbarNormalBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The submit button text, the visible text button and the title come from string resources
        // and are written only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            toolbar.setButtonText(getRoot().getResources().getString(R.string.submit));
            toolbar.setShowTextButton(true);
            toolbar.setTitle(getRoot().getResources().getString(R.string.write_comment));
        }
        // Children execute their own pending bindings on every pass, after the parent has set
        // their values, regardless of the parent's bits.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(bottomBar);
    }
}
