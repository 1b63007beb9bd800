/*
 * Wires the views of a QQTTransmissionActivity to its fields and routes their clicks to its
 * handler methods, and unbind later undoes this. The constructor looks up each required view in
 * the source view and casts it into the target's field. For the views that get listeners, it keeps
 * them in the view7f… fields and attaches listeners that call back into the target. unbind works
 * only once: it nulls the target's fields, detaches every listener and drops the held views, and a
 * second call throws.
 */
package com.lantadex.knowledgecoterie.material;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTTransmissionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here means the bindings were already
   * released, which is the first thing unbind checks.
   */
  private QQTTransmissionActivity target;

  /**
   * Held only so unbind can remove this view's click listener. The other view7f… fields below
   * serve the same purpose for their own views.
   */
  private View view7f080060;

  private View view7f0800e2;

  private View view7f0802e6;

  private View view7f080185;

  @UiThread
  public QQTTransmissionActivity_ViewBinding(QQTTransmissionActivity target) {
    // Binds against the window's decor view, so every id must exist somewhere in the activity's
    // content. findRequiredView fails with an error on any id that is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTTransmissionActivity_ViewBinding(final QQTTransmissionActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the view is absent. The same
    // view is then cast to the field's type and given a listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    view7f080060 = view;
    // The debouncing listener ignores clicks that arrive before its re-enable is posted, so a fast
    // double tap calls onBackClicked once. The tapped view is passed through to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.downloadButton, "field 'downloadButton' and method 'onDownloadButtonClicked'");
    target.downloadButton = Utils.castView(view, R.id.downloadButton, "field 'downloadButton'", TextView.class);
    view7f0800e2 = view;
    // Unlike back, the download and upload handlers take no arguments, so the clicked view is not
    // forwarded to them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadButton, "field 'uploadButton' and method 'onUploadButtonClicked'");
    target.uploadButton = Utils.castView(view, R.id.uploadButton, "field 'uploadButton'", TextView.class);
    view7f0802e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadButtonClicked();
      }
    });
    // The list gets both an item-click and an item-long-click listener. The long-click handler's
    // boolean is returned unchanged, and true tells the list the press was consumed.
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView', method 'onItemClicked', and method 'onItemLongClicked'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", ListView.class);
    view7f080185 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClicked(p0, p1, p2, p3);
      }
    });
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> p0, View p1, int p2, long p3) {
        return target.onItemLongClicked(p0, p1, p2, p3);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTTransmissionActivity target = this.target;
    // Guards against a second unbind: the first call nulls target, so any later call stops here
    // with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer references its views once unbinding is
    // done.
    target.back = null;
    target.title = null;
    target.downloadButton = null;
    target.uploadButton = null;
    target.listView = null;

    // Removing each listener drops the anonymous classes that capture target, so the views stop
    // holding on to the activity.
    view7f080060.setOnClickListener(null);
    view7f080060 = null;
    view7f0800e2.setOnClickListener(null);
    view7f0800e2 = null;
    view7f0802e6.setOnClickListener(null);
    view7f0802e6 = null;
    ((AdapterView<?>) view7f080185).setOnItemClickListener(null);
    ((AdapterView<?>) view7f080185).setOnItemLongClickListener(null);
    view7f080185 = null;
  }
}
