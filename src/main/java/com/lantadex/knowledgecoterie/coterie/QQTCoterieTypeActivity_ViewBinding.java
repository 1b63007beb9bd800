/*
 * Wires QQTCoterieTypeActivity to its layout: it finds the back button and the two type rows and
 * stores them in the activity. Their clicks go through debounced listeners to onBackClicked,
 * onPrivateTextClicked and onPublicTextClicked. It also resolves two color resources into the
 * activity's int fields. unbind, allowed once, clears the three view fields and their listeners
 * but leaves the colors set.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTCoterieTypeActivity_ViewBinding implements Unbinder {
  private QQTCoterieTypeActivity target;

  private View backView;

  private View privateTextView;

  private View publicTextView;

  @UiThread
  public QQTCoterieTypeActivity_ViewBinding(QQTCoterieTypeActivity target) {
    // Searching from the decor view covers the whole window, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTCoterieTypeActivity_ViewBinding(final QQTCoterieTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privateText, "field 'privateText' and method 'onPrivateTextClicked'");
    target.privateText = Utils.castView(view, R.id.privateText, "field 'privateText'", TextView.class);
    privateTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The private and public handlers take no argument, so the clicked view is not passed on.
        target.onPrivateTextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.publicText, "field 'publicText' and method 'onPublicTextClicked'");
    target.publicText = Utils.castView(view, R.id.publicText, "field 'publicText'", TextView.class);
    publicTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublicTextClicked();
      }
    });
    Context context = source.getContext();
    // Colors are read once here through ContextCompat, which works across API levels; later
    // changes do not update the stored ints.
    target.checked_color = ContextCompat.getColor(context, R.color.color_F1F1F1);
    target.un_checked_color = ContextCompat.getColor(context, R.color.color_FFFFFF);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTCoterieTypeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.privateText = null;
    target.publicText = null;

    backView.setOnClickListener(null);
    backView = null;
    privateTextView.setOnClickListener(null);
    privateTextView = null;
    publicTextView.setOnClickListener(null);
    publicTextView = null;
  }
}
