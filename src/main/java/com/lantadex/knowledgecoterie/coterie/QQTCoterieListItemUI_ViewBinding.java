/*
 * Looks up each view of a coterie list row by resource id inside a source view and stores it in
 * the matching field of a QQTCoterieListItemUI, then clears those fields again on unbind. The
 * constructors fill all eighteen fields at once. unbind works only once per binding: it drops its
 * own target reference first, so a second call finds it null and throws.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

/**
 * Unbinder handle for one row; it holds the row object from binding until unbind.
 */
public class QQTCoterieListItemUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private QQTCoterieListItemUI target;

  /**
   * Binds against the row itself, so the row must be a View that already contains every id looked
   * up below.
   */
  @UiThread
  public QQTCoterieListItemUI_ViewBinding(QQTCoterieListItemUI target) {
    this(target, target);
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes the lookup throw, and
   * the quoted field name appears in the message, so the layout and this field list must change
   * together.
   */
  @UiThread
  public QQTCoterieListItemUI_ViewBinding(QQTCoterieListItemUI target, View source) {
    this.target = target;

    target.coterieHead = Utils.findRequiredViewAsType(source, R.id.coterieHead, "field 'coterieHead'", ImageView.class);
    target.unReadCount = Utils.findRequiredViewAsType(source, R.id.unReadCount, "field 'unReadCount'", TextView.class);
    target.groupFlag = Utils.findRequiredViewAsType(source, R.id.groupFlag, "field 'groupFlag'", FontTextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.messageTime, "field 'messageTime'", TextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.messageText, "field 'messageText'", TextView.class);
    target.unDisturb = Utils.findRequiredViewAsType(source, R.id.unDisturb, "field 'unDisturb'", FontTextView.class);
    // knowledgeButton, memberButton and fansButton are fetched without a type check, so they
    // accept any View.
    target.knowledgeButton = Utils.findRequiredView(source, R.id.knowledgeButton, "field 'knowledgeButton'");
    target.knowledgeNumberIcon = Utils.findRequiredViewAsType(source, R.id.knowledgeNumberIcon, "field 'knowledgeNumberIcon'", FontTextView.class);
    target.knowledgeNumber = Utils.findRequiredViewAsType(source, R.id.knowledgeNumber, "field 'knowledgeNumber'", TextView.class);
    target.memberButton = Utils.findRequiredView(source, R.id.memberButton, "field 'memberButton'");
    target.memberNumberIcon = Utils.findRequiredViewAsType(source, R.id.memberNumberIcon, "field 'memberNumberIcon'", FontTextView.class);
    target.memberNumber = Utils.findRequiredViewAsType(source, R.id.memberNumber, "field 'memberNumber'", TextView.class);
    target.fansButton = Utils.findRequiredView(source, R.id.fansButton, "field 'fansButton'");
    target.fansNumberIcon = Utils.findRequiredViewAsType(source, R.id.fansNumberIcon, "field 'fansNumberIcon'", FontTextView.class);
    target.fansNumber = Utils.findRequiredViewAsType(source, R.id.fansNumber, "field 'fansNumber'", TextView.class);
    target.buttonGroup = Utils.findRequiredViewAsType(source, R.id.buttonGroup, "field 'buttonGroup'", Group.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version too.
   */
  @Override
  @CallSuper
  public void unbind() {
    QQTCoterieListItemUI target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be collected even while the row object itself is
    // still referenced.
    target.coterieHead = null;
    target.unReadCount = null;
    target.groupFlag = null;
    target.nameTextView = null;
    target.messageTime = null;
    target.messageText = null;
    target.unDisturb = null;
    target.knowledgeButton = null;
    target.knowledgeNumberIcon = null;
    target.knowledgeNumber = null;
    target.memberButton = null;
    target.memberNumberIcon = null;
    target.memberNumber = null;
    target.fansButton = null;
    target.fansNumberIcon = null;
    target.fansNumber = null;
    target.buttonGroup = null;
    target.constraintLayout = null;
  }
}
