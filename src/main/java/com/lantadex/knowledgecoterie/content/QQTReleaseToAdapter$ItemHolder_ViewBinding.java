/*
 * ButterKnife binding for the adapter's ItemHolder: the constructor finds the text and arrow views
 * in the source view and stores them in the holder's fields, and unbind clears them. A missing id
 * or wrong view type makes findRequiredViewAsType throw, naming the field.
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

public class QQTReleaseToAdapter$ItemHolder_ViewBinding implements Unbinder {
  private QQTReleaseToAdapter.ItemHolder target;

  @UiThread
  public QQTReleaseToAdapter$ItemHolder_ViewBinding(QQTReleaseToAdapter.ItemHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.arrowView = Utils.findRequiredViewAsType(source, R.id.arrowView, "field 'arrowView'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTReleaseToAdapter.ItemHolder target = this.target;
    // A second unbind throws, since the target reference is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.arrowView = null;
  }
}
