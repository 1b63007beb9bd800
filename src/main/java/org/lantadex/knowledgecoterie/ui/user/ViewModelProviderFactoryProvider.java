/*
 * Lazily supplies the activity's default ViewModelProvider factory, so PhoneCodeActivity's
 * ViewModelLazy builds its model with it on first access.
 */
package org.lantadex.knowledgecoterie.ui.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelProviderFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   final ComponentActivity activity;

   public ViewModelProviderFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      // Asks the activity on every call, so the factory is read only when the lazy model first
      // needs it.
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
