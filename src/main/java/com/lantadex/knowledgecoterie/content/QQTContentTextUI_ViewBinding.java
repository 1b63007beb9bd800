/*
 * Assigns QQTContentTextUI's text view and content layout from required views in the source, which
 * the one-argument constructor takes to be the target itself, and clears them again in unbind.
 * Because unbind nulls target first, a second call throws.
 */
package com.lantadex.knowledgecoterie.content;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantadex.knowledgecoterie.R;

public class QQTContentTextUI_ViewBinding implements Unbinder {
  private QQTContentTextUI target;

  @UiThread
  public QQTContentTextUI_ViewBinding(QQTContentTextUI target) {
    this(target, target);
  }

  @UiThread
  public QQTContentTextUI_ViewBinding(QQTContentTextUI target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is absent or the view has another
    // type.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTContentTextUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.contentLayout = null;
  }
}
