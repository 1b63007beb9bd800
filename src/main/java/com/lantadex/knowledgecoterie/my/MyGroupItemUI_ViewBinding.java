/*
 * Assigns the row's unitName by a required lookup inside the row itself, and clears it in unbind.
 * Calling unbind a second time throws, because target is nulled on the first call.
 */
package com.lantadex.knowledgecoterie.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantadex.knowledgecoterie.R;

public class MyGroupItemUI_ViewBinding implements Unbinder {
  private MyGroupItemUI target;

  @UiThread
  public MyGroupItemUI_ViewBinding(MyGroupItemUI target) {
    // The row inflated its layout into itself, so the row is also the lookup root.
    this(target, target);
  }

  @UiThread
  public MyGroupItemUI_ViewBinding(MyGroupItemUI target, View source) {
    this.target = target;

    target.unitName = Utils.findRequiredViewAsType(source, R.id.unitName, "field 'unitName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupItemUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unitName = null;
  }
}
