/*
 * Keeps a RegisterViewModel and the register screen in step: model values flow into seven included
 * bindings and one checkbox, and user edits flow back into the model through inverse listeners.
 * Each observable the screen reads has a local field id and a bit in mDirtyFlags. onFieldChange
 * sets that bit, requestRebind schedules executeBindings, and executeBindings takes and clears the
 * flags, re-reads only the affected model fields and pushes them to the views before running the
 * child bindings. Bit 0x10000 is set by invalidateAll and is the only path that installs listeners
 * and fixed label strings.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.BR;
import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.databinding.ObservableString;
import org.lantadex.knowledgecoterie.ui.user.RegisterViewModel;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 binding slots. The root layout (slot 0) includes the toolbar at slot 3. The
        // inner container (slot 1) includes six layouts at slots 4–9. By the constructor's cast
        // order, the two arrow-input entries become regionInput (6) and unitInput (7).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"ui_toolbar_normal"},
            new int[] {3},
            new int[] {com.lantadex.knowledgecoterie.R.layout.ui_toolbar_normal});
        sIncludes.setIncludes(1, 
            new String[] {"ui_one_line_input", "ui_mobile_input", "ui_one_line_input_arrow", "ui_one_line_input_arrow", "ui_verify_code_input", "ui_password_input"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {com.lantadex.knowledgecoterie.R.layout.ui_one_line_input, com.lantadex.knowledgecoterie.R.layout.ui_mobile_input,
                com.lantadex.knowledgecoterie.R.layout.ui_one_line_input_arrow, com.lantadex.knowledgecoterie.R.layout.ui_one_line_input_arrow,
                com.lantadex.knowledgecoterie.R.layout.ui_verify_code_input, com.lantadex.knowledgecoterie.R.layout.ui_password_input});
        // Views that have ids but no expressions still need a slot so the base class can expose
        // them; these four take slots 10–13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lantadex.knowledgecoterie.R.id.registerButton, 10);
        sViewsWithIds.put(com.lantadex.knowledgecoterie.R.id.agreementText, 11);
        sViewsWithIds.put(com.lantadex.knowledgecoterie.R.id.serviceLink, 12);
        sViewsWithIds.put(com.lantadex.knowledgecoterie.R.id.privacyLink, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private InverseBindingListener mOldEventNumber1926640999;
    private InverseBindingListener mOldEventValue145915166;
    private InverseBindingListener mOldEventValue1943609584;
    private InverseBindingListener mOldEventValue7478698;
    /**
     * If the model or its agreementChecked field is null, the click is not stored anywhere. When
     * it is stored, set() raises a change on local field 9, which schedules another rebind that
     * pushes the same value back to the checkbox.
     */
    private InverseBindingListener agreementCheckedandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checkbox state back to model.agreementChecked
            boolean checked = agreementChecked.isChecked();
            RegisterViewModel model = mModel;
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                ObservableBoolean modelAgreementChecked = model.getAgreementChecked();
                boolean modelAgreementCheckedJavaLangObjectNull = (modelAgreementChecked) != (null);
                if (modelAgreementCheckedJavaLangObjectNull) {
                    modelAgreementChecked.set(checked);
                }
            }
        }
    };
    /**
     * Listens for property id 19 on the mobileInput child binding and copies that child's current
     * number into model.number. A null model or a null field drops the edit.
     */
    private ViewDataBinding.PropertyChangedInverseListener mobileInputnumber = new ViewDataBinding.PropertyChangedInverseListener(19){
        @Override
        public void onChange() {
            ObservableString numberGet = mobileInput.getNumber();
            RegisterViewModel model = mModel;
            boolean localFieldIsValid = (model) != (null);
            if (localFieldIsValid) {
                ObservableField<String> modelNumber = model.getNumber();
                localFieldIsValid = (modelNumber) != (null);
                if (localFieldIsValid) {
                    modelNumber.set(numberGet.get());
                }
            }
        }
    };
    /**
     * Property id 42 is the child's value property. The passwordInput and verifyCodeInput
     * listeners below have the same shape and target model.password and model.verifyCode.
     */
    private ViewDataBinding.PropertyChangedInverseListener nameInputvalue = new ViewDataBinding.PropertyChangedInverseListener(42){
        @Override
        public void onChange() {
            ObservableString valueGet = nameInput.getValue();
            RegisterViewModel model = mModel;
            boolean localFieldIsValid = (model) != (null);
            if (localFieldIsValid) {
                ObservableField<String> modelFullName = model.getFullName();
                localFieldIsValid = (modelFullName) != (null);
                if (localFieldIsValid) {
                    modelFullName.set(valueGet.get());
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener passwordInputvalue = new ViewDataBinding.PropertyChangedInverseListener(42){
        @Override
        public void onChange() {
            ObservableString valueGet = passwordInput.getValue();
            RegisterViewModel model = mModel;
            boolean localFieldIsValid = (model) != (null);
            if (localFieldIsValid) {
                ObservableField<String> modelPassword = model.getPassword();
                localFieldIsValid = (modelPassword) != (null);
                if (localFieldIsValid) {
                    modelPassword.set(valueGet.get());
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener verifyCodeInputvalue = new ViewDataBinding.PropertyChangedInverseListener(42){
        @Override
        public void onChange() {
            ObservableString valueGet = verifyCodeInput.getValue();
            RegisterViewModel model = mModel;
            boolean localFieldIsValid = (model) != (null);
            if (localFieldIsValid) {
                ObservableField<String> modelVerifyCode = model.getVerifyCode();
                localFieldIsValid = (modelVerifyCode) != (null);
                if (localFieldIsValid) {
                    modelVerifyCode.set(valueGet.get());
                }
            }
        }
    };

    /**
     * Starts with every bit set, so any check made before the constructor finishes reports pending
     * work. invalidateAll then replaces the value with 0x10000. Every read and write of this field
     * happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-entry array, using sIncludes for the
        // included layouts and sViewsWithIds for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local field ids, 0–15, which onFieldChange dispatches. Slot 2
        // becomes the checkbox, slots 3–9 the child bindings, and slots 10–13 the id-only text
        // views.
        super(bindingComponent, root, 16
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.lantadex.knowledgecoterie.databinding.UiMobileInputBinding) bindings[5]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineInputBinding) bindings[4]
            , (com.lantadex.knowledgecoterie.databinding.UiPasswordInputBinding) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineInputArrowBinding) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) bindings[3]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineInputArrowBinding) bindings[7]
            , (com.lantadex.knowledgecoterie.databinding.UiVerifyCodeInputBinding) bindings[8]
            );
        // The layout tags on these views served only to locate them while mapping, so they are
        // cleared once the references are held.
        this.agreementChecked.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included binding as a child of this one, so the children are tied to this
        // parent.
        setContainedBinding(this.mobileInput);
        setContainedBinding(this.nameInput);
        setContainedBinding(this.passwordInput);
        setContainedBinding(this.regionInput);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.unitInput);
        setContainedBinding(this.verifyCodeInput);
        setRootTag(root);
        // Ensures the first executeBindings pass is a full rebind that installs listeners and
        // labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so other pending bits are dropped. Nothing is
                // lost, because 0x10000 is part of every mask that executeBindings tests.
                mDirtyFlags = 0x10000L;
        }
        // Children are invalidated as well so they also redo a complete pass when
        // executeBindingsOn reaches them.
        toolbar.invalidateAll();
        nameInput.invalidateAll();
        mobileInput.invalidateAll();
        regionInput.invalidateAll();
        unitInput.invalidateAll();
        verifyCodeInput.invalidateAll();
        passwordInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each child in turn. Any non-zero source returns true
        // at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (nameInput.hasPendingBindings()) {
            return true;
        }
        if (mobileInput.hasPendingBindings()) {
            return true;
        }
        if (regionInput.hasPendingBindings()) {
            return true;
        }
        if (unitInput.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id this binding uses for its model, the same id passed to
        // notifyPropertyChanged in setModel. Any other id returns false, so the caller can tell
        // that the variable was not accepted.
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.ui.user.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable org.lantadex.knowledgecoterie.ui.user.RegisterViewModel Model) {
        // Moves the local field 0 observation onto the new model, which also drops the observation
        // of any previous one. Bit 0x1 is part of every per-field mask, so a new model, or null,
        // causes all eight model fields to be re-read.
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
        // Each child binding receives the same owner, so all of them follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        nameInput.setLifecycleOwner(lifecycleOwner);
        mobileInput.setLifecycleOwner(lifecycleOwner);
        regionInput.setLifecycleOwner(lifecycleOwner);
        unitInput.setLifecycleOwner(lifecycleOwner);
        verifyCodeInput.setLifecycleOwner(lifecycleOwner);
        passwordInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or fixed for a child binding. A
        // true return means a dirty bit was set and a rebind is wanted. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((org.lantadex.knowledgecoterie.ui.user.RegisterViewModel) object, fieldId);
            case 1 :
                return onChangeModelUnitName((org.lantadex.knowledgecoterie.databinding.ObservableString) object, fieldId);
            case 2 :
                return onChangeModelVerifyCode((org.lantadex.knowledgecoterie.databinding.ObservableString) object, fieldId);
            case 3 :
                return onChangeToolbar((com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) object, fieldId);
            case 4 :
                return onChangeVerifyCodeInput((com.lantadex.knowledgecoterie.databinding.UiVerifyCodeInputBinding) object, fieldId);
            case 5 :
                return onChangeModelFullName((org.lantadex.knowledgecoterie.databinding.ObservableString) object, fieldId);
            case 6 :
                return onChangeModelNumber((org.lantadex.knowledgecoterie.databinding.ObservableString) object, fieldId);
            case 7 :
                return onChangeUnitInput((com.lantadex.knowledgecoterie.databinding.UiOneLineInputArrowBinding) object, fieldId);
            case 8 :
                return onChangeModelRegionNames((org.lantadex.knowledgecoterie.databinding.ObservableString) object, fieldId);
            case 9 :
                return onChangeModelAgreementChecked((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeModelCode((org.lantadex.knowledgecoterie.databinding.ObservableString) object, fieldId);
            case 11 :
                return onChangeModelPassword((org.lantadex.knowledgecoterie.databinding.ObservableString) object, fieldId);
            case 12 :
                return onChangeNameInput((com.lantadex.knowledgecoterie.databinding.UiOneLineInputBinding) object, fieldId);
            case 13 :
                return onChangeRegionInput((com.lantadex.knowledgecoterie.databinding.UiOneLineInputArrowBinding) object, fieldId);
            case 14 :
                return onChangeMobileInput((com.lantadex.knowledgecoterie.databinding.UiMobileInputBinding) object, fieldId);
            case 15 :
                return onChangePasswordInput((com.lantadex.knowledgecoterie.databinding.UiPasswordInputBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notices (BR._all) mark the model dirty. A notice for a specific property
     * returns false and schedules nothing.
     */
    private boolean onChangeModel(org.lantadex.knowledgecoterie.ui.user.RegisterViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so model.unitName.set(...) arrives here and sets
     * 0x2. Of the masks in executeBindings, only the 0x10003 pair tests that bit.
     */
    private boolean onChangeModelUnitName(org.lantadex.knowledgecoterie.databinding.ObservableString ModelUnitName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVerifyCode(org.lantadex.knowledgecoterie.databinding.ObservableString ModelVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the toolbar child sets 0x8. No mask in executeBindings tests that bit alone, so
     * such a change only results in executeBindingsOn(toolbar) running.
     */
    private boolean onChangeToolbar(com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyCodeInput(com.lantadex.knowledgecoterie.databinding.UiVerifyCodeInputBinding VerifyCodeInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFullName(org.lantadex.knowledgecoterie.databinding.ObservableString ModelFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNumber(org.lantadex.knowledgecoterie.databinding.ObservableString ModelNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitInput(com.lantadex.knowledgecoterie.databinding.UiOneLineInputArrowBinding UnitInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRegionNames(org.lantadex.knowledgecoterie.databinding.ObservableString ModelRegionNames, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200, which selects both the agreementChecked read block and the setChecked call.
     */
    private boolean onChangeModelAgreementChecked(ObservableBoolean ModelAgreementChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400. Mobile code changes re-read only model.code and call mobileInput.setCode.
     */
    private boolean onChangeModelCode(org.lantadex.knowledgecoterie.databinding.ObservableString ModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassword(org.lantadex.knowledgecoterie.databinding.ObservableString ModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameInput(com.lantadex.knowledgecoterie.databinding.UiOneLineInputBinding NameInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegionInput(com.lantadex.knowledgecoterie.databinding.UiOneLineInputArrowBinding RegionInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileInput(com.lantadex.knowledgecoterie.databinding.UiMobileInputBinding MobileInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other child cases, this sets a bit that no model block tests; the child's own pass
     * handles the change.
     */
    private boolean onChangePasswordInput(com.lantadex.knowledgecoterie.databinding.UiPasswordInputBinding PasswordInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing the flags under the lock means a change that lands while
        // bindings run sets new bits for a later pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableString modelUnitName = null;
        ObservableString modelVerifyCode = null;
        boolean modelAgreementCheckedGet = false;
        ObservableBoolean modelAgreementChecked = null;
        ObservableString modelRegionNames = null;
        ObservableString modelCode = null;
        ObservableString modelFullName = null;
        RegisterViewModel model = mModel;
        String modelCodeGet = null;
        ObservableString modelPassword = null;
        ObservableString modelNumber = null;

        // 0x10f67 is the OR of every model-related bit (0x1, 0x2, 0x4, 0x20, 0x40, 0x100, 0x200,
        // 0x400, 0x800) plus 0x10000. A change only in a child binding, such as 0x8, skips all
        // model reads.
        if ((dirtyFlags & 0x10f67L) != 0) {

            if ((dirtyFlags & 0x10003L) != 0) {
                if (model != null) {
                    // read model.unitName
                    modelUnitName = model.getUnitName();
                }
                // This runs even when modelUnitName is null, so a model without that field also
                // clears the old observation on local field 1.
                updateRegistration(1, modelUnitName);

                if (modelUnitName != null) {
                    // read model.unitName.get()
                    modelUnitName.get();
                }
            }
            // 0x10005 is full rebind, model, or verifyCode. Each block below pairs one field bit
            // with 0x1 and 0x10000 in the same way.
            if ((dirtyFlags & 0x10005L) != 0) {
                if (model != null) {
                    // read model.verifyCode
                    modelVerifyCode = model.getVerifyCode();
                }
                updateRegistration(2, modelVerifyCode);

                if (modelVerifyCode != null) {
                    // read model.verifyCode.get()
                    modelVerifyCode.get();
                }
            }
            if ((dirtyFlags & 0x10021L) != 0) {
                if (model != null) {
                    // read model.fullName
                    modelFullName = model.getFullName();
                }
                updateRegistration(5, modelFullName);

                if (modelFullName != null) {
                    // read model.fullName.get()
                    modelFullName.get();
                }
            }
            if ((dirtyFlags & 0x10041L) != 0) {
                if (model != null) {
                    // read model.number
                    modelNumber = model.getNumber();
                }
                updateRegistration(6, modelNumber);

                if (modelNumber != null) {
                    // read model.number.get()
                    modelNumber.get();
                }
            }
            if ((dirtyFlags & 0x10101L) != 0) {
                if (model != null) {
                    // read model.regionNames
                    modelRegionNames = model.getRegionNames();
                }
                updateRegistration(8, modelRegionNames);

                if (modelRegionNames != null) {
                    // read model.regionNames.get()
                    modelRegionNames.get();
                }
            }
            // modelAgreementCheckedGet stays false when the model or its field is null, so the
            // checkbox is then shown unchecked.
            if ((dirtyFlags & 0x10201L) != 0) {
                if (model != null) {
                    // read model.agreementChecked
                    modelAgreementChecked = model.getAgreementChecked();
                }
                updateRegistration(9, modelAgreementChecked);

                if (modelAgreementChecked != null) {
                    // read model.agreementChecked.get()
                    modelAgreementCheckedGet = modelAgreementChecked.get();
                }
            }
            // Unlike the other fields, code is unwrapped to a plain String here, because
            // mobileInput.setCode takes the value rather than the observable.
            if ((dirtyFlags & 0x10401L) != 0) {
                if (model != null) {
                    // read model.code
                    modelCode = model.getCode();
                }
                updateRegistration(10, modelCode);

                if (modelCode != null) {
                    // read model.code.get()
                    modelCodeGet = modelCode.get();
                }
            }
            if ((dirtyFlags & 0x10801L) != 0) {
                if (model != null) {
                    // read model.password
                    modelPassword = model.getPassword();
                }
                updateRegistration(11, modelPassword);

                if (modelPassword != null) {
                    // read model.password.get()
                    modelPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            // Example: model.agreementChecked.set(true) sets 0x200. The 0x10201 read block fetches
            // true, and this call checks the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementChecked, modelAgreementCheckedGet);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // These values do not depend on the model, so they are applied only on a full rebind.
            // The checkbox gets only the inverse listener, with no plain change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementChecked, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreementCheckedandroidCheckedAttrChanged);
            // On the first pass the old listener is null, so the call only attaches
            // mobileInputnumber.
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.mobileInput, mOldEventNumber1926640999, mobileInputnumber);
            // Labels and hints are read from resources each time a full rebind happens.
            this.nameInput.setHintText(getRoot().getResources().getString(R.string.for_example_dalvorio));
            this.nameInput.setLabel(getRoot().getResources().getString(R.string.full_name));
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.nameInput, mOldEventValue145915166, nameInputvalue);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.passwordInput, mOldEventValue7478698, passwordInputvalue);
            this.regionInput.setHintText(getRoot().getResources().getString(R.string.selection_location));
            this.regionInput.setLabel(getRoot().getResources().getString(R.string.location));
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.register));
            this.unitInput.setHintText(getRoot().getResources().getString(R.string.input_name));
            this.unitInput.setLabel(getRoot().getResources().getString(R.string.unit));
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.verifyCodeInput, mOldEventValue1943609584, verifyCodeInputvalue);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            // Example: model.code.set("x") sets 0x400. Only the 0x10401 read block and this call
            // run, passing "x" to mobileInput.
            this.mobileInput.setCode(modelCodeGet);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            // The observable itself is handed to the child, so the child can observe later changes
            // directly.
            this.mobileInput.setNumber(modelNumber);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            this.nameInput.setValue(modelFullName);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            this.passwordInput.setValue(modelPassword);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            this.regionInput.setValue(modelRegionNames);
        }
        if ((dirtyFlags & 0x10003L) != 0) {
            this.unitInput.setValue(modelUnitName);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            this.verifyCodeInput.setValue(modelVerifyCode);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Records the listeners just attached so the next full rebind passes them as the old
            // ones to detach.
            this.mOldEventNumber1926640999 = mobileInputnumber;
        this.mOldEventValue145915166 = nameInputvalue;
        this.mOldEventValue7478698 = passwordInputvalue;
        this.mOldEventValue1943609584 = verifyCodeInputvalue;
        }
        // Children run after their inputs are set, so they render the new values in this same
        // pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(nameInput);
        executeBindingsOn(mobileInput);
        executeBindingsOn(regionInput);
        executeBindingsOn(unitInput);
        executeBindingsOn(verifyCodeInput);
        executeBindingsOn(passwordInput);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.unitName
        flag 2 (0x4L): model.verifyCode
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): verifyCodeInput
        flag 5 (0x20L): model.fullName
        flag 6 (0x40L): model.number
        flag 7 (0x80L): unitInput
        flag 8 (0x100L): model.regionNames
        flag 9 (0x200L): model.agreementChecked
        flag 10 (0x400L): model.code
        flag 11 (0x800L): model.password
        flag 12 (0x1000L): nameInput
        flag 13 (0x2000L): regionInput
        flag 14 (0x4000L): mobileInput
        flag 15 (0x8000L): passwordInput
        flag 16 (0x10000L): full rebind
    flag mapping end*/
}
