/*
 * Connects the item view's fields to the views in its inflated layout by looking up each required
 * id and checking its type. unbind clears those fields again and may run only once.
 */
package com.lantadex.knowledgecoterie.knowledge;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantadex.knowledgecoterie.R;

import pl.droidsonroids.gif.GifImageView;

public class QQTKnowledgeListItemView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private QQTKnowledgeListItemView target;

  @UiThread
  public QQTKnowledgeListItemView_ViewBinding(QQTKnowledgeListItemView target) {
    // The item view is its own search root, because its layout was inflated into itself.
    this(target, target);
  }

  @UiThread
  public QQTKnowledgeListItemView_ViewBinding(QQTKnowledgeListItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change shows up at bind time.
    target.checkedBtn = Utils.findRequiredViewAsType(source, R.id.checkedBtn, "field 'checkedBtn'", CheckBox.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.loadImage = Utils.findRequiredViewAsType(source, R.id.loadImage, "field 'loadImage'", GifImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.introductionText = Utils.findRequiredViewAsType(source, R.id.introductionText, "field 'introductionText'", TextView.class);
    target.goodNum = Utils.findRequiredViewAsType(source, R.id.goodNum, "field 'goodNum'", TextView.class);
    target.readNum = Utils.findRequiredViewAsType(source, R.id.readNum, "field 'readNum'", TextView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field 'commentNum'", TextView.class);
    target.shareNum = Utils.findRequiredViewAsType(source, R.id.shareNum, "field 'shareNum'", TextView.class);
    target.buttonGroup = Utils.findRequiredViewAsType(source, R.id.buttonGroup, "field 'buttonGroup'", Group.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    // Bound as a plain View because it is used only to carry the pending image url as its tag.
    target.imageTag = Utils.findRequiredView(source, R.id.imageTag, "field 'imageTag'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTKnowledgeListItemView target = this.target;
    // This guard makes a second unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are dropped; none of these views had listeners attached here.
    target.checkedBtn = null;
    target.timeText = null;
    target.loadImage = null;
    target.imageView = null;
    target.titleText = null;
    target.introductionText = null;
    target.goodNum = null;
    target.readNum = null;
    target.commentNum = null;
    target.shareNum = null;
    target.buttonGroup = null;
    target.constraintLayout = null;
    target.imageTag = null;
  }
}
