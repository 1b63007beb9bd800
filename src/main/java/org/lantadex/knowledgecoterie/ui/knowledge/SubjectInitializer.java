/*
 * Supplies a new, empty, mutable ArrayList on each call, and the shared INSTANCE backs
 * ReleaseExercisesViewModel's subject list, to which initQuestionJson appends.
 */
package org.lantadex.knowledgecoterie.ui.knowledge;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.lantadex.knowledgecoterie.entity.json.ContentJson;

final class SubjectInitializer extends Lambda<List<ContentJson>> implements Function0<List<ContentJson>> {
   public static final SubjectInitializer INSTANCE = new SubjectInitializer();

   SubjectInitializer() {
      super(0);
   }

   @Override
   public final List<ContentJson> invoke() {
      return new ArrayList<>();
   }
}
