/*
 * Keeps a UserDismissViewModel in step with the dismiss screen: its mobile as display text, and
 * its verifyCode and password two-way through the included input bindings. Observer slots 0, 2 and
 * 4 watch the model and its two ObservableStrings, and slots 1, 3 and 5 watch the included
 * bindings. onFieldChange turns each slot's notification into a dirty bit. executeBindings reads
 * back only the model parts whose bits are set, re-registers the strings, pushes values into the
 * views and child bindings, and runs the children last. The two inverse listeners copy text the
 * user enters back into the model's ObservableStrings.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.databinding.ObservableString;
import org.lantadex.knowledgecoterie.model.Mobile;
import org.lantadex.knowledgecoterie.ui.home.UserDismissViewModel;

public class ActivityUserDismissBindingImpl extends ActivityUserDismissBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten view slots in all; the root (slot 0) includes the toolbar at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0, new String[] {"ui_toolbar_normal"},
            new int[] {3},
            new int[] {com.lantadex.knowledgecoterie.R.layout.ui_toolbar_normal});
        // The inner container at slot 1 includes the verify-code input at slot 4 and the password
        // input at slot 5.
        sIncludes.setIncludes(
            1, new String[] {"ui_verify_code_input", "ui_password_input"},
            new int[] {4, 5},
            new int[] {com.lantadex.knowledgecoterie.R.layout.ui_verify_code_input,
                com.lantadex.knowledgecoterie.R.layout.ui_password_input});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 are plain views with ids and no expressions.
        sViewsWithIds.put(R.id.mobileLabel, 6);
        sViewsWithIds.put(R.id.dividingLine, 7);
        sViewsWithIds.put(R.id.userDismissTip, 8);
        sViewsWithIds.put(R.id.submitButton, 9);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldEventValuePasswordInput;
    private InverseBindingListener mOldEventValueVerifyCode;
    /**
     * Runs when the included password binding reports property 42, and writes its current string
     * into Model.password.
     */
    private ViewDataBinding.PropertyChangedInverseListener passwordInputvalue = new ViewDataBinding.PropertyChangedInverseListener(42) {
        @Override
        public void onChange() {
            // Inverse of passwordInput.value
            //         is Model.password
            ObservableString passwordInputValue = passwordInput.getValue();
            // localize variables for thread safety
            UserDismissViewModel Model = mModel;
            // Nothing is written if there is no model or the model has no password string.
            if (Model != null) {
                ObservableString Modelpassword = Model.getPassword();
                if (Modelpassword != null) {
                    Modelpassword.set(passwordInputValue.get());
                }
            }
        }
    };
    /**
     * Works like passwordInputvalue, but for the verify-code input and Model.verifyCode.
     */
    private ViewDataBinding.PropertyChangedInverseListener verifyCodevalue = new ViewDataBinding.PropertyChangedInverseListener(42) {
        @Override
        public void onChange() {
            // Inverse of verifyCode.value
            //         is Model.verifyCode
            ObservableString verifyCodeValue = verifyCode.getValue();
            // localize variables for thread safety
            UserDismissViewModel Model = mModel;
            if (Model != null) {
                ObservableString ModelverifyCode = Model.getVerifyCode();
                if (ModelverifyCode != null) {
                    ModelverifyCode.set(verifyCodeValue.get());
                }
            }
        }
    };

    public ActivityUserDismissBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserDismissBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observer slots, numbered 0 to 5, match the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (UiPasswordInputBinding) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (UiToolbarNormalBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (UiVerifyCodeInputBinding) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mobileValue.setTag(null);
        // Linking the child bindings routes their rebind requests through this binding.
        setContainedBinding(this.passwordInput);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.verifyCode);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x45, 0x51, 0x41, 0x40),
                // so one full pass rebinds everything.
                mDirtyFlags = 0x40L;
        }
        // The children keep their own dirty flags, so each one is invalidated as well.
        toolbar.invalidateAll();
        verifyCode.invalidateAll();
        passwordInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (verifyCode.hasPendingBindings()) {
            return true;
        }
        if (passwordInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.ui.home.UserDismissViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(org.lantadex.knowledgecoterie.ui.home.UserDismissViewModel Model) {
        // Slot 0 now watches the new model and drops the previous one; a null model just drops it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings do not inherit the owner, so it is passed to each one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.verifyCode.setLifecycleOwner(lifecycleOwner);
        this.passwordInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((org.lantadex.knowledgecoterie.ui.home.UserDismissViewModel) object, fieldId);
            case 1 :
                return onChangeVerifyCode((com.lantadex.knowledgecoterie.databinding.UiVerifyCodeInputBinding) object, fieldId);
            case 2 :
                return onChangeModelVerifyCode((ObservableString) object, fieldId);
            case 3 :
                return onChangeToolbar((com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) object, fieldId);
            case 4 :
                return onChangeModelPassword((ObservableString) object, fieldId);
            case 5 :
                return onChangePasswordInput((com.lantadex.knowledgecoterie.databinding.UiPasswordInputBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(UserDismissViewModel Model, int fieldId) {
        // fieldId 0 means the whole object changed; notifications for a single property of the
        // model are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVerifyCode(UiVerifyCodeInputBinding VerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true schedules a rebind. No mask in executeBindings tests bit 0x2,
                    // but every pass still ends by running the child bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelVerifyCode(ObservableString ModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls inside the 0x45 mask, which re-reads and re-passes the
                    // verify-code string.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(UiToolbarNormalBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPassword(ObservableString ModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePasswordInput(UiPasswordInputBinding PasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        ObservableString ModelPassword = null;
        UserDismissViewModel Model = mModel;
        ObservableString ModelVerifyCode = null;
        java.lang.String stringValueOfModelMobileGetShowValue = null;
        Mobile ModelMobile = null;

        // 0x55 is the union of the three section masks below; 0x41 needs no separate entry because
        // its bits are already included.
        if ((dirtyFlags & 0x55L) != 0) {

            // Runs for a new model (0x1), a changed verify-code string (0x4) or a full invalidate
            // (0x40).
            if ((dirtyFlags & 0x45L) != 0) {

                    if (Model != null) {
                        // read Model.verifyCode
                        ModelVerifyCode = Model.getVerifyCode();
                    }
                // Re-registering moves slot 2 to whatever string instance the model now holds;
                // null clears the slot.
                updateRegistration(2, ModelVerifyCode);

                    if (ModelVerifyCode != null) {
                        // read Model.verifyCode.value
                        ModelVerifyCode.get();
                    }
            }

            if ((dirtyFlags & 0x51L) != 0) {

                    if (Model != null) {
                        // read Model.password
                        ModelPassword = Model.getPassword();
                    }
                updateRegistration(4, ModelPassword);

                    if (ModelPassword != null) {
                        // read Model.password.value
                        ModelPassword.get();
                    }
            }

            // mobile is not observed, so it refreshes only after setModel, a change notification
            // for the whole model, or invalidateAll.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (Model != null) {
                        // read Model.mobile
                        ModelMobile = Model.getMobile();
                    }


                    if (ModelMobile != null) {
                        // read Model.mobile.showValue
                        stringValueOfModelMobileGetShowValue = ModelMobile.getShowValue();
                    }
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileValue, stringValueOfModelMobileGetShowValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.passwordInput.setValue(ModelPassword);
        }
        // Bit 0x40 is set only by invalidateAll and the initial all-ones value, so the listeners
        // and title are set on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewDataBinding.setBindingInverseListener(this.passwordInput, mOldEventValuePasswordInput, passwordInputvalue);
            // The toolbar title comes from the user_dismiss string resource of the root's
            // resources.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.user_dismiss));
            ViewDataBinding.setBindingInverseListener(this.verifyCode, mOldEventValueVerifyCode, verifyCodevalue);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.verifyCode.setValue(ModelVerifyCode);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Saved after attaching, so the next full pass detaches these before attaching them
            // again.
            mOldEventValuePasswordInput = passwordInputvalue;
            mOldEventValueVerifyCode = verifyCodevalue;
        }
        // The children run after receiving their new values, so those values show up in this same
        // pass.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(verifyCode);
        ViewDataBinding.executeBindingsOn(passwordInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
