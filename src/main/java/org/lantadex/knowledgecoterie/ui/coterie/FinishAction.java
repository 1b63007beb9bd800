/*
 * Finishes the given NewCoterieActivity when invoked and returns Unit. The activity passes it to
 * the view model's create call as the completion callback.
 */
package org.lantadex.knowledgecoterie.ui.coterie;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Closes the activity once the coterie has been created.
final class FinishAction extends Lambda implements Function0 {
   final NewCoterieActivity activity;

   FinishAction(NewCoterieActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.doFinish();
      return Unit.INSTANCE;
   }

   public final void doFinish() {
      this.activity.finish();
   }
}
