/*
 * Supplies a newly constructed ObservableString on each call, and the shared INSTANCE is the lazy
 * initializer for ReleaseExercisesViewModel's question name.
 */
package org.lantadex.knowledgecoterie.ui.knowledge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.lantadex.knowledgecoterie.databinding.ObservableString;

final class QuestionNameInitializer extends Lambda<ObservableString> implements Function0<ObservableString> {
   public static final QuestionNameInitializer INSTANCE = new QuestionNameInitializer();

   QuestionNameInitializer() {
      super(0);
   }

   @Override
   public final ObservableString invoke() {
      return new ObservableString();
   }
}
