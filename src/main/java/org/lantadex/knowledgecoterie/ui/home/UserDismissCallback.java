/*
 * Opens LoginActivity when invoked. UserDismissActivity passes it to the view model's
 * dismissSubmit as a no-argument Kotlin function, so invoke returns Unit, and the dismiss screen
 * stays open.
 */
package org.lantadex.knowledgecoterie.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.lantadex.knowledgecoterie.ui.user.LoginActivity;

final class UserDismissCallback extends Lambda implements Function0 {
   final UserDismissActivity activity;

   UserDismissCallback(UserDismissActivity activity) {
      super(0);
      this.activity = activity;
   }

   public final void openLogin() {
      LoginActivity.Companion.start(this.activity);
   }

   @Override
   public Object invoke() {
      this.openLogin();
      return Unit.INSTANCE;
   }
}
