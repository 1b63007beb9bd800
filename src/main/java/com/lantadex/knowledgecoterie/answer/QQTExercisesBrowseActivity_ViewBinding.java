/*
 * Connects QQTExercisesBrowseActivity to its layout. The constructor looks up each required view
 * and stores it in the activity's fields, wires the back, prev and next clicks to the activity's
 * handlers, and resolves three colours from the source view's context. unbind reverses this,
 * clearing the fields and click listeners, and it may run only once per binding.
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

/**
 * Extends the superclass binding, which is constructed first through super, so the inherited
 * fields are bound before this class's own.
 */
public class QQTExercisesBrowseActivity_ViewBinding extends QQTExercisesActivity_ViewBinding {
  private QQTExercisesBrowseActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View view7f080060;

  private View view7f0801fb;

  private View view7f0801cf;

  @UiThread
  public QQTExercisesBrowseActivity_ViewBinding(QQTExercisesBrowseActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity's content
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTExercisesBrowseActivity_ViewBinding(final QQTExercisesBrowseActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or has another type, and the quoted field
    // name goes into that error message.
    target.answerRightBtn = Utils.findRequiredViewAsType(source, R.id.answerRightBtn, "field 'answerRightBtn'", FontTextView.class);
    target.answerErrorBtn = Utils.findRequiredViewAsType(source, R.id.answerErrorBtn, "field 'answerErrorBtn'", FontTextView.class);
    target.exercisesUI = Utils.findRequiredViewAsType(source, R.id.exercisesUI, "field 'exercisesUI'", QQTReleaseExercisesUI.class);
    target.answerResultUI = Utils.findRequiredViewAsType(source, R.id.answerResultUI, "field 'answerResultUI'", QQTReleaseContentUI.class);
    target.referenceExercisesUI = Utils.findRequiredViewAsType(source, R.id.referenceExercisesUI, "field 'referenceExercisesUI'", QQTReleaseExercisesUI.class);
    target.referenceUI = Utils.findRequiredViewAsType(source, R.id.referenceUI, "field 'referenceUI'", QQTReleaseContentUI.class);
    target.fullPlayView = Utils.findRequiredViewAsType(source, R.id.fullPlayView, "field 'fullPlayView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
    view7f080060 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prevButton, "method 'onPrevButtonClicked'");
    view7f0801fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextButton, "method 'onNextButtonClicked'");
    view7f0801cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClicked(p0);
      }
    });

    // The colours are resolved once at bind time, so later theme or configuration changes are not
    // picked up.
    Context context = source.getContext();
    target.colorRed = ContextCompat.getColor(context, R.color.red);
    target.color999 = ContextCompat.getColor(context, R.color.color_999999);
    target.colorFFF = ContextCompat.getColor(context, R.color.color_FFFFFF);
  }

  @Override
  public void unbind() {
    QQTExercisesBrowseActivity target = this.target;
    // Guards against a second unbind; target is cleared first, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerRightBtn = null;
    target.answerErrorBtn = null;
    target.exercisesUI = null;
    target.answerResultUI = null;
    target.referenceExercisesUI = null;
    target.referenceUI = null;
    target.fullPlayView = null;

    // Detaching the listeners drops their references to the activity, whose handlers the listeners
    // call.
    view7f080060.setOnClickListener(null);
    view7f080060 = null;
    view7f0801fb.setOnClickListener(null);
    view7f0801fb = null;
    view7f0801cf.setOnClickListener(null);
    view7f0801cf = null;

    // The superclass clears its own bindings last, after this class's fields and listeners are
    // cleared.
    super.unbind();
  }
}
