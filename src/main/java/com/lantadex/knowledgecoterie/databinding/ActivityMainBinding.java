/*
 * Declares the main screen's binding: public references to the tab views and the view pager, a
 * nullable StartViewModel, and static factories that either inflate the activity_main layout or
 * bind a view that is already inflated. A concrete subclass supplies setModel and the binding
 * logic. Every factory here ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.main.StartViewModel;
import org.lantadex.knowledgecoterie.view.FontTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FontTextView coterieTabIcon;
    @NonNull
    public final TextView coterieTabLabel;
    @NonNull
    public final LinearLayout coterieTabLayout;
    @NonNull
    public final FontTextView homeTabIcon;
    @NonNull
    public final TextView homeTabLabel;
    @NonNull
    public final LinearLayout homeTabLayout;
    @NonNull
    public final LinearLayout mainTabLayout;
    @NonNull
    public final ViewPager2 mainViewPager;
    @NonNull
    public final FontTextView materialTabIcon;
    @NonNull
    public final TextView materialTabLabel;
    @NonNull
    public final LinearLayout materialTabLayout;
    /**
     * Written by setModel in the subclass, and null until a model is set.
     */
    @Nullable
    
    protected StartViewModel mModel;

    /**
     * Stores the views handed over by the subclass. localFieldCount is how many observable slots
     * the subclass registers; the main screen's implementation passes 0.
     */
    protected ActivityMainBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull FontTextView coterieTabIcon, @NonNull TextView coterieTabLabel, @NonNull LinearLayout coterieTabLayout, @NonNull FontTextView homeTabIcon, @NonNull TextView homeTabLabel, @NonNull LinearLayout homeTabLayout, @NonNull LinearLayout mainTabLayout, @NonNull ViewPager2 mainViewPager, @NonNull FontTextView materialTabIcon, @NonNull TextView materialTabLabel, @NonNull LinearLayout materialTabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.coterieTabIcon = coterieTabIcon;
        this.coterieTabLabel = coterieTabLabel;
        this.coterieTabLayout = coterieTabLayout;
        this.homeTabIcon = homeTabIcon;
        this.homeTabLabel = homeTabLabel;
        this.homeTabLayout = homeTabLayout;
        this.mainTabLayout = mainTabLayout;
        this.mainViewPager = mainViewPager;
        this.materialTabIcon = materialTabIcon;
        this.materialTabLabel = materialTabLabel;
        this.materialTabLayout = materialTabLayout;
    }

    public abstract void setModel(@Nullable StartViewModel model);

    @Nullable
    
    public StartViewModel getModel() {
        return this.mModel;
    }

    /**
     * Uses the default DataBindingComponent, which is null unless the app has installed one.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; with a null root it is
     * inflated without a parent.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityMainBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_main through the data binding machinery, which returns the concrete
        // binding for that layout cast to this type.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Binds to a view already inflated from activity_main instead of inflating a new one.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return ActivityMainBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }
}
