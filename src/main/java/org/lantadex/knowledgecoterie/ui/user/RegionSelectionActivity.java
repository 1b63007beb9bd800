/*
 * Shows a paged, searchable list of regions that the user walks through level by level, and
 * returns the chosen region to the caller as an activity result. The view model, created lazily
 * from the activity's own store and default factory, holds the keyword and a data loader that
 * feeds the RecyclerViewPagingAdapter. Keyword changes and search or clear clicks refresh the
 * adapter. Clicking an item moves up a level, opens its children or finishes with the region in
 * the "region" extra, which Companion.start unpacks and passes to its callback only on RESULT_OK.
 */
package org.lantadex.knowledgecoterie.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelLazy;

import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.databinding.ActivityRegionSelectionBinding;
import com.lantadex.knowledgecoterie.databinding.ActivityRegionSelectionItemBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.lantadex.knowledgecoterie.context.BaseActivity;
import org.lantadex.knowledgecoterie.entity.RegionList;
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder;
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewPagingAdapter;

public final class RegionSelectionActivity extends BaseActivity {

    public RegionSelectionActivity() {
        super();
        // The view model is not built until getModel first reads modelLazy. The store and factory
        // suppliers defer to this activity's own ViewModelStore and default factory, so the model
        // is scoped to the activity and kept across configuration changes.
        this.modelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RegionSelectionViewModel.class),
                new RegionViewModelStoreProvider(this), new RegionViewModelFactoryProvider(this));
    }

    private final Lazy modelLazy;
    private RegionSelectionViewModel getModel() {
        return (RegionSelectionViewModel) this.modelLazy.getValue();
    }

    private ActivityRegionSelectionBinding binding;
    private RecyclerViewPagingAdapter<RegionList, ActivityRegionSelectionItemBinding> adapter;
    private Observable.OnPropertyChangedCallback keywordCallback;

    /**
     * Only refreshes the adapter; the keyword is left as it is.
     */
    public final void onSearchClickListener(View view) {
        adapter.refresh();
    }
    public final void onClearClickListener(View view) {
        // Setting the keyword can also trigger keywordCallback, which notifies the model and
        // refreshes on its own, so this explicit refresh may follow a second one.
        getModel().getKeyword().set("");
        getModel().notifyChange();

        adapter.refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lambda receives the inflated binding. The lifecycle owner lets bound observables
        // update the views, and the event variable gives the layout this activity as its click
        // handler.
        this.binding = this.setContentView(R.layout.activity_region_selection, (ActivityRegionSelectionBinding binding) -> {
            binding.setLifecycleOwner(this);
            binding.setModel(getModel());
            binding.setEvent(this);
            return Unit.INSTANCE;
        });
        this.binding.toolbar.backButton.setOnClickListener(this::onBackClickListener);
        this.adapter = new RecyclerViewPagingAdapter<RegionList, ActivityRegionSelectionItemBinding>() {
            // Entries without a positive id go back to the parent level, entries with children open them,
            // any other entry is returned as the result.
            @Override
            protected void onItemClickListener(RecyclerViewHolder<ActivityRegionSelectionItemBinding> holder, RegionList info, int index) {
                if (info.getId() <= 0L) {
                    getModel().getDataLoader().loadParent();
                } else if (info.getHasChild() == 1) {
                    getModel().getDataLoader().loadChild(info);
                    // The keyword is cleared after loadChild so the new level is not filtered by
                    // the old search; the change also fires keywordCallback and refreshes.
                    getModel().getKeyword().set("");
                } else {
                    // Stored as a Serializable under "region", the key that Companion.start reads
                    // back.
                    Intent result = new Intent().putExtra("region", info);
                    setResultOkAndFinish(result);
                }
            }

            @Override
            protected ActivityRegionSelectionItemBinding createViewHolderBinding(LayoutInflater inflater, ViewGroup parent) {
                // attachToParent is false because the RecyclerView attaches item views itself.
                return ActivityRegionSelectionItemBinding.inflate(inflater, parent, false);
            }

            @Override
            protected void onRefreshCompleteListener() {
                // Lets bindings on the model re-read its properties once a load has finished.
                getModel().notifyChange();
            }

            @Override
            protected void onBindViewHolder(RecyclerViewHolder<ActivityRegionSelectionItemBinding> holder,
                                            RegionList info, int position) {
                holder.getBinding().setModel(info);
            }
        };
        this.binding.regionList.setAdapter(adapter);

        // Bound after the adapter exists, because the click handlers and keywordCallback use both
        // the loader and the adapter.
        getModel().getDataLoader().bindAdapter(adapter);

        // Every keyword change, typed or set in code as in the clear and child-loading paths,
        // notifies the model and reloads the list.
        this.keywordCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                getModel().notifyChange();
                adapter.refresh();
            }
        };
        // The keyword belongs to the view model, which can outlive this activity, and the
        // anonymous callback holds the activity, so onDestroy must remove it.
        getModel().getKeyword().addOnPropertyChangedCallback(this.keywordCallback);
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onDestroy that runs before onCreate registered the callback.
        if (this.keywordCallback != null) {
            getModel().getKeyword().removeOnPropertyChangedCallback(this.keywordCallback);
            // Nulling the field makes a repeated removal a no-op.
            this.keywordCallback = null;
        }
        super.onDestroy();
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * The callback runs only when the activity returns RESULT_OK with a RegionList under
         * "region"; a cancel, a null intent, a missing extra or a value of another type calls
         * nothing.
         */
        public static void start(BaseActivity activity, Function1<? super RegionList, Unit> complete) {
            activity.startForResult(new Intent(activity, RegionSelectionActivity.class), new Function.F2<Intent, Integer>() {
                @Override
                public void apply(Intent intent, Integer resultCode) {
                    if (intent == null || resultCode != Activity.RESULT_OK) {
                        return;
                    }
                    // The instanceof test turns both a missing extra and a value of another type
                    // into null instead of a ClassCastException.
                    RegionList result = (RegionList) (intent.getSerializableExtra("region") instanceof RegionList
                            ? intent.getSerializableExtra("region")
                            : null);
                    if(result != null) {
                        complete.invoke(result);
                    }
                }
            });
        }
    }

    public static final Companion Companion = new Companion();
}
