/*
 * Declares the typed binding for one row of the unit selection list, holding a UnitList model, and
 * the static factories for R.layout.activity_unit_selection_item. Overloads without a component
 * pass DataBindingUtil's default one, and every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.UnitList;

public abstract class ActivityUnitSelectionItemBinding extends ViewDataBinding {
    // variables
    protected UnitList mModel;


    protected ActivityUnitSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    /**
     * Implementations decide how the model reaches the row's views; getModel only returns the
     * stored field.
     */
    public abstract void setModel(UnitList Model);
    public UnitList getModel() {
            return mModel;
    }
    //binding static methods
    public static ActivityUnitSelectionItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnitSelectionItemBinding inflate(LayoutInflater inflater) {
        // Inflates detached: the overload it reaches passes a null root and false for attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUnitSelectionItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityUnitSelectionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_unit_selection_item, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityUnitSelectionItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (ActivityUnitSelectionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_unit_selection_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityUnitSelectionItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUnitSelectionItemBinding bind(View view, Object bindingComponent) {
        return (ActivityUnitSelectionItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_unit_selection_item);
    }
}
