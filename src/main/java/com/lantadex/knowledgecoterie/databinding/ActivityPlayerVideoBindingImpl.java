/*
 * Pushes a video player screen's state onto views found in its inflated layout: loading, tip,
 * title bar, bottom bar and full-button visibility, button and tip texts, play and max times, and
 * seek progress. Each setter stores its value, sets one bit in mDirtyFlags under the instance
 * lock, notifies property listeners by id and requests a rebind. executeBindings then takes and
 * clears the flags in one locked step and updates only the views whose bit is set, or all of them
 * when the 0x1000 bit from invalidateAll is present. Boolean inputs become View.VISIBLE when true
 * and View.GONE when false or null.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.view.FontTextView;

import pl.droidsonroids.gif.GifImageView;

public class ActivityPlayerVideoBindingImpl extends ActivityPlayerVideoBinding  {

    /**
     * The layout includes no other bound layouts, so there are no included bindings to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an android id but no binding expression; they are placed in binding slots
     * 10 to 12 so the base class still receives them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoUi, 10);
        sViewsWithIds.put(R.id.backUi, 11);
        sViewsWithIds.put(R.id.titleUi, 12);
    }
    // views
    private final GifImageView mboundView2;

    /**
     * mapBindings walks the view tree and fills a 13-element array, one slot per bound view (0 to
     * 12), which the private constructor then unpacks.
     */
    public ActivityPlayerVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is registered. Each cast assumes the
        // layout puts that view type in that slot; a mismatch fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (FontTextView) bindings[11]
            , (LinearLayout) bindings[4]
            , (FontTextView) bindings[9]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (FontTextView) bindings[5]
            , (SeekBar) bindings[7]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[1]
            , (VideoView) bindings[10]
            );
        // Each view's tag is cleared once the view has been captured into its field.
        this.controlUi.setTag(null);
        this.fullButton.setTag(null);
        this.infoTextUi.setTag(null);
        this.layout.setTag(null);
        this.maxTimeUi.setTag(null);
        // Slot 2 has no base-class field, so the GifImageView is held here; only showLoading
        // drives it.
        this.mboundView2 = (GifImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.playTimeUi.setTag(null);
        this.playUi.setTag(null);
        this.progressUi.setTag(null);
        this.toolbar.setTag(null);
        // invalidateAll runs last so the first executeBindings applies every input; with all
        // inputs still null, each boolean-driven view starts GONE.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1000 is part of every mask in executeBindings
                // and so already covers every individual bit.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means at least one bit is still set from a setter or invalidateAll and has not
        // yet been consumed by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Maps numeric variable ids to setters and returns false, changing nothing, for an unknown
        // id. A value of the wrong type throws ClassCastException; id 22 is unboxed to int, so a
        // null there throws NullPointerException.
        boolean variableSet = true;
        if (34 == variableId) {
            setShowLoading((Boolean) variable);
        }
        else if (8 == variableId) {
            setFullText((String) variable);
        }
        else if (38 == variableId) {
            setShowTipText((Boolean) variable);
        }
        else if (39 == variableId) {
            setShowTitleBar((Boolean) variable);
        }
        else if (22 == variableId) {
            setProgress((int) variable);
        }
        else if (20 == variableId) {
            setPlayText((String) variable);
        }
        else if (26 == variableId) {
            setShowBottomBar((Boolean) variable);
        }
        else if (21 == variableId) {
            setPlayTime((String) variable);
        }
        else if (41 == variableId) {
            setTitle((String) variable);
        }
        else if (40 == variableId) {
            setTipText((String) variable);
        }
        else if (16 == variableId) {
            setMaxTime((String) variable);
        }
        else if (29 == variableId) {
            setShowFullButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoading(Boolean ShowLoading) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also reads the
        // new value. Bit 0x1 matches only the 0x1001 masks, so just the loading GIF is updated.
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setFullText(String FullText) {
        this.mFullText = FullText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShowTipText(Boolean ShowTipText) {
        this.mShowTipText = ShowTipText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setShowTitleBar(Boolean ShowTitleBar) {
        this.mShowTitleBar = ShowTitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        // Example: setProgress(40) sets 0x10; on the next pass only the 0x1010 check matches, so
        // the SeekBar receives 40 and no other view is touched.
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPlayText(String PlayText) {
        this.mPlayText = PlayText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setShowBottomBar(Boolean ShowBottomBar) {
        this.mShowBottomBar = ShowBottomBar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setPlayTime(String PlayTime) {
        this.mPlayTime = PlayTime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTipText(String TipText) {
        this.mTipText = TipText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setMaxTime(String MaxTime) {
        this.mMaxTime = MaxTime;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setShowFullButton(Boolean ShowFullButton) {
        this.mShowFullButton = ShowFullButton;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
    }

    /**
     * No observable objects are ever registered, so no field change can dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A setter that runs during the pass
        // sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input field is read once into a local, so every view in this pass is updated from
        // the same values.
        java.lang.Boolean showLoading = mShowLoading;
        java.lang.String fullText = mFullText;
        java.lang.Boolean showTipText = mShowTipText;
        java.lang.Boolean showTitleBar = mShowTitleBar;
        int progress = mProgress;
        java.lang.String playText = mPlayText;
        java.lang.Boolean showBottomBar = mShowBottomBar;
        java.lang.String playTime = mPlayTime;
        java.lang.String tipText = mTipText;
        java.lang.String maxTime = mMaxTime;
        java.lang.Boolean showFullButton = mShowFullButton;
        int showLoadingVisibility = 0;
        boolean showLoadingValue = false;
        java.lang.String fullButtonText = null;
        int showTipTextVisibility = 0;
        boolean showTipTextValue = false;
        int showBottomBarVisibility = 0;
        boolean showBottomBarValue = false;
        int showFullButtonVisibility = 0;
        boolean showFullButtonValue = false;
        int showTitleBarVisibility = 0;
        boolean showTitleBarValue = false;

        // Example: showLoading null or false leaves showLoadingValue false, so the result is
        // View.GONE; only Boolean.TRUE gives View.VISIBLE.
        if ((dirtyFlags & 0x1001L) != 0) {

                if (showLoading != null) {
                    // read showLoading
                    showLoadingValue = showLoading;
                }
            if((dirtyFlags & 0x1001L) != 0) {
                if(showLoadingValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read showLoading ? View.VISIBLE : View.GONE
                showLoadingVisibility = showLoadingValue ? View.VISIBLE : View.GONE;
        }
        // The text is forwarded unchanged; a null reaches TextViewBindingAdapter.setText as null.
        if ((dirtyFlags & 0x1002L) != 0) {
            // read fullText
            fullButtonText = fullText;
        }
        if ((dirtyFlags & 0x1004L) != 0) {

                if (showTipText != null) {
                    // read showTipText
                    showTipTextValue = showTipText;
                }
            if((dirtyFlags & 0x1004L) != 0) {
                if(showTipTextValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read showTipText ? View.VISIBLE : View.GONE
                showTipTextVisibility = showTipTextValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1008L) != 0) {

                if (showTitleBar != null) {
                    // read showTitleBar
                    showTitleBarValue = showTitleBar;
                }
            if((dirtyFlags & 0x1008L) != 0) {
                if(showTitleBarValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read showTitleBar ? View.VISIBLE : View.GONE
                showTitleBarVisibility = showTitleBarValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1040L) != 0) {

                if (showBottomBar != null) {
                    // read showBottomBar
                    showBottomBarValue = showBottomBar;
                }
            if((dirtyFlags & 0x1040L) != 0) {
                if(showBottomBarValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read showBottomBar ? View.VISIBLE : View.GONE
                showBottomBarVisibility = showBottomBarValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1800L) != 0) {

                if (showFullButton != null) {
                    // read showFullButton
                    showFullButtonValue = showFullButton;
                }
            if((dirtyFlags & 0x1800L) != 0) {
                if(showFullButtonValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read showFullButton ? View.VISIBLE : View.GONE
                showFullButtonVisibility = showFullButtonValue ? View.VISIBLE : View.GONE;
        }
        // Views are updated only after every value is computed, and each update is gated by its
        // own mask. For example, 0x1040 hides or shows the control bar only when showBottomBar
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x1040L) != 0) {
            this.controlUi.setVisibility(showBottomBarVisibility);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            TextViewBindingAdapter.setText(this.fullButton, fullButtonText);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.fullButton.setVisibility(showFullButtonVisibility);
        }
        // The tip text uses bit 0x200, while its visibility below uses 0x4, so text and visibility
        // can change independently.
        if ((dirtyFlags & 0x1200L) != 0) {
            TextViewBindingAdapter.setText(this.infoTextUi, tipText);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            this.infoTextUi.setVisibility(showTipTextVisibility);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            TextViewBindingAdapter.setText(this.maxTimeUi, maxTime);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            this.mboundView2.setVisibility(showLoadingVisibility);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            TextViewBindingAdapter.setText(this.playTimeUi, playTime);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            TextViewBindingAdapter.setText(this.playUi, playText);
        }
        // progress is a primitive int that defaults to 0, so an invalidate pass before any
        // setProgress call moves the SeekBar to 0.
        if ((dirtyFlags & 0x1010L) != 0) {
            SeekBarBindingAdapter.setProgress(this.progressUi, progress);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.toolbar.setVisibility(showTitleBarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoading
        flag 1 (0x2L): fullText
        flag 2 (0x4L): showTipText
        flag 3 (0x8L): showTitleBar
        flag 4 (0x10L): progress
        flag 5 (0x20L): playText
        flag 6 (0x40L): showBottomBar
        flag 7 (0x80L): playTime
        flag 8 (0x100L): title
        flag 9 (0x200L): tipText
        flag 10 (0x400L): maxTime
        flag 11 (0x800L): showFullButton
        flag 12 (0x1000L): null
        flag 13 (0x2000L): android.view.View.GONE
        flag 14 (0x4000L): android.view.View.VISIBLE
        flag 15 (0x8000L): android.view.View.GONE
        flag 16 (0x10000L): android.view.View.VISIBLE
        flag 17 (0x20000L): android.view.View.GONE
        flag 18 (0x40000L): android.view.View.VISIBLE
        flag 19 (0x80000L): android.view.View.GONE
        flag 20 (0x100000L): android.view.View.VISIBLE
        flag 21 (0x200000L): android.view.View.GONE
        flag 22 (0x400000L): android.view.View.VISIBLE
    flag mapping end*/
}
