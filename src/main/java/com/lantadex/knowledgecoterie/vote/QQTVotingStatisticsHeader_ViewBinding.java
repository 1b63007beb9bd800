/*
 * Fills the header's five view fields from its inflated layout and clears them on unbind; the
 * header's constructor runs this after inflation. Each lookup requires the view to be present with
 * the expected type. A layout that lacks any of these ids therefore fails when the header is
 * constructed.
 */
package com.lantadex.knowledgecoterie.vote;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantadex.knowledgecoterie.R;

public class QQTVotingStatisticsHeader_ViewBinding implements Unbinder {
  private QQTVotingStatisticsHeader target;

  @UiThread
  public QQTVotingStatisticsHeader_ViewBinding(QQTVotingStatisticsHeader target) {
    // The header is both the target and the root searched for its children.
    this(target, target);
  }

  @UiThread
  public QQTVotingStatisticsHeader_ViewBinding(QQTVotingStatisticsHeader target, View source) {
    this.target = target;

    target.startTimeText = Utils.findRequiredViewAsType(source, R.id.startTimeText, "field 'startTimeText'", TextView.class);
    target.startTimeView = Utils.findRequiredViewAsType(source, R.id.startTimeView, "field 'startTimeView'", LinearLayout.class);
    target.endTimeText = Utils.findRequiredViewAsType(source, R.id.endTimeText, "field 'endTimeText'", TextView.class);
    target.endTimeView = Utils.findRequiredViewAsType(source, R.id.endTimeView, "field 'endTimeView'", LinearLayout.class);
    target.knowledgeCountView = Utils.findRequiredViewAsType(source, R.id.knowledgeCountView, "field 'knowledgeCountView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTVotingStatisticsHeader target = this.target;
    // unbind may run only once; a second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTimeText = null;
    target.startTimeView = null;
    target.endTimeText = null;
    target.endTimeView = null;
    target.knowledgeCountView = null;
  }
}
