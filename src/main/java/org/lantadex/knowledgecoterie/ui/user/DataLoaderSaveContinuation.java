package org.lantadex.knowledgecoterie.ui.user;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resume state for the loader's suspending save call, keeping its result and saved locals between
 * suspension points.
 */
@DebugMetadata(c = "org.lantadex.knowledgecoterie.ui.user.RegionSelectionViewModel$dataLoader$1", f = "RegionSelectionViewModel.kt", m = "save", l = {42, 44})
final class DataLoaderSaveContinuation extends ContinuationImpl {

    public DataLoaderSaveContinuation(RegionSelectionViewModel$dataLoader$1 loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks this as a resumption, so save continues from its stored state
        // instead of starting over.
        this.suspendState |= Integer.MIN_VALUE;
        return this.loader.save(null, this);
    }

    Object result;
    int suspendState;
    Object stateValue;
    Object stateLoader;

    final RegionSelectionViewModel$dataLoader$1 loader;
}
