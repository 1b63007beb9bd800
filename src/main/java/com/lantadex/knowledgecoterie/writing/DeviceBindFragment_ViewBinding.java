/*
 * Wires DeviceBindFragment to its layout. The constructor finds each required view and stores it
 * in the fragment. It keeps the back button, text button, device type row and list, so their
 * listeners can be removed later. Taps on the first three go through debounced click listeners to
 * onBackClicked, onTextButtonClicked and onDeviceTypeViewClicked, and list row taps go to
 * onItemClick. unbind clears the fragment's view fields and all four listeners, and may be called
 * only once.
 */
package com.lantadex.knowledgecoterie.writing;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

import pl.droidsonroids.gif.GifImageView;

public class DeviceBindFragment_ViewBinding implements Unbinder {
    private DeviceBindFragment target;

    private View viewBack;
    private View viewTextButton;
    private View viewDeviceType;
    private View viewList;

    public DeviceBindFragment_ViewBinding(final DeviceBindFragment target, View source) {
        this.target = target;
        View view;
        // An id missing from source, or a view of the wrong type, makes the lookup fail, so the
        // layout must hold all seven views.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
        viewBack = view;
        // Debounced, so a fast double tap on back, the scan button or the type row runs its
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.textButton, "field 'textButton' and method 'onTextButtonClicked'");
        target.textButton = Utils.castView(view, R.id.textButton, "field 'textButton'", TextView.class);
        viewTextButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onTextButtonClicked(clicked);
            }
        });
        target.deviceTypeText = Utils.findRequiredViewAsType(source, R.id.deviceTypeText, "field 'deviceTypeText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.deviceTypeView, "field 'deviceTypeView' and method 'onDeviceTypeViewClicked'");
        target.deviceTypeView = Utils.castView(view, R.id.deviceTypeView, "field 'deviceTypeView'", LinearLayout.class);
        viewDeviceType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDeviceTypeViewClicked(clicked);
            }
        });
        target.tipText = Utils.findRequiredViewAsType(source, R.id.tipText, "field 'tipText'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", GifImageView.class);
        view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onItemClick'");
        target.listView = Utils.castView(view, R.id.listView, "field 'listView'", ListView.class);
        // The list gets a plain item click listener with no debouncing, so each row tap reaches
        // onItemClick.
        viewList = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                target.onItemClick(parent, item, position, id);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceBindFragment target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.back = null;
        target.textButton = null;
        target.deviceTypeText = null;
        target.deviceTypeView = null;
        target.tipText = null;
        target.loading = null;
        target.listView = null;
        // Listeners are removed from the kept views so they no longer call into the fragment after
        // its view fields are cleared.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTextButton.setOnClickListener(null);
        viewTextButton = null;
        viewDeviceType.setOnClickListener(null);
        viewDeviceType = null;
        ((AdapterView<?>) viewList).setOnItemClickListener(null);
        viewList = null;
    }
}
