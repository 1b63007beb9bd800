/*
 * Looks up the views of QQTReleaseCommentActivity's layout, stores five of them in the activity's
 * fields, and connects click handlers to 20 views. Each of six actions (take, sound, write, words,
 * album, file) has a button, an icon and a text view, and all three call the same activity method,
 * so tapping any of them has the same effect. Both constructors run the lookups at once, so the
 * activity's content view must already be set. unbind() clears the activity fields and removes
 * every listener it added; a second call throws.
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

/**
 * Holds the activity and each view that got a listener, so that unbind() can undo exactly what the
 * constructor did.
 */
public class QQTReleaseCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value is how a repeated unbind() is detected.
   */
  private QQTReleaseCommentActivity target;

  /**
   * Kept only so unbind() can detach its listener; the activity gets its own reference to the same
   * view through its back field.
   */
  private View backClickView;

  private View textButtonClickView;

  /**
   * This field and the 17 after it hold the views of the six action groups. The activity has no
   * fields for these views, so these references exist only to detach their listeners later.
   */
  private View takeButtonView;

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
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's current view tree.
   */
  @UiThread
  public QQTReleaseCommentActivity_ViewBinding(QQTReleaseCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTReleaseCommentActivity_ViewBinding(final QQTReleaseCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that includes this description when the id
    // is absent, so a layout missing this view fails here at bind time rather than later at click
    // time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    // castView checks that the found view is a FontTextView and throws if the layout declares
    // another type.
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    backClickView = view;
    // The debouncing listener drops extra taps that arrive while an earlier click is still being
    // handled, so a fast double tap calls onBackClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    // Combines the lookup and the type check; the view gets no listener, so it needs no field
    // here.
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
    // contentUI and fullPlayView are handed to the activity for its own use and get no click
    // handling here.
    target.contentUI = Utils.findRequiredViewAsType(source, R.id.contentUI, "field 'contentUI'", QQTReleaseContentUI.class);
    target.fullPlayView = Utils.findRequiredViewAsType(source, R.id.fullPlayView, "field 'fullPlayView'", ConstraintLayout.class);
    // The button, icon and text of the take group are three separate views, each with its own
    // listener. All three forward to onTakeButtonClicked with the view that was actually tapped.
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
    // The same three-view pattern repeats for each remaining group, always in button, icon, text
    // order.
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
    // This is the last group. An id missing from the layout makes the constructor throw partway
    // through, leaving the views that were bound before it with live listeners.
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
  }

  /**
   * Subclasses that override this method must call it, because it is the only place the listeners
   * added above are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    QQTReleaseCommentActivity target = this.target;
    // Calling unbind() a second time throws, because the target was already cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so the activity no longer holds the views once unbinding
    // is done.
    target.back = null;
    target.titleView = null;
    target.textButton = null;
    target.contentUI = null;
    target.fullPlayView = null;

    // Each anonymous listener captures the final target, so detaching it breaks the link from the
    // view back to the activity; the field is cleared right after.
    backClickView.setOnClickListener(null);
    backClickView = null;
    textButtonClickView.setOnClickListener(null);
    textButtonClickView = null;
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
  }
}
