/*
 * Binds the exercise screen's views into fields of the target activity and clears them again on
 * unbind. Each lookup is required, so a missing id or a view of the wrong type throws while
 * binding instead of leaving a null field.
 */
package com.lantadex.knowledgecoterie.answer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTExercisesActivity_ViewBinding implements Unbinder {
  private QQTExercisesActivity target;

  @UiThread
  public QQTExercisesActivity_ViewBinding(QQTExercisesActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTExercisesActivity_ViewBinding(QQTExercisesActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", FontTextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.prevButton = Utils.findRequiredViewAsType(source, R.id.prevButton, "field 'prevButton'", FontTextView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.nextButton, "field 'nextButton'", FontTextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", TextView.class);
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
    target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTExercisesActivity target = this.target;
    // unbind may run only once, because a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.back = null;
    target.titleView = null;
    target.prevButton = null;
    target.nextButton = null;
    target.submitButton = null;
    target.questionTitle = null;
    target.questionList = null;
  }
}
