/*
 * Connects the three row views of DeviceBindAdapter.DeviceBindItemUI to its fields and clears them
 * again; ButterKnife.bind finds this class by its name. The constructor looks each view up by id
 * under source, and unbind nulls those fields and the target reference.
 */
package com.lantadex.knowledgecoterie.writing.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class DeviceBindAdapter$DeviceBindItemUI_ViewBinding implements Unbinder {
  private DeviceBindAdapter.DeviceBindItemUI target;

  public DeviceBindAdapter$DeviceBindItemUI_ViewBinding(DeviceBindAdapter.DeviceBindItemUI target) {
    // The row itself is the view searched, since it is a LinearLayout holding the inflated layout.
    this(target, target);
  }

  public DeviceBindAdapter$DeviceBindItemUI_ViewBinding(DeviceBindAdapter.DeviceBindItemUI target, View source) {
    this.target = target;

    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.addressText, "field 'addressText'", TextView.class);
    target.bleIcon = Utils.findRequiredViewAsType(source, R.id.bleIcon, "field 'bleIcon'", FontTextView.class);
  }

  @Override
  public void unbind() {
    DeviceBindAdapter.DeviceBindItemUI target = this.target;
    // A second call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.addressText = null;
    target.bleIcon = null;
  }
}
