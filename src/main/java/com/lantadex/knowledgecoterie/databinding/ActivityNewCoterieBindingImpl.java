/*
 * Keeps the new-coterie screen's rows in step with a NewCoterieViewModel in both directions. Model
 * strings flow to the rows in executeBindings, and edits flow back through three inverse listeners
 * that write into the model's ObservableString fields. Changes are collected as bits in
 * mDirtyFlags, one per entry of the flag table at the end; setModel, onFieldChange and
 * invalidateAll set these bits. executeBindings takes and clears the bits, then runs only the
 * steps whose masks match. The included toolbar and row bindings are forwarded every invalidation,
 * lifecycle owner and execution, so this binding and its children move together.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.databinding.ObservableString;
import org.lantadex.knowledgecoterie.ui.coterie.NewCoterieViewModel;

public class ActivityNewCoterieBindingImpl extends ActivityNewCoterieBinding  {

    /**
     * Seven binding slots. Slot 0, the outer ConstraintLayout, includes the toolbar at slot 2.
     * Slot 1, the inner ConstraintLayout, includes the head row at slot 3 and three key-value rows
     * at slots 4, 5 and 6. The private constructor reads those slots by these indices.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"ui_toolbar_normal"}, new int[]{2}, new int[]{R.layout.ui_toolbar_normal});
        sIncludes.setIncludes(1, new String[]{"ui_one_line_key_img_arrow", "ui_one_line_key_value_arrow", "ui_one_line_key_value_arrow", "ui_one_line_key_value_arrow"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.ui_one_line_key_img_arrow, R.layout.ui_one_line_key_value_arrow, R.layout.ui_one_line_key_value_arrow, R.layout.ui_one_line_key_value_arrow});
        // No views are looked up by id, so mapBindings receives null for this table.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * The two layouts only have their tags cleared in the constructor; nothing from the model is
     * bound to them.
     */
    private final ConstraintLayout mboundView1;
    // variables
    private InverseBindingListener mOldEventValue1404215549;
    /**
     * These fields hold the inverse listeners attached in the last full pass, so that the next
     * setBindingInverseListener call can swap them out instead of adding a second copy. All three
     * start null.
     */
    private InverseBindingListener mOldEventValue1609693797;
    private InverseBindingListener mOldEventValue2048661851;
    // writes the edited introduction back into model.introduction
    private ViewDataBinding.PropertyChangedInverseListener introductionvalue = new ViewDataBinding.PropertyChangedInverseListener(42) {
        @Override
        public void onChange() {
            // introduction.getValue()
            String eventValue = ActivityNewCoterieBindingImpl.this.introduction.getValue();
            // model
            NewCoterieViewModel model = ActivityNewCoterieBindingImpl.this.mModel;
            // An edit made before setModel, or while model.introduction is null, is dropped and
            // not stored anywhere.
            if (model != null) {
                // read model.introduction
                ObservableString modelIntroduction = model.getIntroduction();
                if (modelIntroduction != null) {
                    modelIntroduction.set(eventValue);
                }
            }
        }
    };
    // writes the edited name back into model.name
    private ViewDataBinding.PropertyChangedInverseListener namevalue = new ViewDataBinding.PropertyChangedInverseListener(42) {
        @Override
        public void onChange() {
            // name.getValue()
            String eventValue = ActivityNewCoterieBindingImpl.this.name.getValue();
            // model
            NewCoterieViewModel model = ActivityNewCoterieBindingImpl.this.mModel;
            // Same rule as introductionvalue: with no model or no name field, the edit is
            // discarded.
            if (model != null) {
                // read model.name
                ObservableString modelName = model.getName();
                if (modelName != null) {
                    modelName.set(eventValue);
                }
            }
        }
    };
    // writes the edited unit back into model.groupName
    private ViewDataBinding.PropertyChangedInverseListener unitvalue = new ViewDataBinding.PropertyChangedInverseListener(42) {
        @Override
        public void onChange() {
            // unit.getValue()
            String eventValue = ActivityNewCoterieBindingImpl.this.unit.getValue();
            // model
            NewCoterieViewModel model = ActivityNewCoterieBindingImpl.this.mModel;
            // The unit row writes to groupName, and executeBindings reads groupName back into the
            // same unit row.
            if (model != null) {
                // read model.groupName
                ObservableString modelGroupName = model.getGroupName();
                if (modelGroupName != null) {
                    modelGroupName.set(eventValue);
                }
            }
        }
    };

    // item status array
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root with seven slots and the include table, and fills the array that the
     * private constructor unpacks.
     */
    public ActivityNewCoterieBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewCoterieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, matching cases 0 to 7 in onFieldChange. The
        // slot order differs from the field order here: slot 4 is name, slot 5 is unit and slot 6
        // is introduction.
        super(bindingComponent, root, 8
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyImgArrowBinding) bindings[3]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[6]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[4]
            , (com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) bindings[2]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[5]
            );
        // setContainedBinding links each included binding to this one as its container.
        setContainedBinding(this.head);
        setContainedBinding(this.introduction);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.name);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.unit);
        setRootTag(root);
        // Until this call, mDirtyFlags holds -1, with every bit set; invalidateAll replaces it
        // with 0x200 alone. It must run last because it calls into all five child bindings, which
        // have to be assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x200 is part of every mask tested in
                // executeBindings (0x391, 0x301, 0x310, 0x380 and 0x200), so the next pass reruns
                // every step anyway.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated too, so their own views are redrawn in the same rebind.
        toolbar.invalidateAll();
        head.invalidateAll();
        name.invalidateAll();
        unit.invalidateAll();
        introduction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards only this object's flags. The children are then asked one after
            // another, and the first one with pending work ends the search.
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
        if (unit.hasPendingBindings()) {
            return true;
        }
        if (introduction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 is the same id that setModel passes to notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false, so the caller knows the variable was not accepted.
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.ui.coterie.NewCoterieViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(org.lantadex.knowledgecoterie.ui.coterie.NewCoterieViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x100 falls inside masks 0x301, 0x310 and 0x380. A new model therefore makes the
            // next pass re-read groupName, name and introduction and move the registrations to the
            // new model's observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all five included bindings, so they observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
        name.setLifecycleOwner(lifecycleOwner);
        unit.setLifecycleOwner(lifecycleOwner);
        introduction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; executeBindings registers slots 0,
        // 4 and 7 for the model's three strings. Returning true tells ViewDataBinding that the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGroupName((ObservableString) object, fieldId);
            case 1 :
                return onChangeUnit((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) object, fieldId);
            case 3 :
                return onChangeName((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 4 :
                return onChangeModelName((ObservableString) object, fieldId);
            case 5 :
                return onChangeHead((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyImgArrowBinding) object, fieldId);
            case 6 :
                return onChangeIntroduction((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 7 :
                return onChangeModelIntroduction((ObservableString) object, fieldId);
        }
        // Slots outside 0 to 7 report no change.
        return false;
    }
    private boolean onChangeModelGroupName(ObservableString ModelGroupName, int fieldId) {
        // Only fieldId 0 is treated as a change of the whole value, and any other property id is
        // ignored. Every handler below keeps the same rule, each setting its own bit from the flag
        // table.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnit(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding Unit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(ObservableString ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHead(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyImgArrowBinding Head, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroduction(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding Introduction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIntroduction(ObservableString ModelIntroduction, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.groupName != null
        boolean modelGroupNameJavaLangObjectNull = false;
        // model.groupName
        ObservableString modelGroupName = null;
        // model.name != null
        boolean modelNameJavaLangObjectNull = false;
        // model
        org.lantadex.knowledgecoterie.ui.coterie.NewCoterieViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.name
        ObservableString modelName = null;
        // model.introduction.get()
        String modelIntroductionGet = null;
        // model.groupName.get()
        String modelGroupNameGet = null;
        // model.introduction != null
        boolean modelIntroductionJavaLangObjectNull = false;
        // model.introduction
        ObservableString modelIntroduction = null;
        // model.name.get()
        String modelNameGet = null;

        // 0x391 is the union of bits 0x1, 0x10, 0x80, 0x100 and 0x200, so any change touching the
        // model or its three strings qualifies. When none of these bits is set, the reads are
        // skipped and all locals stay null or false.
        if ((dirtyFlags & 0x391L) != 0) {

            // read model != null
            modelJavaLangObjectNull = (model) != (null);
            if ((dirtyFlags & 0x301L) != 0) {

                    if (modelJavaLangObjectNull) {
                        // read model.groupName
                        modelGroupName = model.getGroupName();
                    }
                    // Registration runs whether or not modelGroupName is null, so after a model
                    // swap slot 0 points at the current observable. Later changes from that
                    // observable arrive as onFieldChange case 0.
                    updateRegistration(0, modelGroupName);

                    // read model.groupName != null
                    modelGroupNameJavaLangObjectNull = (modelGroupName) != (null);
                    if (modelGroupNameJavaLangObjectNull) {
                        // read model.groupName.get()
                        modelGroupNameGet = modelGroupName.get();
                    }
            }
            // Example: editing the name row runs namevalue, which sets model.name. Once that
            // change reaches onFieldChange as local field 4, it sets 0x10. 0x10 & 0x310 is
            // nonzero, while 0x10 & 0x301 and 0x10 & 0x380 are zero, so only this block and
            // name.setValue below run.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (modelJavaLangObjectNull) {
                        // read model.name
                        modelName = model.getName();
                    }
                    updateRegistration(4, modelName);

                    // read model.name != null
                    modelNameJavaLangObjectNull = (modelName) != (null);
                    if (modelNameJavaLangObjectNull) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
            // Same pattern for introduction, observed on slot 7 and selected by bit 0x80 or a
            // model or full change.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (modelJavaLangObjectNull) {
                        // read model.introduction
                        modelIntroduction = model.getIntroduction();
                    }
                    updateRegistration(7, modelIntroduction);

                    // read model.introduction != null
                    modelIntroductionJavaLangObjectNull = (modelIntroduction) != (null);
                    if (modelIntroductionJavaLangObjectNull) {
                        // read model.introduction.get()
                        modelIntroductionGet = modelIntroduction.get();
                    }
            }
        }
        // Only invalidateAll sets bit 0x200. Labels, hints, the default head drawable and the
        // inverse listeners are therefore applied on the first pass and on each full invalidation,
        // not on every model change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.head.setLabel(getRoot().getResources().getString(R.string.head_portrait));
            this.head.setShowLine(Boolean.TRUE);
            this.head.setValue(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.default_coterie_head));
            this.introduction.setHint(getRoot().getResources().getString(R.string.limit_200_words));
            this.introduction.setLabel(getRoot().getResources().getString(R.string.introduction));
                // setBindingInverseListener receives the listener attached last time (null on the
                // first pass) and the current one, so a repeated full pass replaces the listener
                // instead of duplicating it.
                ViewDataBinding.setBindingInverseListener(this.introduction, mOldEventValue1404215549, introductionvalue);
            this.name.setHint(getRoot().getResources().getString(R.string.blank));
            this.name.setLabel(getRoot().getResources().getString(R.string.name));
            this.name.setShowLine(Boolean.TRUE);
                ViewDataBinding.setBindingInverseListener(this.name, mOldEventValue1609693797, namevalue);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.new_coterie));
            this.toolbar.setShowTextButton(Boolean.TRUE);
            this.unit.setHint(getRoot().getResources().getString(R.string.blank));
            this.unit.setLabel(getRoot().getResources().getString(R.string.unit));
            this.unit.setShowLine(Boolean.TRUE);
                ViewDataBinding.setBindingInverseListener(this.unit, mOldEventValue2048661851, unitvalue);
        }
        // With a null model or a null string field, the local stays null and the row is given
        // null.
        if ((dirtyFlags & 0x380L) != 0) {
            this.introduction.setValue(modelIntroductionGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.name.setValue(modelNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.unit.setValue(modelGroupNameGet);
        }
        // The listeners are recorded only after they have been attached, which gives the next full
        // pass the old values to detach.
        if ((dirtyFlags & 0x200L) != 0) {
                this.mOldEventValue1404215549 = introductionvalue;
                this.mOldEventValue1609693797 = namevalue;
                this.mOldEventValue2048661851 = unitvalue;
        }
        // The children execute last, so the labels, hints and values set above reach their views
        // in this same pass instead of waiting for a separate rebind.
        executeBindingsOn(toolbar);
        executeBindingsOn(head);
        executeBindingsOn(name);
        executeBindingsOn(unit);
        executeBindingsOn(introduction);
    }

    /* flag mapping
        flag 0 (0x1L): model.groupName
        flag 1 (0x2L): unit
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): name
        flag 4 (0x10L): model.name
        flag 5 (0x20L): head
        flag 6 (0x40L): introduction
        flag 7 (0x80L): model.introduction
        flag 8 (0x100L): model
        flag 9 (0x200L): all
    flag mapping end*/
}
