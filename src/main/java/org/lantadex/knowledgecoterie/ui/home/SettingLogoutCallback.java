/*
 * Opens LoginActivity when invoked. SettingActivity passes it to UserInfoViewModel.logout as a
 * no-argument Kotlin function, so invoke returns Unit, and the settings screen itself stays open.
 */
package org.lantadex.knowledgecoterie.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.lantadex.knowledgecoterie.ui.user.LoginActivity;

final class SettingLogoutCallback extends Lambda implements Function0 {
   final SettingActivity activity;

   SettingLogoutCallback(SettingActivity activity) {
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
