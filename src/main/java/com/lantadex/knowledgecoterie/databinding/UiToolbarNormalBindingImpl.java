/*
 * Pushes the toolbar's title, button text, button icon and the visibility of its two optional
 * buttons into the views. Each setter stores its value, sets one dirty bit, notifies observers and
 * requests a rebind. executeBindings takes and clears the bits under a lock, replaces null values
 * with defaults (an empty title, string resources for the button text and icon, false for the
 * visibility flags) and writes only the views whose bits are set. Nothing is observed, so only the
 * setters and invalidateAll start a pass.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

public class UiToolbarNormalBindingImpl extends UiToolbarNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // backButton has an id but no binding expression, so it is listed here and mapped to slot
        // 4, which the constructor passes on as backButton.
        sViewsWithIds.put(R.id.backButton, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public UiToolbarNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, iconButton at 1, textButton at 2, titleText at 3 and
        // backButton at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UiToolbarNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: every variable is a plain value, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[4]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // backButton's tag is left alone because that view was found by id rather than through a
        // binding expression.
        this.iconButton.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.textButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to no variable, and every view check below includes it, so a full
                // refresh rewrites all four bound view properties.
                mDirtyFlags = 0x20L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type makes the cast throw ClassCastException.
        if (37 == variableId) {
            setShowTextButton((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setShowIconButton((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setButtonIcon((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonIcon(@Nullable java.lang.String ButtonIcon) {
        // Every setter stores its value first, then sets its own bit under the lock, so the next
        // executeBindings pass sees both.
        this.mButtonIcon = ButtonIcon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setShowIconButton(@Nullable java.lang.Boolean ShowIconButton) {
        this.mShowIconButton = ShowIconButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setShowTextButton(@Nullable java.lang.Boolean ShowTextButton) {
        this.mShowTextButton = ShowTextButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Boolean showTextButton = null;
        java.lang.Boolean showIconButton = null;
        java.lang.String buttonText = null;
        java.lang.String title = null;
        java.lang.String buttonIcon = null;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        showTextButton = mShowTextButton;
        showIconButton = mShowIconButton;
        buttonText = mButtonText;
        title = mTitle;
        buttonIcon = mButtonIcon;

        int showTextButtonViewVISIBLEViewGONE = 0;
        int showIconButtonViewVISIBLEViewGONE = 0;
        boolean showTextButtonNull = false;
        boolean showIconButtonNull = false;
        boolean buttonTextNull = false;
        boolean titleNull = false;
        boolean buttonIconNull = false;
        boolean showTextButtonBoolean = false;
        boolean showIconButtonBoolean = false;
        java.lang.String buttonTextValue = null;
        java.lang.String buttonIconValue = null;
        java.lang.String titleValue = null;

        if ((dirtyFlags & 0x21L) != 0) {


                // read showTextButton == null
                showTextButtonNull = (showTextButton) == (null);
            if((dirtyFlags & 0x21L) != 0) {
                if(showTextButtonNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {


                // read showIconButton == null
                showIconButtonNull = (showIconButton) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(showIconButtonNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {


                // read buttonText == null
                buttonTextNull = (buttonText) == (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(buttonTextNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read buttonText == null ? resources.getString(R.string.ok) : buttonText
                buttonTextValue = ((buttonTextNull) ? (textButton.getResources().getString(R.string.ok)) : (buttonText));
        }
        if ((dirtyFlags & 0x28L) != 0) {


                // read title == null
                titleNull = (title) == (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(titleNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read title == null ? "" : title
                titleValue = ((titleNull) ? ("") : (title));
        }
        if ((dirtyFlags & 0x30L) != 0) {


                // read buttonIcon == null
                buttonIconNull = (buttonIcon) == (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(buttonIconNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read buttonIcon == null ? resources.getString(R.string.icon_more) : buttonIcon
                buttonIconValue = ((buttonIconNull) ? (iconButton.getResources().getString(R.string.icon_more)) : (buttonIcon));
        }
        if ((dirtyFlags & 0x21L) != 0) {


                // read showTextButton == null ? false : showTextButton
                showTextButtonBoolean = ((showTextButtonNull) ? (false) : (showTextButton));
            if((dirtyFlags & 0x21L) != 0) {
                if(showTextButtonBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read showTextButton == null ? false : showTextButton ? View.VISIBLE : View.GONE
                showTextButtonViewVISIBLEViewGONE = ((showTextButtonBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {


                // read showIconButton == null ? false : showIconButton
                showIconButtonBoolean = ((showIconButtonNull) ? (false) : (showIconButton));
            if((dirtyFlags & 0x22L) != 0) {
                if(showIconButtonBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read showIconButton == null ? false : showIconButton ? View.VISIBLE : View.GONE
                showIconButtonViewVISIBLEViewGONE = ((showIconButtonBoolean) ? (View.VISIBLE) : (View.GONE));
        }

        // 0x24 means buttonText changed or a full refresh was requested; the text is written
        // through the adapter, which skips unchanged text.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textButton, buttonTextValue);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.textButton.setVisibility(showTextButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconButton, buttonIconValue);
        }
        // 0x22 means showIconButton changed or a full refresh was requested.
        if ((dirtyFlags & 0x22L) != 0) {

            this.iconButton.setVisibility(showIconButtonViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showTextButton
        flag 1 (0x2L): showIconButton
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): title
        flag 4 (0x10L): buttonIcon
        flag 5 (0x20L): null
        flag 6 (0x40L): showTextButton == null ? false : showTextButton
        flag 7 (0x80L): showTextButton == null ? false : showTextButton
        flag 8 (0x100L): buttonText == null ? @string/ok : buttonText
        flag 9 (0x200L): buttonText == null ? @string/ok : buttonText
        flag 10 (0x400L): buttonIcon == null ? @string/icon_more : buttonIcon
        flag 11 (0x800L): buttonIcon == null ? @string/icon_more : buttonIcon
        flag 12 (0x1000L): showIconButton == null ? false : showIconButton ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): showIconButton == null ? false : showIconButton ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): title == null ? "" : title
        flag 15 (0x8000L): title == null ? "" : title
        flag 16 (0x10000L): showTextButton == null ? false : showTextButton ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): showTextButton == null ? false : showTextButton ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): showIconButton == null ? false : showIconButton
        flag 19 (0x80000L): showIconButton == null ? false : showIconButton
    flag mapping end*/
}
