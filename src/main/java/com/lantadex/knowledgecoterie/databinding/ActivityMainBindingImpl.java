/*
 * Wires the main screen's tab views to the view pager. Each of the three tabs has a layout, an
 * icon and a label, and each of these nine views gets its own OnClickListener wrapper with an id
 * from 1 to 9. A click comes back through _internalCallbackOnClick, which turns the id into page
 * 0, 1 or 2. executeBindings attaches the listeners only when bit 2 is dirty, and only
 * invalidateAll sets that bit. Nothing is observed, and the model is stored without affecting any
 * view.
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
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.generated.callback.OnClickListener;

import org.lantadex.knowledgecoterie.ui.main.StartViewModel;
import org.lantadex.knowledgecoterie.view.FontTextView;

public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Only the pager and the tab bar are looked up by id, in slots 10 and 11. Slots 1 to 9 are
        // the tab views tagged in the layout, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainViewPager, 10);
        sViewsWithIds.put(R.id.mainTabLayout, 11);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Slots passed to super: coterie tab layout 1, icon 2, label 3; material tab 4 to 6; home tab
     * 7 to 9, in the same order.
     */
    private ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0, (FontTextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[1], (FontTextView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[7], (LinearLayout) bindings[11], (ViewPager2) bindings[10], (FontTextView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[4]);
        mDirtyFlags = -1;
        coterieTabIcon.setTag(null);
        coterieTabLabel.setTag(null);
        coterieTabLayout.setTag(null);
        homeTabIcon.setTag(null);
        homeTabLabel.setTag(null);
        homeTabLayout.setTag(null);
        materialTabIcon.setTag(null);
        materialTabLabel.setTag(null);
        materialTabLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Each wrapper forwards its click to _internalCallbackOnClick with the id given here. That
        // id equals the view's slot; for example homeTabIcon is slot 8 and gets callback 8.
        mCallback9 = new OnClickListener(this, 9);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Overwrites the -1 set above with bit 2, so the first executeBindings attaches all nine
        // click listeners.
        invalidateAll();
    }

    // Callbacks 1-3 (coterie tab) show page 0, 4-6 (material tab) page 1, 7-9 (home tab) page 2.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        ViewPager2 viewPager;
        // setCurrentItem with false jumps straight to the page without smooth scrolling. For
        // example, a click on the material tab's label (callback 6) shows page 1.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
                viewPager = this.mainViewPager;
                if (viewPager != null) {
                    viewPager.setCurrentItem(0, false);
                }
                return;
            case 4:
            case 5:
            case 6:
                viewPager = this.mainViewPager;
                if (viewPager != null) {
                    viewPager.setCurrentItem(1, false);
                }
                return;
            case 7:
            case 8:
            case 9:
                viewPager = this.mainViewPager;
                if (viewPager != null) {
                    viewPager.setCurrentItem(2, false);
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll, so the listeners are reattached after a full
        // invalidation and skipped on any other pass.
        if ((mDirtyFlags & 2) != 0) {
            this.coterieTabIcon.setOnClickListener(mCallback2);
            this.coterieTabLabel.setOnClickListener(mCallback3);
            this.coterieTabLayout.setOnClickListener(mCallback1);
            this.homeTabIcon.setOnClickListener(mCallback8);
            this.homeTabLabel.setOnClickListener(this.mCallback9);
            this.homeTabLayout.setOnClickListener(mCallback7);
            this.materialTabIcon.setOnClickListener(mCallback5);
            this.materialTabLabel.setOnClickListener(mCallback6);
            this.materialTabLayout.setOnClickListener(mCallback4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observable is registered, since the constructor passes 0 slots, so any change report is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    /**
     * Variable id 17 is the model, as in the login binding; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            setModel(((StartViewModel) variable));
            return true;
        }
        return false;
    }

    /**
     * Only stores the model. No flag is set and no rebind is requested, since executeBindings
     * never reads it.
     */
    @Override
    public void setModel(@Nullable StartViewModel model) {
        this.mModel = model;
    }
}
