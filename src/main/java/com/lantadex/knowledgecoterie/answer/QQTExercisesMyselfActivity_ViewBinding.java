/*
 * Connects this activity's extra views, click handlers and colours on top of the parent binding.
 * The constructor looks up each view by id and stores it in the activity field. It routes back,
 * previous and next clicks to the activity methods and resolves the three colours from the source
 * view's context. unbind clears these fields and listeners once and then hands over to the parent.
 */
package com.lantadex.knowledgecoterie.answer;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.content.QQTReleaseContentUI;
import com.lantadex.knowledgecoterie.content.QQTReleaseExercisesUI;

public class QQTExercisesMyselfActivity_ViewBinding extends QQTExercisesActivity_ViewBinding {
  /**
   * Kept so that unbind can clear the activity's fields; it is null once unbinding has happened.
   */
  private QQTExercisesMyselfActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View view2131230816;

  private View view2131231227;

  private View view2131231183;

  @UiThread
  public QQTExercisesMyselfActivity_ViewBinding(QQTExercisesMyselfActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTExercisesMyselfActivity_ViewBinding(final QQTExercisesMyselfActivity target,
      View source) {
    // The parent binds its own fields first, before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    target.answerRightBtn = Utils.findRequiredViewAsType(source, R.id.answerRightBtn, "field 'answerRightBtn'", FontTextView.class);
    target.answerErrorBtn = Utils.findRequiredViewAsType(source, R.id.answerErrorBtn, "field 'answerErrorBtn'", FontTextView.class);
    target.exercisesUI = Utils.findRequiredViewAsType(source, R.id.exercisesUI, "field 'exercisesUI'", QQTReleaseExercisesUI.class);
    target.answerResultUI = Utils.findRequiredViewAsType(source, R.id.answerResultUI, "field 'answerResultUI'", QQTReleaseContentUI.class);
    target.referenceExercisesUI = Utils.findRequiredViewAsType(source, R.id.referenceExercisesUI, "field 'referenceExercisesUI'", QQTReleaseExercisesUI.class);
    target.referenceUI = Utils.findRequiredViewAsType(source, R.id.referenceUI, "field 'referenceUI'", QQTReleaseContentUI.class);
    target.fullPlayView = Utils.findRequiredViewAsType(source, R.id.fullPlayView, "field 'fullPlayView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
    view2131230816 = view;
    // A debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap does not move two questions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prevButton, "method 'onPrevButtonClicked'");
    view2131231227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextButton, "method 'onNextButtonClicked'");
    view2131231183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClicked(p0);
      }
    });

    // The colours are resolved once at bind time through ContextCompat from the source view's
    // context.
    Context context = source.getContext();
    target.colorRed = ContextCompat.getColor(context, R.color.red);
    target.color999 = ContextCompat.getColor(context, R.color.color_999999);
    target.colorFFF = ContextCompat.getColor(context, R.color.color_FFFFFF);
  }

  @Override
  public void unbind() {
    QQTExercisesMyselfActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.answerRightBtn = null;
    target.answerErrorBtn = null;
    target.exercisesUI = null;
    target.answerResultUI = null;
    target.referenceExercisesUI = null;
    target.referenceUI = null;
    target.fullPlayView = null;

    // The listeners are detached so that these views no longer hold a reference to the activity.
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131231227.setOnClickListener(null);
    view2131231227 = null;
    view2131231183.setOnClickListener(null);
    view2131231183 = null;

    super.unbind();
  }
}
