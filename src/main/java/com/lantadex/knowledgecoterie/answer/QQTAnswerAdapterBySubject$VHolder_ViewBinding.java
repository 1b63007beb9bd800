/*
 * Fills the four text views of a QQTAnswerAdapterBySubject row holder from the row's inflated
 * layout: the question number and the right, wrong and not-corrected counts. unbind sets those
 * fields back to null and forgets the holder.
 */
package com.lantadex.knowledgecoterie.answer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantadex.knowledgecoterie.R;

public class QQTAnswerAdapterBySubject$VHolder_ViewBinding implements Unbinder {
  private QQTAnswerAdapterBySubject.VHolder target;

  /**
   * Lookups run only inside the given source view, which is the row's item view.
   */
  @UiThread
  public QQTAnswerAdapterBySubject$VHolder_ViewBinding(QQTAnswerAdapterBySubject.VHolder target,
      View source) {
    this.target = target;

    // This required lookup fails when the id is absent or is not a TextView, with the field name
    // in the error.
    target.questionNumber = Utils.findRequiredViewAsType(source, R.id.questionNumber, "field 'questionNumber'", TextView.class);
    target.rightNumber = Utils.findRequiredViewAsType(source, R.id.rightNumber, "field 'rightNumber'", TextView.class);
    target.errorNumber = Utils.findRequiredViewAsType(source, R.id.errorNumber, "field 'errorNumber'", TextView.class);
    target.noCorrectNumber = Utils.findRequiredViewAsType(source, R.id.noCorrectNumber, "field 'noCorrectNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTAnswerAdapterBySubject.VHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionNumber = null;
    target.rightNumber = null;
    target.errorNumber = null;
    target.noCorrectNumber = null;
  }
}
