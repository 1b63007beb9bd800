/*
 * Lazy supplier of the activity's ViewModelStore for ViewModelLazy, so the store is looked up only
 * on first model access, once the activity is attached.
 */
package org.lantadex.knowledgecoterie.ui.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegionViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final ComponentActivity activity;

    public RegionViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        // The model is kept in this store, which ties its lifetime to the activity.
        return activity.getViewModelStore();
    }

}
