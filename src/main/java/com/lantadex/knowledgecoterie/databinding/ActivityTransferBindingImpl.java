/*
 * Binds the transfer screen's layout. The root ConstraintLayout includes the normal toolbar as a
 * nested binding in slot 1 and finds the list by id in slot 2. The only value it writes is the
 * toolbar title, taken from the upload_management string on a full invalidation. executeBindings
 * never reads the stored TransferViewModel. Invalidation, pending checks, the lifecycle owner and
 * execution are each passed on to the toolbar binding, so the two stay in step.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantadex.knowledgecoterie.R;

public class ActivityTransferBindingImpl extends ActivityTransferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout ui_toolbar_normal, whose binding goes into slot 1; the
        // list is looked up by its id into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"ui_toolbar_normal"},
            new int[] {1},
            new int[] {R.layout.ui_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listUi, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar binding, which is why
        // onFieldChange handles only id 0.
        super(bindingComponent, root, 1
            , (org.lantadex.knowledgecoterie.view.RecyclerVerticalView) bindings[2]
            , (UiToolbarNormalBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its changes arrive at onFieldChange as
        // local field 0.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings checks before setting the title, so only a full
                // invalidation rewrites it.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.ui.cloud.TransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(org.lantadex.knowledgecoterie.ui.cloud.TransferViewModel Model) {
        // No dirty bit is set and no rebind is requested; executeBindings never reads the model.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((UiToolbarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(UiToolbarNormalBinding toolbar, int fieldId) {
        // Field id 0 marks bit 0x1 and returns true to report the change as handled. The bit keeps
        // hasPendingBindings true until the next executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        if ((dirtyFlags & 0x4L) != 0) {
            // read toolbar.title
            java.lang.String toolbarTitle = getRoot().getResources().getString(R.string.upload_management);
            this.toolbar.setTitle(toolbarTitle);
        }
        // This runs on every pass, after this binding's own work, so any pending toolbar bindings
        // are executed in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
