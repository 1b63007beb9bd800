/*
 * Connects a comment row's views to the fields of CommentAdapter.CommentHolder and sends taps on
 * the like icon and the like count to the holder's onGoodButtonClicked. The constructor looks up
 * each view by id, casts it to its field type and assigns it. unbind reverses this once, clearing
 * the holder's fields and the two click listeners attached here.
 */
package com.lantadex.knowledgecoterie.knowledge.comment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class CommentAdapter$CommentHolder_ViewBinding implements Unbinder {
  private CommentAdapter.CommentHolder target;

  /**
   * These views are kept here, apart from the holder's fields, so unbind can still detach their
   * listeners after the holder's references are cleared.
   */
  private View goodIconView;

  private View goodNumView;

  @UiThread
  public CommentAdapter$CommentHolder_ViewBinding(CommentAdapter.CommentHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when the id is missing from the row layout, so
    // a layout mismatch fails at bind time.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.userHead, "field 'userHead'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.commentTime, "field 'commentTime'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast, and then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.goodIcon, "field 'goodIcon' and method 'onGoodButtonClicked'");
    target.goodIcon = Utils.castView(view, R.id.goodIcon, "field 'goodIcon'", FontTextView.class);
    goodIconView = view;
    // The debouncing listener lets one click through and ignores rapid repeats. The icon and the
    // count both call the same holder method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodNum, "field 'goodNum' and method 'onGoodButtonClicked'");
    target.goodNum = Utils.castView(view, R.id.goodNum, "field 'goodNum'", TextView.class);
    goodNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodButtonClicked(p0);
      }
    });
    target.findButton = Utils.findRequiredViewAsType(source, R.id.findButton, "field 'findButton'", FontTextView.class);
    target.contentPanel = Utils.findRequiredViewAsType(source, R.id.contentPanel, "field 'contentPanel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.CommentHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.userHead = null;
    target.userName = null;
    target.commentTime = null;
    target.goodIcon = null;
    target.goodNum = null;
    target.findButton = null;
    target.contentPanel = null;

    goodIconView.setOnClickListener(null);
    goodIconView = null;
    goodNumView.setOnClickListener(null);
    goodNumView = null;
  }
}
