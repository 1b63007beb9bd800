/*
 * Connects RefreshListView's annotated fields to views: the constructor looks each ID up under the
 * source view and assigns it, and unbind later nulls the same fields. ButterKnife.bind(this) in
 * RefreshListView reaches the two-argument constructor with the list itself as both target and
 * source.
 */
package com.dalvorio.common.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantadex.knowledgecoterie.R;

import pl.droidsonroids.gif.GifImageView;

public class RefreshListView_ViewBinding implements Unbinder {
  private RefreshListView target;

  public RefreshListView_ViewBinding(RefreshListView target) {
    this(target, target);
  }

  public RefreshListView_ViewBinding(RefreshListView target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent, and the typed variant also checks the view's class,
    // so a layout change fails here at construction rather than later.
    target.refreshListView = Utils.findRequiredViewAsType(source, R.id.refreshListView, "field 'refreshListView'", ListView.class);
    target.headerArrowView = Utils.findRequiredViewAsType(source, R.id.headerArrowView, "field 'headerArrowView'", FontTextView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'headerTextView'", TextView.class);
    target.headerLoadImage = Utils.findRequiredViewAsType(source, R.id.headerLoadImage, "field 'headerLoadImage'", GifImageView.class);
    // headerLine and footerLine need only a plain View, so they skip the type check.
    target.headerLine = Utils.findRequiredView(source, R.id.headerLine, "field 'headerLine'");
    target.footerTextView = Utils.findRequiredViewAsType(source, R.id.footerTextView, "field 'footerTextView'", TextView.class);
    target.footerLoadImage = Utils.findRequiredViewAsType(source, R.id.footerLoadImage, "field 'footerLoadImage'", GifImageView.class);
    target.footerLine = Utils.findRequiredView(source, R.id.footerLine, "field 'footerLine'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RefreshListView target = this.target;
    // Unbinding twice throws. target is cleared first so that the binding no longer holds the
    // list.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshListView = null;
    target.headerArrowView = null;
    target.headerTextView = null;
    target.headerLoadImage = null;
    target.headerLine = null;
    target.footerTextView = null;
    target.footerLoadImage = null;
    target.footerLine = null;
    target.refreshLayout = null;
  }
}
