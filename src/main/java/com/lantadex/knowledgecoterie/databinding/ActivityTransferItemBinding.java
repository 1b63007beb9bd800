/*
 * Declares the binding for one row of the transfer list. It gives public references to the icon,
 * name, length, progress and button views and to the ConstraintLayout that holds them, plus a
 * TransferCache model slot. Static factories inflate R.layout.activity_transfer_item or bind an
 * existing row view. The versions without a component use DataBindingUtil's default component, and
 * setModel is left to a subclass.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

public abstract class ActivityTransferItemBinding extends ViewDataBinding {
    /**
     * buttonUi and iconUi have the project's FontTextView type, while the other three labels are
     * plain TextViews.
     */
    public final org.lantadex.knowledgecoterie.view.FontTextView buttonUi;
    public final org.lantadex.knowledgecoterie.view.FontTextView iconUi;
    /**
     * layout is the row's root container, exposed under its own field.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    public final TextView lengthUi;
    public final TextView nameUi;
    public final TextView progressUi;
    /**
     * Holds the last TransferCache passed to setModel, and is null until one is set.
     */
    protected org.lantadex.knowledgecoterie.entity.cache.TransferCache mModel;
    protected ActivityTransferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        org.lantadex.knowledgecoterie.view.FontTextView buttonUi, org.lantadex.knowledgecoterie.view.FontTextView iconUi,
        androidx.constraintlayout.widget.ConstraintLayout layout, TextView lengthUi, TextView nameUi,
        TextView progressUi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonUi = buttonUi;
        this.iconUi = iconUi;
        this.layout = layout;
        this.lengthUi = lengthUi;
        this.nameUi = nameUi;
        this.progressUi = progressUi;
    }
    public abstract void setModel(org.lantadex.knowledgecoterie.entity.cache.TransferCache Model);
    public org.lantadex.knowledgecoterie.entity.cache.TransferCache getModel() {
        return mModel;
    }
    /**
     * Delegates to the deprecated overload with the default component; the layout id is fixed
     * inside.
     */
    public static ActivityTransferItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTransferItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTransferItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransferItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityTransferItemBinding>inflateInternal(inflater, R.layout.activity_transfer_item, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityTransferItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityTransferItemBinding>inflateInternal(inflater, R.layout.activity_transfer_item, null, false, component);
    }
    @Deprecated
    public static ActivityTransferItemBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from activity_transfer_item.
        return (ActivityTransferItemBinding)bind(component, view, R.layout.activity_transfer_item);
    }
}
