/*
 * Supplies the activity's default ViewModelProvider.Factory to SettingActivity's lazy view-model
 * delegate. The factory is read only when UserInfoViewModel is first requested, so the activity
 * must be attached by then.
 */
package org.lantadex.knowledgecoterie.ui.home;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   final ComponentActivity activity;

   SettingFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
