/*
 * Declares the typed binding for the user coterie screen: the coterie RecyclerVerticalView, the
 * noneTip TextView and the included toolbar binding are public final fields, and a
 * UserCoterieViewModel is held as a variable. A subclass constructor supplies the views it found.
 * Static factories for R.layout.activity_user_coterie resolve a missing component to
 * DataBindingUtil's default and end in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.coterie.UserCoterieViewModel;
import org.lantadex.knowledgecoterie.view.RecyclerVerticalView;

public abstract class ActivityUserCoterieBinding extends ViewDataBinding {
    // variables
    protected UserCoterieViewModel mModel;

    public final RecyclerVerticalView coterieList;
    public final TextView noneTip;
    /**
     * This is the included toolbar's binding, not a View, so its title and other variables are set
     * through it.
     */
    public final UiToolbarNormalBinding toolbar;

    protected ActivityUserCoterieBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerVerticalView coterieList, TextView noneTip, UiToolbarNormalBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.coterieList = coterieList;
        this.noneTip = noneTip;
        this.toolbar = toolbar;
    }
    /**
     * Implementations decide what setting the model does; getModel only returns the stored field.
     */
    public abstract void setModel(UserCoterieViewModel Model);
    public UserCoterieViewModel getModel() {
            return mModel;
    }
    //binding static methods
    public static ActivityUserCoterieBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserCoterieBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserCoterieBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityUserCoterieBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_coterie, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityUserCoterieBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (ActivityUserCoterieBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_coterie, root, attachToRoot, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityUserCoterieBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserCoterieBinding bind(View view, Object bindingComponent) {
        return (ActivityUserCoterieBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_user_coterie);
    }
}
