/*
 * Looks up the eight views that QQTReleaseExercisesActivity needs and stores them in its fields.
 * Only back and textButton get click handlers, which call onBackClicked and onTextButtonClicked.
 * unbind() clears those fields and removes both listeners, and calling it a second time throws.
 */
package com.lantadex.knowledgecoterie.knowledge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.content.QQTReleaseContentUI;
import com.lantadex.knowledgecoterie.content.QQTReleaseExercisesUI;

public class QQTReleaseExercisesActivity_ViewBinding implements Unbinder {
  private QQTReleaseExercisesActivity target;

  private View backClickView;

  private View textButtonClickView;

  /**
   * Searches from the window's decor view, so the activity must set its content view before
   * binding.
   */
  @UiThread
  public QQTReleaseExercisesActivity_ViewBinding(QQTReleaseExercisesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTReleaseExercisesActivity_ViewBinding(final QQTReleaseExercisesActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong type, throws an IllegalStateException here that names
    // the field and method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textButton, "field 'textButton' and method 'onTextButtonClicked'");
    target.textButton = Utils.castView(view, R.id.textButton, "field 'textButton'", TextView.class);
    textButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextButtonClicked(p0);
      }
    });
    // These five views get no listeners; the activity sets them up itself in onCreate.
    target.questionUI = Utils.findRequiredViewAsType(source, R.id.questionUI, "field 'questionUI'", QQTReleaseContentUI.class);
    target.referenceTitle = Utils.findRequiredViewAsType(source, R.id.referenceTitle, "field 'referenceTitle'", TextView.class);
    target.exercisesUI = Utils.findRequiredViewAsType(source, R.id.exercisesUI, "field 'exercisesUI'", QQTReleaseExercisesUI.class);
    target.referenceUI = Utils.findRequiredViewAsType(source, R.id.referenceUI, "field 'referenceUI'", QQTReleaseContentUI.class);
    target.fullPlayView = Utils.findRequiredViewAsType(source, R.id.fullPlayView, "field 'fullPlayView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTReleaseExercisesActivity target = this.target;
    // Calling unbind() a second time throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleView = null;
    target.textButton = null;
    target.questionUI = null;
    target.referenceTitle = null;
    target.exercisesUI = null;
    target.referenceUI = null;
    target.fullPlayView = null;

    // Removing the listeners drops the reference from each view back to the target activity that
    // the listeners captured.
    backClickView.setOnClickListener(null);
    backClickView = null;
    textButtonClickView.setOnClickListener(null);
    textButtonClickView = null;
  }
}
