/*
 * Binds a phone-number change screen to a PhoneModifyViewModel. The layout has a toolbar include,
 * two verify-code inputs, a mobile input and a text view that shows the current number. Observers
 * and the included bindings report changes through onFieldChange, which sets bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, rereads only the model paths whose
 * masks match, pushes the values into the views and includes, and then runs the includes' own
 * bindings. Three inverse listeners carry text typed into the included inputs back into the
 * model's ObservableString fields, so data flows both ways.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.databinding.ObservableString;
import org.lantadex.knowledgecoterie.ui.home.PhoneModifyViewModel;

public class ActivityPhoneModifyBindingImpl extends ActivityPhoneModifyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 11, the same slot count passed to mapBindings, so the tagged views (0 to 2),
        // the includes (3 to 6) and the id-only views (7 to 10) share one index space.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 3 sits under the root view at index 0, while slots 4 to 6 sit under the inner
        // container at index 1.
        sIncludes.setIncludes(
            0,
            new String[] {"ui_toolbar_normal"},
            new int[] {3},
            new int[] {R.layout.ui_toolbar_normal});
        // The verify-code layout is included twice, at slots 4 and 6, and each gets its own
        // binding instance.
        sIncludes.setIncludes(
            1,
            new String[] {"ui_verify_code_input", "ui_mobile_input", "ui_verify_code_input"},
            new int[] {4, 5, 6},
            new int[] {R.layout.ui_verify_code_input, R.layout.ui_mobile_input,
                R.layout.ui_verify_code_input});
        // These views are found by id rather than by tag, and their slot numbers are the indices
        // the private constructor casts into fields; for example, dividingLine at slot 8 becomes
        // the first View argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oldMobileLabel, 7);
        sViewsWithIds.put(R.id.dividingLine, 8);
        sViewsWithIds.put(R.id.unReceive, 9);
        sViewsWithIds.put(R.id.submitButton, 10);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    // inverse listeners last set on the included bindings
    private InverseBindingListener mOldEventNumber;
    private InverseBindingListener mOldEventNewVerifyCodeValue;
    private InverseBindingListener mOldEventOldVerifyCodeValue;

    /**
     * Collects every bound view into an 11-slot array before delegating, and the private
     * constructor relies on that array's layout.
     */
    public ActivityPhoneModifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, matching the observer slots 0 to 8 handled in onFieldChange.
        super(bindingComponent, root, 9
            , (View) bindings[8]
            , (UiMobileInputBinding) bindings[5]
            , (UiVerifyCodeInputBinding) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (UiVerifyCodeInputBinding) bindings[4]
            , (TextView) bindings[10]
            , (UiToolbarNormalBinding) bindings[3]
            , (TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views, so they are not picked up
        // again as binding targets.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.newMobile);
        setContainedBinding(this.newVerifyCode);
        this.oldMobileValue.setTag(null);
        setContainedBinding(this.oldVerifyCode);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so that later lookups for that root return it.
        setRootTag(root);
        // Forces a first full rebind; this replaces the all-ones starting value of mDirtyFlags
        // with only the 0x200 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough for a full pass, because every mask tested in
                // executeBindings includes 0x200, so all model reads, the label, the title and the
                // inverse listeners get refreshed.
                mDirtyFlags = 0x200L;
        }
        // Includes keep their own dirty state, so each one is invalidated separately.
        toolbar.invalidateAll();
        oldVerifyCode.invalidateAll();
        newMobile.invalidateAll();
        newVerifyCode.invalidateAll();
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
        if (oldVerifyCode.hasPendingBindings()) {
            return true;
        }
        if (newMobile.hasPendingBindings()) {
            return true;
        }
        if (newVerifyCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 is the binding variable id of model
        if (17 == variableId) {
            setModel((PhoneModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(PhoneModifyViewModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((org.lantadex.knowledgecoterie.ui.home.PhoneModifyViewModel) object, fieldId);
            case 1 :
                return onChangeModelNewVerifyCode((org.lantadex.knowledgecoterie.databinding.ObservableString) object, fieldId);
            case 2 :
                return onChangeToolbar((UiToolbarNormalBinding) object, fieldId);
            case 3 :
                return onChangeModelNewCode((org.lantadex.knowledgecoterie.databinding.ObservableString) object, fieldId);
            case 4 :
                return onChangeOldVerifyCode((UiVerifyCodeInputBinding) object, fieldId);
            case 5 :
                return onChangeNewMobile((UiMobileInputBinding) object, fieldId);
            case 6 :
                return onChangeModelNewNumber((org.lantadex.knowledgecoterie.databinding.ObservableString) object, fieldId);
            case 7 :
                return onChangeModelOldVerifyCode((org.lantadex.knowledgecoterie.databinding.ObservableString) object, fieldId);
            case 8 :
                return onChangeNewVerifyCode((UiVerifyCodeInputBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to field id 0, the whole-object change: it sets its one bit
     * under the lock and returns true, while any other field id returns false and marks nothing.
     */
    private boolean onChangeModel(PhoneModifyViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewVerifyCode(ObservableString ModelNewVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(UiToolbarNormalBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewCode(ObservableString ModelNewCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOldVerifyCode(UiVerifyCodeInputBinding OldVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewMobile(UiMobileInputBinding NewMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewNumber(ObservableString ModelNewNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOldVerifyCode(ObservableString ModelOldVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewVerifyCode(UiVerifyCodeInputBinding NewVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        oldVerifyCode.setLifecycleOwner(lifecycleOwner);
        newMobile.setLifecycleOwner(lifecycleOwner);
        newVerifyCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.lantadex.knowledgecoterie.ui.home.PhoneModifyViewModel model = mModel;
        org.lantadex.knowledgecoterie.databinding.ObservableString modelNewVerifyCode = null;
        org.lantadex.knowledgecoterie.databinding.ObservableString modelNewCode = null;
        java.lang.String modelNewCodeGet = null;
        java.lang.String modelMobileToStringShowValue = null;
        org.lantadex.knowledgecoterie.model.Mobile modelMobile = null;
        org.lantadex.knowledgecoterie.databinding.ObservableString modelNewNumber = null;
        org.lantadex.knowledgecoterie.databinding.ObservableString modelOldVerifyCode = null;

        // 0x2cb is the union of the model bits 0x1, 0x2, 0x8, 0x40 and 0x80 with 0x200, so
        // include-only bits such as 0x4 or 0x20 skip every model read.
        if ((dirtyFlags & 0x2cbL) != 0) {


                // Example: when the model's newVerifyCode fires, slot 1 sets 0x2, so only this
                // block and the matching setValue on newVerifyCode run.
                if ((dirtyFlags & 0x203L) != 0) {
                    if (model != null) {
                        // read model.newVerifyCode
                        modelNewVerifyCode = model.getNewVerifyCode();
                    }
                    // Reregisters slot 1 on whatever object is there now; when the model or its
                    // field is null, passing null clears the slot's observer.
                    updateRegistration(1, modelNewVerifyCode);

                    if (modelNewVerifyCode != null) {
                        // read model.newVerifyCode.get()
                        modelNewVerifyCode.get();
                    }
                }


                if ((dirtyFlags & 0x209L) != 0) {
                    // read model.newCode
                    modelNewCode = model != null ? model.getNewCode() : null;
                    updateRegistration(3, modelNewCode);

                    if (modelNewCode != null) {
                        // read model.newCode.get()
                        modelNewCodeGet = modelNewCode.get();
                    }
                }


                // The mobile path is read without registering an observer, so a change inside
                // model.mobile alone marks nothing dirty; it is reread only when the model itself
                // changes or on a full pass.
                if ((dirtyFlags & 0x201L) != 0) {
                    // read model.mobile
                    modelMobile = model != null ? model.getMobile() : null;
                    if (modelMobile != null) {
                        // read model.mobile.showValue
                        modelMobileToStringShowValue = modelMobile.getShowValue();
                    }
                }


                if ((dirtyFlags & 0x241L) != 0) {
                    // read model.newNumber
                    modelNewNumber = model != null ? model.getNewNumber() : null;
                    updateRegistration(6, modelNewNumber);

                    if (modelNewNumber != null) {
                        // read model.newNumber.get()
                        modelNewNumber.get();
                    }
                }


                if ((dirtyFlags & 0x281L) != 0) {
                    // read model.oldVerifyCode
                    modelOldVerifyCode = model != null ? model.getOldVerifyCode() : null;
                    updateRegistration(7, modelOldVerifyCode);

                    if (modelOldVerifyCode != null) {
                        // read model.oldVerifyCode.get()
                        modelOldVerifyCode.get();
                    }
                }
        }
        // Views are updated only after all reads, using the locals; when the model is null the
        // locals stay null and null is what reaches the views.
        if ((dirtyFlags & 0x209L) != 0) {

            this.newMobile.setCode(modelNewCodeGet);
        }
        // The label, the toolbar title and the listener wiring depend on nothing observable, so
        // they run only on a full pass with bit 0x200.
        if ((dirtyFlags & 0x200L) != 0) {

            this.newMobile.setLabel(getRoot().getResources().getString(R.string.new_phone_number));
            // Each call swaps the previously attached listener for the current one; the mOldEvent
            // fields supply the previous value, which is why they are updated only at the end of
            // this pass.
            setBindingInverseListener(this.newMobile, this.mOldEventNumber, this.newMobileNumberListener);
            setBindingInverseListener(this.newVerifyCode, this.mOldEventNewVerifyCodeValue, this.newVerifyCodeListener);
            setBindingInverseListener(this.oldVerifyCode, this.mOldEventOldVerifyCodeValue, this.oldVerifyCodeListener);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.change_phone_num));
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // The include receives the model's ObservableString object itself rather than its
            // text.
            this.newMobile.setNumber(modelNewNumber);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.newVerifyCode.setValue(modelNewVerifyCode);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            TextViewBindingAdapter.setText(this.oldMobileValue, modelMobileToStringShowValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.oldVerifyCode.setValue(modelOldVerifyCode);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Recorded after the wiring so that the next full pass can detach exactly these
            // listeners.
            this.mOldEventNumber = this.newMobileNumberListener;
            this.mOldEventNewVerifyCodeValue = this.newVerifyCodeListener;
            this.mOldEventOldVerifyCodeValue = this.oldVerifyCodeListener;
        }
        // Includes execute last so that they bind the values just set on them in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(oldVerifyCode);
        executeBindingsOn(newMobile);
        executeBindingsOn(newVerifyCode);
    }
    // Listener Stub Implementations
    private ViewDataBinding.PropertyChangedInverseListener newMobileNumberListener = new ViewDataBinding.PropertyChangedInverseListener(19) {
        @Override
        public void onChange() {
            // Inverse of model.newNumber: copies newMobile's number back into the model
            org.lantadex.knowledgecoterie.databinding.ObservableString number = newMobile.getNumber();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.newNumber
            org.lantadex.knowledgecoterie.databinding.ObservableString modelNewNumber = null;
            // model
            org.lantadex.knowledgecoterie.ui.home.PhoneModifyViewModel model = mModel;
            // model.newNumber != null
            boolean modelNewNumberJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelNewNumber = model.getNewNumber();

                modelNewNumberJavaLangObjectNull = (modelNewNumber) != (null);
                if (modelNewNumberJavaLangObjectNull) {




                    modelNewNumber.set(number.get());
                }
            }
        }
    };
    /**
     * Follows the same pattern for the second verify-code include, writing into
     * model.newVerifyCode.
     */
    private ViewDataBinding.PropertyChangedInverseListener newVerifyCodeListener = new ViewDataBinding.PropertyChangedInverseListener(42) {
        @Override
        public void onChange() {
            // Inverse of model.newVerifyCode: copies newVerifyCode's value back into the model
            org.lantadex.knowledgecoterie.databinding.ObservableString value = newVerifyCode.getValue();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.newVerifyCode
            org.lantadex.knowledgecoterie.databinding.ObservableString modelNewVerifyCode = null;
            // model
            org.lantadex.knowledgecoterie.ui.home.PhoneModifyViewModel model = mModel;
            // model.newVerifyCode != null
            boolean modelNewVerifyCodeJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelNewVerifyCode = model.getNewVerifyCode();

                modelNewVerifyCodeJavaLangObjectNull = (modelNewVerifyCode) != (null);
                if (modelNewVerifyCodeJavaLangObjectNull) {




                    modelNewVerifyCode.set(value.get());
                }
            }
        }
    };
    /**
     * Follows the same pattern for the first verify-code include, writing into
     * model.oldVerifyCode; it uses the same property id as the listener above but watches a
     * different include.
     */
    private ViewDataBinding.PropertyChangedInverseListener oldVerifyCodeListener = new ViewDataBinding.PropertyChangedInverseListener(42) {
        @Override
        public void onChange() {
            // Inverse of model.oldVerifyCode: copies oldVerifyCode's value back into the model
            org.lantadex.knowledgecoterie.databinding.ObservableString value = oldVerifyCode.getValue();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.oldVerifyCode
            org.lantadex.knowledgecoterie.databinding.ObservableString modelOldVerifyCode = null;
            // model
            org.lantadex.knowledgecoterie.ui.home.PhoneModifyViewModel model = mModel;
            // model.oldVerifyCode != null
            boolean modelOldVerifyCodeJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelOldVerifyCode = model.getOldVerifyCode();

                modelOldVerifyCodeJavaLangObjectNull = (modelOldVerifyCode) != (null);
                if (modelOldVerifyCodeJavaLangObjectNull) {




                    modelOldVerifyCode.set(value.get());
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.newVerifyCode
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): model.newCode
        flag 4 (0x10L): oldVerifyCode
        flag 5 (0x20L): newMobile
        flag 6 (0x40L): model.newNumber
        flag 7 (0x80L): model.oldVerifyCode
        flag 8 (0x100L): newVerifyCode
        flag 9 (0x200L): null
    flag mapping end*/
}
