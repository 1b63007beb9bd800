/*
 * Connects the fragment_home layout to a UserInfoViewModel, with two-way text for name and
 * unitName, and drives six included bindings: the toolbar and five label rows. setModel registers
 * the model in observed slot 0 and sets bit 0x1, while invalidateAll sets bit 0x80 and invalidates
 * every child. executeBindings applies the fixed labels and text watchers only on a full rebind
 * and copies the model's names into the two text views on either bit. It then asks each child to
 * run its own pending bindings. Text typed into name or unitName flows back through the inverse
 * listeners to the model's setters.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 13 slots, the same size as the bindings array; index 0 (the root)
        // holds the toolbar in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"ui_toolbar_title_only"},
            new int[] {4},
            new int[] {com.lantadex.knowledgecoterie.R.layout.ui_toolbar_title_only});
        // Index 1 (mboundView1) holds five label rows in slots 5 to 9, which the constructor maps
        // to myCoterie, myAnswer, myTracks, myUnit and setting in that order.
        sIncludes.setIncludes(1, 
            new String[] {"ui_one_line_label_arrow", "ui_one_line_label_arrow", "ui_one_line_label_arrow", "ui_one_line_label_arrow", "ui_one_line_label_arrow"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {com.lantadex.knowledgecoterie.R.layout.ui_one_line_label_arrow, com.lantadex.knowledgecoterie.R.layout.ui_one_line_label_arrow, com.lantadex.knowledgecoterie.R.layout.ui_one_line_label_arrow, com.lantadex.knowledgecoterie.R.layout.ui_one_line_label_arrow, com.lantadex.knowledgecoterie.R.layout.ui_one_line_label_arrow});
        // Views located by id fill the remaining slots 10, 11 and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userInfoView, 10);
        sViewsWithIds.put(R.id.headImage, 11);
        sViewsWithIds.put(R.id.headArrow, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the name view's text changes and copies the new text into model.setName; the
        // change is dropped when no model is set.
        @Override
        public void onChange() {
            // Inverse of model.name
            //         is model.setName((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // model
            org.lantadex.knowledgecoterie.ui.home.UserInfoViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // The null check covers text changes that happen before setModel or after the model is
            // cleared.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setName(((java.lang.String) (text)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener unitNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the name listener, but copies the unitName view's text into
        // model.setUnitName.
        @Override
        public void onChange() {
            // Inverse of model.unitName
            //         is model.setUnitName((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(unitName);
            // model
            org.lantadex.knowledgecoterie.ui.home.UserInfoViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setUnitName(((java.lang.String) (text)));
            }
        }
    };

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout for the 13 entries: 0 root, 1 inner container, 2 name, 3 unitName, 4
        // toolbar, 5 to 9 label rows, 10 to 12 views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed slots: 0 for the model and 1 to 6 for the included bindings, matching the
        // switch in onFieldChange.
        super(bindingComponent, root, 7
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding) bindings[6]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding) bindings[5]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding) bindings[7]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding) bindings[9]
            , (com.lantadex.knowledgecoterie.databinding.UiToolbarTitleOnlyBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included binding is made a child of this one, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.myAnswer);
        setContainedBinding(this.myCoterie);
        setContainedBinding(this.myTracks);
        setContainedBinding(this.myUnit);
        this.name.setTag(null);
        setContainedBinding(this.setting);
        setContainedBinding(this.toolbar);
        this.unitName.setTag(null);
        setRootTag(root);
        // The full-rebind bit set here makes the first pass apply the row labels and attach the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit and the only bit that re-applies labels, the title
                // and the text watchers.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated as well so their own views are rewritten in the same pass.
        toolbar.invalidateAll();
        myCoterie.invalidateAll();
        myAnswer.invalidateAll();
        myTracks.invalidateAll();
        myUnit.invalidateAll();
        setting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any of the six children still has unconsumed
        // bits.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (myCoterie.hasPendingBindings()) {
            return true;
        }
        if (myAnswer.hasPendingBindings()) {
            return true;
        }
        if (myTracks.hasPendingBindings()) {
            return true;
        }
        if (myUnit.hasPendingBindings()) {
            return true;
        }
        if (setting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted, as the model; any other id returns false.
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
        // Registers the new model in observed slot 0 in place of any earlier one, so its change
        // notifications reach onFieldChange.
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
        // The slot number picks the handler: 0 is the model, and 1 to 6 are the included bindings,
        // each setting its own dirty bit from 0x1 up to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((org.lantadex.knowledgecoterie.ui.home.UserInfoViewModel) object, fieldId);
            case 1 :
                return onChangeMyTracks((com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.lantadex.knowledgecoterie.databinding.UiToolbarTitleOnlyBinding) object, fieldId);
            case 3 :
                return onChangeSetting((com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding) object, fieldId);
            case 4 :
                return onChangeMyCoterie((com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding) object, fieldId);
            case 5 :
                return onChangeMyAnswer((com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding) object, fieldId);
            case 6 :
                return onChangeMyUnit((com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(org.lantadex.knowledgecoterie.ui.home.UserInfoViewModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other field id returns false and schedules no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyTracks(com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding MyTracks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.lantadex.knowledgecoterie.databinding.UiToolbarTitleOnlyBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetting(com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding Setting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCoterie(com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding MyCoterie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyAnswer(com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding MyAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyUnit(com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding MyUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each child so their lifecycle-aware observation follows it.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        myCoterie.setLifecycleOwner(lifecycleOwner);
        myAnswer.setLifecycleOwner(lifecycleOwner);
        myTracks.setLifecycleOwner(lifecycleOwner);
        myUnit.setLifecycleOwner(lifecycleOwner);
        setting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock, so changes made during the pass
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUnitName = null;
        org.lantadex.knowledgecoterie.ui.home.UserInfoViewModel model = mModel;
        java.lang.String modelName = null;

        // 0x81 means a model change or a full rebind; a null model leaves both names null, which
        // clears the two text views.
        if ((dirtyFlags & 0x81L) != 0) {

                if (model != null) {
                    // read model.unitName
                    modelUnitName = model.getUnitName();
                    // read model.name
                    modelName = model.getName();
                }
        }
        // Runs only on a full rebind: labels and the toolbar title come from string resources,
        // myAnswer and myUnit get showLine set to true, and both text views get watchers.
        if ((dirtyFlags & 0x80L) != 0) {

            this.myAnswer.setLabel(getRoot().getResources().getString(R.string.my_answer));
            this.myAnswer.setShowLine(true);
            myCoterie.setLabel(getRoot().getResources().getString(R.string.my_coterie));
            myTracks.setLabel(getRoot().getResources().getString(R.string.my_tracks));
            myUnit.setLabel(getRoot().getResources().getString(R.string.my_unit));
            myUnit.setShowLine(true);
            // Only the inverse listener is attached; the before, on and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            setting.setLabel(getRoot().getResources().getString(R.string.setting));
            toolbar.setTitle(getRoot().getResources().getString(R.string.my));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unitName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, unitNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // If the new text differs from what is shown, the view changes, which fires the
            // watcher attached above and sends the text back to the model's setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitName, modelUnitName);
        }
        // Children always run their pending bindings here, whichever bits were set in this pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(myCoterie);
        executeBindingsOn(myAnswer);
        executeBindingsOn(myTracks);
        executeBindingsOn(myUnit);
        executeBindingsOn(setting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): myTracks
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): setting
        flag 4 (0x10L): myCoterie
        flag 5 (0x20L): myAnswer
        flag 6 (0x40L): myUnit
        flag 7 (0x80L): null
    flag mapping end*/
}
