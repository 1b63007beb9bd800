/*
 * Binds views from the activity's layout onto fields of a QQTExercisesCorrectActivity and routes
 * their taps to its handler methods, then undoes all of it on unbind. Construction runs the parent
 * binding first, then looks up each required view by id. It casts a view where the activity field
 * has a specific type, and keeps click-only views in private fields so their listeners can be
 * removed later. It finishes by resolving three colors from the source view's context. unbind
 * nulls the activity fields, detaches every listener this class set, and then hands off to the
 * parent's unbind, so each binding instance can be torn down once only.
 */
package com.lantadex.knowledgecoterie.answer;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.content.QQTReleaseContentUI;
import com.lantadex.knowledgecoterie.content.QQTReleaseExercisesUI;

/**
 * Adds this screen's answer buttons, content panels, navigation and attachment controls on top of
 * whatever the parent binding already wires for the same activity.
 */
public class QQTExercisesCorrectActivity_ViewBinding extends QQTExercisesActivity_ViewBinding {
  /**
   * Kept only so unbind can reach the activity's fields; it becomes null once unbind runs, which
   * is how a repeated unbind is detected.
   */
  private QQTExercisesCorrectActivity target;

  /**
   * Each of these View fields holds a view that got a click listener, purely so unbind can detach
   * that listener; none is read anywhere else.
   */
  private View answerRightBtnView;

  private View answerErrorBtnView;

  private View backView;

  private View prevButtonView;

  private View nextButtonView;

  private View submitButtonView;

  private View takeButtonView;

  /**
   * The icon and text views of each attachment option get their own listeners, yet they call the
   * same handler as their button, so a tap anywhere on the group acts the same.
   */
  private View takeIconView;

  private View takeTextView;

  private View soundButtonView;

  private View soundIconView;

  private View soundTextView;

  private View writeButtonView;

  private View writeIconView;

  private View writeTextView;

  private View wordsButtonView;

  private View wordsIconView;

  private View wordsTextView;

  private View albumButtonView;

  private View albumIconView;

  private View albumTextView;

  private View fileButtonView;

  private View fileIconView;

