/*
 * Supplies a new ObservableField holding null on each call, and the shared INSTANCE backs
 * ReleaseExercisesViewModel's reference result until initQuestionJson sets one.
 */
package org.lantadex.knowledgecoterie.ui.knowledge;

import androidx.databinding.ObservableField;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReferenceResultInitializer extends Lambda<ObservableField<Object>> implements Function0<ObservableField<Object>> {
   public static final ReferenceResultInitializer INSTANCE = new ReferenceResultInitializer();

   ReferenceResultInitializer() {
      super(0);
   }

   @Override
   public final ObservableField<Object> invoke() {
      return new ObservableField<Object>();
   }
}
