/*
 * Connects QQTCoterieNewActivity to its layout: the constructor finds each required view under a
 * root view and stores it in the activity's fields. It hooks seven clickable views to the
 * activity's matching handler methods and copies nine string resources into activity fields. The
 * clickable views are also kept in this object's own fields so unbind can detach their listeners
 * later. The constructor must run after the content view is set, because a missing or wrongly
 * typed view throws. unbind may then be called once; a second call throws.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTCoterieNewActivity_ViewBinding implements Unbinder {
  private QQTCoterieNewActivity target;

  /**
   * These seven fields hold exactly the views whose listeners were installed here, so unbind
   * removes those listeners even after the activity's own fields are nulled.
   */
  private View backView;

  private View rightButtonView;

  private View headView;

  private View nameView;

  private View unitView;

  private View introductionView;

  private View typeView;

  @UiThread
  public QQTCoterieNewActivity_ViewBinding(QQTCoterieNewActivity target) {
    // The window's decor view is the search root, so any id in the whole window hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTCoterieNewActivity_ViewBinding(final QQTCoterieNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent,
    // and castView throws if the view is not a FontTextView, so binding fails at once rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    backView = view;
    // After a click, the debouncing listener ignores further clicks until a re-enable step posted
    // to the main thread has run. Its flag is shared by every debounced view, so a double tap,
    // even on two different rows, triggers one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept here.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onRightButtonClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", TextView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightButtonClicked(p0);
      }
    });
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.headView, "field 'headView' and method 'onHeadViewClicked'");
    target.headView = Utils.castView(view, R.id.headView, "field 'headView'", LinearLayout.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadViewClicked(p0);
      }
    });
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nameView, "field 'nameView' and method 'onNameViewClicked'");
    target.nameView = Utils.castView(view, R.id.nameView, "field 'nameView'", LinearLayout.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameViewClicked(p0);
      }
    });
    target.unitText = Utils.findRequiredViewAsType(source, R.id.unitText, "field 'unitText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unitView, "field 'unitView' and method 'onUnitViewClicked'");
    target.unitView = Utils.castView(view, R.id.unitView, "field 'unitView'", LinearLayout.class);
    unitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnitViewClicked(p0);
      }
    });
    target.introductionText = Utils.findRequiredViewAsType(source, R.id.introductionText, "field 'introductionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.introductionView, "field 'introductionView' and method 'onIntroductionViewClicked'");
    target.introductionView = Utils.castView(view, R.id.introductionView, "field 'introductionView'", LinearLayout.class);
    introductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIntroductionViewClicked(p0);
      }
    });
    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    target.typeArrow = Utils.findRequiredViewAsType(source, R.id.typeArrow, "field 'typeArrow'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.typeView, "field 'typeView' and method 'onTypeViewClicked'");
    target.typeView = Utils.castView(view, R.id.typeView, "field 'typeView'", LinearLayout.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeViewClicked(p0);
      }
    });
    // Strings are read once from the source view's context, so they follow the configuration
    // current at bind time; unbind leaves these fields set.
    Resources res = source.getContext().getResources();
    target.newCoterie = res.getString(R.string.new_coterie);
    target.type = res.getString(R.string.type);
    target.private_ = res.getString(R.string.private_);
    target.coterie_name = res.getString(R.string.coterie_name);
    target.limit_20_words = res.getString(R.string.limit_20_words);
    target.coterie_introduction = res.getString(R.string.coterie_introduction);
    target.limit_200_words = res.getString(R.string.limit_200_words);
    target.username_coterie = res.getString(R.string.username_coterie);
    target.input_introduction_200_words = res.getString(R.string.input_introduction_200_words);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is nulled before any clearing, so a second call reaches the null check and
    // throws.
    QQTCoterieNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code running after unbind finds null in these view fields.
    target.back = null;
    target.titleText = null;
    target.rightButton = null;
    target.headImage = null;
    target.headView = null;
    target.nameText = null;
    target.nameView = null;
    target.unitText = null;
    target.unitView = null;
    target.introductionText = null;
    target.introductionView = null;
    target.typeText = null;
    target.typeArrow = null;
    target.typeView = null;

    // The anonymous listeners hold the activity, so clearing them breaks each view's link back to
    // it. These fields are all non-null here, because the constructor either sets all seven or
    // throws.
    backView.setOnClickListener(null);
    backView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    headView.setOnClickListener(null);
    headView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    unitView.setOnClickListener(null);
    unitView = null;
    introductionView.setOnClickListener(null);
    introductionView = null;
    typeView.setOnClickListener(null);
    typeView = null;
  }
}
