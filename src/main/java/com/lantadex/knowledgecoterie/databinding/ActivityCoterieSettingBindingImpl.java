/*
 * Binds a CoterieSettingViewModel to a settings screen built from a toolbar, 24 included one-line
 * rows and two text views, copying model values into the rows and copying switch toggles back into
 * the model. setModel and the change handlers set bits in the shared mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, reads the model getters
 * once, turns booleans into VISIBLE or GONE, and pushes the results into the included bindings
 * before running their own bindings. Static labels and the seven inverse listeners are applied
 * only in a pass that carries the full-invalidate bit, which the constructor sets through
 * invalidateAll.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.coterie.CoterieSettingViewModel;

/**
 * Concrete binding for the coterie settings screen; the row fields (QQ, blacklist, toolbar and the
 * rest) and mModel are inherited from the base class, and this class fills them and keeps them
 * current.
 */
public class ActivityCoterieSettingBindingImpl extends ActivityCoterieSettingBinding  {

    /**
     * Describes which slots of the bindings array are filled by included layouts; it is built once
     * in the static block and handed to mapBindings by the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are looked up by id alone, so with null here every slot comes from the layout's
     * tags and the include table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 slots: 0 is the root ConstraintLayout, 1 the LinearLayout, 2 and 3 the two TextViews,
        // 4 the toolbar include and 5 to 28 the row includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The root in slot 0 contains one include, which is placed in slot 4; the three arrays
        // must stay the same length and in matching order.
        sIncludes.setIncludes(0, new String[] {"ui_toolbar_normal"}, new int[] {4}, new int[] {R.layout.ui_toolbar_normal});
        // Slot 1 holds 24 includes mapped one to one onto slots 5 through 28, in the order the
        // names, slot numbers and layout ids are listed. For example, the fifth entry,
        // ui_one_line_key_img_arrow, lands in slot 9, which the private constructor casts to
        // UiOneLineKeyImgArrowBinding for head. Reordering one array without the others would make
        // a slot be cast to the wrong binding type.
        sIncludes.setIncludes(1, new String[] {"ui_one_line_key_value_arrow", "ui_one_line_key_value_arrow", "ui_one_line_key_value_arrow", "ui_one_line_key_value_arrow", "ui_one_line_key_img_arrow", "ui_one_line_key_value_arrow", "ui_one_line_key_value_arrow", "ui_one_line_label_arrow", "ui_one_line_key_value_arrow", "ui_one_line_label_arrow", "ui_one_line_key_value_arrow", "ui_one_line_key_switch", "ui_one_line_key_switch", "ui_one_line_key_icon_value_arrow", "ui_one_line_key_icon_value_arrow", "ui_one_line_key_icon_value_arrow", "ui_one_line_key_switch", "ui_one_line_key_value_arrow", "ui_one_line_key_value_arrow", "ui_one_line_key_value_arrow", "ui_one_line_key_switch", "ui_one_line_key_switch", "ui_one_line_key_switch", "ui_one_line_key_switch"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28},
            new int[] {R.layout.ui_one_line_key_value_arrow, R.layout.ui_one_line_key_value_arrow, R.layout.ui_one_line_key_value_arrow, R.layout.ui_one_line_key_value_arrow, R.layout.ui_one_line_key_img_arrow, R.layout.ui_one_line_key_value_arrow, R.layout.ui_one_line_key_value_arrow, R.layout.ui_one_line_label_arrow, R.layout.ui_one_line_key_value_arrow, R.layout.ui_one_line_label_arrow, R.layout.ui_one_line_key_value_arrow, R.layout.ui_one_line_key_switch, R.layout.ui_one_line_key_switch, R.layout.ui_one_line_key_icon_value_arrow, R.layout.ui_one_line_key_icon_value_arrow, R.layout.ui_one_line_key_icon_value_arrow, R.layout.ui_one_line_key_switch, R.layout.ui_one_line_key_value_arrow, R.layout.ui_one_line_key_value_arrow, R.layout.ui_one_line_key_value_arrow, R.layout.ui_one_line_key_switch, R.layout.ui_one_line_key_switch, R.layout.ui_one_line_key_switch, R.layout.ui_one_line_key_switch});
        sViewsWithIds = null;
    }
    

    /**
     * Pending-work bitmask shared by setModel, the change handlers and executeBindings, and read
     * or written only inside synchronized(this). Bits 0 to 25 belong to the local observed fields
     * (bit n for id n, with bit 15 for the model), and bit 26 (0x4000000) means full invalidate.
     * Higher bits appear only on the local copy inside executeBindings. The -1 start value is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The inverse listener last attached to each switch row, kept so that
     * setBindingInverseListener can detach it when it attaches a new one; these stay null until
     * the first full pass stores them.
     */
    private InverseBindingListener mOldContactInformation;
    private InverseBindingListener mOldMembersUpload;
    private InverseBindingListener mOldOpenVote;
    private InverseBindingListener mOldJoinVerifyUi;
    private InverseBindingListener mOldJoinUi;
    private InverseBindingListener mOldTopUi;
    private InverseBindingListener mOldUnDisturb;

