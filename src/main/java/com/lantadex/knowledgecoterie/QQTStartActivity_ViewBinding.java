/*
 * Looks up the image, coterie and company views of QQTStartActivity by id and stores them in its
 * fields. By default the lookup starts from the activity window's decor view. unbind later clears
 * the fields again.
 */
package com.lantadex.knowledgecoterie;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QQTStartActivity_ViewBinding implements Unbinder {
  private QQTStartActivity target;

  @UiThread
  public QQTStartActivity_ViewBinding(QQTStartActivity target) {
    // Uses the whole window as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTStartActivity_ViewBinding(QQTStartActivity target, View source) {
    this.target = target;

    // Each required lookup fails when the id is missing or the view is not of the given class; the
    // quoted field name appears in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.coterie = Utils.findRequiredViewAsType(source, R.id.coterie, "field 'coterie'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTStartActivity target = this.target;
    // Each binding can be cleared once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.coterie = null;
    target.company = null;
  }
}
