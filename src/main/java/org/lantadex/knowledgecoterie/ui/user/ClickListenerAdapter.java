package org.lantadex.knowledgecoterie.ui.user;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument Kotlin function to View.OnClickListener by passing the clicked view to it.
 * PhoneCodeActivity wraps its back-button handler this way.
 */
final class ClickListenerAdapter implements View.OnClickListener {
   private final Function1 function;

   ClickListenerAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onClick(View view) {
      // The function's return value is only null-checked and then discarded, so a wrapped function
      // that returns null makes the click throw.
      Intrinsics.checkNotNullExpressionValue(this.function.invoke(view), "invoke(...)");
   }
}
