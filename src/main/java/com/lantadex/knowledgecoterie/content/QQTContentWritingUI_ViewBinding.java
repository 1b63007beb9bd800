/*
 * Assigns QQTContentWritingUI's loading GIF, image view and layout fields from required views in
 * the source, which the one-argument constructor takes to be the target itself. unbind nulls
 * target before clearing the three fields, so it can run only once; a repeat call throws
 * IllegalStateException.
 */
package com.lantadex.knowledgecoterie.content;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantadex.knowledgecoterie.R;

import pl.droidsonroids.gif.GifImageView;

public class QQTContentWritingUI_ViewBinding implements Unbinder {
  private QQTContentWritingUI target;

  @UiThread
  public QQTContentWritingUI_ViewBinding(QQTContentWritingUI target) {
    this(target, target);
  }

  @UiThread
  public QQTContentWritingUI_ViewBinding(QQTContentWritingUI target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is absent or the view is of another
    // type.
    target.loadImage = Utils.findRequiredViewAsType(source, R.id.loadImage, "field 'loadImage'", GifImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTContentWritingUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadImage = null;
    target.imageView = null;
    target.constraintLayout = null;
  }
}
