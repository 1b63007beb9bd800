/*
 * Keeps the search bar views in step with six bindable values and writes typed text back into the
 * keyword holder. Each setter stores its value, ORs in its own dirty bit, notifies property
 * observers and requests a rebind. executeBindings later takes and clears the bits under the lock
 * and updates only the views whose bits are set. The keyword holder is also registered as
 * observable slot 0, so changes made to it elsewhere set the same bit through onFieldChange, while
 * keywordUiTextAttrChanged copies the EditText's text back into whichever holder is current.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.databinding.ObservableString;

public class UiSearchToolsBindingImpl extends UiSearchToolsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds is null because each child view has a binding expression, yet all of them
        // still land in the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener keywordUiTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of keyword.get()
            //         is keyword.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keywordUi);
            // localize variables for thread safety
            ObservableString keyword = mKeyword;
            // keyword != null
            boolean keywordJavaLangObjectNull = false;
            ObservableString keyword1 = null;

            keywordJavaLangObjectNull = (keyword) != (null);
            // When no keyword holder is bound, the typed text is dropped rather than stored
            // anywhere.
            if (keywordJavaLangObjectNull) {




                keyword1 = keyword;
                keyword1.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public UiSearchToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout at 0, keywordUi at 1, clearUi at 2 and
        // searchButton at 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiSearchToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the keyword holder, which setKeyword registers as slot 0.
        super(bindingComponent, root, 1
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.clearUi.setTag(null);
        this.keywordUi.setTag(null);
        this.searchButton.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to no variable, and every check in executeBindings includes it. A
                // full invalidation therefore refreshes every view and also installs the text
                // watcher, which only this bit triggers.
                mDirtyFlags = 0x40L;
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
        if (4 == variableId) {
            setClearClick((android.view.View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setShowClear((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setShowButton((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setKeyword((ObservableString) variable);
        }
        else if (24 == variableId) {
            setSearchClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClearClick(@Nullable android.view.View.OnClickListener ClearClick) {
        this.mClearClick = ClearClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable ObservableString Keyword) {
        // updateRegistration moves observation from the previous holder to the new one at slot 0,
        // so later changes to the old holder no longer set bits here.
        updateRegistration(0, Keyword);
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSearchClick(@Nullable android.view.View.OnClickListener SearchClick) {
        this.mSearchClick = SearchClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setShowButton(@Nullable java.lang.Boolean ShowButton) {
        this.mShowButton = ShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setShowClear(@Nullable java.lang.Boolean ShowClear) {
        this.mShowClear = ShowClear;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, and its change events go to onChangeKeyword.
                return onChangeKeyword((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeyword(ObservableString Keyword, int fieldId) {
        // Only fieldId 0 sets the keyword bit; returning true tells the base class that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int showClearViewVISIBLEViewGONE = 0;
        java.lang.Boolean showClear = null;
        int showButtonViewVISIBLEViewGONE = 0;
        java.lang.String hintEmptyResourcesGetStringRString = null;
        android.view.View.OnClickListener clearClick = null;
        android.view.View.OnClickListener searchClick = null;
        ObservableString keyword = null;
        java.lang.String keywordGet = null;
        boolean showClearBoolean = false;
        boolean showButtonBoolean = false;
        java.lang.Boolean showButton = null;
        java.lang.String hint = null;
        boolean hintEmpty = false;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        showClear = mShowClear;
        searchClick = mSearchClick;
        keyword = mKeyword;
        showButton = mShowButton;
        hint = mHint;
        clearClick = mClearClick;

        // 0x42 means showClear changed or a full refresh was requested. safeUnbox turns null into
        // false, so showClear = null gives showClearBoolean false and View.GONE, and clearUi is
        // hidden.
        if ((dirtyFlags & 0x42L) != 0) {


                // read ViewDataBinding.safeUnbox(showClear)
                showClearBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showClear);
            if((dirtyFlags & 0x42L) != 0) {
                if(showClearBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read ViewDataBinding.safeUnbox(showClear) ? View.VISIBLE : View.GONE
                showClearViewVISIBLEViewGONE = ((showClearBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x41L) != 0) {

                // With no holder, keywordGet stays null and is passed to setText unchanged.
                if (keyword != null) {
                    // read keyword.get()
                    keywordGet = keyword.get();
                }
        }
        // Same as showClear: a null showButton unboxes to false, and searchButton becomes
        // View.GONE.
        if ((dirtyFlags & 0x48L) != 0) {


                // read ViewDataBinding.safeUnbox(showButton)
                showButtonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showButton);
            if((dirtyFlags & 0x48L) != 0) {
                if(showButtonBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ViewDataBinding.safeUnbox(showButton) ? View.VISIBLE : View.GONE
                showButtonViewVISIBLEViewGONE = ((showButtonBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {


                // read hint == null
                hintEmpty = (hint) == (null);
            if((dirtyFlags & 0x50L) != 0) {
                if(hintEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read hint == null ? resources.getString(R.string.search) : hint
                hintEmptyResourcesGetStringRString = ((hintEmpty) ? (keywordUi.getResources().getString(R.string.search)) : (hint));
        }


        if ((dirtyFlags & 0x60L) != 0) {

            // 0x60 means clearClick changed or a full refresh was requested; a null listener is
            // passed on as well.
            this.clearUi.setOnClickListener(clearClick);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.clearUi.setVisibility(showClearViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.keywordUi.setHint(hintEmptyResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so typed
            // text that comes back through keyword does not start the cycle again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordUi, keywordGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher is attached only on passes that carry 0x40, meaning after invalidateAll,
            // and not on every keyword change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keywordUi, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordUiTextAttrChanged);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.searchButton.setOnClickListener(searchClick);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.searchButton.setVisibility(showButtonViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): showClear
        flag 2 (0x4L): searchClick
        flag 3 (0x8L): showButton
        flag 4 (0x10L): hint
        flag 5 (0x20L): clearClick
        flag 6 (0x40L): null
        flag 7 (0x80L): hint == null ? @string/search : hint
        flag 8 (0x100L): hint == null ? @string/search : hint
        flag 9 (0x200L): ViewDataBinding.safeUnbox(showButton) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): ViewDataBinding.safeUnbox(showButton) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): ViewDataBinding.safeUnbox(showClear) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): ViewDataBinding.safeUnbox(showClear) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
