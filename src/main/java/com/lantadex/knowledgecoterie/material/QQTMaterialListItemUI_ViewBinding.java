/*
 * Binds a list row's child views to its public fields by resource id and clears them on unbind. It
 * sets no listeners, so unbinding only nulls fields. Every lookup is required, so a missing id or
 * wrong view type throws while the row is being constructed.
 */
package com.lantadex.knowledgecoterie.material;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTMaterialListItemUI_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs. Unbind checks for null to reject a second call.
   */
  private QQTMaterialListItemUI target;

  @UiThread
  public QQTMaterialListItemUI_ViewBinding(QQTMaterialListItemUI target) {
    this(target, target);
  }

  @UiThread
  public QQTMaterialListItemUI_ViewBinding(QQTMaterialListItemUI target, View source) {
    this.target = target;

    target.checked = Utils.findRequiredViewAsType(source, R.id.checked, "field 'checked'", CheckBox.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.states = Utils.findRequiredViewAsType(source, R.id.states, "field 'states'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", FontTextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", FontTextView.class);
    target.fileIcon = Utils.findRequiredViewAsType(source, R.id.fileIcon, "field 'fileIcon'", FontTextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTMaterialListItemUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checked = null;
    target.image = null;
    target.title = null;
    target.describe = null;
    target.states = null;
    target.button = null;
    target.arrow = null;
    target.fileIcon = null;
    target.layout = null;
  }
}
