/*
 * Declares typed references to the views and included row bindings of the fragment_home layout,
 * plus static inflate and bind helpers that go through the data binding library with
 * R.layout.fragment_home. The concrete FragmentHomeBindingImpl passes the objects to the protected
 * constructor and implements setModel. getModel only returns what that setter stored.
 */
package com.lantadex.knowledgecoterie.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final org.lantadex.knowledgecoterie.view.FontTextView headArrow;
    @NonNull
    public final android.widget.ImageView headImage;
    /**
     * myAnswer, myCoterie, myTracks, myUnit and setting are nested bindings of the same row
     * layout, and each drives a whole row rather than a single view.
     */
    @NonNull
    public final com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding myAnswer;
    @NonNull
    public final com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding myCoterie;
    @NonNull
    public final com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding myTracks;
    @NonNull
    public final com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding myUnit;
    @NonNull
    public final android.widget.TextView name;
    /**
     * Holds the current UserInfoViewModel; only the subclass's setModel writes it, and it may be
     * null.
     */
    @Bindable
    protected org.lantadex.knowledgecoterie.ui.home.UserInfoViewModel mModel;
    @NonNull
    public final com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding setting;
    /**
     * Nested binding for the title-only toolbar layout.
     */
    @NonNull
    public final com.lantadex.knowledgecoterie.databinding.UiToolbarTitleOnlyBinding toolbar;
    @NonNull
    public final android.widget.TextView unitName;
    /**
     * Unlike the other references this one is nullable, so callers must check it before use.
     */
    @androidx.annotation.Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout userInfoView;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass will register;
     * FragmentHomeBindingImpl passes 7.
     */
    protected FragmentHomeBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , org.lantadex.knowledgecoterie.view.FontTextView headArrow
        , android.widget.ImageView headImage
        , com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding myAnswer
        , com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding myCoterie
        , com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding myTracks
        , com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding myUnit
        , android.widget.TextView name
        , com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBinding setting
        , com.lantadex.knowledgecoterie.databinding.UiToolbarTitleOnlyBinding toolbar
        , android.widget.TextView unitName
        , androidx.constraintlayout.widget.ConstraintLayout userInfoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headArrow = headArrow;
        this.headImage = headImage;
        this.myAnswer = myAnswer;
        this.myCoterie = myCoterie;
        this.myTracks = myTracks;
        this.myUnit = myUnit;
        this.name = name;
        this.setting = setting;
        this.toolbar = toolbar;
        this.unitName = unitName;
        this.userInfoView = userInfoView;
    }
    /**
     * Implementations must store the model in mModel and schedule a rebind so the name fields
     * refresh.
     */
    public abstract void setModel(@androidx.annotation.Nullable org.lantadex.knowledgecoterie.ui.home.UserInfoViewModel Model);
    @androidx.annotation.Nullable
    public org.lantadex.knowledgecoterie.ui.home.UserInfoViewModel getModel() {
        return mModel;
    }
    /**
     * Uses the application's default DataBindingComponent; with attachToRoot false the parent only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view already inflated from fragment_home instead of inflating a new one.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast assumes the view comes from the fragment_home layout.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
