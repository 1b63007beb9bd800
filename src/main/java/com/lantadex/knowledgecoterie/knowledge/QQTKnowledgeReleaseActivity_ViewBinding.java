/*
 * Connects QQTKnowledgeReleaseActivity to its inflated layout by looking up each required view by
 * id and casting it into the activity's fields. It also attaches debounced click listeners that
 * forward to the activity's handler methods, and copies several string resources into activity
 * fields. Every view that gets a listener is also kept in a private field here, so that unbind can
 * later detach that listener. unbind nulls the activity's view fields, removes all 26 stored
 * listeners and clears the target, and it works only once. Construction needs the layout already
 * in place, because Utils.findRequiredView throws when an id is absent from source.
 */
package com.lantadex.knowledgecoterie.knowledge;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.content.QQTReleaseAddUI;
import com.lantadex.knowledgecoterie.content.QQTReleaseContentUI;

public class QQTKnowledgeReleaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it to null, and unbind
   * uses that null as its marker that bindings are gone.
   */
  private QQTKnowledgeReleaseActivity target;

  /**
   * These click views exist only so unbind can set their listeners to null. Each holds the same
   * View object that was found for its id in the constructor.
   */
  private View backClickView;
  private View textButtonClickView;
  private View releaseToAddClickView;
  private View subjectClickView;
  private View introductionClickView;
  private View thumbClickView;
  private View isVoteClickView;
  private View exercisesAddClickView;
  private View takeButtonClickView;
  private View takeIconClickView;
  private View takeTextClickView;
  private View soundButtonClickView;
  private View soundIconClickView;
  private View soundTextClickView;
  private View writeButtonClickView;
  private View writeIconClickView;
  private View writeTextClickView;
  private View wordsButtonClickView;
  private View wordsIconClickView;
  private View wordsTextClickView;
  private View albumButtonClickView;
  private View albumIconClickView;
  private View albumTextClickView;
  private View fileButtonClickView;
  private View fileIconClickView;
  private View fileTextClickView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity window. setContentView must already have run, or the required lookups throw.
   */
  @UiThread
  public QQTKnowledgeReleaseActivity_ViewBinding(QQTKnowledgeReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The local variable view is reused for every clickable id. Each activity field is assigned
   * first, then the same view is stored here and gets its listener.
   */
  @UiThread
  public QQTKnowledgeReleaseActivity_ViewBinding(final QQTKnowledgeReleaseActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the library's error message when the id is missing or has
    // the wrong type, naming both the field and the handler method that depend on it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables it with a posted task, so a fast double tap reaches onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, passed straight through to the activity's handler.
        target.onBackClicked(p0);
      }
    });
    // titleView has no click handler, so it is only found and cast and is not stored for listener
    // cleanup.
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
    // Plain lookups such as scrollView and the release-to list get no listener; unbind only nulls
    // their activity fields.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.releaseToTitle = Utils.findRequiredViewAsType(source, R.id.releaseToTitle, "field 'releaseToTitle'", TextView.class);
    target.releaseToList = Utils.findRequiredViewAsType(source, R.id.releaseToList, "field 'releaseToList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.releaseToAdd, "field 'releaseToAdd' and method 'onReleaseToAddClicked'");
    // releaseToAdd is cast to the custom QQTReleaseAddUI type; castView throws if the layout puts
    // a different view class at this id.
    target.releaseToAdd = Utils.castView(view, R.id.releaseToAdd, "field 'releaseToAdd'", QQTReleaseAddUI.class);
    releaseToAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseToAddClicked(p0);
      }
    });
    target.subjectText = Utils.findRequiredViewAsType(source, R.id.subjectText, "field 'subjectText'", TextView.class);
    target.subjectArrow = Utils.findRequiredViewAsType(source, R.id.subjectArrow, "field 'subjectArrow'", FontTextView.class);
    // The subject row forwards to onTitleViewClicked, so a rename of that activity method must be
    // matched here or the call no longer compiles.
    view = Utils.findRequiredView(source, R.id.subjectView, "field 'subjectView' and method 'onTitleViewClicked'");
    target.subjectView = Utils.castView(view, R.id.subjectView, "field 'subjectView'", LinearLayout.class);
    subjectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleViewClicked(p0);
      }
    });
    target.introductionText = Utils.findRequiredViewAsType(source, R.id.introductionText, "field 'introductionText'", TextView.class);
    target.introductionArrow = Utils.findRequiredViewAsType(source, R.id.introductionArrow, "field 'introductionArrow'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.introductionView, "field 'introductionView' and method 'onIntroductionViewClicked'");
    target.introductionView = Utils.castView(view, R.id.introductionView, "field 'introductionView'", LinearLayout.class);
    introductionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIntroductionViewClicked(p0);
      }
    });
    target.thumbImageLayout = Utils.findRequiredViewAsType(source, R.id.thumbImageLayout, "field 'thumbImageLayout'", LinearLayout.class);
    target.thumbImage = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'thumbImage'", ImageView.class);
    target.thumbArrow = Utils.findRequiredViewAsType(source, R.id.thumbArrow, "field 'thumbArrow'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.thumbView, "field 'thumbView' and method 'onThumbViewClicked'");
    target.thumbView = Utils.castView(view, R.id.thumbView, "field 'thumbView'", LinearLayout.class);
    thumbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThumbViewClicked(p0);
      }
    });
    target.isVoteText = Utils.findRequiredViewAsType(source, R.id.isVoteText, "field 'isVoteText'", TextView.class);
    target.isVoteArrow = Utils.findRequiredViewAsType(source, R.id.isVoteArrow, "field 'isVoteArrow'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.isVoteView, "field 'isVoteView' and method 'onIsVoteViewClicked'");
    target.isVoteView = Utils.castView(view, R.id.isVoteView, "field 'isVoteView'", LinearLayout.class);
    isVoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIsVoteViewClicked(p0);
      }
    });
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.contentTitle, "field 'contentTitle'", TextView.class);
    // contentUI is the custom QQTReleaseContentUI; only its reference is injected here, and any
    // setup it needs is left to the activity.
    target.contentUI = Utils.findRequiredViewAsType(source, R.id.contentUI, "field 'contentUI'", QQTReleaseContentUI.class);
    target.exercisesList = Utils.findRequiredViewAsType(source, R.id.exercisesList, "field 'exercisesList'", RecyclerView.class);
    // exercisesAdd is a second QQTReleaseAddUI with its own handler, separate from releaseToAdd.
    view = Utils.findRequiredView(source, R.id.exercisesAdd, "field 'exercisesAdd' and method 'onExercisesAddClicked'");
    target.exercisesAdd = Utils.castView(view, R.id.exercisesAdd, "field 'exercisesAdd'", QQTReleaseAddUI.class);
    exercisesAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExercisesAddClicked(p0);
      }
    });
    // fullPlayView is only injected here; it gets no listener from this binding.
    target.fullPlayView = Utils.findRequiredViewAsType(source, R.id.fullPlayView, "field 'fullPlayView'", ConstraintLayout.class);
    // From here on, views get no activity field; they are looked up only to attach a listener.
    // Each action group (take, sound, write, words, album, file) has a button, an icon and a text
    // view, and all three forward to the same handler, so tapping any part of the group has the
    // same effect.
    view = Utils.findRequiredView(source, R.id.takeButton, "method 'onTakeButtonClicked'");
    takeButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeButtonClicked(p0);
      }
    });
    // Each view gets its own listener object, but the debounce is shared, so tapping icon and text
    // in quick succession still triggers onTakeButtonClicked once.
    view = Utils.findRequiredView(source, R.id.takeIcon, "method 'onTakeButtonClicked'");
    takeIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.takeText, "method 'onTakeButtonClicked'");
    takeTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.soundButton, "method 'onSoundButtonClicked'");
    soundButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.soundIcon, "method 'onSoundButtonClicked'");
    soundIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.soundText, "method 'onSoundButtonClicked'");
    soundTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writeButton, "method 'onWriteButtonClicked'");
    writeButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writeIcon, "method 'onWriteButtonClicked'");
    writeIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writeText, "method 'onWriteButtonClicked'");
    writeTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wordsButton, "method 'onWordsButtonClicked'");
    wordsButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWordsButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wordsIcon, "method 'onWordsButtonClicked'");
    wordsIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWordsButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wordsText, "method 'onWordsButtonClicked'");
    wordsTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWordsButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.albumButton, "method 'onAlbumButtonClicked'");
    albumButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlbumButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.albumIcon, "method 'onAlbumButtonClicked'");
    albumIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlbumButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.albumText, "method 'onAlbumButtonClicked'");
    albumTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlbumButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fileButton, "method 'onFileButtonClicked'");
    fileButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFileButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fileIcon, "method 'onFileButtonClicked'");
    fileIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFileButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fileText, "method 'onFileButtonClicked'");
    fileTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFileButtonClicked(p0);
      }
    });
    // Resources come from the source view's context. The strings are read once at bind time, so
    // the activity fields keep the values for the configuration that was current then.
    Resources res = source.getContext().getResources();
    target.title = res.getString(R.string.title);
    target.limit_20_words = res.getString(R.string.limit_20_words);
    target.introduction = res.getString(R.string.introduction);
    target.limit_200_words = res.getString(R.string.limit_200_words);
    target.input_text = res.getString(R.string.input_text);
    target.public_ = res.getString(R.string.public_);
    target.private_ = res.getString(R.string.private_);
    target.selection_coterie = res.getString(R.string.selection_coterie);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied into a local before the field is cleared, so the lines below can still null
    // the activity's fields.
    QQTKnowledgeReleaseActivity target = this.target;
    // A second unbind call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be released even if the activity object outlives its
    // layout; activity code that reads these fields after unbind gets null.
    target.back = null;
    target.titleView = null;
    target.textButton = null;
    target.scrollView = null;
    target.releaseToTitle = null;
    target.releaseToList = null;
    target.releaseToAdd = null;
    target.subjectText = null;
    target.subjectArrow = null;
    target.subjectView = null;
    target.introductionText = null;
    target.introductionArrow = null;
    target.introductionView = null;
    target.thumbImageLayout = null;
    target.thumbImage = null;
    target.thumbArrow = null;
    target.thumbView = null;
    target.isVoteText = null;
    target.isVoteArrow = null;
    target.isVoteView = null;
    target.contentTitle = null;
    target.contentUI = null;
    target.exercisesList = null;
    target.exercisesAdd = null;
    target.fullPlayView = null;

    // The anonymous listeners capture target, so removing them breaks the reference from each view
    // back to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    textButtonClickView.setOnClickListener(null);
    textButtonClickView = null;
    releaseToAddClickView.setOnClickListener(null);
    releaseToAddClickView = null;
    subjectClickView.setOnClickListener(null);
    subjectClickView = null;
    introductionClickView.setOnClickListener(null);
    introductionClickView = null;
    thumbClickView.setOnClickListener(null);
    thumbClickView = null;
    isVoteClickView.setOnClickListener(null);
    isVoteClickView = null;
    exercisesAddClickView.setOnClickListener(null);
    exercisesAddClickView = null;
    // The grouped action views are only cleared here, because the activity never received
    // references to them.
    takeButtonClickView.setOnClickListener(null);
    takeButtonClickView = null;
    takeIconClickView.setOnClickListener(null);
    takeIconClickView = null;
    takeTextClickView.setOnClickListener(null);
    takeTextClickView = null;
    soundButtonClickView.setOnClickListener(null);
    soundButtonClickView = null;
    soundIconClickView.setOnClickListener(null);
    soundIconClickView = null;
    soundTextClickView.setOnClickListener(null);
    soundTextClickView = null;
    writeButtonClickView.setOnClickListener(null);
    writeButtonClickView = null;
    writeIconClickView.setOnClickListener(null);
    writeIconClickView = null;
    writeTextClickView.setOnClickListener(null);
    writeTextClickView = null;
    wordsButtonClickView.setOnClickListener(null);
    wordsButtonClickView = null;
    wordsIconClickView.setOnClickListener(null);
    wordsIconClickView = null;
    wordsTextClickView.setOnClickListener(null);
    wordsTextClickView = null;
    albumButtonClickView.setOnClickListener(null);
    albumButtonClickView = null;
    albumIconClickView.setOnClickListener(null);
    albumIconClickView = null;
    albumTextClickView.setOnClickListener(null);
    albumTextClickView = null;
    fileButtonClickView.setOnClickListener(null);
    fileButtonClickView = null;
    fileIconClickView.setOnClickListener(null);
    fileIconClickView = null;
    fileTextClickView.setOnClickListener(null);
    fileTextClickView = null;
  }
}
