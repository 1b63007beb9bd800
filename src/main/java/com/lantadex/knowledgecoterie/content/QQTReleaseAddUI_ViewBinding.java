/*
 * ButterKnife binding for QQTReleaseAddUI. The constructor finds the icon and the label by id in
 * the source view and writes them into the target's public fields. unbind later clears those
 * fields and the stored target.
 */
package com.lantadex.knowledgecoterie.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTReleaseAddUI_ViewBinding implements Unbinder {
  private QQTReleaseAddUI target;

  @UiThread
  public QQTReleaseAddUI_ViewBinding(QQTReleaseAddUI target) {
    // The view inflates its layout into itself, so it is both the target and the root searched for
    // ids.
    this(target, target);
  }

  @UiThread
  public QQTReleaseAddUI_ViewBinding(QQTReleaseAddUI target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, so construction fails
    // rather than leaving a null field.
    target.addIcon = Utils.findRequiredViewAsType(source, R.id.addIcon, "field 'addIcon'", FontTextView.class);
    target.addText = Utils.findRequiredViewAsType(source, R.id.addText, "field 'addText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTReleaseAddUI target = this.target;
    // unbind works once; a second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addIcon = null;
    target.addText = null;
  }
}