    /**
     * Root view from slot 0; it is not passed to the base constructor and is used here only to
     * clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * LinearLayout from slot 1 that contains the 24 row includes; like the root, it only has its
     * tag cleared.
     */
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Replaces the bound view model and schedules a rebind, and the order of steps matters.
     * updateRegistration(15, ...) first moves observation from the old model to the new one under
     * local id 15, so later notifications from it reach onChangeModel. Bit 0x8000 (1 << 15) then
     * marks the model as changed, notifyPropertyChanged(17) announces variable 17, and
     * requestRebind schedules executeBindings. Passing null drops observation of the old model,
     * and the next pass binds the defaults.
     */
    @Override
    public void setModel(@Nullable CoterieSettingViewModel Model) {
        updateRegistration(15, Model);
        this.mModel = Model;
        // Uses the same lock as executeBindings, so this bit is not lost while a pass is taking
        // and clearing the flags.
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Public entry point: mapBindings walks the inflated root and, guided by sIncludes, returns a
     * 29-slot array that the private constructor unpacks.
     */
    public ActivityCoterieSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 26 to the base class as the number of local observed fields, matching ids 0 to 25 in
     * onFieldChange, followed by the slot casts. The casts must follow the slot numbers fixed in
     * the static block; for example, slot 20 is the third icon-value row and is bound to QQ.
     */
    private ActivityCoterieSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 26
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyIconValueArrowBinding) bindings[20]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[15]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding) bindings[14]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) bindings[17]
            , (TextView) bindings[3]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[24]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[7]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyImgArrowBinding) bindings[9]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[13]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) bindings[25]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) bindings[26]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[5]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[6]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) bindings[16]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[10]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) bindings[21]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyIconValueArrowBinding) bindings[18]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding) bindings[12]
            , (TextView) bindings[2]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[23]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[8]
            , (com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) bindings[4]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) bindings[28]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) bindings[27]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[11]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[22]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyIconValueArrowBinding) bindings[19]
            );
        // Each include is registered as contained by this binding, so a rebind requested by a row
        // is forwarded here and the row's bindings run inside this binding's own pass.
        setContainedBinding(this.QQ);
        setContainedBinding(this.blacklist);
        setContainedBinding(this.classify);
        setContainedBinding(this.contactInformation);
        // The two plain TextViews, dissolveUi from slot 3 and quitUi from slot 2, only have the
        // tag that mapBindings used to find them cleared; their visibility is set in
        // executeBindings.
        this.dissolveUi.setTag(null);
        setContainedBinding(this.endTime);
        setContainedBinding(this.fansNumber);
        setContainedBinding(this.head);
        setContainedBinding(this.introduction);
        setContainedBinding(this.joinUi);
        setContainedBinding(this.joinVerifyUi);
        setContainedBinding(this.knowledgeNumber);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.memberNumber);
        setContainedBinding(this.membersUpload);
        setContainedBinding(this.name);
        setContainedBinding(this.openVote);
        setContainedBinding(this.phone);
        setContainedBinding(this.qrCode);
        this.quitUi.setTag(null);
        setContainedBinding(this.startTime);
        setContainedBinding(this.storage);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.topUi);
        setContainedBinding(this.unDisturb);
        setContainedBinding(this.unit);
        setContainedBinding(this.voteRules);
        setContainedBinding(this.weixin);
        // Links the root view to this binding so the library can find the binding from the view.
        setRootTag(root);
        // Must come last. It sets the full-invalidate bit, so the first executeBindings applies
        // the static labels and attaches the inverse listeners, and it touches every include
        // field, which must all be assigned by this point.
        invalidateAll();
    }

    /**
     * Uses assignment rather than OR: any pending field bits are dropped and only bit 26
     * (0x4000000) remains. Both masks in executeBindings include that bit, so the next pass
     * rereads the model and reapplies the static setup. Each included binding is invalidated as
     * well, in slot order 4 to 28, before a single rebind is requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        toolbar.invalidateAll();
        knowledgeNumber.invalidateAll();
        memberNumber.invalidateAll();
        fansNumber.invalidateAll();
        storage.invalidateAll();
        head.invalidateAll();
        name.invalidateAll();
        unit.invalidateAll();
        qrCode.invalidateAll();
        introduction.invalidateAll();
        classify.invalidateAll();
        blacklist.invalidateAll();
        membersUpload.invalidateAll();
        contactInformation.invalidateAll();
        phone.invalidateAll();
        weixin.invalidateAll();
        QQ.invalidateAll();
        openVote.invalidateAll();
        voteRules.invalidateAll();
        startTime.invalidateAll();
        endTime.invalidateAll();
        joinUi.invalidateAll();
        joinVerifyUi.invalidateAll();
        unDisturb.invalidateAll();
        topUi.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding has any dirty bit or any included binding has pending work.
     * The checks stop at the first true, and the children are consulted only when mDirtyFlags is
     * zero. For example, with mDirtyFlags at 0 but a row still holding an unapplied value, the
     * result comes from that row's check.
     */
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
        if (knowledgeNumber.hasPendingBindings()) {
            return true;
        }
        if (memberNumber.hasPendingBindings()) {
            return true;
        }
        if (fansNumber.hasPendingBindings()) {
            return true;
        }
        if (storage.hasPendingBindings()) {
            return true;
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        if (name.hasPendingBindings()) {
            return true;
        }
        if (unit.hasPendingBindings()) {
            return true;
        }
        if (qrCode.hasPendingBindings()) {
            return true;
        }
        if (introduction.hasPendingBindings()) {
            return true;
        }
        if (classify.hasPendingBindings()) {
            return true;
        }
        if (blacklist.hasPendingBindings()) {
            return true;
        }
        if (membersUpload.hasPendingBindings()) {
            return true;
        }
        if (contactInformation.hasPendingBindings()) {
            return true;
        }
        if (phone.hasPendingBindings()) {
            return true;
        }
        if (weixin.hasPendingBindings()) {
            return true;
        }
        if (QQ.hasPendingBindings()) {
            return true;
        }
        if (openVote.hasPendingBindings()) {
            return true;
        }
        if (voteRules.hasPendingBindings()) {
            return true;
        }
        if (startTime.hasPendingBindings()) {
            return true;
        }
        if (endTime.hasPendingBindings()) {
            return true;
        }
        if (joinUi.hasPendingBindings()) {
            return true;
        }
        if (joinVerifyUi.hasPendingBindings()) {
            return true;
        }
        if (unDisturb.hasPendingBindings()) {
            return true;
        }
        if (topUi.hasPendingBindings()) {
            return true;
        }
        // Reached only after this binding's flags and all 25 included bindings report nothing
        // pending.
        return false;
    }

    /**
     * Generic setter for callers that set variables by id. Only id 17, the id that setModel also
     * announces, is accepted, and the object is cast to CoterieSettingViewModel, so another type
     * passed under id 17 throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setModel((CoterieSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Applies the owner to this binding and then to each of the 25 included bindings, so they all
     * share the owner given here; a null owner is forwarded in the same way.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        knowledgeNumber.setLifecycleOwner(lifecycleOwner);
        memberNumber.setLifecycleOwner(lifecycleOwner);
        fansNumber.setLifecycleOwner(lifecycleOwner);
        storage.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
        name.setLifecycleOwner(lifecycleOwner);
        unit.setLifecycleOwner(lifecycleOwner);
        qrCode.setLifecycleOwner(lifecycleOwner);
        introduction.setLifecycleOwner(lifecycleOwner);
        classify.setLifecycleOwner(lifecycleOwner);
        blacklist.setLifecycleOwner(lifecycleOwner);
        membersUpload.setLifecycleOwner(lifecycleOwner);
        contactInformation.setLifecycleOwner(lifecycleOwner);
        phone.setLifecycleOwner(lifecycleOwner);
        weixin.setLifecycleOwner(lifecycleOwner);
        QQ.setLifecycleOwner(lifecycleOwner);
        openVote.setLifecycleOwner(lifecycleOwner);
        voteRules.setLifecycleOwner(lifecycleOwner);
        startTime.setLifecycleOwner(lifecycleOwner);
        endTime.setLifecycleOwner(lifecycleOwner);
        joinUi.setLifecycleOwner(lifecycleOwner);
        joinVerifyUi.setLifecycleOwner(lifecycleOwner);
        unDisturb.setLifecycleOwner(lifecycleOwner);
        topUi.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed local field reports a change; localFieldId is the
     * id under which that field was registered. Each id maps to one handler and one dirty bit, 1L
     * << id. For example, id 9 (joinUi) sets 0x200 and id 23 (QQ) sets 0x800000. A true result
     * makes the base class request a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnit((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 1 :
                return onChangeOpenVote((com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) object, fieldId);
            case 2 :
                return onChangeClassify((com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding) object, fieldId);
            case 3 :
                return onChangeHead((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyImgArrowBinding) object, fieldId);
            case 4 :
                return onChangePhone((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyIconValueArrowBinding) object, fieldId);
            case 5 :
                return onChangeIntroduction((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 6 :
                return onChangeStorage((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 7 :
                return onChangeFansNumber((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 8 :
                return onChangeStartTime((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 9 :
                return onChangeJoinUi((com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) object, fieldId);
            case 10 :
                return onChangeContactInformation((com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) object, fieldId);
            case 11 :
                return onChangeEndTime((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 12 :
                return onChangeMembersUpload((com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) object, fieldId);
            case 13 :
                return onChangeWeixin((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyIconValueArrowBinding) object, fieldId);
            case 14 :
                return onChangeTopUi((com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) object, fieldId);
            case 15 :
                return onChangeModel((CoterieSettingViewModel) object, fieldId);
            case 16 :
                return onChangeQrCode((com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding) object, fieldId);
            case 17 :
                return onChangeUnDisturb((com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) object, fieldId);
            case 18 :
                return onChangeToolbar((com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) object, fieldId);
            case 19 :
                return onChangeName((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 20 :
                return onChangeMemberNumber((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 21 :
                return onChangeBlacklist((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 22 :
                return onChangeKnowledgeNumber((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 23 :
                return onChangeQQ((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyIconValueArrowBinding) object, fieldId);
            case 24 :
                return onChangeVoteRules((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 25 :
                return onChangeJoinVerifyUi((com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern: only a notification with fieldId 0 sets the bit
     * and returns true. A change reported under any other field id returns false, so no rebind
     * follows from it.
     */
    private boolean onChangeUnit(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding UnitBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenVote(com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding OpenVoteBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassify(com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding ClassifyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHead(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyImgArrowBinding HeadBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhone(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyIconValueArrowBinding PhoneBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroduction(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding IntroductionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStorage(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding StorageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFansNumber(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding FansNumberBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartTime(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding StartTimeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * joinUi is id 9, giving bit 0x200. The switch value itself reaches the model through
     * joinUiListener, not through this handler.
     */
    private boolean onChangeJoinUi(com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding JoinUiBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactInformation(com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding ContactInformationBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndTime(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding EndTimeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMembersUpload(com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding MembersUploadBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeixin(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyIconValueArrowBinding WeixinBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids follow neither slot order nor name order, so a bit must always be taken from the id in
     * onFieldChange: topUi is id 14, which gives 0x4000.
     */
    private boolean onChangeTopUi(com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding TopUiBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as setModel, 0x8000, which lies inside the 0x4008000 mask, so a
     * whole-model change makes the next pass reread every getter. The bits of the row handlers lie
     * outside both masks tested in executeBindings.
     */
    private boolean onChangeModel(CoterieSettingViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrCode(com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding QrCodeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnDisturb(com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding UnDisturbBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar fills slot 4 but is local id 18, so its bit is 1 << 18 = 0x40000.
     */
    private boolean onChangeToolbar(com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding NameBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberNumber(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding MemberNumberBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlacklist(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding BlacklistBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKnowledgeNumber(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding KnowledgeNumberBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQQ(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyIconValueArrowBinding QQBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoteRules(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding VoteRulesBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 25 is the highest local id, and its bit 0x2000000 sits just below the full-invalidate bit
     * 0x4000000. A field registered under id 26 would share that bit.
     */
    private boolean onChangeJoinVerifyUi(com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBinding JoinVerifyUiBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * One binding pass: it takes and clears the dirty bits, reads the model when bit 15 or bit 26
     * is set, derives visibility, writes values into the rows, applies the static setup on a full
     * invalidate, and finally executes every included binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during the pass sets bits in the
        // fresh mDirtyFlags, so its change is picked up by the next pass instead of being wiped at
        // the end of this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null model: null texts, false switches and, because every
        // flag is false, GONE for all conditional rows.
        java.lang.String modelContactQq = null;
        boolean modelShowContact = false;
        java.lang.String modelMemberCount = null;
        java.lang.String modelVoteRulesText = null;
        boolean modelOpenVote = false;
        java.lang.String modelVoteStartText = null;
        java.lang.String modelFansCount = null;
        boolean modelMemberUpload = false;
        boolean modelHasUnit = false;
        // Read once into a local so that the whole pass uses one model, even if setModel swaps
        // mModel in the meantime.
        CoterieSettingViewModel model = mModel;
        java.lang.String modelContactWeixin = null;
        java.lang.String modelGroupName = null;
        boolean modelIsManager = false;
        boolean modelJoin = false;
        java.lang.String modelKnowledgeCount = null;
        java.lang.String modelIntroduction = null;
        java.lang.String modelStorageText = null;
        java.lang.String modelVoteEndText = null;
        boolean modelShowQuit = false;
        java.lang.String modelName = null;
        boolean modelJoinVerify = false;
        boolean modelShowDissolve = false;
        java.lang.String modelContactPhone = null;
        boolean modelNoDisturb = false;
        boolean modelTop = false;
        boolean modelIsManagerAndJoin = false;
        // The visibility ints start at 0, which equals View.VISIBLE, but each is assigned inside
        // the mask blocks before the only block that reads them.
        int modelIsManagerViewGone = 0;
        int modelOpenVoteViewGone = 0;
        int modelIsManagerAndJoinViewGone = 0;
        int modelShowContactViewGone = 0;
        int modelHasUnitViewGone = 0;
        int modelShowDissolveViewGone = 0;
        int modelShowQuitViewGone = 0;

        // 0x4008000 is bit 26 (full invalidate, 0x4000000) plus bit 15 (model, 0x8000). A change
        // on only one row, for example 0x200 from joinUi, matches neither bit, so it skips every
        // model read and row write and only runs the included bindings at the end.
        if ((dirtyFlags & 0x4008000L) != 0) {
                // With a null model no getter runs, and every local keeps its default.
                if (model != null) {
                    // read model.showDissolve
                    modelShowDissolve = model.getShowDissolve();
                    // read model.noDisturb
                    modelNoDisturb = model.getNoDisturb();
                    // read model.contactPhone
                    modelContactPhone = model.getContactPhone();
                    // read model.memberCount
                    modelMemberCount = model.getMemberCount();
                    // read model.voteRulesText
                    modelVoteRulesText = model.getVoteRulesText();
                    // read model.openVote
                    modelOpenVote = model.getOpenVote();
                    // read model.showContact
                    modelShowContact = model.getShowContact();
                    // read model.top
                    modelTop = model.getTop();
                    // read model.voteStartText
                    modelVoteStartText = model.getVoteStartText();
                    // read model.fansCount
                    modelFansCount = model.getFansCount();
                    // read model.memberUpload
                    modelMemberUpload = model.getMemberUpload();
                    // read model.hasUnit
                    modelHasUnit = model.getHasUnit();
                    // read model.contactWeixin
                    modelContactWeixin = model.getContactWeixin();
                    // read model.isManager()
                    modelIsManager = model.isManager();
                    // read model.join
                    modelJoin = model.getJoin();
                    // read model.knowledgeCount
                    modelKnowledgeCount = model.getKnowledgeCount();
                    // read model.introduction
                    modelIntroduction = model.getIntroduction();
                    // read model.storageText
                    modelStorageText = model.getStorageText();
                    // read model.groupName
                    modelGroupName = model.getGroupName();
                    // read model.voteEndText
                    modelVoteEndText = model.getVoteEndText();
                    // read model.showQuit
                    modelShowQuit = model.getShowQuit();
                    // read model.name
                    modelName = model.getName();
                    // read model.joinVerify
                    modelJoinVerify = model.getJoinVerify();
                    // read model.contactQq
                    modelContactQq = model.getContactQq();
                }
            // These nested checks repeat the outer test, so they hold whenever this block runs.
            // Each pair of bits from 0x8000000 upward records on the local copy which side of a
            // condition was taken; for example, showDissolve true sets 0x10000000 and false sets
            // 0x8000000. These bits are never written back to mDirtyFlags.
            if((dirtyFlags & 0x4008000L) != 0) {
                if(modelShowDissolve) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x4008000L) != 0) {
                if(modelOpenVote) {
                        // 0x100000000 is bit 32, beyond the int range, which is one reason the
                        // flags are a long.
                        dirtyFlags |= 0x100000000L;
                } else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x4008000L) != 0) {
                if(modelShowContact) {
                        dirtyFlags |= 0x10000000000L;
                } else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x4008000L) != 0) {
                // isManager decides two outcomes, so each branch marks two bits.
                if(modelIsManager) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x4008000L) != 0) {
                if(modelHasUnit) {
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x4008000L) != 0) {
                if(modelShowQuit) {
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                // Each flag becomes View.VISIBLE when true and View.GONE when false, so a hidden
                // row takes no space in the layout.
                if(modelShowDissolve) {
                    modelShowDissolveViewGone = android.view.View.VISIBLE;
                } else {
                    modelShowDissolveViewGone = android.view.View.GONE;
                }
                if(modelOpenVote) {
                    modelOpenVoteViewGone = android.view.View.VISIBLE;
                } else {
                    modelOpenVoteViewGone = android.view.View.GONE;
                }
                if(modelShowContact) {
                    modelShowContactViewGone = android.view.View.VISIBLE;
                } else {
                    modelShowContactViewGone = android.view.View.GONE;
                }
                if(modelIsManager) {
                    modelIsManagerViewGone = android.view.View.VISIBLE;
                } else {
                    modelIsManagerViewGone = android.view.View.GONE;
                }
                if(modelHasUnit) {
                    modelHasUnitViewGone = android.view.View.VISIBLE;
                } else {
                    modelHasUnitViewGone = android.view.View.GONE;
                }
                if(modelShowQuit) {
                    modelShowQuitViewGone = android.view.View.VISIBLE;
                } else {
                    modelShowQuitViewGone = android.view.View.GONE;
                }
        }

        // The verify row depends on two flags. With isManager true and join false the result is
        // false and joinVerifyUi is GONE; the row is shown only when both are true, and join is
        // used only once isManager is true.
        if ((dirtyFlags & 0x4008000L) != 0) {
            // read (model.isManager()) && (model.join)
        if (modelIsManager) {
            modelIsManagerAndJoin = modelJoin;
        } else {
            modelIsManagerAndJoin = false;
        }
            if((dirtyFlags & 0x4008000L) != 0) {
                if(modelIsManagerAndJoin) {
                        dirtyFlags |= 0x40000000000L;
                } else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            modelIsManagerAndJoinViewGone = modelIsManagerAndJoin ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Writes every model-derived value from the same snapshot. setShowArrow(isManager) shows
        // the arrows on those rows only when isManager is true.
        if ((dirtyFlags & 0x4008000L) != 0) {
            // QQ, phone and weixin share the showContact visibility, while the contactInformation
            // switch displays showContact itself and is visible only to a manager.
            this.QQ.getRoot().setVisibility(modelShowContactViewGone);
            this.QQ.setValue(modelContactQq);
            this.blacklist.setShowArrow(modelIsManager);
            this.classify.getRoot().setVisibility(modelIsManagerViewGone);
            this.contactInformation.getRoot().setVisibility(modelIsManagerViewGone);
            this.contactInformation.setValue(modelShowContact);
            this.dissolveUi.setVisibility(modelShowDissolveViewGone);
            this.endTime.getRoot().setVisibility(modelOpenVoteViewGone);
            this.endTime.setShowArrow(modelIsManager);
            this.endTime.setValue(modelVoteEndText);
            this.fansNumber.setShowArrow(modelIsManager);
            this.fansNumber.setValue(modelFansCount);
            this.head.setShowArrow(modelIsManager);
            this.introduction.setShowArrow(modelIsManager);
            this.introduction.setValue(modelIntroduction);
            // joinUi, membersUpload, openVote, contactInformation and classify are shown only when
            // isManager is true; joinVerifyUi also needs join.
            this.joinUi.getRoot().setVisibility(modelIsManagerViewGone);
            this.joinUi.setValue(modelJoin);
            this.joinVerifyUi.getRoot().setVisibility(modelIsManagerAndJoinViewGone);
            this.joinVerifyUi.setValue(modelJoinVerify);
            this.knowledgeNumber.setValue(modelKnowledgeCount);
            this.memberNumber.setShowArrow(modelIsManager);
            this.memberNumber.setValue(modelMemberCount);
            this.membersUpload.getRoot().setVisibility(modelIsManagerViewGone);
            this.membersUpload.setValue(modelMemberUpload);
            this.name.setShowArrow(modelIsManager);
            this.name.setValue(modelName);
            this.openVote.getRoot().setVisibility(modelIsManagerViewGone);
            this.openVote.setValue(modelOpenVote);
            this.phone.getRoot().setVisibility(modelShowContactViewGone);
            this.phone.setValue(modelContactPhone);
            this.quitUi.setVisibility(modelShowQuitViewGone);
            // startTime, endTime and voteRules all follow openVote, so they hide together once a
            // pass rereads openVote as false.
            this.startTime.getRoot().setVisibility(modelOpenVoteViewGone);
            this.startTime.setShowArrow(modelIsManager);
            this.startTime.setValue(modelVoteStartText);
            this.storage.setValue(modelStorageText);
            // The toolbar title reuses the same name value that the name row shows.
            this.toolbar.setTitle(modelName);
            this.topUi.setValue(modelTop);
            this.unDisturb.setValue(modelNoDisturb);
            this.unit.getRoot().setVisibility(modelHasUnitViewGone);
            this.unit.setValue(modelGroupName);
            this.voteRules.getRoot().setVisibility(modelOpenVoteViewGone);
            this.voteRules.setShowArrow(modelIsManager);
            this.voteRules.setValue(modelVoteRulesText);
            this.weixin.getRoot().setVisibility(modelShowContactViewGone);
            this.weixin.setValue(modelContactWeixin);
        }
        // Bit 26 is set only by invalidateAll, either in the constructor or through an explicit
        // call. This block therefore runs on the first pass and after each full invalidate, never
        // on a plain model change.
        if ((dirtyFlags & 0x4000000L) != 0) {
                // Labels and icons are read from string resources through the root view's
                // Resources each time a full pass runs.
                QQ.setIcon(getRoot().getResources().getString(R.string.icon_qq));
                QQ.setLabel(getRoot().getResources().getString(R.string.QQ));
                blacklist.setLabel(getRoot().getResources().getString(R.string.blacklist));
                blacklist.setShowLine(true);
                classify.setLabel(getRoot().getResources().getString(R.string.classify_manager));
                classify.setShowLine(true);
                contactInformation.setLabel(getRoot().getResources().getString(R.string.contact_information));
                contactInformation.setShowLine(true);
                contactInformation.setShowMargin(true);
                // Detaches the previous inverse listener, if any, and attaches the current one to
                // the switch row; on the first pass the previous one is null.
                ViewDataBinding.setBindingInverseListener(contactInformation, mOldContactInformation, contactInformationListener);
                endTime.setLabel(getRoot().getResources().getString(R.string.end_time));
                fansNumber.setLabel(getRoot().getResources().getString(R.string.fans));
                fansNumber.setShowLine(true);
                head.setLabel(getRoot().getResources().getString(R.string.head_portrait));
                head.setShowLine(true);
                introduction.setLabel(getRoot().getResources().getString(R.string.introduction));
                introduction.setShowLine(true);
                joinUi.setLabel(getRoot().getResources().getString(R.string.can_add));
                joinUi.setShowLine(true);
                joinUi.setShowMargin(true);
                ViewDataBinding.setBindingInverseListener(joinUi, mOldJoinUi, joinUiListener);
                joinVerifyUi.setLabel(getRoot().getResources().getString(R.string.add_review));
                joinVerifyUi.setShowMargin(true);
                ViewDataBinding.setBindingInverseListener(joinVerifyUi, mOldJoinVerifyUi, joinVerifyUiListener);
                knowledgeNumber.setLabel(getRoot().getResources().getString(R.string.knowledge));
                // knowledgeNumber, storage and unit always hide their arrow, unlike the rows whose
                // arrow follows isManager.
                knowledgeNumber.setShowArrow(false);
                knowledgeNumber.setShowLine(true);
                memberNumber.setLabel(getRoot().getResources().getString(R.string.member));
                memberNumber.setShowLine(true);
                membersUpload.setLabel(getRoot().getResources().getString(R.string.members_upload_knowledge));
                membersUpload.setShowMargin(true);
                ViewDataBinding.setBindingInverseListener(membersUpload, mOldMembersUpload, membersUploadListener);
                name.setLabel(getRoot().getResources().getString(R.string.name));
                name.setShowLine(true);
                openVote.setLabel(getRoot().getResources().getString(R.string.open_vote));
                openVote.setShowLine(true);
                openVote.setShowMargin(true);
                ViewDataBinding.setBindingInverseListener(openVote, mOldOpenVote, openVoteListener);
                phone.setIcon(getRoot().getResources().getString(R.string.icon_phone));
                phone.setLabel(getRoot().getResources().getString(R.string.phone));
                phone.setShowLine(true);
                qrCode.setLabel(getRoot().getResources().getString(R.string.qr_code));
                qrCode.setShowLine(true);
                startTime.setLabel(getRoot().getResources().getString(R.string.start_time));
                startTime.setShowLine(true);
                storage.setLabel(getRoot().getResources().getString(R.string.storage));
                storage.setShowArrow(false);
                topUi.setLabel(getRoot().getResources().getString(R.string.message_top));
                topUi.setShowMargin(true);
                ViewDataBinding.setBindingInverseListener(topUi, mOldTopUi, topUiListener);
                unDisturb.setLabel(getRoot().getResources().getString(R.string.un_disturb));
                unDisturb.setShowLine(true);
                unDisturb.setShowMargin(true);
                ViewDataBinding.setBindingInverseListener(unDisturb, mOldUnDisturb, unDisturbListener);
                unit.setLabel(getRoot().getResources().getString(R.string.unit));
                unit.setShowArrow(false);
                unit.setShowLine(true);
                voteRules.setLabel(getRoot().getResources().getString(R.string.vote_rules));
                voteRules.setShowLine(true);
                weixin.setIcon(getRoot().getResources().getString(R.string.icon_weixin));
                weixin.setLabel(getRoot().getResources().getString(R.string.weixin));
                weixin.setShowLine(true);
        }
        // Runs after the attach calls, so on the next full pass these references are the listeners
        // that setBindingInverseListener is asked to remove.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // remember the attached inverse listeners so they can be swapped on the next bind
            mOldContactInformation = contactInformationListener;
            mOldJoinUi = joinUiListener;
            mOldJoinVerifyUi = joinVerifyUiListener;
            mOldMembersUpload = membersUploadListener;
            mOldOpenVote = openVoteListener;
            mOldTopUi = topUiListener;
            mOldUnDisturb = unDisturbListener;
        }
        // The included bindings run on every pass, whatever the flags, and only after this binding
        // has pushed its values, so each row renders the values set above within the same pass;
        // the calls follow slot order 4 to 28.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(knowledgeNumber);
        androidx.databinding.ViewDataBinding.executeBindingsOn(memberNumber);
        androidx.databinding.ViewDataBinding.executeBindingsOn(fansNumber);
        androidx.databinding.ViewDataBinding.executeBindingsOn(storage);
        androidx.databinding.ViewDataBinding.executeBindingsOn(head);
        androidx.databinding.ViewDataBinding.executeBindingsOn(name);
        androidx.databinding.ViewDataBinding.executeBindingsOn(unit);
        androidx.databinding.ViewDataBinding.executeBindingsOn(qrCode);
        androidx.databinding.ViewDataBinding.executeBindingsOn(introduction);
        androidx.databinding.ViewDataBinding.executeBindingsOn(classify);
        androidx.databinding.ViewDataBinding.executeBindingsOn(blacklist);
        androidx.databinding.ViewDataBinding.executeBindingsOn(membersUpload);
        androidx.databinding.ViewDataBinding.executeBindingsOn(contactInformation);
        androidx.databinding.ViewDataBinding.executeBindingsOn(phone);
        androidx.databinding.ViewDataBinding.executeBindingsOn(weixin);
        androidx.databinding.ViewDataBinding.executeBindingsOn(QQ);
        androidx.databinding.ViewDataBinding.executeBindingsOn(openVote);
        androidx.databinding.ViewDataBinding.executeBindingsOn(voteRules);
        androidx.databinding.ViewDataBinding.executeBindingsOn(startTime);
        androidx.databinding.ViewDataBinding.executeBindingsOn(endTime);
        androidx.databinding.ViewDataBinding.executeBindingsOn(joinUi);
        androidx.databinding.ViewDataBinding.executeBindingsOn(joinVerifyUi);
        androidx.databinding.ViewDataBinding.executeBindingsOn(unDisturb);
        androidx.databinding.ViewDataBinding.executeBindingsOn(topUi);
    }

        /**
         * Inverse listener for the contactInformation switch, created with property id 42 for the
         * library's change matching; onChange copies the row's current Boolean into
         * model.setShowContact. mModel is read at callback time, so a toggle made after setModel
         * reaches the new model.
         */
        private ViewDataBinding.PropertyChangedInverseListener contactInformationListener = new ViewDataBinding.PropertyChangedInverseListener(42) {
            @Override
            public void onChange() {
                // Inverse of model.showContact
                Boolean modelShowContact = contactInformation.getValue();
                    // view model
                    CoterieSettingViewModel model = mModel;
                    // model != null ? 1 : 0
                    int modelNotNull = (model != null) ? 1 : 0;
                    // With no model the toggled value is not written anywhere.
                    if (modelNotNull!=0) {
                        model.setShowContact(modelShowContact);
                    }
            }
        };
        /**
         * Same pattern for joinUi, writing through model.setJoin. Because join also gates
         * joinVerifyUi, the verify row follows this switch only after a pass rereads the model.
         */
        private ViewDataBinding.PropertyChangedInverseListener joinUiListener = new ViewDataBinding.PropertyChangedInverseListener(42) {
            @Override
            public void onChange() {
                // Inverse of model.join
                Boolean modelJoin = joinUi.getValue();
                    // view model
                    CoterieSettingViewModel model = mModel;
                    // model != null ? 1 : 0
                    int modelNotNull = (model != null) ? 1 : 0;
                    if (modelNotNull!=0) {
                        model.setJoin(modelJoin);
                    }
            }
        };
        /**
         * Writes the joinVerifyUi switch back through model.setJoinVerify, with the same
         * null-model guard.
         */
        private ViewDataBinding.PropertyChangedInverseListener joinVerifyUiListener = new ViewDataBinding.PropertyChangedInverseListener(42) {
            @Override
            public void onChange() {
                // Inverse of model.joinVerify
                Boolean modelJoinVerify = joinVerifyUi.getValue();
                    // view model
                    CoterieSettingViewModel model = mModel;
                    // model != null ? 1 : 0
                    int modelNotNull = (model != null) ? 1 : 0;
                    if (modelNotNull!=0) {
                        model.setJoinVerify(modelJoinVerify);
                    }
            }
        };
        /**
         * The row is named membersUpload while the model property is memberUpload, so both
         * spellings have to be kept when editing this pair.
         */
        private ViewDataBinding.PropertyChangedInverseListener membersUploadListener = new ViewDataBinding.PropertyChangedInverseListener(42) {
            @Override
            public void onChange() {
                // Inverse of model.memberUpload
                Boolean modelMemberUpload = membersUpload.getValue();
                    // view model
                    CoterieSettingViewModel model = mModel;
                    // model != null ? 1 : 0
                    int modelNotNull = (model != null) ? 1 : 0;
                    if (modelNotNull!=0) {
                        model.setMemberUpload(modelMemberUpload);
                    }
            }
        };
        /**
         * Writes the openVote switch through model.setOpenVote; that property decides the
         * visibility of startTime, endTime and voteRules on the next pass that rereads it.
         */
        private ViewDataBinding.PropertyChangedInverseListener openVoteListener = new ViewDataBinding.PropertyChangedInverseListener(42) {
            @Override
            public void onChange() {
                // Inverse of model.openVote
                Boolean modelOpenVote = openVote.getValue();
                    // view model
                    CoterieSettingViewModel model = mModel;
                    // model != null ? 1 : 0
                    int modelNotNull = (model != null) ? 1 : 0;
                    if (modelNotNull!=0) {
                        model.setOpenVote(modelOpenVote);
                    }
            }
        };
        /**
         * Writes the topUi switch through model.setTop, with the same null-model guard as the
         * other listeners.
         */
        private ViewDataBinding.PropertyChangedInverseListener topUiListener = new ViewDataBinding.PropertyChangedInverseListener(42) {
            @Override
            public void onChange() {
                // Inverse of model.top
                Boolean modelTop = topUi.getValue();
                    // view model
                    CoterieSettingViewModel model = mModel;
                    // model != null ? 1 : 0
                    int modelNotNull = (model != null) ? 1 : 0;
                    if (modelNotNull!=0) {
                        model.setTop(modelTop);
                    }
            }
        };
        /**
         * The row name and the model property differ, unDisturb against noDisturb; the switch
         * value goes to model.setNoDisturb.
         */
        private ViewDataBinding.PropertyChangedInverseListener unDisturbListener = new ViewDataBinding.PropertyChangedInverseListener(42) {
            @Override
            public void onChange() {
                // Inverse of model.noDisturb
                Boolean modelNoDisturb = unDisturb.getValue();
                    // view model
                    CoterieSettingViewModel model = mModel;
                    // model != null ? 1 : 0
                    int modelNotNull = (model != null) ? 1 : 0;
                    if (modelNotNull!=0) {
                        model.setNoDisturb(modelNoDisturb);
                    }
            }
        };
}
