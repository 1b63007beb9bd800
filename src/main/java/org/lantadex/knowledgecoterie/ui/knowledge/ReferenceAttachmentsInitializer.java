/*
 * Supplies a new, empty, mutable ArrayList on each call, and the shared INSTANCE backs
 * ReleaseExercisesViewModel's reference attachments, which initQuestionJson clears and refills.
 */
package org.lantadex.knowledgecoterie.ui.knowledge;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.lantadex.knowledgecoterie.entity.json.ContentJson;

final class ReferenceAttachmentsInitializer extends Lambda<List<ContentJson>> implements Function0<List<ContentJson>> {
   public static final ReferenceAttachmentsInitializer INSTANCE = new ReferenceAttachmentsInitializer();

   ReferenceAttachmentsInitializer() {
      super(0);
   }

   @Override
   public final List<ContentJson> invoke() {
      return new ArrayList<>();
   }
}
