/*
 * Fills a QQTCoterieMemberUI's five child-view fields and two color fields from the views under
 * it, and nulls the view fields on unbind. Each lookup is required, so construction fails if the
 * layout lacks one of the ids or holds a view of another type.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTCoterieMemberUI_ViewBinding implements Unbinder {
  private QQTCoterieMemberUI target;

  @UiThread
  public QQTCoterieMemberUI_ViewBinding(QQTCoterieMemberUI target) {
    // The row itself is the lookup root, since its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public QQTCoterieMemberUI_ViewBinding(QQTCoterieMemberUI target, View source) {
    this.target = target;

    target.checkedBtn = Utils.findRequiredViewAsType(source, R.id.checkedBtn, "field 'checkedBtn'", CheckBox.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.userHead, "field 'userHead'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.userUnit = Utils.findRequiredViewAsType(source, R.id.userUnit, "field 'userUnit'", TextView.class);
    target.adminIcon = Utils.findRequiredViewAsType(source, R.id.adminIcon, "field 'adminIcon'", FontTextView.class);
    // Colors are resolved once from the source's context; unbind leaves these ints set.
    Context context = source.getContext();
    target.color_owner = ContextCompat.getColor(context, R.color.color_FF3A31);
    target.color_admin = ContextCompat.getColor(context, R.color.color_666666);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTCoterieMemberUI target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkedBtn = null;
    target.userHead = null;
    target.userName = null;
    target.userUnit = null;
    target.adminIcon = null;
  }
}
