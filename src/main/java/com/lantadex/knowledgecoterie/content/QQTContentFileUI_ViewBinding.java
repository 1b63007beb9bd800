/*
 * Assigns QQTContentFileUI's icon and title fields from required views in the source, which the
 * one-argument constructor takes to be the target itself. unbind clears both fields after nulling
 * target, so a second call throws IllegalStateException.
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

public class QQTContentFileUI_ViewBinding implements Unbinder {
  private QQTContentFileUI target;

  @UiThread
  public QQTContentFileUI_ViewBinding(QQTContentFileUI target) {
    this(target, target);
  }

  @UiThread
  public QQTContentFileUI_ViewBinding(QQTContentFileUI target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is absent or the view has another
    // type.
    target.fileIcon = Utils.findRequiredViewAsType(source, R.id.fileIcon, "field 'fileIcon'", FontTextView.class);
    target.fileTitle = Utils.findRequiredViewAsType(source, R.id.fileTitle, "field 'fileTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTContentFileUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileIcon = null;
    target.fileTitle = null;
  }
}
