/*
 * Writes a code string reported back from PhoneCodeActivity into the view model's newCode holder.
 * The untyped invoke casts its argument to String, so an argument of any other non-null type
 * throws ClassCastException.
 */
package org.lantadex.knowledgecoterie.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PhoneCodeResultHandler extends Lambda implements Function1 {
   final PhoneModifyActivity activity;

   PhoneCodeResultHandler(PhoneModifyActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void invoke(String code) {
      this.activity.getModel().getNewCode().set(code);
   }

   @Override
   public Object invoke(Object code) {
      this.invoke((String) code);
      return Unit.INSTANCE;
   }
}
