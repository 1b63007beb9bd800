/*
 * Binds the views of a coterie settings screen to fields of QQTCoterieSettingActivity and routes
 * their taps to its handler methods, implementing butterknife's Unbinder. The constructor looks up
 * each view by resource id under a root view, casts it to the declared widget type and stores it
 * on the activity. For tappable views it also attaches a debouncing click listener that passes the
 * tapped view to the matching handler, then it copies seven string resources into activity fields.
 * Each view that got a listener is also kept in a private field here, so that unbind() can detach
 * the listener later. The order matters: bind on the UI thread after the layout is inflated, then
 * call unbind() once, since a second call throws.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

/**
 * Holds the activity and every listener-bearing view between construction and unbind(); once
 * unbind() has nulled target, this instance cannot be used again.
 */
public class QQTCoterieSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, and that null is how a repeated unbind() is
   * detected.
   */
  private QQTCoterieSettingActivity target;
  /**
   * Views given a click listener in the constructor, kept only so unbind() can clear those
   * listeners; the three icon fields at the end have no matching activity field, so this is their
   * only reference here.
   */
  private View viewBack;
  private View viewFansView;
  private View viewMemberView;
  private View viewHeadView;
  private View viewNameView;
  private View viewErCodeView;
  private View viewBriefIntroductionView;
  private View viewTypeView;
  private View viewRecommendView;
  private View viewBlacklistView;
  private View viewClassifyView;
  private View viewMemberUploadVal;
  private View viewContactVal;
  private View viewPhoneText;
  private View viewPhoneView;
  private View viewWeixinText;
  private View viewWeixinView;
  private View viewQQText;
  private View viewQQView;
  private View viewVotePatternVal;
  private View viewVoteRuleView;
  private View viewStartTimeView;
  private View viewEndTimeView;
  private View viewCanAddVal;
  private View viewAddReviewVal;
  private View viewNoDisturbVal;
  private View viewMostTopVal;
  private View viewExitButton;
  private View viewPhoneIcon;
  private View viewWeixinIcon;
  private View viewQQIcon;

  /**
   * Uses the window's decor view as the search root, so every id must be reachable in the
   * activity's window; call it after setContentView, or the lookups find nothing and throw.
   */
  @UiThread
  public QQTCoterieSettingActivity_ViewBinding(QQTCoterieSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view; every lookup below is required, so a missing id throws
   * IllegalStateException and a view of the wrong class fails in castView, leaving the activity
   * bound only up to that point.
   */
  @UiThread
  public QQTCoterieSettingActivity_ViewBinding(QQTCoterieSettingActivity target, View source) {
    // Stored first so unbind() can later find the activity; the listeners below capture the
    // parameter, not this field.
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, so the same
    // found object goes into the activity field, the private field and setOnClickListener.
    View view;
    // The description text is only used in the exception message when the id is absent; here the
    // error would name both field 'back' and method 'onBackClicked'.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    // back is declared as a FontTextView; castView checks the found view against that class before
    // assigning it.
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    viewBack = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread, so a second tap on this or any other bound view before that
    // post runs is dropped and only one handler fires.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    // Views with no click handler need only a typed lookup, so they get no private field and
    // unbind() just nulls the activity field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.knowledgeText = Utils.findRequiredViewAsType(source, R.id.knowledgeText, "field 'knowledgeText'", TextView.class);
    target.knowledgeView = Utils.findRequiredViewAsType(source, R.id.knowledgeView, "field 'knowledgeView'", LinearLayout.class);
    target.fansText = Utils.findRequiredViewAsType(source, R.id.fansText, "field 'fansText'", TextView.class);
    target.fansArrow = Utils.findRequiredViewAsType(source, R.id.fansArrow, "field 'fansArrow'", FontTextView.class);
    // Each clickable row repeats the pattern used for back: find the view, cast it into the
    // activity field, remember it here, and attach a listener that hands the tapped view to its
    // handler.
    view = Utils.findRequiredView(source, R.id.fansView, "field 'fansView' and method 'onFansViewClicked'");
    target.fansView = Utils.castView(view, R.id.fansView, "field 'fansView'", LinearLayout.class);
    viewFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFansViewClicked(p0);
      }
    });
    target.memberText = Utils.findRequiredViewAsType(source, R.id.memberText, "field 'memberText'", TextView.class);
    target.memberArrow = Utils.findRequiredViewAsType(source, R.id.memberArrow, "field 'memberArrow'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.memberView, "field 'memberView' and method 'onMemberViewClicked'");
    target.memberView = Utils.castView(view, R.id.memberView, "field 'memberView'", LinearLayout.class);
    viewMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMemberViewClicked(p0);
      }
    });
    // headImage is the only ImageView bound; the surrounding row, headView, is what carries the
    // click.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.headArrow = Utils.findRequiredViewAsType(source, R.id.headArrow, "field 'headArrow'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.headView, "field 'headView' and method 'onHeadViewClicked'");
    target.headView = Utils.castView(view, R.id.headView, "field 'headView'", LinearLayout.class);
    viewHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadViewClicked(p0);
      }
    });
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.nameArrow = Utils.findRequiredViewAsType(source, R.id.nameArrow, "field 'nameArrow'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.nameView, "field 'nameView' and method 'onNameViewClicked'");
    target.nameView = Utils.castView(view, R.id.nameView, "field 'nameView'", LinearLayout.class);
    viewNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameViewClicked(p0);
      }
    });
    // unitText and unitView are bound without a listener, so taps on that row reach no handler
    // through this binding.
    target.unitText = Utils.findRequiredViewAsType(source, R.id.unitText, "field 'unitText'", TextView.class);
    target.unitView = Utils.findRequiredViewAsType(source, R.id.unitView, "field 'unitView'", LinearLayout.class);
    target.erCodeArrow = Utils.findRequiredViewAsType(source, R.id.erCodeArrow, "field 'erCodeArrow'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.erCodeView, "field 'erCodeView' and method 'onErCodeViewClicked'");
    target.erCodeView = Utils.castView(view, R.id.erCodeView, "field 'erCodeView'", LinearLayout.class);
    viewErCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErCodeViewClicked(p0);
      }
    });
    target.briefIntroductionText = Utils.findRequiredViewAsType(source, R.id.briefIntroductionText, "field 'briefIntroductionText'", TextView.class);
    target.briefIntroductionArrow = Utils.findRequiredViewAsType(source, R.id.briefIntroductionArrow, "field 'briefIntroductionArrow'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.briefIntroductionView, "field 'briefIntroductionView' and method 'onBriefIntroductionViewClicked'");
    target.briefIntroductionView = Utils.castView(view, R.id.briefIntroductionView, "field 'briefIntroductionView'", LinearLayout.class);
    viewBriefIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBriefIntroductionViewClicked(p0);
      }
    });
    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    target.typeArrow = Utils.findRequiredViewAsType(source, R.id.typeArrow, "field 'typeArrow'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.typeView, "field 'typeView' and method 'onTypeViewClicked'");
    target.typeView = Utils.castView(view, R.id.typeView, "field 'typeView'", LinearLayout.class);
    viewTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeViewClicked(p0);
      }
    });
    // The recommend, blacklist and classify rows bind only an arrow and the row view; no text
    // field is looked up for them.
    target.recommendArrow = Utils.findRequiredViewAsType(source, R.id.recommendArrow, "field 'recommendArrow'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.recommendView, "field 'recommendView' and method 'onRecommendViewClicked'");
    target.recommendView = Utils.castView(view, R.id.recommendView, "field 'recommendView'", LinearLayout.class);
    viewRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecommendViewClicked(p0);
      }
    });
    target.blacklistArrow = Utils.findRequiredViewAsType(source, R.id.blacklistArrow, "field 'blacklistArrow'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.blacklistView, "field 'blacklistView' and method 'onBlacklistViewClicked'");
    target.blacklistView = Utils.castView(view, R.id.blacklistView, "field 'blacklistView'", LinearLayout.class);
    viewBlacklistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlacklistViewClicked(p0);
      }
    });
    target.classifyArrow = Utils.findRequiredViewAsType(source, R.id.classifyArrow, "field 'classifyArrow'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.classifyView, "field 'classifyView' and method 'onClassifyViewClicked'");
    target.classifyView = Utils.castView(view, R.id.classifyView, "field 'classifyView'", LinearLayout.class);
    viewClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClassifyViewClicked(p0);
      }
    });
    // memberUploadVal is a Switch handled through a click listener, not a checked-change listener;
    // Switch toggles its checked state in performClick before the click listener runs, so
    // onMemberUploadValChange sees the new state, while setChecked called from code does not reach
    // it.
    view = Utils.findRequiredView(source, R.id.memberUploadVal, "field 'memberUploadVal' and method 'onMemberUploadValChange'");
    target.memberUploadVal = Utils.castView(view, R.id.memberUploadVal, "field 'memberUploadVal'", Switch.class);
    viewMemberUploadVal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMemberUploadValChange(p0);
      }
    });
    target.memberUploadView = Utils.findRequiredViewAsType(source, R.id.memberUploadView, "field 'memberUploadView'", LinearLayout.class);
    // contactVal is another Switch wired the same click-based way as memberUploadVal, with the
    // same timing of its checked state.
    view = Utils.findRequiredView(source, R.id.contactVal, "field 'contactVal' and method 'onContactValChange'");
    target.contactVal = Utils.castView(view, R.id.contactVal, "field 'contactVal'", Switch.class);
    viewContactVal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactValChange(p0);
      }
    });
    target.contactView = Utils.findRequiredViewAsType(source, R.id.contactView, "field 'contactView'", LinearLayout.class);
    target.contactLayout = Utils.findRequiredViewAsType(source, R.id.contactLayout, "field 'contactLayout'", LinearLayout.class);
    // phoneText has its own handler, onPhoneTextClicked, separate from onPhoneViewClicked used by
    // phoneView and phoneIcon; the weixin and QQ entries below are paired the same way.
    view = Utils.findRequiredView(source, R.id.phoneText, "field 'phoneText' and method 'onPhoneTextClicked'");
    target.phoneText = Utils.castView(view, R.id.phoneText, "field 'phoneText'", TextView.class);
    viewPhoneText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneTextClicked(p0);
      }
    });
    target.phoneArrow = Utils.findRequiredViewAsType(source, R.id.phoneArrow, "field 'phoneArrow'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.phoneView, "field 'phoneView' and method 'onPhoneViewClicked'");
    target.phoneView = Utils.castView(view, R.id.phoneView, "field 'phoneView'", LinearLayout.class);
    viewPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixinText, "field 'weixinText' and method 'onWeixinTextClicked'");
    target.weixinText = Utils.castView(view, R.id.weixinText, "field 'weixinText'", TextView.class);
    viewWeixinText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeixinTextClicked(p0);
      }
    });
    target.weixinArrow = Utils.findRequiredViewAsType(source, R.id.weixinArrow, "field 'weixinArrow'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.weixinView, "field 'weixinView' and method 'onWeixinViewClicked'");
    target.weixinView = Utils.castView(view, R.id.weixinView, "field 'weixinView'", LinearLayout.class);
    viewWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeixinViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.QQText, "field 'QQText' and method 'onQQTextClicked'");
    target.QQText = Utils.castView(view, R.id.QQText, "field 'QQText'", TextView.class);
    viewQQText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQTextClicked(p0);
      }
    });
    target.QQArrow = Utils.findRequiredViewAsType(source, R.id.QQArrow, "field 'QQArrow'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.QQView, "field 'QQView' and method 'onQQViewClicked'");
    target.QQView = Utils.castView(view, R.id.QQView, "field 'QQView'", LinearLayout.class);
    viewQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQViewClicked(p0);
      }
    });
    // canAddLayout is a container bound without a listener; it is looked up here although
    // canAddVal and canAddView come later, and since each lookup is independent the order does not
    // change the result.
    target.canAddLayout = Utils.findRequiredViewAsType(source, R.id.canAddLayout, "field 'canAddLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.votePatternVal, "field 'votePatternVal' and method 'onVotePatternValChange'");
    target.votePatternVal = Utils.castView(view, R.id.votePatternVal, "field 'votePatternVal'", Switch.class);
    viewVotePatternVal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVotePatternValChange(p0);
      }
    });
    target.votePatternView = Utils.findRequiredViewAsType(source, R.id.votePatternView, "field 'votePatternView'", LinearLayout.class);
    target.voteRuleText = Utils.findRequiredViewAsType(source, R.id.voteRuleText, "field 'voteRuleText'", TextView.class);
    target.voteRuleArrow = Utils.findRequiredViewAsType(source, R.id.voteRuleArrow, "field 'voteRuleArrow'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.voteRuleView, "field 'voteRuleView' and method 'onVoteRuleViewClicked'");
    target.voteRuleView = Utils.castView(view, R.id.voteRuleView, "field 'voteRuleView'", LinearLayout.class);
    viewVoteRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoteRuleViewClicked(p0);
      }
    });
    // voteLayout, like contactLayout and canAddLayout, is a container with no listener, so it
    // appears in unbind() only among the nulled activity fields.
    target.voteLayout = Utils.findRequiredViewAsType(source, R.id.voteLayout, "field 'voteLayout'", LinearLayout.class);
    target.startTimeText = Utils.findRequiredViewAsType(source, R.id.startTimeText, "field 'startTimeText'", TextView.class);
    target.startTimeArrow = Utils.findRequiredViewAsType(source, R.id.startTimeArrow, "field 'startTimeArrow'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.startTimeView, "field 'startTimeView' and method 'onStartTimeViewClicked'");
    target.startTimeView = Utils.castView(view, R.id.startTimeView, "field 'startTimeView'", LinearLayout.class);
    viewStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeViewClicked(p0);
      }
    });
    target.endTimeText = Utils.findRequiredViewAsType(source, R.id.endTimeText, "field 'endTimeText'", TextView.class);
    target.endTimeArrow = Utils.findRequiredViewAsType(source, R.id.endTimeArrow, "field 'endTimeArrow'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.endTimeView, "field 'endTimeView' and method 'onEndTimeViewClicked'");
    target.endTimeView = Utils.castView(view, R.id.endTimeView, "field 'endTimeView'", LinearLayout.class);
    viewEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTimeViewClicked(p0);
      }
    });
    // canAddVal, addReviewVal, noDisturbVal and mostTopVal below are Switches wired with click
    // listeners, so each handler runs after the switch has already toggled.
    view = Utils.findRequiredView(source, R.id.canAddVal, "field 'canAddVal' and method 'onCanAddValChange'");
    target.canAddVal = Utils.castView(view, R.id.canAddVal, "field 'canAddVal'", Switch.class);
    viewCanAddVal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCanAddValChange(p0);
      }
    });
    target.canAddView = Utils.findRequiredViewAsType(source, R.id.canAddView, "field 'canAddView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addReviewVal, "field 'addReviewVal' and method 'onAddReviewValChange'");
    target.addReviewVal = Utils.castView(view, R.id.addReviewVal, "field 'addReviewVal'", Switch.class);
    viewAddReviewVal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddReviewValChange(p0);
      }
    });
    target.addReviewView = Utils.findRequiredViewAsType(source, R.id.addReviewView, "field 'addReviewView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.noDisturbVal, "field 'noDisturbVal' and method 'onNoDisturbValChange'");
    target.noDisturbVal = Utils.castView(view, R.id.noDisturbVal, "field 'noDisturbVal'", Switch.class);
    viewNoDisturbVal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDisturbValChange(p0);
      }
    });
    target.noDisturbView = Utils.findRequiredViewAsType(source, R.id.noDisturbView, "field 'noDisturbView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mostTopVal, "field 'mostTopVal' and method 'onMostTopValChange'");
    target.mostTopVal = Utils.castView(view, R.id.mostTopVal, "field 'mostTopVal'", Switch.class);
    viewMostTopVal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMostTopValChange(p0);
      }
    });
    target.mostTopView = Utils.findRequiredViewAsType(source, R.id.mostTopView, "field 'mostTopView'", LinearLayout.class);
    // exitButton is typed as a TextView, so any TextView subclass at that id passes the cast.
    view = Utils.findRequiredView(source, R.id.exitButton, "field 'exitButton' and method 'onExitButtonClicked'");
    target.exitButton = Utils.castView(view, R.id.exitButton, "field 'exitButton'", TextView.class);
    viewExitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitButtonClicked(p0);
      }
    });
    // phoneIcon is looked up only for its click, so the description names just the method; it
    // calls onPhoneViewClicked, the same handler as phoneView, so a tap on the icon or on the row
    // runs the same code.
    view = Utils.findRequiredView(source, R.id.phoneIcon, "method 'onPhoneViewClicked'");
    viewPhoneIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneViewClicked(p0);
      }
    });
    // Same pairing as phoneIcon: a tap on weixinIcon runs onWeixinViewClicked, the handler of
    // weixinView.
    view = Utils.findRequiredView(source, R.id.weixinIcon, "method 'onWeixinViewClicked'");
    viewWeixinIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeixinViewClicked(p0);
      }
    });
    // QQIcon likewise shares onQQViewClicked with QQView and has no activity field of its own.
    view = Utils.findRequiredView(source, R.id.QQIcon, "method 'onQQViewClicked'");
    viewQQIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQViewClicked(p0);
      }
    });

    // Strings are read from the root view's context resources once at bind time, so they reflect
    // the locale and configuration in force then; a later configuration change does not update
    // these fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    // These string fields are not cleared by unbind(); they hold no views and keep nothing of the
    // view tree alive.
    target.newCoterie = res.getString(R.string.new_coterie);
    target.type = res.getString(R.string.type);
    target.private_ = res.getString(R.string.private_);
    target.coterie_name = res.getString(R.string.coterie_name);
    target.limit_20_words = res.getString(R.string.limit_20_words);
    target.coterie_introduction = res.getString(R.string.coterie_introduction);
    target.limit_200_words = res.getString(R.string.limit_200_words);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before any other work means a second call hits the
    // null check and throws instead of touching the fields again.
    QQTCoterieSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so activity code that runs after unbind()
    // must not read them.
    target.back = null;
    target.titleView = null;
    target.knowledgeText = null;
    target.knowledgeView = null;
    target.fansText = null;
    target.fansArrow = null;
    target.fansView = null;
    target.memberText = null;
    target.memberArrow = null;
    target.memberView = null;
    target.headImage = null;
    target.headArrow = null;
    target.headView = null;
    target.nameText = null;
    target.nameArrow = null;
    target.nameView = null;
    target.unitText = null;
    target.unitView = null;
    target.erCodeArrow = null;
    target.erCodeView = null;
    target.briefIntroductionText = null;
    target.briefIntroductionArrow = null;
    target.briefIntroductionView = null;
    target.typeText = null;
    target.typeArrow = null;
    target.typeView = null;
    target.recommendArrow = null;
    target.recommendView = null;
    target.blacklistArrow = null;
    target.blacklistView = null;
    target.classifyArrow = null;
    target.classifyView = null;
    target.memberUploadVal = null;
    target.memberUploadView = null;
    target.contactVal = null;
    target.contactView = null;
    target.contactLayout = null;
    target.phoneText = null;
    target.phoneArrow = null;
    target.phoneView = null;
    target.weixinText = null;
    target.weixinArrow = null;
    target.weixinView = null;
    target.QQText = null;
    target.QQArrow = null;
    target.QQView = null;
    target.canAddLayout = null;
    target.votePatternVal = null;
    target.votePatternView = null;
    target.voteRuleText = null;
    target.voteRuleArrow = null;
    target.voteRuleView = null;
    target.voteLayout = null;
    target.startTimeText = null;
    target.startTimeArrow = null;
    target.startTimeView = null;
    target.endTimeText = null;
    target.endTimeArrow = null;
    target.endTimeView = null;
    target.canAddVal = null;
    target.canAddView = null;
    target.addReviewVal = null;
    target.addReviewView = null;
    target.noDisturbVal = null;
    target.noDisturbView = null;
    target.mostTopVal = null;
    target.mostTopView = null;
    target.exitButton = null;

    // Each anonymous listener holds the activity, so clearing them stops a view that outlives this
    // binding from keeping the activity reachable or firing its handlers.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFansView.setOnClickListener(null);
    viewFansView = null;
    viewMemberView.setOnClickListener(null);
    viewMemberView = null;
    viewHeadView.setOnClickListener(null);
    viewHeadView = null;
    viewNameView.setOnClickListener(null);
    viewNameView = null;
    viewErCodeView.setOnClickListener(null);
    viewErCodeView = null;
    viewBriefIntroductionView.setOnClickListener(null);
    viewBriefIntroductionView = null;
    viewTypeView.setOnClickListener(null);
    viewTypeView = null;
    viewRecommendView.setOnClickListener(null);
    viewRecommendView = null;
    viewBlacklistView.setOnClickListener(null);
    viewBlacklistView = null;
    viewClassifyView.setOnClickListener(null);
    viewClassifyView = null;
    viewMemberUploadVal.setOnClickListener(null);
    viewMemberUploadVal = null;
    viewContactVal.setOnClickListener(null);
    viewContactVal = null;
    viewPhoneText.setOnClickListener(null);
    viewPhoneText = null;
    viewPhoneView.setOnClickListener(null);
    viewPhoneView = null;
    viewWeixinText.setOnClickListener(null);
    viewWeixinText = null;
    viewWeixinView.setOnClickListener(null);
    viewWeixinView = null;
    viewQQText.setOnClickListener(null);
    viewQQText = null;
    viewQQView.setOnClickListener(null);
    viewQQView = null;
    viewVotePatternVal.setOnClickListener(null);
    viewVotePatternVal = null;
    viewVoteRuleView.setOnClickListener(null);
    viewVoteRuleView = null;
    viewStartTimeView.setOnClickListener(null);
    viewStartTimeView = null;
    viewEndTimeView.setOnClickListener(null);
    viewEndTimeView = null;
    viewCanAddVal.setOnClickListener(null);
    viewCanAddVal = null;
    viewAddReviewVal.setOnClickListener(null);
    viewAddReviewVal = null;
    viewNoDisturbVal.setOnClickListener(null);
    viewNoDisturbVal = null;
    viewMostTopVal.setOnClickListener(null);
    viewMostTopVal = null;
    viewExitButton.setOnClickListener(null);
    viewExitButton = null;
    // The icon views have no activity field to null, so removing their listener and dropping the
    // reference here is the only cleanup they get.
    viewPhoneIcon.setOnClickListener(null);
    viewPhoneIcon = null;
    viewWeixinIcon.setOnClickListener(null);
    viewWeixinIcon = null;
    viewQQIcon.setOnClickListener(null);
    viewQQIcon = null;
  }
}
