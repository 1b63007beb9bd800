/*
 * Binds one member row in a list: the name, unit name and admin flag from a MemberList model go
 * into two text views and an admin badge's visibility, and two Boolean variables drive a
 * checkbox's checked state and its visibility in edit mode. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object lock, notifies listeners and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the view groups whose
 * inputs changed. The constructor finds six views in the row, clears their tags and then calls
 * invalidateAll, so the first pass fills every view.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

public class ActivityCoterieMemberItemBindingImpl extends ActivityCoterieMemberItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only headUi is located by its id, at slot 5; mapBindings fills slots 0 to 4 from the
        // layout's bound elements, so these slot numbers must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headUi, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCoterieMemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, one slot for each index from 0 to 5 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCoterieMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false; slot 4 is the admin badge, 1 the checkbox, 5 the
        // head image, 2 the name and 3 the unit.
        super(bindingComponent, root, 0
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views have been located, so the binding markers do not stay on
        // the inflated views.
        this.adminUi.setTag(null);
        this.checkedUi.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameUi.setTag(null);
        this.unitUi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside every group mask (0x9, 0xa and 0xc), so this single value
                // forces all three view groups to refresh on the next pass; any pending bits it
                // overwrites are covered by that.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 17 = model, 3 = checked, 13 = isEdit
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, so a caller can tell that this layout does not
        // declare that variable.
        boolean variableSet = true;
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.entity.MemberList) variable);
        }
        else if (3 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable org.lantadex.knowledgecoterie.entity.MemberList Model) {
        // The value is stored before the bit is set, so a rebind triggered by requestRebind reads
        // the new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs after this
            // point sets its bit again and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.lantadex.knowledgecoterie.entity.MemberList model = mModel;
        java.lang.String modelName = null;
        java.lang.Integer modelAdmin = null;
        java.lang.String modelUnitName = null;
        int modelAdminEquals1AdminUiAndroidVisibilityVISIBLEAdminUiAndroidVisibilityGONE = 0;
        java.lang.Boolean checked = mChecked;
        java.lang.Boolean isEdit = mIsEdit;
        boolean isEditSafeUnbox = false;
        boolean checkedSafeUnbox = false;
        int isEditViewVISIBLEViewGONE = 0;

        // 0x9 combines the model bit 0x1 and the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model, the name and unit stay null and the admin value stays null;
                // safeUnbox turns that null into 0, so the badge is GONE.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.admin
                    modelAdmin = model.getAdmin();
                    // read model.unitName
                    modelUnitName = model.getUnitName();
                }


                // read model.admin == 1
                boolean modelAdminEquals1 = (androidx.databinding.ViewDataBinding.safeUnbox(modelAdmin)) == (1);
            // Bits 0x40 and 0x80 only record which branch was taken; nothing later in this method
            // reads them.
            if((dirtyFlags & 0x9L) != 0) {
                if(modelAdminEquals1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.admin == 1 ? View.VISIBLE : View.GONE
                modelAdminEquals1AdminUiAndroidVisibilityVISIBLEAdminUiAndroidVisibilityGONE = ((modelAdminEquals1) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xa is the checked bit 0x2 plus 0x8; a null checked value unboxes to false, leaving the
        // box unchecked.
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                checkedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        // 0xc is the isEdit bit 0x4 plus 0x8; a null isEdit unboxes to false, so the checkbox is
        // GONE outside edit mode.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isEdit)
                isEditSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
            if((dirtyFlags & 0xcL) != 0) {
                if(isEditSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isEdit) ? View.VISIBLE : View.GONE
                isEditViewVISIBLEViewGONE = ((isEditSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after every value has been computed, and each group is written
        // only when its own mask matched.
        if ((dirtyFlags & 0x9L) != 0) {

            this.adminUi.setVisibility(modelAdminEquals1AdminUiAndroidVisibilityVISIBLEAdminUiAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameUi, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitUi, modelUnitName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The checked state and the checkbox visibility sit in separate groups, so changing
            // checked does not rewrite visibility, and changing isEdit does not rewrite checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkedUi, checkedSafeUnbox);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.checkedUi.setVisibility(isEditViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): checked
        flag 2 (0x4L): isEdit
        flag 3 (0x8L): null
        flag 4 (0x10L): isEdit ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isEdit ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.admin == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): model.admin == 1 ? View.VISIBLE : View.GONE
      flag mapping end*/
}
