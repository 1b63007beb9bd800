/*
 * Declares the binding for the unit selection screen. It holds the nested bindings of an included
 * search bar and normal toolbar, and a vertical recycler list of units. It also has two variable
 * slots: an event slot typed as UnitSelectionActivity and a UnitSelectionViewModel model slot.
 * Static factories inflate R.layout.activity_unit_selection or bind an existing view, using
 * DataBindingUtil's default component when none is given, and both setters are left to a subclass.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

public abstract class ActivityUnitSelectionBinding extends ViewDataBinding {
    /**
     * searchUi and toolbar are nested bindings of included layouts, so their views and variables
     * are reached through them.
     */
    public final UiSearchToolsBinding searchUi;
    public final UiToolbarNormalBinding toolbar;
    public final org.lantadex.knowledgecoterie.view.RecyclerVerticalView unitList;
    /**
     * Each slot holds what its setter stored; the getters return it as is, and they return null
     * before the setter has run.
     */
    protected org.lantadex.knowledgecoterie.ui.user.UnitSelectionActivity mEvent;
    protected org.lantadex.knowledgecoterie.ui.user.UnitSelectionViewModel mModel;
    protected ActivityUnitSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        UiSearchToolsBinding searchUi, UiToolbarNormalBinding toolbar,
        org.lantadex.knowledgecoterie.view.RecyclerVerticalView unitList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchUi = searchUi;
        this.toolbar = toolbar;
        this.unitList = unitList;
    }
    public abstract void setEvent(org.lantadex.knowledgecoterie.ui.user.UnitSelectionActivity Event);
    public org.lantadex.knowledgecoterie.ui.user.UnitSelectionActivity getEvent() {
        return mEvent;
    }
    public abstract void setModel(org.lantadex.knowledgecoterie.ui.user.UnitSelectionViewModel Model);
    public org.lantadex.knowledgecoterie.ui.user.UnitSelectionViewModel getModel() {
        return mModel;
    }
    public static ActivityUnitSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given and the view is not attached, so the caller must place the returned root
     * view.
     */
    public static ActivityUnitSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnitSelectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUnitSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityUnitSelectionBinding>inflateInternal(inflater, R.layout.activity_unit_selection, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityUnitSelectionBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityUnitSelectionBinding>inflateInternal(inflater, R.layout.activity_unit_selection, null, false, component);
    }
    @Deprecated
    public static ActivityUnitSelectionBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from activity_unit_selection.
        return (ActivityUnitSelectionBinding)bind(component, view, R.layout.activity_unit_selection);
    }
}
