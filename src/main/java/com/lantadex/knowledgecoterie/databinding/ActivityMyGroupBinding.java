/*
 * Declares the binding type for the group screen: a list inside a refresh layout, an empty-state
 * text, an included toolbar binding and a bindable MyGroupViewModel. The inflate and bind
 * factories without a component pass the default component on to the component-taking versions,
 * which inflate or bind activity_my_group through ViewDataBinding and cast the result. A subclass
 * supplies setModel and the visibility logic.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.home.MyGroupViewModel;
import org.lantadex.knowledgecoterie.view.RecyclerVerticalView;

public abstract class ActivityMyGroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerVerticalView groupList;
    @NonNull
    public final TextView noneText;
    @NonNull
    public final SwipeRefreshLayout refreshUi;
    /**
     * The toolbar field is itself a binding for the included layout, not a plain view.
     */
    @NonNull
    public final UiToolbarNormalBinding toolbar;
    /**
     * Holds the model last passed to setModel, and getModel returns it; it is null until one is
     * set.
     */
    @Bindable
    protected MyGroupViewModel mModel;

    protected ActivityMyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerVerticalView groupList
        , TextView noneText
        , SwipeRefreshLayout refreshUi
        , UiToolbarNormalBinding toolbar
    ) {
        // The parent receives the local observable field count from the subclass, which sizes its
        // listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupList = groupList;
        this.noneText = noneText;
        this.refreshUi = refreshUi;
        this.toolbar = toolbar;
    }
    public abstract void setModel(@Nullable MyGroupViewModel Model);
    @Nullable
    public MyGroupViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMyGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_group, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and the view is not attached, so the caller must add the returned
        // root itself.
        return (ActivityMyGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_group, null, false, component);
    }
    public static ActivityMyGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view and casts to this type using the group layout id.
        return (ActivityMyGroupBinding) bind(component, view, R.layout.activity_my_group);
    }
}
