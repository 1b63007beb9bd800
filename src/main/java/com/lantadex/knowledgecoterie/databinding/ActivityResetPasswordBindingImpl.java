/*
 * Binds the reset-password screen to a ResetPasswordViewModel. The model's code, number,
 * verifyCode and password observables are pushed into the included mobile, verify-code and
 * password input bindings, and edits in those inputs flow back through three inverse listeners. A
 * change only ORs a bit into mDirtyFlags under a lock and requests a rebind. executeBindings later
 * takes and clears the bits and refreshes only the parts whose masks match. The four included
 * bindings are invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.databinding.ObservableString;
import org.lantadex.knowledgecoterie.ui.user.ResetPasswordViewModel;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    /**
     * Both tables describe the layout rather than one view tree, so they are shared by every
     * instance and filled once in the static block below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    // listeners
    private ViewDataBinding.PropertyChangedInverseListener mobileInputNumberListener = new ViewDataBinding.PropertyChangedInverseListener(19) {
        @Override
        public void onChange() {
            // Inverse of model.number: mobileInput.number is written back into the model
            ObservableString number = mobileInput.getNumber();
            // mModel is read once into a local, so the null check and the write use the same model
            // even if setModel runs in between; with no model or no number observable, the edit is
            // dropped.
            ResetPasswordViewModel mModelObject = mModel;
            if (mModelObject != null) {
                ObservableString modelNumber = mModelObject.getNumber();
                if (modelNumber != null) {
                    modelNumber.set(number.get());
                }
            }
        }
    };
    /**
     * Same pattern as the number listener, but it copies the password input's value into
     * model.password.
     */
    private ViewDataBinding.PropertyChangedInverseListener passwordInputValueListener = new ViewDataBinding.PropertyChangedInverseListener(42) {
        @Override
        public void onChange() {
            // Inverse of model.password: passwordInput.value is written back into the model
            ObservableString password = passwordInput.getValue();
            ResetPasswordViewModel mModelObject = mModel;
            if (mModelObject != null) {
                ObservableString modelPassword = mModelObject.getPassword();
                if (modelPassword != null) {
                    modelPassword.set(password.get());
                }
            }
        }
    };
    /**
     * Copies the verify-code input's value into model.verifyCode, with the same null guards as the
     * other two listeners.
     */
    private ViewDataBinding.PropertyChangedInverseListener verifyCodeInputValueListener = new ViewDataBinding.PropertyChangedInverseListener(42) {
        @Override
        public void onChange() {
            // Inverse of model.verifyCode: verifyCodeInput.value is written back into the model
            ObservableString verifyCode = verifyCodeInput.getValue();
            ResetPasswordViewModel mModelObject = mModel;
            if (mModelObject != null) {
                ObservableString modelVerifyCode = mModelObject.getVerifyCode();
                if (modelVerifyCode != null) {
                    modelVerifyCode.set(verifyCode.get());
                }
            }
        }
    };
    // old Values
    private InverseBindingListener mOldEventMobileInputNumber;
    /**
     * Each field holds the listener last given to setBindingInverseListener for its input, so the
     * next full pass can hand it over as the old one; all are null before the first pass.
     */
    private InverseBindingListener mOldEventPasswordInputValue;
    private InverseBindingListener mOldEventVerifyCodeInputValue;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * any pass runs; the bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    static {
        // The eight slots match the bindings array: slot 0 is the root layout, which includes the
        // toolbar at slot 2, and slot 1 is the inner layout, which includes the mobile,
        // verify-code and password inputs at slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0
                , new String[]{"ui_toolbar_normal"}
                , new int[]{2}
                , new int[]{R.layout.ui_toolbar_normal});
        sIncludes.setIncludes(
                1
                , new String[]{"ui_mobile_input", "ui_verify_code_input", "ui_password_input"}
                , new int[]{3, 4, 5}
                , new int[]{R.layout.ui_mobile_input, R.layout.ui_verify_code_input, R.layout.ui_password_input});
        // Plain views found by id: logoImage goes to slot 6 and resetButton to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoImage, 6);
        sViewsWithIds.put(R.id.resetButton, 7);
    }

    public ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an 8-element array by the indices from
        // the static tables; the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
                , (ImageView) bindings[6]
                , (UiMobileInputBinding) bindings[3]
                , (UiPasswordInputBinding) bindings[5]
                , (TextView) bindings[7]
                , (UiToolbarNormalBinding) bindings[2]
                , (UiVerifyCodeInputBinding) bindings[4]
        );
        // Slots 0 and 1 have no public field in the base class, so they are kept here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the included bindings lets this binding drive their rebinds.
        setContainedBinding(this.mobileInput);
        setContainedBinding(this.passwordInput);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.verifyCodeInput);
        setRootTag(root);
        // Schedules the first pass with only flag 9 set. Every model mask contains 0x200, so that
        // pass reads all four observables and attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: 0x200 alone already selects every branch in
            // executeBindings, so any other pending bits add nothing.
            mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated as well, so their views refresh in the same
        // rebind.
        toolbar.invalidateAll();
        mobileInput.invalidateAll();
        verifyCodeInput.invalidateAll();
        passwordInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags need the lock; each included binding is asked separately
        // below.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mobileInput.hasPendingBindings()) {
            return true;
        }
        if (verifyCodeInput.hasPendingBindings()) {
            return true;
        }
        if (passwordInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets the bit whose index equals localFieldId. For example, id 3 comes from
        // updateRegistration(3, modelPassword) and sets 0x8, while ids 1, 4, 6 and 7 belong to the
        // included bindings.
        switch (localFieldId) {
            case 0:
                return onChangeModelVerifyCode((ObservableString) object, fieldId);
            case 1:
                return onChangeToolbar((UiToolbarNormalBinding) object, fieldId);
            case 2:
                return onChangeModelCode((ObservableString) object, fieldId);
            case 3:
                return onChangeModelPassword((ObservableString) object, fieldId);
            case 4:
                return onChangeVerifyCodeInput((UiVerifyCodeInputBinding) object, fieldId);
            case 5:
                return onChangeModelNumber((ObservableString) object, fieldId);
            case 6:
                return onChangeMobileInput((UiMobileInputBinding) object, fieldId);
            case 7:
                return onChangePasswordInput((UiPasswordInputBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelVerifyCode(ObservableString ModelVerifyCode, int fieldId) {
        // Only fieldId 0 marks the observable dirty; any other field id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(UiToolbarNormalBinding Toolbar, int fieldId) {
        // Bits 1, 4, 6 and 7 for the included bindings appear in no mask in executeBindings. They
        // only keep hasPendingBindings true until the next pass clears them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCode(ObservableString ModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPassword(ObservableString ModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVerifyCodeInput(UiVerifyCodeInputBinding VerifyCodeInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelNumber(ObservableString ModelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMobileInput(UiMobileInputBinding MobileInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePasswordInput(UiPasswordInputBinding PasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during the
        // pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCodeValue = null;
        ObservableString modelVerifyCode = null;
        ObservableString modelNumber = null;
        ObservableString modelPassword = null;
        org.lantadex.knowledgecoterie.ui.user.ResetPasswordViewModel model = mModel;

        // 0x32d is the union of the four masks below (0x301, 0x304, 0x308, 0x320), so the reads
        // are skipped when only included-binding bits such as 0x10 are set.
        if ((dirtyFlags & 0x32dL) != 0) {


            // 0x301 matches a change to model.verifyCode (0x1), a replaced model (0x100) or a full
            // invalidation (0x200).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.verifyCode
                        modelVerifyCode = model.getVerifyCode();
                    }
                // This runs even when the observable is null, so after a model swap the old
                // observable is no longer watched in slot 0.
                updateRegistration(0, modelVerifyCode);


                if (modelVerifyCode != null) {
                    // read model.verifyCode.get()
                    modelVerifyCode.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableString modelCode = null;

                    if (model != null) {
                        // read model.code
                        modelCode = model.getCode();
                    }
                updateRegistration(2, modelCode);


                // Only code is unwrapped to a String; the other three observables are handed to
                // the inputs as objects.
                if (modelCode != null) {
                    // read model.code.get()
                    modelCodeValue = modelCode.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        // read model.password
                        modelPassword = model.getPassword();
                    }
                updateRegistration(3, modelPassword);


                if (modelPassword != null) {
                    // read model.password.get()
                    modelPassword.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        // read model.number
                        modelNumber = model.getNumber();
                    }
                updateRegistration(5, modelNumber);


                if (modelNumber != null) {
                    // read model.number.get()
                    modelNumber.get();
                }
            }
        }
        // Each setter runs under the same mask that read its value, so a value is never pushed
        // from a variable that was left null only because its branch was skipped.
        if ((dirtyFlags & 0x304L) != 0) {

            this.mobileInput.setCode(modelCodeValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mobileInput.setNumber(modelNumber);
        }
        // The inverse listeners and the toolbar title depend on nothing in the model, so they are
        // set only on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

            setBindingInverseListener(this.mobileInput, mOldEventMobileInputNumber, mobileInputNumberListener);
            setBindingInverseListener(this.passwordInput, mOldEventPasswordInputValue, passwordInputValueListener);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.reset_password));
            setBindingInverseListener(this.verifyCodeInput, mOldEventVerifyCodeInputValue, verifyCodeInputValueListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.passwordInput.setValue(modelPassword);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.verifyCodeInput.setValue(modelVerifyCode);
        }
        // These are recorded after the calls above, so each setBindingInverseListener call
        // received the previously attached listener as the old one.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mOldEventMobileInputNumber = mobileInputNumberListener;
            this.mOldEventPasswordInputValue = passwordInputValueListener;
            this.mOldEventVerifyCodeInputValue = verifyCodeInputValueListener;
        }
        // The included bindings run after this pass has pushed new values into them, so they show
        // those values in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mobileInput);
        executeBindingsOn(verifyCodeInput);
        executeBindingsOn(passwordInput);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so LiveData inside them follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mobileInput.setLifecycleOwner(lifecycleOwner);
        verifyCodeInput.setLifecycleOwner(lifecycleOwner);
        passwordInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the model's returns false, which tells the caller this layout has no
        // such variable.
        boolean variableSet = true;
        // 17 is the id of the "model" variable
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.ui.user.ResetPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(org.lantadex.knowledgecoterie.ui.user.ResetPasswordViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x100 is part of every model mask, so the next pass re-reads and re-registers all
            // four observables of the new model.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding hear about the new model before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): model.verifyCode
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): model.code
        flag 3 (0x8L): model.password
        flag 4 (0x10L): verifyCodeInput
        flag 5 (0x20L): model.number
        flag 6 (0x40L): mobileInput
        flag 7 (0x80L): passwordInput
        flag 8 (0x100L): model
        flag 9 (0x200L): null
    flag mapping end*/
}
