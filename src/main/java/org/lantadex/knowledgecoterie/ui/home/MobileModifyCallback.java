/*
 * Closes the phone-modify screen when invoked. PhoneModifyActivity hands it to the view model's
 * mobileModify as a no-argument Kotlin function, so invoke returns Unit.
 */
package org.lantadex.knowledgecoterie.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MobileModifyCallback extends Lambda implements Function0 {
   final PhoneModifyActivity activity;

   MobileModifyCallback(PhoneModifyActivity activity) {
      super(0);
      this.activity = activity;
   }

   public final void finishActivity() {
      this.activity.finish();
   }

   @Override
   public Object invoke() {
      this.finishActivity();
      return Unit.INSTANCE;
   }
}
