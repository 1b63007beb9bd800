/*
 * Delivers the picker's result to a Kotlin callback. The callback runs only when the returned
 * Intent exists and carries a non-null "code" string, and the result code is not consulted.
 */
package org.lantadex.knowledgecoterie.ui.user;

import android.content.Intent;

import com.dalvorio.util.lang.Function;

import kotlin.jvm.functions.Function1;

final class StartResultCallback implements Function.F2 {
   final Function1 callback;

   StartResultCallback(Function1 callback) {
      this.callback = callback;
   }

   public final void apply(Intent data, int resultCode) {
      if (data != null) {
         String code = data.getStringExtra("code");
         if (code != null) {
            this.callback.invoke(code);
         }
      }
   }

   @Override
   public void apply(Object data, Object resultCode) {
      // Generic bridge: data must be an Intent or null, and resultCode must be a Number, or the
      // casts throw.
      apply((Intent) data, ((Number) resultCode).intValue());
   }
}
