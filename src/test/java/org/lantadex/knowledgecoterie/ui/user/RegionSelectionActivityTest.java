/*
 * Robolectric tests of RegionSelectionActivity, which shows the region tree one level at a time
 * and returns the chosen region. tap and row find a list row by its name text, waiting until it
 * has been bound. The tests go from a parent to a child and the returned region, filter a level by
 * keyword, and check that a failing tree load passes its message to the error listener of a
 * TreeSourceLoader.
 */
package org.lantadex.knowledgecoterie.ui.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagingSource;
import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.entity.RegionList;
import org.lantadex.knowledgecoterie.loader.TreeSourceLoader;
import org.lantadex.knowledgecoterie.model.Results;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Job 13: pick a region from the tree that RegionService serves, level by level. */
@RunWith(AppTestRunner.class)
public class RegionSelectionActivityTest {
    /** Waits for the row that shows the name, then taps it. */
    private static void tap(RecyclerView list, String name) {
        // Rows are bound in the background after a level opens, so the tap waits until a row with
        // the name is attached.
        Background.until(() -> row(list, name) != null);
        // The row is looked up again, since the polling condition does not keep the view it found.
        row(list, name).performClick();
    }

    /**
     * Only attached children are scanned, so a row that has not been laid out is not found; with
     * no match it returns null.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.name);
            if (text != null && name.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void opensAParentAndReturnsTheChosenChild() {
        RegionSelectionActivity activity = Robolectric.buildActivity(RegionSelectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.regionList);
        // Tapping a parent opens its children in the same list.
        tap(list, "Beijing");
        // Tapping a child with no children of its own ends the screen with it as the result.
        tap(list, "Haidian");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        RegionList region = (RegionList) shadowOf(activity).getResultIntent().getSerializableExtra("region");
        // nameUri joins the names along the path with "/", parent first.
        assertEquals("Beijing/Haidian", region.getNameUri());
    }

    @Test
    public void theKeywordFiltersTheOpenLevel() {
        RegionSelectionActivity activity = Robolectric.buildActivity(RegionSelectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.regionList);
        tap(list, "Beijing");
        // Beijing's level has two children before any filter.
        Background.until(() -> list.getChildCount() == 2);
        ((TextView) activity.findViewById(R.id.searchUi).findViewById(R.id.keywordUi)).setText("yang");
        // "yang" keeps only Chaoyang, so the filter matches part of a name.
        Background.until(() -> list.getChildCount() == 1 && row(list, "Chaoyang") != null);
    }

    @Test
    public void aFailedTreeLoadReachesTheErrorListenerWithItsMessage() {
        // An anonymous loader whose source reads the local children of parent id 0 with the
        // pattern "%", and whose network load always throws.
        TreeSourceLoader<RegionList> loader = new TreeSourceLoader<RegionList>(new ViewModel() {}, true) {
            @Override
            public PagingSource<Integer, RegionList> source() {
                return App.Companion.getRegionListDao().findByParentId(0L, "%");
            }

            @Override
            public Object load(Continuation<? super Results<List<RegionList>>> continuation) {
                // The exception is thrown straight from load, not returned as a failed result.
                throw new IllegalStateException("Failed to connect to the region server");
            }
        };
        List<String> errors = new ArrayList<>();
        // The listener is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        loader.setOnErrorListener(error -> {
            errors.add(error.getMessage());
            return Unit.INSTANCE;
        });
        loader.refresh();
        Background.until(() -> !errors.isEmpty());
        // Exactly one error reaches the listener, with the exception's message unchanged.
        assertEquals(List.of("Failed to connect to the region server"), errors);
    }
}
