/*
 * Fills each public view field of a QQTMessageListItemUI by looking up its id inside a source
 * view, and releases them again in unbind. Each lookup is a required one, so a missing id or a
 * view of the wrong type fails at construction rather than leaving a null field. The object keeps
 * the target only so that unbind can clear the fields once.
 */
package com.lantadex.knowledgecoterie.message;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantadex.knowledgecoterie.R;

public class QQTMessageListItemUI_ViewBinding implements Unbinder {
  private QQTMessageListItemUI target;

  @UiThread
  public QQTMessageListItemUI_ViewBinding(QQTMessageListItemUI target) {
    // The row itself is the lookup root, because the row inflated its layout directly into itself.
    this(target, target);
  }

  @UiThread
  public QQTMessageListItemUI_ViewBinding(QQTMessageListItemUI target, View source) {
    this.target = target;

    // The quoted field description only appears in the error raised when the view is missing or
    // has the wrong type.
    target.checkedBtn = Utils.findRequiredViewAsType(source, R.id.checkedBtn, "field 'checkedBtn'", CheckBox.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.messageName = Utils.findRequiredViewAsType(source, R.id.messageName, "field 'messageName'", TextView.class);
    target.releaseTime = Utils.findRequiredViewAsType(source, R.id.releaseTime, "field 'releaseTime'", TextView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.messageContent, "field 'messageContent'", TextView.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btnAgree, "field 'btnAgree'", TextView.class);
    target.btnRefuse = Utils.findRequiredViewAsType(source, R.id.btnRefuse, "field 'btnRefuse'", TextView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    target.resultTxt = Utils.findRequiredViewAsType(source, R.id.resultTxt, "field 'resultTxt'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then nulling target makes unbind one-shot: a second call finds null and throws.
    QQTMessageListItemUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every field reference leaves the row object holding no child views after unbinding.
    target.checkedBtn = null;
    target.headImage = null;
    target.messageName = null;
    target.releaseTime = null;
    target.messageContent = null;
    target.btnAgree = null;
    target.btnRefuse = null;
    target.btnLayout = null;
    target.resultTxt = null;
    target.topLayout = null;
  }
}
