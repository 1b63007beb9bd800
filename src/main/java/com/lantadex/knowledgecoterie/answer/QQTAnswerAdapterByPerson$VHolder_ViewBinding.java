/*
 * Fills the five views of a QQTAnswerAdapterByPerson row holder from the row's inflated layout:
 * the head image plus the name, right, wrong and not-corrected count texts. unbind sets the same
 * five fields back to null and drops the holder reference.
 */
package com.lantadex.knowledgecoterie.answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantadex.knowledgecoterie.R;

public class QQTAnswerAdapterByPerson$VHolder_ViewBinding implements Unbinder {
  private QQTAnswerAdapterByPerson.VHolder target;

  /**
   * Views are searched only inside the given source view, so ids from other rows cannot match.
   */
  @UiThread
  public QQTAnswerAdapterByPerson$VHolder_ViewBinding(QQTAnswerAdapterByPerson.VHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of a different class makes this required lookup fail, naming the
    // field in the error.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.userHead, "field 'userHead'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.rightNumber = Utils.findRequiredViewAsType(source, R.id.rightNumber, "field 'rightNumber'", TextView.class);
    target.errorNumber = Utils.findRequiredViewAsType(source, R.id.errorNumber, "field 'errorNumber'", TextView.class);
    target.noCorrectNumber = Utils.findRequiredViewAsType(source, R.id.noCorrectNumber, "field 'noCorrectNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTAnswerAdapterByPerson.VHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHead = null;
    target.userName = null;
    target.rightNumber = null;
    target.errorNumber = null;
    target.noCorrectNumber = null;
  }
}
