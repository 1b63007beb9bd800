/*
 * Keeps the login screen's four included layouts (toolbar, mobile input, password input, verify
 * code input) in step with a LoginViewModel, in both directions. The model, its observable fields
 * and the included bindings each own a registration slot. When one of them reports a change,
 * onFieldChange routes it to an onChange method that ORs a bit into mDirtyFlags, and the framework
 * later calls executeBindings. executeBindings takes and clears the flags under the lock, then
 * re-reads only the model values whose mask overlaps those bits and pushes them into the child
 * bindings and view visibilities. The three inverse listeners carry user edits the other way, from
 * the child bindings back into the model's ObservableString fields.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.databinding.ObservableString;
import org.lantadex.knowledgecoterie.ui.user.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Tells mapBindings which layouts are included under which parent slot, and in which entries
     * of the 13-slot bindings array their bindings land.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 is the root and holds the toolbar include; mboundView1 is slot 1 and holds the three
     * input includes.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * These hold the inverse listeners handed over on the last full refresh, so
     * setBindingInverseListener can swap the old one for the new one on each child.
     */
    private InverseBindingListener mOldEventNumber505268930;
    private InverseBindingListener mOldEventValue1073281741;
    private InverseBindingListener mOldEventValue1666617714;
    // Writes the number typed into the mobile input back to the model.
    private ViewDataBinding.PropertyChangedInverseListener mobileInputnumber = new ViewDataBinding.PropertyChangedInverseListener(
            19) {
        @Override
        public void onChange() {
            ObservableString number = ActivityLoginBindingImpl.this.mobileInput.getNumber();
            LoginViewModel mModel = ActivityLoginBindingImpl.this.mModel;
            // Nothing is written back when no model is set or when the model's field is null; the
            // two listeners below use the same guard.
            if (mModel != null) {
                ObservableString number2 = mModel.getNumber();
                if (number2 != null) {
                    number2.set(number.get());
                }
            }
        }
    };
    // Writes the password input's value back to the model's password.
    private ViewDataBinding.PropertyChangedInverseListener passwordInputvalue = new ViewDataBinding.PropertyChangedInverseListener(
            42) {
        @Override
        public void onChange() {
            ObservableString value = ActivityLoginBindingImpl.this.passwordInput.getValue();
            LoginViewModel mModel = ActivityLoginBindingImpl.this.mModel;
            if (mModel != null) {
                ObservableString password = mModel.getPassword();
                if (password != null) {
                    password.set(value.get());
                }
            }
        }
    };
    // Writes the verify code input's value back to the model's password.
    private ViewDataBinding.PropertyChangedInverseListener verifyCodeInputvalue = new ViewDataBinding.PropertyChangedInverseListener(
            42) {
        @Override
        public void onChange() {
            ObservableString value = ActivityLoginBindingImpl.this.verifyCodeInput.getValue();
            LoginViewModel mModel = ActivityLoginBindingImpl.this.mModel;
            if (mModel != null) {
                ObservableString password = mModel.getPassword();
                if (password != null) {
                    password.set(value.get());
                }
            }
        }
    };
    /**
     * One bit per observed source: 1 model, 2 toolbar, 4 type, 8 verify code input, 16 number, 32
     * code, 64 password, 128 mobile input, 256 password input, plus 512 for a full refresh.
     */
    private long mDirtyFlags;

    static {
        // Of the thirteen slots, 0 and 1 are the layouts, 2 and 3 are two tagged text views, 4 to
        // 7 are included bindings and 8 to 12 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"ui_toolbar_title_only"}, new int[]{4}, new int[]{R.layout.ui_toolbar_title_only});
        sIncludes.setIncludes(1, new String[]{"ui_mobile_input", "ui_password_input", "ui_verify_code_input"}, new int[]{5, 6, 7}, new int[]{R.layout.ui_mobile_input, R.layout.ui_password_input, R.layout.ui_verify_code_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoImage, 8);
        sViewsWithIds.put(R.id.dividingLine, 9);
        sViewsWithIds.put(R.id.toResetPassword, 10);
        sViewsWithIds.put(R.id.toRegister, 11);
        sViewsWithIds.put(R.id.loginButton, 12);
    }

    /**
     * mapBindings walks the inflated view tree once and fills a 13-entry array, which the private
     * constructor then unpacks by slot.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The 9 is the number of registration slots, which matches the localFieldId cases 0 to 8
        // in onFieldChange.
        super(bindingComponent, view, 9, (View) bindings[9], (TextView) bindings[12], (ImageView) bindings[8], (com.lantadex.knowledgecoterie.databinding.UiMobileInputBinding) bindings[5], (com.lantadex.knowledgecoterie.databinding.UiPasswordInputBinding) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[10], (com.lantadex.knowledgecoterie.databinding.UiToolbarTitleOnlyBinding) bindings[4], (com.lantadex.knowledgecoterie.databinding.UiVerifyCodeInputBinding) bindings[7]);
        mDirtyFlags = -1L;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
        mboundView0 = constraintLayout2;
        // The layout tags were only needed by mapBindings to locate these views, so they are
        // cleared once the views are captured.
        constraintLayout2.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        mboundView1 = constraintLayout;
        constraintLayout.setTag(null);
        // Links the four included bindings to this one, and onFieldChange handles their change
        // reports in slots 1, 3, 7 and 8.
        setContainedBinding(mobileInput);
        setContainedBinding(passwordInput);
        toCodeLogin.setTag(null);
        toLogin.setTag(null);
        setContainedBinding(toolbar);
        setContainedBinding(verifyCodeInput);
        setRootTag(view);

        // Replaces the -1 set above with bit 512, so the first executeBindings fills every view
        // and installs the inverse listeners.
        invalidateAll();
    }

    /**
     * Every onChange method below follows one pattern. Only fieldId 0 sets the source's bit and
     * returns true to ask for a rebind; any other fieldId returns false and is ignored. Here the
     * mobile input binding sets bit 128.
     */
    private boolean onChangeMobileInput(com.lantadex.knowledgecoterie.databinding.UiMobileInputBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 1 is part of masks 517, 529, 545 and 577, so swapping or changing the model re-reads
     * type, number, code and password.
     */
    private boolean onChangeModel(LoginViewModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelCode(ObservableString value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelNumber(ObservableString value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelPassword(ObservableString value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 4 reaches executeBindings through mask 517, which recomputes which login form is
     * visible.
     */
    private boolean onChangeModelType(MutableLiveData<Integer> type, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangePasswordInput(com.lantadex.knowledgecoterie.databinding.UiPasswordInputBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeToolbar(com.lantadex.knowledgecoterie.databinding.UiToolbarTitleOnlyBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVerifyCodeInput(com.lantadex.knowledgecoterie.databinding.UiVerifyCodeInputBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change reported while bindings run
        // then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginViewModel mModel = ActivityLoginBindingImpl.this.mModel;
        int verifyCodeInputVisibility = 0;
        int passwordInputVisibility;
        int toCodeLoginVisibility;
        ObservableString number;
        String code;
        ObservableString password;
        int toLoginVisibility;
        // 629 = 512 + 64 + 32 + 16 + 4 + 1, the union of the masks below. If none of those bits is
        // set, every model-derived value stays null or 0 and the model is not read.
        if ((mDirtyFlags & 629) != 0) {
            // 517 = 512 + 4 + 1: visibility is recomputed on a full refresh, on a new model, or on
            // a new type value.
            if ((mDirtyFlags & 517) != 0) {
                LiveData type2 = null;
                if (mModel != null) {
                    type2 = mModel.getType();
                }
                // Re-registers slot 2 on the current model's type LiveData, or clears it when the
                // model is null, so that later values arrive through onChangeModelType.
                updateLiveDataRegistration(2, type2);
                // A missing LiveData or a null value unboxes to 0, which selects the password
                // form.
                int safeUnbox = ViewDataBinding.safeUnbox(type2 != null ? (Integer) type2.getValue() : null);
                // type 1 shows the verify code login, anything else the password login
                boolean codeLogin = safeUnbox == 1;
                boolean passwordLogin = safeUnbox != 1;
                if ((mDirtyFlags & 517) != 0) {
                    if (codeLogin) {
                        mDirtyFlags |= 2048;
                        mDirtyFlags |= 8192;
                    } else {
                        mDirtyFlags |= 1024;
                        mDirtyFlags |= 4096;
                    }
                }
                if ((mDirtyFlags & 517) != 0) {
                    if (passwordLogin) {
                        mDirtyFlags |= 32768;
                        mDirtyFlags |= 131072;
                    } else {
                        mDirtyFlags |= 16384;
                        mDirtyFlags |= 65536;
                    }
                }
                // The values follow View's constants: 0 visible, 4 invisible, 8 gone. With type 1
                // the verify code input and toLogin get 0, the password input gets 8 and
                // toCodeLogin gets 4; any other type reverses these.
                verifyCodeInputVisibility = codeLogin ? 0 : 8;
                toLoginVisibility = codeLogin ? 0 : 4;
                passwordInputVisibility = passwordLogin ? 0 : 8;
                toCodeLoginVisibility = passwordLogin ? 0 : 4;
            } else {
                passwordInputVisibility = 0;
                toCodeLoginVisibility = 0;
                toLoginVisibility = 0;
            }
            // 529 = 512 + 16 + 1. Slot 4 is re-registered on the model's number so that changes
            // made elsewhere arrive through onChangeModelNumber.
            if ((mDirtyFlags & 529) != 0) {
                if (mModel != null) {
                    number = mModel.getNumber();
                } else {
                    number = null;
                }
                updateRegistration(4, number);
                if (number != null) {
                    number.get();
                }
            } else {
                number = null;
            }
            // 545 = 512 + 32 + 1. Slot 5 follows the model's code, and only its current string is
            // passed to the mobile input.
            if ((mDirtyFlags & 545) != 0) {
                ObservableString modelCode;
                if (mModel != null) {
                    modelCode = mModel.getCode();
                } else {
                    modelCode = null;
                }
                updateRegistration(5, modelCode);
                if (modelCode != null) {
                    code = modelCode.get();
                } else {
                    code = null;
                }
            } else {
                code = null;
            }
            // 577 = 512 + 64 + 1. Slot 6 follows the model's password object, which is passed
            // as-is to both password-style inputs.
            if ((mDirtyFlags & 577) != 0) {
                if (mModel != null) {
                    password = mModel.getPassword();
                } else {
                    password = null;
                }
                updateRegistration(6, password);
                if (password != null) {
                    password.get();
                }
            } else {
                password = null;
            }
        } else {
            password = null;
            code = null;
            number = null;
            passwordInputVisibility = 0;
            toCodeLoginVisibility = 0;
            toLoginVisibility = 0;
            verifyCodeInputVisibility = 0;
        }
        // Each setter runs only when its own mask is dirty, so unchanged values are not pushed
        // into the children again.
        if ((mDirtyFlags & 545) != 0) {
            this.mobileInput.setCode(code);
        }
        if ((mDirtyFlags & 529) != 0) {
            this.mobileInput.setNumber(number);
        }
        // Bit 512 appears only after invalidateAll, so the inverse listeners and the fixed toolbar
        // title are set once per full refresh and not on every model change.
        if ((mDirtyFlags & 512) != 0) {
            setBindingInverseListener(this.mobileInput, mOldEventNumber505268930, mobileInputnumber);
            setBindingInverseListener(this.passwordInput, mOldEventValue1666617714, passwordInputvalue);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.dalvorio_education));
            setBindingInverseListener(this.verifyCodeInput, mOldEventValue1073281741, verifyCodeInputvalue);
        }
        if ((mDirtyFlags & 517) != 0) {
            this.passwordInput.getRoot().setVisibility(passwordInputVisibility);
            this.toCodeLogin.setVisibility(toCodeLoginVisibility);
            this.toLogin.setVisibility(toLoginVisibility);
            this.verifyCodeInput.getRoot().setVisibility(verifyCodeInputVisibility);
        }
        if ((mDirtyFlags & 577) != 0) {
            this.passwordInput.setValue(password);
            this.verifyCodeInput.setValue(password);
        }
        // These are stored only after being handed to the children above, so the next full refresh
        // passes them as the old listeners.
        if ((mDirtyFlags & 512) != 0) {
            mOldEventNumber505268930 = mobileInputnumber;
            mOldEventValue1666617714 = passwordInputvalue;
            mOldEventValue1073281741 = verifyCodeInputvalue;
        }
        // Each included binding then applies its own pending bindings, now that it has received
        // the new values.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.mobileInput);
        executeBindingsOn(this.passwordInput);
        executeBindingsOn(this.verifyCodeInput);
    }

    /**
     * Returns true while this binding or any of its included bindings still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.mobileInput.hasPendingBindings()) {
            return true;
        }
        if (this.passwordInput.hasPendingBindings()) {
            return true;
        }
        if (this.verifyCodeInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: bit 512 alone is inside every mask in
            // executeBindings, so no other bit is needed.
            this.mDirtyFlags = 512;
        }
        this.toolbar.invalidateAll();
        this.mobileInput.invalidateAll();
        this.passwordInput.invalidateAll();
        this.verifyCodeInput.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, to updateLiveDataRegistration or to an
     * included binding; an unknown slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((LoginViewModel) observable, fieldId);
            case 1:
                return onChangeToolbar((com.lantadex.knowledgecoterie.databinding.UiToolbarTitleOnlyBinding) observable, fieldId);
            case 2:
                return onChangeModelType((MutableLiveData<Integer>) observable, fieldId);
            case 3:
                return onChangeVerifyCodeInput((com.lantadex.knowledgecoterie.databinding.UiVerifyCodeInputBinding) observable, fieldId);
            case 4:
                return onChangeModelNumber((ObservableString) observable, fieldId);
            case 5:
                return onChangeModelCode((ObservableString) observable, fieldId);
            case 6:
                return onChangeModelPassword((ObservableString) observable, fieldId);
            case 7:
                return onChangeMobileInput((com.lantadex.knowledgecoterie.databinding.UiMobileInputBinding) observable, fieldId);
            case 8:
                return onChangePasswordInput((com.lantadex.knowledgecoterie.databinding.UiPasswordInputBinding) observable, fieldId);
        }
        return false;
    }

    /**
     * Forwarded to each included binding so that any LiveData they observe uses the same owner as
     * type does here.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.mobileInput.setLifecycleOwner(lifecycleOwner);
        this.passwordInput.setLifecycleOwner(lifecycleOwner);
        this.verifyCodeInput.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Registers the new model in slot 0, sets bit 1 so that executeBindings re-reads every model
     * value, and notifies property 17 before asking for a rebind.
     */
    @Override
    public void setModel(@Nullable LoginViewModel model) {
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Variable id 17 is the model; any other id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            setModel((LoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
