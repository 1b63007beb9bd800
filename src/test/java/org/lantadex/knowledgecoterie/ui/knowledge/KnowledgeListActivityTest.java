/*
 * Exercises the coterie knowledge list: its order, its keyword search, and the bulk changes an
 * admin makes by picking rows. Tests release items through the fixture, open the list and wait on
 * the paging adapter's loaded items or on server reads. Each bulk change runs the same way:
 * long-press a row, choose an action from the menu, pick rows if needed, press the toolbar action
 * button, then wait until the server holds the change and picking has ended.
 */
package org.lantadex.knowledgecoterie.ui.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.ClassificationTree;
import org.lantadex.knowledgecoterie.entity.KnowledgeInfo;
import org.robolectric.shadows.ShadowActivity;
import android.app.Activity;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs 41, 42: a coterie's knowledge list, its keyword and order filters, and the bulk changes. */
@RunWith(AppTestRunner.class)
public class KnowledgeListActivityTest {
    /**
     * Titles are read from the paging adapter's snapshot of loaded items, not from views, so they
     * need no layout pass and include rows off screen.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object k : ((PagingDataAdapter<?, ?>) list.getAdapter()).snapshot().getItems()) {
            out.add(((KnowledgeInfo) k).getTitle());
        }
        return out;
    }

    /**
     * Returns the screen at once; callers wait on the list themselves.
     */
    private static KnowledgeListActivity start(long coterieId) {
        Intent intent = new Intent(App.app, KnowledgeListActivity.class).putExtra("coterieId", coterieId);
        return Robolectric.buildActivity(KnowledgeListActivity.class, intent).setup().get();
    }

    @Test
    public void listsFiltersAndOrders() {
        TestUser.login("86-13840000001");
        long coterieId = KnowledgeFixture.coterie("List coterie");
        KnowledgeFixture.release(coterieId, "Alpha");
        KnowledgeFixture.release(coterieId, "Beta");
        KnowledgeListActivity activity = start(coterieId);
        RecyclerView list = activity.findViewById(R.id.listUi);
        // Beta was released after Alpha and is listed first, so the default order puts the newest
        // item on top.
        Background.until(() -> titles(list).size() == 2);
        assertEquals(List.of("Beta", "Alpha"), titles(list));

        // Typing a partial keyword narrows the list to the matching title, and the model keeps the
        // keyword as typed.
        activity.findViewById(R.id.searchUi).performClick();
        Screens.type("Alp");
        Background.until(() -> titles(list).equals(List.of("Alpha")));
        assertEquals("Alp", activity.getModel().getKeyword());
    }

    /**
     * A row matches when its title text ends with a closing bracket followed by the title, so any
     * bracketed prefix on the row is skipped and a title like Keep does not match a longer one
     * ending in Keep.
     */
    private static android.view.View row(RecyclerView list, String title) {
        Screens.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            if (((android.widget.TextView) row.findViewById(R.id.titleUi)).getText().toString().endsWith("]" + title)) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** The toolbar's action button shows while rows are being picked (its binding runs on a frame: wait with the clock run on). */
    private static boolean editing(KnowledgeListActivity activity) {
        return activity.findViewById(R.id.textButton).getVisibility() == android.view.View.VISIBLE;
    }

    @Test
    public void adminSetsVisibilityClassifiesAndDeletes() {
        TestUser.login("86-13840000002");
        long coterieId = KnowledgeFixture.coterie("Bulk coterie");
        long keep = KnowledgeFixture.release(coterieId, "Keep");
        long drop = KnowledgeFixture.release(coterieId, "Drop");
        ClassificationTree topic = KnowledgeFixture.classification(coterieId, "Topic");
        KnowledgeListActivity activity = start(coterieId);
        RecyclerView list = activity.findViewById(R.id.listUi);
        Background.until(() -> titles(list).size() == 2);

        // Choosing the visibility that shows to all, with the long-pressed row picked, sets open
        // state 0 on the server.
        row(list, "Keep").performLongClick();
        Screens.menu(activity.getString(R.string.open_state_all));
        activity.findViewById(R.id.textButton).performClick();
        Background.until(Duration.ofMillis(100), () -> KnowledgeFixture.get(keep).getOpenState() == 0 && !editing(activity));

        row(list, "Keep").performLongClick();
        Screens.menu(activity.getString(R.string.update_classify));
        // For reclassifying, the row is tapped to pick it before the action button opens the
        // classification picker.
        row(list, "Keep").performClick();
        activity.findViewById(R.id.textButton).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The picker's result is faked with the classification added through the fixture; the wait
        // checks that the server item now carries its id.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("result", topic));
        Background.until(Duration.ofMillis(100), () -> Long.valueOf(topic.getId()).equals(KnowledgeFixture.get(keep).getClassificationId()) && !editing(activity));

        // Deleting asks for confirmation first; afterwards only Keep is loaded and the dropped
        // item can no longer be read from the server.
        row(list, "Drop").performLongClick();
        Screens.menu(activity.getString(R.string.delete));
        activity.findViewById(R.id.textButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sureButton).performClick();
        Background.until(Duration.ofMillis(100), () -> titles(list).equals(List.of("Keep")));
        assertEquals(null, KnowledgeFixture.get(drop));
    }
}
