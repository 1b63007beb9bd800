/*
 * Looks up the row's title and count views inside the row itself and assigns them, then clears
 * both on unbind, which may be called only once.
 */
package com.lantadex.knowledgecoterie.vote;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantadex.knowledgecoterie.R;

public class QQTVotingStatisticsItemView_ViewBinding implements Unbinder {
  private QQTVotingStatisticsItemView target;

  @UiThread
  public QQTVotingStatisticsItemView_ViewBinding(QQTVotingStatisticsItemView target) {
    // The row serves as both target and search root.
    this(target, target);
  }

  @UiThread
  public QQTVotingStatisticsItemView_ViewBinding(QQTVotingStatisticsItemView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // Either lookup fails, on a missing id or a view that is not a TextView, and the row then
    // cannot be built.
    target.countView = Utils.findRequiredViewAsType(source, R.id.countView, "field 'countView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTVotingStatisticsItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.countView = null;
  }
}