  private View fileTextView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups below throw.
   */
  @UiThread
  public QQTExercisesCorrectActivity_ViewBinding(QQTExercisesCorrectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it.
   */
  @UiThread
  public QQTExercisesCorrectActivity_ViewBinding(final QQTExercisesCorrectActivity target,
      View source) {
    // The parent binds its own views before any of these, and this class's unbind calls the
    // parent's unbind last, so teardown runs in the reverse order.
    super(target, source);

    this.target = target;

    // One local is reused for every lookup; each value is copied into its own field before the
    // next lookup overwrites it.
    View view;
    // findRequiredView throws if the id is absent under source; the quoted text names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.answerRightBtn, "field 'answerRightBtn' and method 'onAnswerRightBtnClicked'");
    // castView throws with the given description if the view is not a FontTextView, so a layout
    // type change fails at bind time rather than at first use.
    target.answerRightBtn = Utils.castView(view, R.id.answerRightBtn, "field 'answerRightBtn'", FontTextView.class);
    answerRightBtnView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick runs; p0 is the tapped
    // view, passed through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerRightBtnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.answerErrorBtn, "field 'answerErrorBtn' and method 'onAnswerErrorBtnClicked'");
    target.answerErrorBtn = Utils.castView(view, R.id.answerErrorBtn, "field 'answerErrorBtn'", FontTextView.class);
    answerErrorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerErrorBtnClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step; these views get no listener, so
    // no private field is kept for them.
    target.releaseTitle = Utils.findRequiredViewAsType(source, R.id.releaseTitle, "field 'releaseTitle'", TextView.class);
    target.exercisesUI = Utils.findRequiredViewAsType(source, R.id.exercisesUI, "field 'exercisesUI'", QQTReleaseExercisesUI.class);
    target.answerResultUI = Utils.findRequiredViewAsType(source, R.id.answerResultUI, "field 'answerResultUI'", QQTReleaseContentUI.class);
    target.referenceExercisesUI = Utils.findRequiredViewAsType(source, R.id.referenceExercisesUI, "field 'referenceExercisesUI'", QQTReleaseExercisesUI.class);
    target.referenceUI = Utils.findRequiredViewAsType(source, R.id.referenceUI, "field 'referenceUI'", QQTReleaseContentUI.class);
    target.bottomReleaseButton = Utils.findRequiredViewAsType(source, R.id.bottomReleaseButton, "field 'bottomReleaseButton'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.fullPlayView = Utils.findRequiredViewAsType(source, R.id.fullPlayView, "field 'fullPlayView'", ConstraintLayout.class);
    // back is bound for its click only; the activity gets no field for it, and the description
    // mentions just the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prevButton, "method 'onPrevButtonClicked'");
    prevButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextButton, "method 'onNextButtonClicked'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'onSubmitButtonClicked'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClicked(p0);
      }
    });
    // takeButton, takeIcon and takeText each get a separate listener that calls
    // onTakeButtonClicked; the handler can tell them apart only through the View argument.
    view = Utils.findRequiredView(source, R.id.takeButton, "method 'onTakeButtonClicked'");
    takeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.takeIcon, "method 'onTakeButtonClicked'");
    takeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.takeText, "method 'onTakeButtonClicked'");
    takeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeButtonClicked(p0);
      }
    });
    // The sound, write, words, album and file groups below follow the same three-view pattern as
    // take, each group sharing one handler.
    view = Utils.findRequiredView(source, R.id.soundButton, "method 'onSoundButtonClicked'");
    soundButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.soundIcon, "method 'onSoundButtonClicked'");
    soundIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.soundText, "method 'onSoundButtonClicked'");
    soundTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writeButton, "method 'onWriteButtonClicked'");
    writeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writeIcon, "method 'onWriteButtonClicked'");
    writeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writeText, "method 'onWriteButtonClicked'");
    writeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wordsButton, "method 'onWordsButtonClicked'");
    wordsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWordsButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wordsIcon, "method 'onWordsButtonClicked'");
    wordsIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWordsButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wordsText, "method 'onWordsButtonClicked'");
    wordsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWordsButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.albumButton, "method 'onAlbumButtonClicked'");
    albumButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlbumButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.albumIcon, "method 'onAlbumButtonClicked'");
    albumIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlbumButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.albumText, "method 'onAlbumButtonClicked'");
    albumTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlbumButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fileButton, "method 'onFileButtonClicked'");
    fileButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFileButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fileIcon, "method 'onFileButtonClicked'");
    fileIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFileButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fileText, "method 'onFileButtonClicked'");
    fileTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFileButtonClicked(p0);
      }
    });

    // Colors are resolved once here from the source view's context and stored as plain ints, so a
    // later theme or configuration change is not reflected until a new binding is made.
    Context context = source.getContext();
    // Stored directly on the activity; unbind never resets these, since they are ints and hold no
    // view reference.
    target.colorRed = ContextCompat.getColor(context, R.color.red);
    target.color999 = ContextCompat.getColor(context, R.color.color_999999);
    target.colorFFF = ContextCompat.getColor(context, R.color.color_FFFFFF);
  }

  @Override
  public void unbind() {
    QQTExercisesCorrectActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that even if a later step throws, the binding still counts as unbound.
    this.target = null;

    // Only fields the constructor assigned on the activity are cleared here; fields the parent
    // bound are left to super.unbind.
    target.answerRightBtn = null;
    target.answerErrorBtn = null;
    target.releaseTitle = null;
    target.exercisesUI = null;
    target.answerResultUI = null;
    target.referenceExercisesUI = null;
    target.referenceUI = null;
    target.bottomReleaseButton = null;
    target.scrollView = null;
    target.fullPlayView = null;

    // Removing the listener drops the view's reference to the anonymous listener, which in turn
    // holds the activity; nulling the field alone would leave that chain in place.
    answerRightBtnView.setOnClickListener(null);
    answerRightBtnView = null;
    answerErrorBtnView.setOnClickListener(null);
    answerErrorBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    prevButtonView.setOnClickListener(null);
    prevButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    // The take, sound, write, words, album and file views are each detached separately, because
    // every one of them received its own listener instance in the constructor.
    takeButtonView.setOnClickListener(null);
    takeButtonView = null;
    takeIconView.setOnClickListener(null);
    takeIconView = null;
    takeTextView.setOnClickListener(null);
    takeTextView = null;
    soundButtonView.setOnClickListener(null);
    soundButtonView = null;
    soundIconView.setOnClickListener(null);
    soundIconView = null;
    soundTextView.setOnClickListener(null);
    soundTextView = null;
    writeButtonView.setOnClickListener(null);
    writeButtonView = null;
    writeIconView.setOnClickListener(null);
    writeIconView = null;
    writeTextView.setOnClickListener(null);
    writeTextView = null;
    wordsButtonView.setOnClickListener(null);
    wordsButtonView = null;
    wordsIconView.setOnClickListener(null);
    wordsIconView = null;
    wordsTextView.setOnClickListener(null);
    wordsTextView = null;
    albumButtonView.setOnClickListener(null);
    albumButtonView = null;
    albumIconView.setOnClickListener(null);
    albumIconView = null;
    albumTextView.setOnClickListener(null);
    albumTextView = null;
    fileButtonView.setOnClickListener(null);
    fileButtonView = null;
    fileIconView.setOnClickListener(null);
    fileIconView = null;
    fileTextView.setOnClickListener(null);
    fileTextView = null;

    // Runs after this class's cleanup, mirroring the constructor where the parent bound first.
    super.unbind();
  }
}
