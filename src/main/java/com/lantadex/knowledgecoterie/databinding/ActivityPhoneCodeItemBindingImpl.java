/*
 * Fills a phone-code row from an AreaList: the code TextView shows the code with a leading plus
 * sign, and the name TextView shows the name. setModel sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings clears the flags and writes both texts whenever
 * either bit is set. The model is not observed, so later changes inside the same AreaList show
 * only after setModel or invalidateAll is called.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPhoneCodeItemBindingImpl extends ActivityPhoneCodeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found only by id; every mapped view carries
        // expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPhoneCodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root (0), name (1) and code (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneCodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields, which is why onFieldChange below has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.code.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with the full-refresh bit, which the 0x3 mask in
                // executeBindings covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.entity.AreaList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable org.lantadex.knowledgecoterie.entity.AreaList Model) {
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
        java.lang.String modelName = null;
        org.lantadex.knowledgecoterie.entity.AreaList model = mModel;
        boolean modelCode2Null = false;
        java.lang.String modelCodeInternalSwitchModelCode2JavaLangStringModelCode = null;
        java.lang.String modelCode = null;
        java.lang.String modelCode2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so the code view shows "+" and the
                // name view gets null.
                if (model != null) {
                    // read model.code
                    modelCode = model.getCode();
                    // read model.name
                    modelName = model.getName();
                }


                // read model.code == null
                modelCode2Null = (modelCode) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCode2Null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.code == null ? "" : model.code
                modelCode2 = ((modelCode2Null) ? ("") : (modelCode));


                // read "+" + (model.code == null ? "" : model.code)
                modelCodeInternalSwitchModelCode2JavaLangStringModelCode = ("+") + (modelCode2);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together on any model change or full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, modelCodeInternalSwitchModelCode2JavaLangStringModelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
