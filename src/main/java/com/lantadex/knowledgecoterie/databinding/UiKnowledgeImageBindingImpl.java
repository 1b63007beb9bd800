/*
 * Binds three values onto the knowledge image layout: showArrow sets the arrow view's visibility,
 * label sets the label text, and showLine picks the root's background drawable. Each setter stores
 * its value, sets its own dirty bit and requests a rebind, and invalidateAll sets a fourth bit
 * that means everything. executeBindings takes and clears the bits under the lock. It then tests
 * each view against a mask made of that view's own bit plus the full bit, so a single setter call
 * updates only its own view.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.view.FontTextView;

public class UiKnowledgeImageBindingImpl extends UiKnowledgeImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // imageView has no bound value, so it is found by id and stored in slot 3. The label and
        // arrow views are reached through binding tags in slots 1 and 2, and the root sits in slot
        // 0.
        sViewsWithIds.put(R.id.imageView, 3);
    }
    /**
     * The root is kept here because the base class has no field for it, yet its background is
     * bound.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public UiKnowledgeImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiKnowledgeImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontTextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.arrowView.setTag(null);
        this.labelView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // A value of the wrong type throws ClassCastException at its cast. An id not listed here
        // returns false and stores nothing.
        if (25 == variableId) {
            setShowArrow((Boolean) variable);
        }
        else if (32 == variableId) {
            setShowLine((Boolean) variable);
        }
        else if (15 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowArrow(@Nullable Boolean ShowArrow) {
        this.mShowArrow = ShowArrow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setShowLine(@Nullable Boolean ShowLine) {
        this.mShowLine = ShowLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showArrow = mShowArrow;
        java.lang.Boolean showLine = mShowLine;
        java.lang.String label = mLabel;
        int showArrowViewVISIBLEViewINVISIBLE = 0;
        boolean showArrowBoolean = true;
        Drawable mboundView0AndroidDrawableBottomLineBgMboundView0AndroidDrawableNoLineBg = null;
        java.lang.String labelViewAndroidStringLowSourceLabelView = null;
        boolean showLineBoolean = false;

        // 0x9 is the showArrow bit plus the full bit. For example, setShowArrow(false) leaves the
        // flags at 0x1, and 0x1 & 0x9 is nonzero. showArrowBoolean becomes false, so the arrow
        // turns INVISIBLE and keeps its space in the layout.
        if ((dirtyFlags & 0x9L) != 0) {
                // a missing ShowArrow counts as true
                if (showArrow != null) {
                    showArrowBoolean = showArrow;
                }
                // read ShowArrow ? View.VISIBLE : View.INVISIBLE
                showArrowViewVISIBLEViewINVISIBLE = ((showArrowBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // 0xc is the label bit plus the full bit. A null label is resolved through labelView's
        // resources to the low_source string.
        if ((dirtyFlags & 0xcL) != 0) {
                // read label == null ? @string/low_source : label
                labelViewAndroidStringLowSourceLabelView = ((label == null) ? (labelView.getResources().getString(R.string.low_source)) : (label));
        }
        // 0xa is the showLine bit plus the full bit. The drawable is loaded through
        // AppCompatResources with the root's context each time this mask matches.
        if ((dirtyFlags & 0xaL) != 0) {
                // a missing ShowLine counts as false
                showLineBoolean = ViewDataBinding.safeUnbox(showLine);
                // read ShowLine ? @drawable/bottom_line_bg : @drawable/no_line_bg
                mboundView0AndroidDrawableBottomLineBgMboundView0AndroidDrawableNoLineBg = AppCompatResources.getDrawable(mboundView0.getContext(), (showLineBoolean) ? (R.drawable.bottom_line_bg) : (R.drawable.no_line_bg));
        }
        // Views are written only after all values are computed, and each write uses the same mask
        // as its computation. For example, a label-only change leaves the flags at 0x4, which
        // passes only the 0xc test, so the arrow and background are left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.arrowView.setVisibility(showArrowViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelViewAndroidStringLowSourceLabelView);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableBottomLineBgMboundView0AndroidDrawableNoLineBg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showArrow
        flag 1 (0x2L): showLine
        flag 2 (0x4L): label
        flag 3 (0x8L): null
    flag mapping end*/
}
