/*
 * Declares the typed binding for one row of the user coterie list, holding a UserCoterieList model
 * and exposing an ImageView, a FontTextView and three TextViews as public final fields. The
 * constructor only stores the views a subclass passes in. Static factories inflate
 * R.layout.activity_user_coterie_item or attach to an existing view, using DataBindingUtil's
 * default component when none is given.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.UserCoterieList;
import org.lantadex.knowledgecoterie.view.FontTextView;

public abstract class ActivityUserCoterieItemBinding extends ViewDataBinding {
    // variables
    protected UserCoterieList mModel;

    /**
     * Public and final, so code holding the binding can reach each row view directly after
     * inflating or binding.
     */
    public final ImageView headUi;
    public final FontTextView isGroupUi;
    public final TextView messageTimeUI;
    public final TextView messageUi;
    public final TextView nameUI;

    protected ActivityUserCoterieItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView headUi, FontTextView isGroupUi, TextView messageTimeUI, TextView messageUi
        , TextView nameUI) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.headUi = headUi;
        this.isGroupUi = isGroupUi;
        this.messageTimeUI = messageTimeUI;
        this.messageUi = messageUi;
        this.nameUI = nameUI;
    }
    /**
     * Implementations decide how the model fills these views; getModel only returns the stored
     * field.
     */
    public abstract void setModel(UserCoterieList Model);
    public UserCoterieList getModel() {
            return mModel;
    }
    //binding static methods
    public static ActivityUserCoterieItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Overloads without a component all resolve it to DataBindingUtil's default and then call
        // the deprecated overload taking one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserCoterieItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserCoterieItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityUserCoterieItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_coterie_item, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityUserCoterieItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // Inflates this row layout into root, attaching it only when attachToRoot is true, and
        // casts the result to this binding type.
        return (ActivityUserCoterieItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_coterie_item, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserCoterieItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserCoterieItemBinding bind(View view, Object bindingComponent) {
        return (ActivityUserCoterieItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_user_coterie_item);
    }
}
