/*
 * Connects a QQTExercisesAnswerActivity to its views. The superclass binds the inherited fields
 * first; this class then looks up four more views by id, reads two colours and attaches debounced
 * click handlers. unbind clears this class's view fields and then lets the superclass clear its
 * own. A second unbind throws.
 */
package com.lantadex.knowledgecoterie.answer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.content.QQTReleaseContentUI;
import com.lantadex.knowledgecoterie.content.QQTReleaseExercisesUI;

/**
 * Binds the fields, colours and click handlers that QQTExercisesAnswerActivity declares on top of
 * QQTExercisesActivity's.
 */
public class QQTExercisesAnswerActivity_ViewBinding extends QQTExercisesActivity_ViewBinding {
  private QQTExercisesAnswerActivity target;

  @UiThread
  public QQTExercisesAnswerActivity_ViewBinding(QQTExercisesAnswerActivity target) {
    // The window's decor view is the root that is searched, so the activity's content must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTExercisesAnswerActivity_ViewBinding(final QQTExercisesAnswerActivity target, View source) {
    // findRequiredViewAsType throws when an id is missing from the layout or its view has another
    // type.
    super(target, source);
    this.target = target;
    target.fullPlayView = Utils.findRequiredViewAsType(source, R.id.fullPlayView, "field 'fullPlayView'", ConstraintLayout.class);
    target.bottomReleaseButton = Utils.findRequiredViewAsType(source, R.id.bottomReleaseButton, "field 'bottomReleaseButton'", LinearLayout.class);
    target.answerResultUI = Utils.findRequiredViewAsType(source, R.id.answerResultUI, "field 'answerResultUI'", QQTReleaseContentUI.class);
    target.exercisesUI = Utils.findRequiredViewAsType(source, R.id.exercisesUI, "field 'exercisesUI'", QQTReleaseExercisesUI.class);
    // Both colours are resolved once, from the source view's context; unbind leaves these int
    // fields as they are.
    target.color999 = ContextCompat.getColor(source.getContext(), R.color.color_999999);
    target.colorFFF = ContextCompat.getColor(source.getContext(), R.color.color_FFFFFF);
    click(source, R.id.back, target::onBackClicked);
    click(source, R.id.prevButton, target::onPrevButtonClicked);
    click(source, R.id.nextButton, target::onNextButtonClicked);
    click(source, R.id.submitButton, target::onSubmitButtonClicked);
    // Each of these loops gives three buttons, the plain one and its Up and Down variants, the
    // same handler, so any of the three does the same action.
    for (int id : new int[]{R.id.takePhotoButton, R.id.takePhotoUpButton, R.id.takePhotoDownButton}) click(source, id, target::onTakeButtonClicked);
    for (int id : new int[]{R.id.soundButton, R.id.soundUpButton, R.id.soundDownButton}) click(source, id, target::onSoundButtonClicked);
    for (int id : new int[]{R.id.writeButton, R.id.writeUpButton, R.id.writeDownButton}) click(source, id, target::onWriteButtonClicked);
    for (int id : new int[]{R.id.wordsButton, R.id.wordsUpButton, R.id.wordsDownButton}) click(source, id, target::onWordsButtonClicked);
    for (int id : new int[]{R.id.albumButton, R.id.albumUpButton, R.id.albumDownButton}) click(source, id, target::onAlbumButtonClicked);
    for (int id : new int[]{R.id.fileButton, R.id.fileUpButton, R.id.fileDownButton}) click(source, id, target::onFileButtonClicked);
  }

  private static void click(View source, int id, View.OnClickListener handler) {
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run again
    // after an accepted one, so a fast double tap fires the handler once.
    Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        handler.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTExercisesAnswerActivity target = this.target;
    // target also marks the bound state: it is null after the first unbind, so a second call fails
    // here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.fullPlayView = null;
    target.bottomReleaseButton = null;
    target.answerResultUI = null;
    target.exercisesUI = null;
    super.unbind();
  }
}
