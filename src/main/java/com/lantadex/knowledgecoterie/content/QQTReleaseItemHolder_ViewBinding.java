/*
 * ButterKnife binding for QQTReleaseItemHolder: the constructor finds the three views in the
 * source view and stores them in the holder's public fields, and unbind clears them.
 * findRequiredViewAsType throws, naming the field, if an id is absent or the view has another
 * type.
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

public class QQTReleaseItemHolder_ViewBinding implements Unbinder {
  private QQTReleaseItemHolder target;

  @UiThread
  public QQTReleaseItemHolder_ViewBinding(QQTReleaseItemHolder target, View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.nameView, "field 'nameView'", TextView.class);
    target.valueView = Utils.findRequiredViewAsType(source, R.id.valueView, "field 'valueView'", TextView.class);
    target.arrowView = Utils.findRequiredViewAsType(source, R.id.arrowView, "field 'arrowView'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTReleaseItemHolder target = this.target;
    // unbind works once only; the target reference is cleared first, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.valueView = null;
    target.arrowView = null;
  }
}
