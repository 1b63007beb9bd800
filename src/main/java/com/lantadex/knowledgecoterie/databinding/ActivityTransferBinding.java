/*
 * Declares the public face of the transfer screen's binding: a vertical recycler list, the
 * included normal toolbar's own binding, and a TransferViewModel slot. Static factories inflate
 * R.layout.activity_transfer or bind an existing view of it. The factories without a component
 * argument fill in DataBindingUtil's default component, and setModel is left to a subclass.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.view.RecyclerVerticalView;

public abstract class ActivityTransferBinding extends ViewDataBinding {
    public final RecyclerVerticalView listUi;
    /**
     * The toolbar is exposed as its nested binding rather than as a view, so its own variables can
     * be set directly.
     */
    public final UiToolbarNormalBinding toolbar;
    /**
     * Holds whatever setModel stored; getModel returns it unchanged and returns null before any
     * setModel call.
     */
    protected org.lantadex.knowledgecoterie.ui.cloud.TransferViewModel mModel;
    protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerVerticalView listUi, UiToolbarNormalBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listUi = listUi;
        this.toolbar = toolbar;
    }
    public abstract void setModel(org.lantadex.knowledgecoterie.ui.cloud.TransferViewModel Model);
    public org.lantadex.knowledgecoterie.ui.cloud.TransferViewModel getModel() {
        return mModel;
    }
    public static ActivityTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given and the view is not attached, so the caller must add the returned root
     * view itself.
     */
    public static ActivityTransferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTransferBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityTransferBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, null, false, component);
    }
    @Deprecated
    public static ActivityTransferBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from activity_transfer.
        return (ActivityTransferBinding)bind(component, view, R.layout.activity_transfer);
    }
}
