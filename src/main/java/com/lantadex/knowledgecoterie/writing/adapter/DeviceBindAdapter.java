/*
 * Lists QQTWriteDeviceInfo entries as rows showing a device name, its id and a coloured icon.
 * newView builds a DeviceBindItemUI, which inflates its layout and binds its fields. bindView then
 * fills those fields from the item and tags the row with it.
 */
package com.lantadex.knowledgecoterie.writing.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvorio.common.adapter.MListDataAdapter;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.sys.QQTWriteDeviceInfo;

public class DeviceBindAdapter extends MListDataAdapter<DeviceBindAdapter.DeviceBindItemUI, QQTWriteDeviceInfo, Long> {

    @Override
    protected DeviceBindItemUI newView(int position, ViewGroup parent) {
        return new DeviceBindItemUI(parent.getContext());
    }

    @Override
    protected void bindView(int position, DeviceBindItemUI ui, ViewGroup parent, QQTWriteDeviceInfo data) {
        // A blank name is replaced in the data object itself, so the placeholder stays on the item
        // after this call and is what getDeviceName returns later.
        if (StringUtil.isBlank(data.getDeviceName())) {
            data.setDeviceName(ui.getContext().getString(R.string.un_know));
        }
        ui.nameText.setText(data.getDeviceName());
        ui.addressText.setText(data.getDeviceId());

        ui.bleIcon.setTextColor(ContextCompat.getColor(ui.getContext(), R.color.color_439BF1));
        // The row carries its data so a click handler can read it back from the view.
        ui.setTag(data);
    }

    public static class DeviceBindItemUI extends LinearLayout {

        @BindView(R.id.nameText) public TextView nameText;
        @BindView(R.id.addressText) public TextView addressText;
        @BindView(R.id.bleIcon) public FontTextView bleIcon;

        public DeviceBindItemUI(Context context) {
            super(context, null, 0);
            LinearLayout.inflate(context, R.layout.write_device_list_ui, this);
            ButterKnife.bind(this);
        }
    }
}
