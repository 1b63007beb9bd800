/*
 * Holds the transfer cache list for the cloud screen, together with a loader that fills it. The
 * list is built lazily by TransferCacheListProvider the first time getTransferCacheList is called.
 * The loader observes the transfer cache DAO query. A full data change empties the list before the
 * superclass handles the new data, while single-item notifications append to the same list.
 */
package org.lantadex.knowledgecoterie.ui.cloud;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.entity.cache.TransferCache;
import org.lantadex.knowledgecoterie.loader.LocalListLoader;

public final class TransferViewModel extends ViewModel {
   private final Lazy transferCacheListDelegate;
   private final LocalListLoader<TransferCache> transferCacheLoader;

   public TransferViewModel() {
      this.transferCacheListDelegate = LazyKt.lazy(TransferCacheListProvider.INSTANCE);
      this.transferCacheLoader = new LocalListLoader<TransferCache>(this) {
         @Override
         public void onDataItemChanged(TransferCache item) {
            TransferViewModel.this.getTransferCacheList().add(item);
         }

         @Override
         public void onDataChanged(List<? extends TransferCache> data) {
            // Clearing before delegating drops entries left over from an earlier emission.
            TransferViewModel.this.getTransferCacheList().clear();
            super.onDataChanged(data);
         }

         @Override
         public LiveData<List<? extends TransferCache>> source() {
            // The cast widens the DAO's LiveData to the wildcard element type that the loader's
            // signature declares, and the query is given only the DELETE state.
            return (LiveData) App.Companion.getTransferCacheDao().find(new TransferCache.TransferCacheState[]{TransferCache.TransferCacheState.DELETE});
         }
      };
   }

   public final List<TransferCache> getTransferCacheList() {
      return (List)this.transferCacheListDelegate.getValue();
   }

   public final LocalListLoader<TransferCache> getTransferCacheLoader() {
      return this.transferCacheLoader;
   }
}
