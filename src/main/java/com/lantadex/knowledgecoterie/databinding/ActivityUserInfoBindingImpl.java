/*
 * Binds the user info screen layout to a UserInfoViewModel. It maps the inflated views into nine
 * slots, keeps the root and inner ConstraintLayouts, and links seven included toolbar and row
 * bindings. setModel, invalidateAll and the onChange handlers only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits, reads the model's name, region,
 * unit and mobile text, and writes labels and values into the rows. It then runs each child
 * binding so the child views update in the same pass.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantadex.knowledgecoterie.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    /**
     * Tells mapBindings where each include lives. The toolbar include sits under view slot 0 and
     * lands in slot 2. The six row includes sit under view slot 1 and land in slots 3 to 8 in the
     * listed order, so slot 3 is the only image row and slot 8 the only label row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 has to match the count passed to mapBindings in the public constructor,
        // because both describe the same slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"ui_toolbar_normal"},
            new int[] {2},
            new int[] {com.lantadex.knowledgecoterie.R.layout.ui_toolbar_normal});
        sIncludes.setIncludes(1, 
            new String[] {"ui_one_line_key_img_arrow", "ui_one_line_key_value_arrow", "ui_one_line_key_value_arrow", "ui_one_line_key_value_arrow", "ui_one_line_key_value_arrow", "ui_one_line_label_arrow"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {com.lantadex.knowledgecoterie.R.layout.ui_one_line_key_img_arrow, com.lantadex.knowledgecoterie.R.layout.ui_one_line_key_value_arrow, com.lantadex.knowledgecoterie.R.layout.ui_one_line_key_value_arrow, com.lantadex.knowledgecoterie.R.layout.ui_one_line_key_value_arrow, com.lantadex.knowledgecoterie.R.layout.ui_one_line_key_value_arrow, com.lantadex.knowledgecoterie.R.layout.ui_one_line_label_arrow});
        // No view in this layout is looked up by id alone, so only tagged views and includes fill
        // the slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Maps the inflated tree into a nine-entry array and hands it to the private constructor. The
     * root must be the view inflated from this layout, since slot 0 is cast to ConstraintLayout.
     */
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 as the local field count, one slot for each of cases 0 to 7 in onFieldChange. The
     * casts depend on the slot order set in sIncludes, so reordering the includes in the layout
     * means changing these indexes too.
     */
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyImgArrowBinding) bindings[3]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[7]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[4]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding) bindings[8]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[5]
            , (com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) bindings[2]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[6]
            );
        // Each included binding is linked to this parent, so rebind requests it raises are handled
        // through this binding.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this layout; the inner layout in
        // slot 1 gets the same treatment below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.mobile);
        setContainedBinding(this.name);
        setContainedBinding(this.qrCode);
        setContainedBinding(this.region);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.unitName);
        // Stores this binding on the root view so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        // Sets the 0x100 bit so the first executeBindings writes both the static labels and the
        // model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any pending per-field bits. This loses nothing,
        // because 0x100 on its own passes both masks in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated as well, so their own views are rewritten on the next pass.
        toolbar.invalidateAll();
        head.invalidateAll();
        name.invalidateAll();
        region.invalidateAll();
        unitName.invalidateAll();
        mobile.invalidateAll();
        qrCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits first, then each child in turn, and returns as soon as one
        // has work queued. It returns false only when all eight sources are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        if (name.hasPendingBindings()) {
            return true;
        }
        if (region.hasPendingBindings()) {
            return true;
        }
        if (unitName.hasPendingBindings()) {
            return true;
        }
        if (mobile.hasPendingBindings()) {
            return true;
        }
        if (qrCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 17 is accepted, and it is routed to setModel. Any other id changes
        // nothing and returns false, so the caller knows the value was not applied. A value of the
        // wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.ui.home.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable org.lantadex.knowledgecoterie.ui.home.UserInfoViewModel Model) {
        // Watches the model in local field slot 0, so its change events reach case 0 of
        // onFieldChange and set the same 0x1 bit.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Only the model bit is set, so the next pass refreshes the values but skips the
            // static labels guarded by 0x100.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all seven included bindings, so anything lifecycle-aware they
        // observe follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.head.setLifecycleOwner(lifecycleOwner);
        this.name.setLifecycleOwner(lifecycleOwner);
        this.region.setLifecycleOwner(lifecycleOwner);
        this.unitName.setLifecycleOwner(lifecycleOwner);
        this.mobile.setLifecycleOwner(lifecycleOwner);
        this.qrCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from a local field slot to the handler for that slot. A true result makes
        // the base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((org.lantadex.knowledgecoterie.ui.home.UserInfoViewModel) object, fieldId);
            case 1 :
                return onChangeQrCode((com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding) object, fieldId);
            case 2 :
                return onChangeRegion((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) object, fieldId);
            case 4 :
                return onChangeName((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 5 :
                return onChangeUnitName((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 6 :
                return onChangeMobile((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 7 :
                return onChangeHead((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyImgArrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(org.lantadex.knowledgecoterie.ui.home.UserInfoViewModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty. Any other id returns false, so no rebind follows
        // from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrCode(com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding QrCode, int fieldId) {
        // Child changes follow the same pattern, with a fieldId 0 change from qrCode setting 0x2.
        // These child bits, 0x2 to 0x80, are not tested in executeBindings. They keep
        // hasPendingBindings true until the next pass clears every bit, while the child applies
        // its own change in executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegion(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding Region, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitName(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding UnitName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobile(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding Mobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHead(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyImgArrowBinding Head, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and zeroes the field inside one lock. A change that arrives during this
        // pass then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRegionAndurl = null;
        java.lang.String modelName = null;
        org.lantadex.knowledgecoterie.ui.home.UserInfoViewModel model = mModel;
        java.lang.String mobileShowValue = null;
        java.lang.String modelUnitName = null;

        // Mask 0x101 is the model bit or the invalidate-all bit. After setModel alone the bits are
        // 0x1, and 0x1 & 0x101 is 1, so the model is read; after invalidateAll they are 0x100,
        // which also passes.
        if ((dirtyFlags & 0x101L) != 0) {



                // With a null model every local stays null, so each row's value is set to null
                // below. A null mobile likewise leaves the mobile row's value null.
                if (model != null) {
                    // read model.unitName
                    modelUnitName = model.getUnitName();
                    // read model.regionNameUri
                    modelRegionAndurl = model.getRegionNameUri();
                    // read model.name
                    modelName = model.getName();
                    // read model.mobile
                    org.lantadex.knowledgecoterie.model.Mobile modelMobile = model.getMobile();


                    if (modelMobile != null) {
                        // read model.mobile.showValue
                        mobileShowValue = modelMobile.getShowValue();
                    }
                }
        }
        // Labels, divider lines and the toolbar title come from string resources and depend on
        // nothing in the model, so they are written only when 0x100 is set. For example, bits of
        // 0x1 give 0x1 & 0x100 = 0, and the labels are left as they were.
        if ((dirtyFlags & 0x100L) != 0) {

            this.head.setLabel(getRoot().getResources().getString(R.string.head_portrait));
            this.head.setShowLine(true);
            this.mobile.setLabel(getRoot().getResources().getString(R.string.mobile));
            this.mobile.setShowLine(true);
            this.name.setLabel(getRoot().getResources().getString(R.string.full_name));
            this.name.setShowLine(true);
            // The QR code row gets a label only: no setShowLine call and no value.
            this.qrCode.setLabel(getRoot().getResources().getString(R.string.er_code));
            this.region.setLabel(getRoot().getResources().getString(R.string.location));
            this.region.setShowLine(true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.personal_setting));
            this.unitName.setLabel(getRoot().getResources().getString(R.string.unit));
            this.unitName.setShowLine(true);
        }
        // Uses the same 0x101 mask as the read block above, so values are written exactly when
        // they were just read.
        if ((dirtyFlags & 0x101L) != 0) {

            this.mobile.setValue(mobileShowValue);
            this.name.setValue(modelName);
            this.region.setValue(modelRegionAndurl);
            this.unitName.setValue(modelUnitName);
        }
        // batch finished
        executeBindingsOn(toolbar);
        // Like the toolbar call above, each child runs its own pending bindings in this pass
        // whatever this binding's bits were. The labels and values set above therefore reach the
        // child views now.
        executeBindingsOn(head);
        executeBindingsOn(name);
        executeBindingsOn(region);
        executeBindingsOn(unitName);
        executeBindingsOn(mobile);
        executeBindingsOn(qrCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): qrCode
        flag 2 (0x4L): region
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): name
        flag 5 (0x20L): unitName
        flag 6 (0x40L): mobile
        flag 7 (0x80L): head
        flag 8 (0x100L): null
    flag mapping end*/
}
