/*
 * ButterKnife view binding for QQTAnswerStatisticsActivity. The constructor looks up every
 * annotated view by id and writes it into the activity's package-visible fields. It also attaches
 * debounced click listeners for the back, start-time, end-time and scope views. unbind reverses
 * both steps, and it may run only once.
 */
package com.lantadex.knowledgecoterie.answer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTAnswerStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private QQTAnswerStatisticsActivity target;

  /**
   * Each clickable view is kept so that unbind can detach its listener.
   */
  private View viewSource;

  private View viewSource_1;

  private View viewSource_2;

  private View viewSource_3;

  @UiThread
  public QQTAnswerStatisticsActivity_ViewBinding(QQTAnswerStatisticsActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTAnswerStatisticsActivity_ViewBinding(final QQTAnswerStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    viewSource = view;
    // ButterKnife's debouncing listener drops a second click delivered before the first has
    // finished posting, so rapid taps fire once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the view's class and fails with the field name if it does
    // not match.
    target.startTimeValue = Utils.findRequiredViewAsType(source, R.id.startTimeValue, "field 'startTimeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.startTimeView, "field 'startTimeView' and method 'onStartTimeViewClicked'");
    target.startTimeView = Utils.castView(view, R.id.startTimeView, "field 'startTimeView'", LinearLayout.class);
    viewSource_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeViewClicked(p0);
      }
    });
    target.endTimeValue = Utils.findRequiredViewAsType(source, R.id.endTimeValue, "field 'endTimeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.endTimeView, "field 'endTimeView' and method 'onEndTimeViewClicked'");
    target.endTimeView = Utils.castView(view, R.id.endTimeView, "field 'endTimeView'", LinearLayout.class);
    viewSource_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTimeViewClicked(p0);
      }
    });
    target.scopeValue = Utils.findRequiredViewAsType(source, R.id.scopeValue, "field 'scopeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scopeView, "field 'scopeView' and method 'onScopeViewClicked'");
    target.scopeView = Utils.castView(view, R.id.scopeView, "field 'scopeView'", LinearLayout.class);
    viewSource_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScopeViewClicked(p0);
      }
    });
    target.knowledgeTitle = Utils.findRequiredViewAsType(source, R.id.knowledgeTitle, "field 'knowledgeTitle'", TextView.class);
    target.statisticsResult = Utils.findRequiredViewAsType(source, R.id.statisticsResult, "field 'statisticsResult'", TextView.class);
    target.subjectListView = Utils.findRequiredViewAsType(source, R.id.subjectListView, "field 'subjectListView'", RecyclerView.class);
    target.personListView = Utils.findRequiredViewAsType(source, R.id.personListView, "field 'personListView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTAnswerStatisticsActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.back = null;
    target.startTimeValue = null;
    target.startTimeView = null;
    target.endTimeValue = null;
    target.endTimeView = null;
    target.scopeValue = null;
    target.scopeView = null;
    target.knowledgeTitle = null;
    target.statisticsResult = null;
    target.subjectListView = null;
    target.personListView = null;
    target.scrollView = null;

    // Detaching listeners keeps the views from calling back into an unbound activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource_1.setOnClickListener(null);
    viewSource_1 = null;
    viewSource_2.setOnClickListener(null);
    viewSource_2 = null;
    viewSource_3.setOnClickListener(null);
    viewSource_3 = null;
  }
}
