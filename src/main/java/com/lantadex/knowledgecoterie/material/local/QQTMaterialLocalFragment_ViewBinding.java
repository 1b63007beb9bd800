/*
 * Connects the local-materials fragment to its inflated layout: it fills the fragment's path bar,
 * list and layout fields, and sends the list's item clicks and long clicks to the fragment's
 * handlers. unbind undoes all of this and may be called only once.
 */
package com.lantadex.knowledgecoterie.material.local;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantadex.knowledgecoterie.R;

public class QQTMaterialLocalFragment_ViewBinding implements Unbinder {
  private QQTMaterialLocalFragment target;

  /**
   * Holds the list view so unbind can remove its listeners after the fragment's field is cleared.
   */
  private View view7f08018d;

  @UiThread
  public QQTMaterialLocalFragment_ViewBinding(final QQTMaterialLocalFragment target, View source) {
    this.target = target;

    View view;
    target.localPathUi = Utils.findRequiredViewAsType(source, R.id.localPathUi, "field 'localPathUi'", QQTMaterialLocalPathUI.class);
    // findRequiredView fails with the quoted description if the layout lacks the list.
    view = Utils.findRequiredView(source, R.id.localListView, "field 'localListView', method 'localOnItemClicked', and method 'localOnItemLongClicked'");
    target.localListView = Utils.castView(view, R.id.localListView, "field 'localListView'", QQTMaterialLocalListView.class);
    view7f08018d = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.localOnItemClicked(p0, p1, p2, p3);
      }
    });
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> p0, View p1, int p2, long p3) {
        return target.localOnItemLongClicked(p0, p1, p2, p3);
      }
    });
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTMaterialLocalFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localPathUi = null;
    target.localListView = null;
    target.constraintLayout = null;

    ((AdapterView<?>) view7f08018d).setOnItemClickListener(null);
    ((AdapterView<?>) view7f08018d).setOnItemLongClickListener(null);
    view7f08018d = null;
  }
}
