/*
 * Supplies a new, empty ArrayList of transfer caches each time it is invoked. The single shared
 * INSTANCE is handed to a lazy delegate, so the list is built only on first access.
 */
package org.lantadex.knowledgecoterie.ui.cloud;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import org.lantadex.knowledgecoterie.entity.cache.TransferCache;

// Creates the backing list for the lazily initialized transfer cache list.
final class TransferCacheListProvider extends Lambda<List<TransferCache>> implements Function0<List<TransferCache>> {
   public static final TransferCacheListProvider INSTANCE = new TransferCacheListProvider();

   TransferCacheListProvider() {
      // Arity 0 matches Function0, whose invoke takes no arguments.
      super(0);
   }

   @Override
   public final List<TransferCache> invoke() {
      return new ArrayList<>();
   }
}
