/*
 * Hands UserDismissActivity's own ViewModelStore to the lazy view-model delegate. As a result,
 * UserDismissViewModel is kept in that activity's store and is cleared along with it.
 */
package org.lantadex.knowledgecoterie.ui.home;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserDismissStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final ComponentActivity activity;

   UserDismissStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelStore invoke() {
      return this.activity.getViewModelStore();
   }
}
