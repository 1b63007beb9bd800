/*
 * Connects a QQTKnowledgeInfoActivity to its layout. The constructor looks up each view by id
 * under a root view and stores it in the activity's fields. It also attaches click listeners that
 * forward to the activity's handler methods, and copies two colors and a string resource into the
 * activity. Several views share one handler, so an icon and its number or label react the same
 * way. unbind reverses the view and listener wiring, may run only once, and leaves the resource
 * fields as they are.
 */
package com.lantadex.knowledgecoterie.knowledge;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.knowledge.comment.CommentRecyclerView;

public class QQTKnowledgeInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind is detected.
   */
  private QQTKnowledgeInfoActivity target;

  /**
   * These seventeen fields keep each view that received a click listener, so unbind can detach it
   * later; views bound without a listener have no field here.
   */
  private View backView;
  private View textButtonView;
  private View iconButtonView;
  private View coterieNameView;
  private View nameTextView;
  private View exercisesIconView;
  private View exercisesTitleView;
  private View exercisesRedoIconView;
  private View exercisesRedoTextView;
  private View voteButtonView;
  private View shareIconView;
  private View shareNumView;
  private View goodIconView;
  private View goodNumView;
  private View writeIconView;
  private View writeTextView;
  private View writeButtonView;

  @UiThread
  public QQTKnowledgeInfoActivity_ViewBinding(QQTKnowledgeInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTKnowledgeInfoActivity_ViewBinding(final QQTKnowledgeInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.back is not in the layout, and the description text names
    // the field and handler so that error says what was missing. castView then checks that the
    // view is a FontTextView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    backView = view;
    // The debouncing listener ignores a click while an earlier click from any such listener is
    // still pending, then calls doClick, so a fast double tap runs a handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onBackClicked(clickView);
      }
    });
    // Views without a handler are found and type-checked in one call and only assigned.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // textButton and iconButton each have a handler of their own, unlike the paired views further
    // down.
    view = Utils.findRequiredView(source, R.id.textButton, "field 'textButton' and method 'onTextButtonClicked'");
    target.textButton = Utils.castView(view, R.id.textButton, "field 'textButton'", TextView.class);
    textButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onTextButtonClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iconButton, "field 'iconButton' and method 'onIconButtonClicked'");
    target.iconButton = Utils.castView(view, R.id.iconButton, "field 'iconButton'", FontTextView.class);
    iconButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onIconButtonClicked(clickView);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coterieName, "field 'coterieName' and method 'onCoterieNameClicked'");
    target.coterieName = Utils.castView(view, R.id.coterieName, "field 'coterieName'", TextView.class);
    coterieNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onCoterieNameClicked(clickView);
      }
    });
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nameText, "field 'nameText' and method 'onUserNameClicked'");
    target.nameText = Utils.castView(view, R.id.nameText, "field 'nameText'", TextView.class);
    nameTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onUserNameClicked(clickView);
      }
    });
    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.contentList, "field 'contentList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.exercisesIcon, "field 'exercisesIcon' and method 'onExercisesIconClicked'");
    target.exercisesIcon = Utils.castView(view, R.id.exercisesIcon, "field 'exercisesIcon'", FontTextView.class);
    exercisesIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onExercisesIconClicked(clickView);
      }
    });
    // exercisesTitle gets its own listener but the same handler as exercisesIcon, so tapping
    // either one behaves alike; the handler receives the clicked view if it needs to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.exercisesTitle, "field 'exercisesTitle' and method 'onExercisesIconClicked'");
    target.exercisesTitle = Utils.castView(view, R.id.exercisesTitle, "field 'exercisesTitle'", TextView.class);
    exercisesTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onExercisesIconClicked(clickView);
      }
    });
    // The redo icon and redo text form a second such pair, and both call onExercisesRedoClicked.
    view = Utils.findRequiredView(source, R.id.exercisesRedoIcon, "field 'exercisesRedoIcon' and method 'onExercisesRedoClicked'");
    target.exercisesRedoIcon = Utils.castView(view, R.id.exercisesRedoIcon, "field 'exercisesRedoIcon'", FontTextView.class);
    exercisesRedoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onExercisesRedoClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.exercisesRedoText, "field 'exercisesRedoText' and method 'onExercisesRedoClicked'");
    target.exercisesRedoText = Utils.castView(view, R.id.exercisesRedoText, "field 'exercisesRedoText'", TextView.class);
    exercisesRedoTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onExercisesRedoClicked(clickView);
      }
    });
    target.exerciseView = Utils.findRequiredViewAsType(source, R.id.exerciseView, "field 'exerciseView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.voteButton, "field 'voteButton' and method 'onVoteButtonClicked'");
    target.voteButton = Utils.castView(view, R.id.voteButton, "field 'voteButton'", FontTextView.class);
    voteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onVoteButtonClicked(clickView);
      }
    });
    // shareIcon and shareNum both go to onShareClicked, so the count can be tapped as well as the
    // icon; goodIcon and goodNum below follow the same pattern with onGoodClicked.
    view = Utils.findRequiredView(source, R.id.shareIcon, "field 'shareIcon' and method 'onShareClicked'");
    target.shareIcon = Utils.castView(view, R.id.shareIcon, "field 'shareIcon'", FontTextView.class);
    shareIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onShareClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareNum, "field 'shareNum' and method 'onShareClicked'");
    target.shareNum = Utils.castView(view, R.id.shareNum, "field 'shareNum'", TextView.class);
    shareNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onShareClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodIcon, "field 'goodIcon' and method 'onGoodClicked'");
    target.goodIcon = Utils.castView(view, R.id.goodIcon, "field 'goodIcon'", FontTextView.class);
    goodIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onGoodClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodNum, "field 'goodNum' and method 'onGoodClicked'");
    target.goodNum = Utils.castView(view, R.id.goodNum, "field 'goodNum'", TextView.class);
    goodNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onGoodClicked(clickView);
      }
    });
    // The read label and its count are display only and get no listener.
    target.readText = Utils.findRequiredViewAsType(source, R.id.readText, "field 'readText'", TextView.class);
    target.readNum = Utils.findRequiredViewAsType(source, R.id.readNum, "field 'readNum'", TextView.class);
    // Three views, the write icon, its text and writeButton, all call onWriteClicked, so a tap on
    // any of them lands in the same handler.
    view = Utils.findRequiredView(source, R.id.writeIcon, "field 'writeIcon' and method 'onWriteClicked'");
    target.writeIcon = Utils.castView(view, R.id.writeIcon, "field 'writeIcon'", FontTextView.class);
    writeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onWriteClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.writeText, "field 'writeText' and method 'onWriteClicked'");
    target.writeText = Utils.castView(view, R.id.writeText, "field 'writeText'", TextView.class);
    writeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onWriteClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.writeButton, "field 'writeButton' and method 'onWriteClicked'");
    target.writeButton = Utils.castView(view, R.id.writeButton, "field 'writeButton'", LinearLayout.class);
    writeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onWriteClicked(clickView);
      }
    });
    // commentList must be a CommentRecyclerView, not a plain RecyclerView, or castView throws.
    target.commentList = Utils.findRequiredViewAsType(source, R.id.commentList, "field 'commentList'", CommentRecyclerView.class);
    // fullPlayView and scrollView are bound without listeners; a type mismatch in the layout fails
    // here, at bind time, rather than later.
    target.fullPlayView = Utils.findRequiredViewAsType(source, R.id.fullPlayView, "field 'fullPlayView'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);

    // Resources come from the root view's context. ContextCompat.getColor resolves the color ints
    // on every API level, and the stored values are plain copies the activity can use without
    // further lookups.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.color_fff = ContextCompat.getColor(context, R.color.color_FFFFFF);
    target.color_999 = ContextCompat.getColor(context, R.color.color_999999);
    target.classification = res.getString(R.string.classification);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the views can still be reset after
    // this.target is null.
    QQTKnowledgeInfoActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field so the activity holds no views after unbinding; color_fff, color_999
    // and classification are not reset.
    target.back = null;
    target.titleView = null;
    target.textButton = null;
    target.iconButton = null;
    target.titleText = null;
    target.coterieName = null;
    target.timeText = null;
    target.nameText = null;
    target.typeText = null;
    target.contentList = null;
    target.exercisesIcon = null;
    target.exercisesTitle = null;
    target.exercisesRedoIcon = null;
    target.exercisesRedoText = null;
    target.exerciseView = null;
    target.voteButton = null;
    target.shareIcon = null;
    target.shareNum = null;
    target.goodIcon = null;
    target.goodNum = null;
    target.readText = null;
    target.readNum = null;
    target.writeIcon = null;
    target.writeText = null;
    target.writeButton = null;
    target.commentList = null;
    target.fullPlayView = null;
    target.scrollView = null;

    // Each anonymous listener captured target, so removing it from the retained view drops that
    // reference. The view fields are then nulled so this binding holds no views either.
    backView.setOnClickListener(null);
    backView = null;
    textButtonView.setOnClickListener(null);
    textButtonView = null;
    iconButtonView.setOnClickListener(null);
    iconButtonView = null;
    coterieNameView.setOnClickListener(null);
    coterieNameView = null;
    nameTextView.setOnClickListener(null);
    nameTextView = null;
    exercisesIconView.setOnClickListener(null);
    exercisesIconView = null;
    exercisesTitleView.setOnClickListener(null);
    exercisesTitleView = null;
    exercisesRedoIconView.setOnClickListener(null);
    exercisesRedoIconView = null;
    exercisesRedoTextView.setOnClickListener(null);
    exercisesRedoTextView = null;
    voteButtonView.setOnClickListener(null);
    voteButtonView = null;
    shareIconView.setOnClickListener(null);
    shareIconView = null;
    shareNumView.setOnClickListener(null);
    shareNumView = null;
    goodIconView.setOnClickListener(null);
    goodIconView = null;
    goodNumView.setOnClickListener(null);
    goodNumView = null;
    writeIconView.setOnClickListener(null);
    writeIconView = null;
    writeTextView.setOnClickListener(null);
    writeTextView = null;
    // writeButton is the last of the seventeen listener views; a listener view added in the
    // constructor needs a matching pair of lines here.
    writeButtonView.setOnClickListener(null);
    writeButtonView = null;
  }
}
