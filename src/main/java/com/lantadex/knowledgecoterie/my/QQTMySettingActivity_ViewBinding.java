/*
 * Connects the settings screen's layout to the activity's fields and click handlers. The
 * constructor finds each required view under the source view, assigns it to the target, and
 * attaches debouncing click listeners to five views: the back button, the three switches and the
 * logout button. Those five views are also kept in private fields. unbind can then clear the
 * target's view fields and remove those listeners. unbind may run only once; a second call throws.
 */
package com.lantadex.knowledgecoterie.my;

import android.view.View;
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

public class QQTMySettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private QQTMySettingActivity target;

  /**
   * Holds the back view for unbind; the four view fields below hold the three switches and the
   * logout button for the same reason.
   */
  private View view7f080060;

  private View view7f080204;

  private View view7f080140;

  private View view7f080142;

  private View view7f08010a;

  @UiThread
  public QQTMySettingActivity_ViewBinding(QQTMySettingActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTMySettingActivity_ViewBinding(final QQTMySettingActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids or wrong view types make these lookups throw, with the description string naming
    // the field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    view7f080060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    // The listener is on the switch itself, not on its row, so only a tap on the switch reaches
    // onPushServiceClicked.
    view = Utils.findRequiredView(source, R.id.pushServiceVal, "field 'pushServiceVal' and method 'onPushServiceClicked'");
    target.pushServiceVal = Utils.castView(view, R.id.pushServiceVal, "field 'pushServiceVal'", Switch.class);
    view7f080204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPushServiceClicked(p0);
      }
    });
    // The row layouts are bound without listeners; a tap on a row outside its switch calls no
    // handler.
    target.pushServiceView = Utils.findRequiredViewAsType(source, R.id.pushServiceView, "field 'pushServiceView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hasSoundVal, "field 'hasSoundVal' and method 'onHasSoundClicked'");
    target.hasSoundVal = Utils.castView(view, R.id.hasSoundVal, "field 'hasSoundVal'", Switch.class);
    view7f080140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHasSoundClicked(p0);
      }
    });
    target.hasSoundView = Utils.findRequiredViewAsType(source, R.id.hasSoundView, "field 'hasSoundView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hasVibrationVal, "field 'hasVibrationVal' and method 'onHasVibrationClicked'");
    target.hasVibrationVal = Utils.castView(view, R.id.hasVibrationVal, "field 'hasVibrationVal'", Switch.class);
    view7f080142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHasVibrationClicked(p0);
      }
    });
    target.hasVibrationView = Utils.findRequiredViewAsType(source, R.id.hasVibrationView, "field 'hasVibrationView'", LinearLayout.class);
    // The version label is bound for display only and gets no listener.
    target.versionCodeText = Utils.findRequiredViewAsType(source, R.id.versionCodeText, "field 'versionCodeText'", TextView.class);
    // The logout button forwards to exitLoginButtonClicked, whose name differs from the
    // on...Clicked pattern used by the other handlers.
    view = Utils.findRequiredView(source, R.id.exitLoginButton, "field 'exitLoginButton' and method 'exitLoginButtonClicked'");
    target.exitLoginButton = Utils.castView(view, R.id.exitLoginButton, "field 'exitLoginButton'", TextView.class);
    view7f08010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitLoginButtonClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTMySettingActivity target = this.target;
    // Throws on a second call because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound view field is set to null, including those that had no listener.
    target.back = null;
    target.titleText = null;
    target.pushServiceVal = null;
    target.pushServiceView = null;
    target.hasSoundVal = null;
    target.hasSoundView = null;
    target.hasVibrationVal = null;
    target.hasVibrationView = null;
    target.versionCodeText = null;
    target.exitLoginButton = null;

    // Removing the listeners drops the anonymous instances, each of which references the target.
    view7f080060.setOnClickListener(null);
    view7f080060 = null;
    view7f080204.setOnClickListener(null);
    view7f080204 = null;
    view7f080140.setOnClickListener(null);
    view7f080140 = null;
    view7f080142.setOnClickListener(null);
    view7f080142 = null;
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
  }
}
