/*
 * Assigns QQTContentVideoUI's player view and both constraint layouts from required views in the
 * source, which the one-argument constructor takes to be the target itself. unbind nulls target
 * before clearing the three fields, so it can run only once; a second call throws
 * IllegalStateException.
 */
package com.lantadex.knowledgecoterie.content;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.media.VideoPlayView;

public class QQTContentVideoUI_ViewBinding implements Unbinder {
  private QQTContentVideoUI target;

  @UiThread
  public QQTContentVideoUI_ViewBinding(QQTContentVideoUI target) {
    this(target, target);
  }

  @UiThread
  public QQTContentVideoUI_ViewBinding(QQTContentVideoUI target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, with the quoted field name in
    // its message.
    target.videoPlayView = Utils.findRequiredViewAsType(source, R.id.videoPlayView, "field 'videoPlayView'", VideoPlayView.class);
    target.constraintParent = Utils.findRequiredViewAsType(source, R.id.constraintParent, "field 'constraintParent'", ConstraintLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTContentVideoUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayView = null;
    target.constraintParent = null;
    target.constraintLayout = null;
  }
}
