/*
 * Connects DeviceAdjustFragment to its inflated layout. The constructor looks up each required
 * view by id and stores it in the fragment's fields. It also attaches a debounced click handler to
 * the back view and copies the gray color and three strings from resources. unbind undoes the view
 * part once, and the resource values stay on the fragment.
 */
package com.lantadex.knowledgecoterie.writing;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class DeviceAdjustFragment_ViewBinding implements Unbinder {
    private DeviceAdjustFragment target;

    private View viewBack;

    /**
     * The lookups fail when an id is missing from source or the view has another type, so the
     * layout must contain all six views.
     */
    public DeviceAdjustFragment_ViewBinding(final DeviceAdjustFragment target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
        viewBack = view;
        // Debouncing drops rapid repeat taps, so onBackClicked does not navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackClicked(clicked);
            }
        });
        target.leftTopIcon = Utils.findRequiredViewAsType(source, R.id.leftTopIcon, "field 'leftTopIcon'", FontTextView.class);
        target.calibrationTip = Utils.findRequiredViewAsType(source, R.id.calibrationTip, "field 'calibrationTip'", TextView.class);
        target.rightTopIcon = Utils.findRequiredViewAsType(source, R.id.rightTopIcon, "field 'rightTopIcon'", FontTextView.class);
        target.leftBottomIcon = Utils.findRequiredViewAsType(source, R.id.leftBottomIcon, "field 'leftBottomIcon'", FontTextView.class);
        target.rightBottomIcon = Utils.findRequiredViewAsType(source, R.id.rightBottomIcon, "field 'rightBottomIcon'", FontTextView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        target.color_666666 = ContextCompat.getColor(context, R.color.color_666666);
        target.write_device_calibration_tip = res.getString(R.string.write_device_calibration_tip);
        target.horizontal_screen = res.getString(R.string.horizontal_screen);
        target.vertical_screen = res.getString(R.string.vertical_screen);
    }

    @Override
    public void unbind() {
        DeviceAdjustFragment target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.back = null;
        target.leftTopIcon = null;
        target.calibrationTip = null;
        target.rightTopIcon = null;
        target.leftBottomIcon = null;
        target.rightBottomIcon = null;
        // Removing the listener drops its reference to the fragment, so the back view no longer
        // calls into it.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
