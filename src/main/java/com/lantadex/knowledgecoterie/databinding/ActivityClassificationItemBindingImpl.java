/*
 * Binds one classification tree row: the model's name goes into titleText, and the two Boolean
 * flags show or hide indicatorIcon and nextButton. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes a snapshot
 * of the bits, clears them, works out only the values whose bits are set and writes them to the
 * views. invalidateAll sets the 0x8 bit, which is part of all three masks, so the next pass
 * refreshes every view.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvorio.common.view.FontTextView;

import org.lantadex.knowledgecoterie.entity.ClassificationTree;

public class ActivityClassificationItemBindingImpl extends ActivityClassificationItemBinding {

    /**
     * A null includes table and a null id table mean this layout has no included layouts and no
     * views found only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityClassificationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: slot 0 is the root LinearLayout and slots 1 to 3 are the
        // views passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityClassificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are registered here, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (FontTextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The binding tags are cleared once the views are mapped to fields.
        this.indicatorIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.titleText.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit rather than OR-ing it in; 0x8 falls inside masks 0x9, 0xa
                // and 0xc, so every view update runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use when they write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 17, 25 and 36 select model, showArrow and showNexButton; any other id returns false
        // so the caller knows this binding has no such variable. A value of the wrong type fails
        // at the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setModel((ClassificationTree) variable);
        }
        else if (25 == variableId) {
            setShowArrow((Boolean) variable);
        }
        else if (36 == variableId) {
            setShowNexButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ClassificationTree Model) {
        // The field is written before the bit is set, so the rebind that follows sees the new
        // value; notifyPropertyChanged(17) tells observers of this binding.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setShowArrow(@Nullable Boolean ShowArrow) {
        this.mShowArrow = ShowArrow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setShowNexButton(@Nullable Boolean ShowNexButton) {
        this.mShowNexButton = ShowNexButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing the flags together under the lock means a setter that
        // runs during binding sets a fresh bit for the next pass, and that bit is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassificationTree model = mModel;
        java.lang.Boolean showArrow = mShowArrow;
        java.lang.Boolean showNexButton = mShowNexButton;
        int modelShowArrowViewVISIBLEViewGONE = 0;
        java.lang.String modelName = null;
        int modelShowNexButtonViewVISIBLEViewGONE = 0;

        // Mask 0x9 is the model bit 0x1 plus the invalidate bit 0x8; with a null model, modelName
        // stays null and the title is set to null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (model != null) {
                modelName = model.getName();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showArrow hides the icon.
            boolean showArrowValue = ViewDataBinding.safeUnbox(showArrow);

            if((dirtyFlags & 0xaL) != 0) {
                if(showArrowValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: TRUE gives VISIBLE; FALSE or null gives GONE, which also removes the
                // view's space from the LinearLayout.
                modelShowArrowViewVISIBLEViewGONE = ((showArrowValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            boolean showNexButtonValue = ViewDataBinding.safeUnbox(showNexButton);

            if((dirtyFlags & 0xcL) != 0) {
                if(showNexButtonValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            modelShowNexButtonViewVISIBLEViewGONE = ((showNexButtonValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views change only when their bits are set; for example, calling setShowArrow alone
        // leaves dirty bits 0x2, which match 0xa but not 0x9 or 0xc, so only indicatorIcon is
        // touched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.indicatorIcon.setVisibility(modelShowArrowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.nextButton.setVisibility(modelShowNexButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): showArrow
        flag 2 (0x4L): showNexButton
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): showArrow.booleanValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showArrow.booleanValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): showNexButton.booleanValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showNexButton.booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
