/*
 * Supplies a new ObservableInt starting at 0 on each call, and the shared INSTANCE is the lazy
 * initializer for ReleaseExercisesViewModel's answer count.
 */
package org.lantadex.knowledgecoterie.ui.knowledge;

import androidx.databinding.ObservableInt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AnswerCountInitializer extends Lambda<ObservableInt> implements Function0<ObservableInt> {
   public static final AnswerCountInitializer INSTANCE = new AnswerCountInitializer();

   AnswerCountInitializer() {
      super(0);
   }

   @Override
   public final ObservableInt invoke() {
      return new ObservableInt(0);
   }
}
