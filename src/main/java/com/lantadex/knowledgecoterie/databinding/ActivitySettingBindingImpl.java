/*
 * Binds the settings screen's view tree to a UserInfoViewModel. The tree holds a toolbar and seven
 * one-line rows (three switch rows, one key-value row and three arrow rows) as included bindings,
 * plus a root ConstraintLayout, a LinearLayout that holds the rows, and an exitLoginButton
 * TextView. Changes arrive through onFieldChange, which sets bits in mDirtyFlags. executeBindings
 * later copies and clears those bits and pushes model values only into the rows whose mask
 * matches. Three inverse listeners carry switch toggles back into the model's setters.
 * Invalidation, pending checks, lifecycle owner and execution are forwarded to all eight included
 * bindings.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.databinding.ObservableString;
import org.lantadex.knowledgecoterie.ui.home.UserInfoViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * These static maps are shared by every instance and tell mapBindings where each binding slot
     * sits. There are eleven slots in all; indices 0 and 1 are the root and the row container.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot count passed to mapBindings. The toolbar include sits under
        // view 0 at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0, new String[] {"ui_toolbar_normal"}, new int[] {2}, new int[] {R.layout.ui_toolbar_normal});
        // The seven rows nest inside view 1 at slots 3 to 9, listed in the same order as their
        // layouts. So slots 3–5 are switch rows, slot 6 is the key-value row and slots 7–9 are
        // arrow rows.
        sIncludes.setIncludes(
            1,
            new String[] {
                "ui_one_line_key_switch", "ui_one_line_key_switch",
                "ui_one_line_key_switch", "ui_one_line_key_value",
                "ui_one_line_key_value_arrow", "ui_one_line_key_value_arrow",
                "ui_one_line_key_value_arrow"
            },
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {
                R.layout.ui_one_line_key_switch, R.layout.ui_one_line_key_switch,
                R.layout.ui_one_line_key_switch, R.layout.ui_one_line_key_value,
                R.layout.ui_one_line_key_value_arrow, R.layout.ui_one_line_key_value_arrow,
                R.layout.ui_one_line_key_value_arrow
            });
        sViewsWithIds = new SparseIntArray();
        // The one plain view found by ID takes the last slot, 10.
        sViewsWithIds.put(R.id.exitLoginButton, 10);
    }
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Inverse listener for the sound switch. When the row reports a change, it reads the row's
     * current value and writes it into the bound model. With no model bound, the change is
     * dropped.
     */
    private ViewDataBinding.PropertyChangedInverseListener hasSoundvalue = new ViewDataBinding.PropertyChangedInverseListener(42) {
        @Override
        public void onChange() {
            Boolean oldModelHasSound = ActivitySettingBindingImpl.this.hasSound.getValue();
            UserInfoViewModel modelRef = ActivitySettingBindingImpl.this.mModel;
            if ((modelRef != null)) {
                UserInfoViewModel modelHasSoundget = modelRef;
                if (modelHasSoundget != null) {
                    modelHasSoundget.setHasSound(oldModelHasSound);
                }
            }
        }
    };
    /**
     * Same path for the vibration switch: the row's value goes to setHasVibration only when a
     * model is bound.
     */
    private ViewDataBinding.PropertyChangedInverseListener hasVibrationvalue = new ViewDataBinding.PropertyChangedInverseListener(42) {
        @Override
        public void onChange() {
            Boolean oldModelHasVibration = ActivitySettingBindingImpl.this.hasVibration.getValue();
            UserInfoViewModel modelRef = ActivitySettingBindingImpl.this.mModel;
            if ((modelRef != null)) {
                UserInfoViewModel modelHasVibrationget = modelRef;
                if (modelHasVibrationget != null) {
                    modelHasVibrationget.setHasVibration(oldModelHasVibration);
                }
            }
        }
    };
    /**
     * Same path for the push switch: the row's value goes to setPushService only when a model is
     * bound.
     */
    private ViewDataBinding.PropertyChangedInverseListener pushServicevalue = new ViewDataBinding.PropertyChangedInverseListener(42) {
        @Override
        public void onChange() {
            Boolean oldModelPushService = ActivitySettingBindingImpl.this.pushService.getValue();
            UserInfoViewModel modelRef = ActivitySettingBindingImpl.this.mModel;
            if ((modelRef != null)) {
                UserInfoViewModel modelPushServiceget = modelRef;
                if (modelPushServiceget != null) {
                    modelPushServiceget.setPushService(oldModelPushService);
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldEventHasSoundValue;
    private InverseBindingListener mOldEventHasVibrationValue;
    private InverseBindingListener mOldEventPushServiceValue;

    /**
     * Maps the inflated tree into an 11-entry array of views and included bindings, then hands
     * that array to the private constructor.
     */
    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching cases 0–9 in onFieldChange. Each
        // array index is cast to the type the layout maps to it.
        super(bindingComponent, root, 10
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) bindings[4]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) bindings[5]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[8]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) bindings[3]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[7]
            , (com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) bindings[2]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueBinding) bindings[6]
            );
        // Each included binding is registered as contained, so a rebind requested by the child is
        // routed through this binding.
        setContainedBinding(this.dismissUi);
        setContainedBinding(this.hasSound);
        setContainedBinding(this.hasVibration);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout put on this view once it has been
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.privacyUi);
        setContainedBinding(this.pushService);
        setContainedBinding(this.serviceUi);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.version);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first executeBindings fills every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask tested in executeBindings includes
                // 0x400, so this one bit already selects all blocks and any other bits would add
                // nothing.
                mDirtyFlags = 0x400L;
        }
        // Children are invalidated too, so their own labels and values are rebound in the same
        // pass via executeBindingsOn.
        toolbar.invalidateAll();
        pushService.invalidateAll();
        hasSound.invalidateAll();
        hasVibration.invalidateAll();
        version.invalidateAll();
        serviceUi.invalidateAll();
        privacyUi.invalidateAll();
        dismissUi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then asks each child in turn and
        // returns at the first one with work pending. It returns false only when all nine are
        // clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (pushService.hasPendingBindings()) {
            return true;
        }
        if (hasSound.hasPendingBindings()) {
            return true;
        }
        if (hasVibration.hasPendingBindings()) {
            return true;
        }
        if (version.hasPendingBindings()) {
            return true;
        }
        if (serviceUi.hasPendingBindings()) {
            return true;
        }
        if (privacyUi.hasPendingBindings()) {
            return true;
        }
        if (dismissUi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 17 is accepted. Any other id returns false so the caller knows this
            // layout has no such variable.
            if (17 == variableId) {
                setModel((UserInfoViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable UserInfoViewModel Model) {
        // Registering slot 0 first makes later notifications from this model arrive as
        // onFieldChange case 0. A null model leaves slot 0 without an observer.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 falls in both the 0x401 and 0x411 masks. A new model therefore refreshes all
            // three switches and the version text, but not the static labels.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to every included binding so all rows observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        pushService.setLifecycleOwner(lifecycleOwner);
        hasSound.setLifecycleOwner(lifecycleOwner);
        hasVibration.setLifecycleOwner(lifecycleOwner);
        version.setLifecycleOwner(lifecycleOwner);
        serviceUi.setLifecycleOwner(lifecycleOwner);
        privacyUi.setLifecycleOwner(lifecycleOwner);
        dismissUi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observable slot to its handler. Slot 0 is the model, slot 4 is the model's
        // localVersion string, and the other slots are included bindings. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((UserInfoViewModel) object, fieldId);
            case 1 :
                return onChangeHasVibration((com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) object, fieldId);
            case 2 :
                return onChangeVersion((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueBinding) object, fieldId);
            case 3 :
                return onChangeServiceUi((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 4 :
                return onChangeModelLocalVersion((ObservableString) object, fieldId);
            case 5 :
                return onChangeToolbar((com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) object, fieldId);
            case 6 :
                return onChangePushService((com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) object, fieldId);
            case 7 :
                return onChangePrivacyUi((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 8 :
                return onChangeHasSound((com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) object, fieldId);
            case 9 :
                return onChangeDismissUi((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(UserInfoViewModel Model, int fieldId) {
        // Only notifications with field id 0 set the bit and return true. Any other field id
        // returns false, which leaves the binding clean and requests no pass.
        if (fieldId == (0)) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The child-row handlers follow the same rule, each with its own bit. None of these bits
     * appears in an executeBindings mask, so they only mark the binding dirty and lead to a pass
     * in which executeBindingsOn refreshes the children.
     */
    private boolean onChangeHasVibration(com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding HasVibration, int fieldId) {
        if (fieldId == (0)) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVersion(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueBinding Version, int fieldId) {
        if (fieldId == (0)) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceUi(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding ServiceUi, int fieldId) {
        if (fieldId == (0)) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLocalVersion(ObservableString ModelLocalVersion, int fieldId) {
        // A change to the localVersion string sets 0x10. Only the 0x411 mask includes that bit, so
        // just the version row is rebuilt: 0x10 & 0x401 = 0, while 0x10 & 0x411 = 0x10.
        if (fieldId == (0)) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding Toolbar, int fieldId) {
        if (fieldId == (0)) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePushService(com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding PushService, int fieldId) {
        if (fieldId == (0)) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivacyUi(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding PrivacyUi, int fieldId) {
        if (fieldId == (0)) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasSound(com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding HasSound, int fieldId) {
        if (fieldId == (0)) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDismissUi(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding DismissUi, int fieldId) {
        if (fieldId == (0)) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving during this pass then
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when no model is bound: switches off and version text null.
        // Because pushService reads false, the sound and vibration rows are also hidden.
        boolean modelHasSoundGet = false;
        java.lang.String modelLocalVersionGet = null;
        UserInfoViewModel model = mModel;
        ObservableString modelLocalVersion = null;
        boolean modelPushServiceGet = false;
        boolean modelHasVibrationGet = false;
        int modelPushServiceGetViewGONEViewVISIBLE = 0;

        // 0x401 is model (0x1) plus invalidate-all (0x400). For example, after setModel dirtyFlags
        // is 0x1, and 0x1 & 0x401 = 0x1, so the three switch values are read again.
        if ((dirtyFlags & 0x401L) != 0) {


                if (model != null) {
                    // read model.hasSound
                    modelHasSoundGet = model.getHasSound();
                    // read model.hasVibration
                    modelHasVibrationGet = model.getHasVibration();
                    // read model.pushService
                    modelPushServiceGet = model.getPushService();
                }
                if (modelPushServiceGet) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }


                // read (model.pushService) ? (View.VISIBLE) : (View.GONE)
                modelPushServiceGetViewGONEViewVISIBLE = ((modelPushServiceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x411 adds model.localVersion (0x10), so either a new model or a new string rereads the
        // version.
        if ((dirtyFlags & 0x411L) != 0) {


                if (model != null) {
                    // read model.localVersion
                    modelLocalVersion = model.getLocalVersion();
                }
                // Registering slot 4 on each pass moves observation to the current model's
                // localVersion. With no model bound, null is passed here.
                updateRegistration(4, modelLocalVersion);
                // read model.localVersion.get()
                if (modelLocalVersion != null) {
                    modelLocalVersionGet = modelLocalVersion.get();
                }
        }
        // Labels, divider and arrow flags, and inverse listeners do not depend on the model, so
        // they are set only on a full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {

            this.dismissUi.setLabel(getRoot().getResources().getString(R.string.dismiss));
            this.hasSound.setLabel(getRoot().getResources().getString(R.string.sound));
            this.hasSound.setShowLine(true);
            // Swaps the row's inverse listener from the one stored in mOldEventHasSoundValue to
            // hasSoundvalue. On the first pass the stored one is null.
            setBindingInverseListener(this.hasSound, mOldEventHasSoundValue, hasSoundvalue);
            this.hasVibration.setLabel(getRoot().getResources().getString(R.string.vibration));
            setBindingInverseListener(this.hasVibration,  mOldEventHasVibrationValue, hasVibrationvalue);
            this.privacyUi.setLabel(getRoot().getResources().getString(R.string.app_privacy_agreement));
            this.privacyUi.setShowArrow(true);
            this.pushService.setLabel(getRoot().getResources().getString(R.string.notification));
            this.pushService.setShowLine(true);
            setBindingInverseListener(this.pushService, mOldEventPushServiceValue, pushServicevalue);
            this.serviceUi.setLabel(getRoot().getResources().getString(R.string.app_service_agreement));
            this.serviceUi.setShowArrow(true);
            this.serviceUi.setShowLine(true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.setting));
            this.version.setLabel(getRoot().getResources().getString(R.string.version));
                // Storing the listeners just attached lets the next full pass hand them to
                // setBindingInverseListener as the old ones.
                mOldEventHasSoundValue = hasSoundvalue;
                mOldEventHasVibrationValue = hasVibrationvalue;
                mOldEventPushServiceValue = pushServicevalue;
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // The sound and vibration rows follow pushService: visible when it is true, and GONE
            // when it is false or no model is bound.
            this.hasSound.getRoot().setVisibility(modelPushServiceGetViewGONEViewVISIBLE);
            this.hasSound.setValue(modelHasSoundGet);
            this.hasVibration.getRoot().setVisibility(modelPushServiceGetViewGONEViewVISIBLE);
            this.hasVibration.setValue(modelHasVibrationGet);
            // The push switch itself keeps its visibility and only has its value set.
            this.pushService.setValue(modelPushServiceGet);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // The value is null when no model or no localVersion is present.
            this.version.setValue(modelLocalVersionGet);
        }
        // Runs each child's pending bindings right away, after the values above were pushed into
        // them, so labels and values reach the row views within this pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(pushService);
        executeBindingsOn(hasSound);
        executeBindingsOn(hasVibration);
        executeBindingsOn(version);
        executeBindingsOn(serviceUi);
        executeBindingsOn(privacyUi);
        executeBindingsOn(dismissUi);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): hasVibration
        flag 2 (0x4L): version
        flag 3 (0x8L): serviceUi
        flag 4 (0x10L): model.localVersion
        flag 5 (0x20L): toolbar
        flag 6 (0x40L): pushService
        flag 7 (0x80L): privacyUi
        flag 8 (0x100L): hasSound
        flag 9 (0x200L): dismissUi
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): model.pushService is false
        flag 12 (0x1000L): model.pushService is true
    flag mapping end*/
}
