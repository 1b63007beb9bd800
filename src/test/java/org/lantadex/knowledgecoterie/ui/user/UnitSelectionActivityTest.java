/*
 * Robolectric tests of UnitSelectionActivity, which takes a typed unit name, lists the units that
 * UnitService finds for it, and returns either a picked unit or the name as typed. open builds the
 * screen with the name in the "unitName" extra, as the register form's unit picker would get it.
 */
package org.lantadex.knowledgecoterie.ui.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.TestUser;
import org.robolectric.Robolectric;

/** Job 14: pick a work unit that UnitService finds for the typed name, or keep the name as typed. */
@RunWith(AppTestRunner.class)
public class UnitSelectionActivityTest {
    /**
     * The intent names the activity class explicitly and carries the starting name in "unitName".
     */
    private static UnitSelectionActivity open(String unitName) {
        Intent intent = new Intent().putExtra("unitName", unitName);
        return Robolectric.buildActivity(UnitSelectionActivity.class, intent.setClassName("com.lantadex.knowledgecoterie",
                UnitSelectionActivity.class.getName())).setup().get();
    }

    @Test
    public void picksAUnitThatTheServerFinds() {
        // The two-argument login also gives the account a display name; the server's search needs
        // a logged-in user here.
        TestUser.login("86-13810000030", "Wang Fang");
        UnitSelectionActivity activity = open("No. 1");
        RecyclerView list = activity.findViewById(R.id.unitList);
        // The rows come from a request in the background, so the test polls until at least one is
        // shown.
        Background.until(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        // The row text may end in a number in parentheses, such as " (3)", which is stripped
        // before the name is compared.
        assertEquals("No. 1 School", ((TextView) row).getText().toString().replaceAll(" \\(\\d+\\)$", ""));
        row.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries the unit name alone, with no count.
        assertEquals("No. 1 School", shadowOf(activity).getResultIntent().getStringExtra("unitName"));
    }

    @Test
    public void keepsATypedNameThatNoUnitHasAndListsNothing() {
        UnitSelectionActivity activity = open("");
        ((TextView) activity.findViewById(R.id.searchUi).findViewById(R.id.keywordUi)).setText("Night School 13810000031");
        activity.findViewById(R.id.searchUi).findViewById(R.id.searchButton).performClick();
        // The adapter's item count is polled, not the list's children, since both are zero before
        // the search returns anything.
        Background.until(() -> ((RecyclerView) activity.findViewById(R.id.unitList)).getAdapter().getItemCount() == 0);
        // The toolbar's text button returns the keyword as typed, even with no unit found.
        activity.findViewById(R.id.toolbar).findViewById(R.id.textButton).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Night School 13810000031", shadowOf(activity).getResultIntent().getStringExtra("unitName"));
    }
}
