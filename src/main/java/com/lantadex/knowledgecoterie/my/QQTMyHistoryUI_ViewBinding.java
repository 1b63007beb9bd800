/*
 * Fills QQTMyHistoryUI's four public view fields from the row's inflated children and nulls them
 * again on unbind; no listeners are involved.
 */
package com.lantadex.knowledgecoterie.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTMyHistoryUI_ViewBinding implements Unbinder {
  private QQTMyHistoryUI target;

  @UiThread
  public QQTMyHistoryUI_ViewBinding(QQTMyHistoryUI target) {
    // The row searches its own children for the ids, so target and source are the same object.
    this(target, target);
  }

  @UiThread
  public QQTMyHistoryUI_ViewBinding(QQTMyHistoryUI target, View source) {
    this.target = target;

    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    // Each lookup throws if the id is missing or the view has another type, so the row layout must
    // contain all four views.
    target.arrowIcon = Utils.findRequiredViewAsType(source, R.id.arrowIcon, "field 'arrowIcon'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTMyHistoryUI target = this.target;
    // unbind can run only once; calling it again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.titleText = null;
    target.timeText = null;
    target.arrowIcon = null;
  }
}
