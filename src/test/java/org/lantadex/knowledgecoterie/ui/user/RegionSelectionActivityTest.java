package org.lantadex.knowledgecoterie.ui.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.entity.RegionList;
import org.robolectric.Robolectric;

/** Job 13: pick a region from the tree that RegionService serves, level by level. */
@RunWith(AppTestRunner.class)
public class RegionSelectionActivityTest {
    /** Waits for the row that shows the name, then taps it. */
    private static void tap(RecyclerView list, String name) {
        Background.until(() -> row(list, name) != null);
        row(list, name).performClick();
    }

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
        tap(list, "Beijing");
        tap(list, "Haidian");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        RegionList region = (RegionList) shadowOf(activity).getResultIntent().getSerializableExtra("region");
        assertEquals("Beijing/Haidian", region.getNameUri());
    }

    @Test
    public void theKeywordFiltersTheOpenLevel() {
        RegionSelectionActivity activity = Robolectric.buildActivity(RegionSelectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.regionList);
        tap(list, "Beijing");
        Background.until(() -> list.getChildCount() == 2);
        ((TextView) activity.findViewById(R.id.searchUi).findViewById(R.id.keywordUi)).setText("yang");
        Background.until(() -> list.getChildCount() == 1 && row(list, "Chaoyang") != null);
    }
}
