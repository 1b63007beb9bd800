/*
 * Declares typed handles for the release-exercise layout's views, its included toolbar binding,
 * and two bindable variables: the view model and the activity used as the event target. Every
 * inflate and bind overload ends in the base class with the activity_release_exercise layout id
 * and casts the result, so the cast holds only for that layout. A concrete subclass must implement
 * setModel and setEvent to store the values and react to them. The getters return whatever was
 * stored last.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.knowledge.ReleaseExercisesActivity;
import org.lantadex.knowledgecoterie.ui.knowledge.ReleaseExercisesViewModel;
import org.lantadex.knowledgecoterie.view.FontTextView;
import org.lantadex.knowledgecoterie.view.RecyclerGridView;
import org.lantadex.knowledgecoterie.view.RecyclerWrapView;
import org.lantadex.knowledgecoterie.view.ReleaseAddLineView;

public abstract class ActivityReleaseExerciseBinding extends ViewDataBinding {
    /**
     * All view fields are final and set once in the constructor from the mapped view array.
     * toolbar is the binding of an included layout, so its views are reached through that binding.
     */
    @NonNull
    public final FontTextView answerCountIconUi;
    @NonNull
    public final TextView answerCountTextUi;
    @NonNull
    public final TextView answerCountTitleUi;
    @NonNull
    public final LinearLayout answerCountUi;
    @NonNull
    public final RecyclerGridView answerOptionUi;
    @NonNull
    public final ConstraintLayout fullPlayView;
    @NonNull
    public final ReleaseAddLineView questionAddUi;
    @NonNull
    public final RecyclerWrapView questionListUi;
    @NonNull
    public final TextView questionTitleUi;
    @NonNull
    public final ReleaseAddLineView referenceAddUi;
    @NonNull
    public final TextView referenceTitleUi;
    @NonNull
    public final RecyclerWrapView referenceUi;
    @NonNull
    public final UiToolbarNormalBinding toolbar;
    /**
     * mModel and mEvent are bindable properties. The subclass setters assign them and announce the
     * change with the matching property id.
     */
    @Bindable
    protected ReleaseExercisesViewModel mModel;
    @Bindable
    protected ReleaseExercisesActivity mEvent;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The view arguments are stored exactly as given.
     */
    protected ActivityReleaseExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontTextView answerCountIconUi
            , TextView answerCountTextUi
            , TextView answerCountTitleUi
            , LinearLayout answerCountUi
            , RecyclerGridView answerOptionUi
            , ConstraintLayout fullPlayView
            , ReleaseAddLineView questionAddUi
            , RecyclerWrapView questionListUi
            , TextView questionTitleUi
            , ReleaseAddLineView referenceAddUi
            , TextView referenceTitleUi
            , RecyclerWrapView referenceUi
            , UiToolbarNormalBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerCountIconUi = answerCountIconUi;
        this.answerCountTextUi = answerCountTextUi;
        this.answerCountTitleUi = answerCountTitleUi;
        this.answerCountUi = answerCountUi;
        this.answerOptionUi = answerOptionUi;
        this.fullPlayView = fullPlayView;
        this.questionAddUi = questionAddUi;
        this.questionListUi = questionListUi;
        this.questionTitleUi = questionTitleUi;
        this.referenceAddUi = referenceAddUi;
        this.referenceTitleUi = referenceTitleUi;
        this.referenceUi = referenceUi;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityReleaseExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is whatever was last set through
        // DataBindingUtil, or null if none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReleaseExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReleaseExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root and the binding still
        // refers to the layout's own top view.
        return ((ActivityReleaseExerciseBinding) inflateInternal(inflater, R.layout.activity_release_exercise, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static ActivityReleaseExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return ((ActivityReleaseExerciseBinding) inflateInternal(inflater, R.layout.activity_release_exercise, null, false, component));
    }

    public static ActivityReleaseExerciseBinding bind(@NonNull View view) {
        // Wraps an already inflated view. The view must be the root of activity_release_exercise
        // for the cast to this type to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReleaseExerciseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReleaseExerciseBinding) bind(component, view, R.layout.activity_release_exercise);
    }

    /**
     * The concrete class decides whether the model is observed and when a rebind is scheduled.
     */
    public abstract void setModel(@Nullable ReleaseExercisesViewModel Model);

    public abstract void setEvent(@Nullable ReleaseExercisesActivity Event);

    @Nullable
    public ReleaseExercisesViewModel getModel() {
        // Null until a model has been set.
        return mModel;
    }

    @Nullable
    public ReleaseExercisesActivity getEvent() {
        return mEvent;
    }
}
