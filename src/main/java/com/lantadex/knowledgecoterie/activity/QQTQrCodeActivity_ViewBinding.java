/*
 * Connects a QQTQrCodeActivity to its views. The constructor looks up each required view in the
 * given root and writes it into the activity's fields. It also attaches debounced click listeners
 * that call onMenuIconClicked and onBackClicked. unbind reverses all of this and may run only
 * once.
 */
package com.lantadex.knowledgecoterie.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.view.BitmapConstraintLayout;

public class QQTQrCodeActivity_ViewBinding implements Unbinder {
  private QQTQrCodeActivity target;

  private View menuIconView;

  private View backView;

  /**
   * Uses the window's decor view as the root, so the lookups cover the whole activity layout.
   */
  public QQTQrCodeActivity_ViewBinding(QQTQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QQTQrCodeActivity_ViewBinding(final QQTQrCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.menuIcon, "field 'menuIcon' and method 'onMenuIconClicked'");
    target.menuIcon = Utils.castView(view, R.id.menuIcon, "field 'menuIcon'", FontTextView.class);
    // Kept so unbind can later clear this view's click listener.
    menuIconView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an accepted one, so a
    // quick double tap does not open two menu dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuIconClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClicked(clickedView);
      }
    });
    target.erImage = Utils.findRequiredViewAsType(source, R.id.erImage, "field 'erImage'", ImageView.class);
    target.erTitle = Utils.findRequiredViewAsType(source, R.id.erTitle, "field 'erTitle'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", BitmapConstraintLayout.class);
  }

  @Override
  public void unbind() {
    QQTQrCodeActivity target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuIcon = null;
    target.back = null;
    target.erImage = null;
    target.erTitle = null;
    target.contentLayout = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    menuIconView.setOnClickListener(null);
    menuIconView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
