/*
 * Declares the binding type for one answer-history row: four view references, a bindable
 * AnswerHistory model and factories to inflate the row layout or bind an existing view. The
 * factories without a component pass the default component on to the component-taking versions,
 * which inflate or bind activity_my_answer_item through ViewDataBinding and cast the result. A
 * subclass supplies setModel and the actual view updates.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.AnswerHistory;

public abstract class ActivityMyAnswerItemBinding extends ViewDataBinding {
    @NonNull
    public final org.lantadex.knowledgecoterie.view.FontTextView arrowIcon;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    /**
     * Holds the last model given to setModel; getModel returns it unchanged and it may be null.
     */
    @Bindable
    protected AnswerHistory mModel;

    protected ActivityMyAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.lantadex.knowledgecoterie.view.FontTextView arrowIcon
        , ImageView headImage
        , TextView timeText
        , TextView titleText
    ) {
        // The parent keeps the component, root and local field count; the four views arrive
        // already found by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.headImage = headImage;
        this.timeText = timeText;
        this.titleText = titleText;
    }
    public abstract void setModel(@Nullable AnswerHistory Model);
    @Nullable
    public AnswerHistory getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityMyAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root means the inflated row has no parent for layout params; attachToRoot only
        // matters when root is given.
        return (ActivityMyAnswerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_answer_item, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached with no parent, leaving attachment to the caller.
        return (ActivityMyAnswerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_answer_item, null, false, component);
    }
    public static ActivityMyAnswerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyAnswerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view, using the row layout id so the matching binding class
        // is produced.
        return (ActivityMyAnswerItemBinding) bind(component, view, R.layout.activity_my_answer_item);
    }
}
