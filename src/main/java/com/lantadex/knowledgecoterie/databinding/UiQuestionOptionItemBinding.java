/*
 * Gives typed access to the two views of the ui_question_option_item layout, a CheckBox and a
 * TextView, with no bound variables, so any checked state or text is set on the exposed views
 * directly. The inflate and bind overloads that take no component use DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass R.layout.ui_question_option_item
 * to ViewDataBinding for inflation or for binding an existing view.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

public abstract class UiQuestionOptionItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkedUi;
    @NonNull
    public final TextView textUi;

    /**
     * Stores the two views the subclass has found; with no variables there are no getters or
     * setters.
     */
    protected UiQuestionOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkedUi
        , android.widget.TextView textUi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedUi = checkedUi;
        this.textUi = textUi;
    }
    @NonNull
    public static UiQuestionOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiQuestionOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiQuestionOptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiQuestionOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root, which may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_question_option_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static UiQuestionOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_question_option_item, null, false, component);
    }
    @Nullable
    @Deprecated
    public static UiQuestionOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (UiQuestionOptionItemBinding)bind(component, view, R.layout.ui_question_option_item);
    }
}
