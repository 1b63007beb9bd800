package org.lantadex.knowledgecoterie.ui.user;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.atomic.AtomicLong;

import org.lantadex.knowledgecoterie.databinding.ObservableString;
import org.lantadex.knowledgecoterie.databinding.ObservableViewModel;
import org.lantadex.knowledgecoterie.entity.RegionList;
import org.lantadex.knowledgecoterie.loader.TreeSourceLoader;

/**
 * Holds the region search keyword and the tree loader, kept in the activity's ViewModelStore so
 * both survive configuration changes.
 */
public final class RegionSelectionViewModel extends ObservableViewModel {
    public final TreeSourceLoader<RegionList> getDataLoader() {
        return this.dataLoader;
    }

    public final ObservableString getKeyword() {
        return (ObservableString) this.keywordLazy.getValue();
    }

    final AtomicLong atomic = new AtomicLong(0L);

    /**
     * The keyword field is created on first access, one per model instance.
     */
    private final Lazy keywordLazy = LazyKt.lazy(KeywordProvider.INSTANCE);

    private final TreeSourceLoader<RegionList> dataLoader = new RegionSelectionViewModel$dataLoader$1(
            this, this
    );
}
