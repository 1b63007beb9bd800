/*
 * Checks that the history screen lists items the user has read, filters them by keyword, and opens
 * the tapped item. release() creates a coterie on the server, finds its id in the coterie list by
 * name, and releases one item into it. read() fetches an item by id, and that fetch is what this
 * test relies on to put the item in the history. MyAnswerActivityTest calls release() to set up
 * its own items. So every caller needs a signed-in user, and each coterie name must be unique per
 * user.
 */
package org.lantadex.knowledgecoterie.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.CoterieInfo;
import org.lantadex.knowledgecoterie.entity.KnowledgeInfo;
import org.lantadex.knowledgecoterie.model.Results;
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.Set;

@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "org.lantadex.knowledgecoterie.ui")
public class MyTrackActivityTest {
    /** A knowledge item of a new coterie of the signed-in user's, released on the server; returns its id. */
    static long release(String coterie, String title) {
        // Each step uses the same token, so the coterie, the list and the release all belong to
        // the signed-in user.
        App.Companion c = App.Companion;
        String token = c.getApp().getToken();
        Screens.<Results<Object>>await((s, k) -> c.getCoterieService().create(coterie, null, null, null, null, token, "zh", "2.0", k));
        // as JSON objects: the list's rows come back from the converter as fastjson objects here
        List<?> list = Screens.<Results<List<CoterieInfo>>>await((s, k) -> c.getCoterieService().list(null, null, token, "zh", "2.0", k)).getData();
        // JSON.toJSON turns each row, whatever type it came back as, into a JSONObject. The first
        // row whose name matches wins, and get() throws if no coterie has the name.
        long coterieId = list.stream().map(i -> (JSONObject) JSON.toJSON(i)).filter(i -> coterie.equals(i.getString("name")))
                .findFirst().get().getLongValue("id");
        // The item is released into that coterie alone, given as a one-element JSON array; the new
        // item's id is returned.
        return Screens.<Results<KnowledgeInfo>>await((s, k) -> c.getKnowledgeService().release("[{\"coterieId\":" + coterieId + "}]", title,
                null, null, null, null, null, null, null, 0, null, 0, 2, 0, token, "zh", "2.0", k)).getData().getId();
    }

    /**
     * Fetching an item by id is what the history test counts on to record it as read, so the two
     * calls below give two rows.
     */
    static void read(long knowledgeId) {
        Screens.<Results<KnowledgeInfo>>await((s, k) -> App.Companion.getKnowledgeService().getById(knowledgeId,
                App.Companion.getApp().getToken(), "zh", "2.0", k));
    }

    /**
     * Goes through Calls.row so a row not yet laid out is measured first.
     */
    static String title(RecyclerView list, int position) {
        return ((TextView) Calls.row(list, position).findViewById(R.id.titleText)).getText().toString();
    }

    /** Job 25: the items the user read, searchable; a row opens the item. */
    @Test
    public void listsSearchesAndOpensTheHistory() {
        TestUser.login("86-13820000070");
        long first = release("Tracks coterie", "Photosynthesis");
        long second = release("Tracks coterie 2", "Cell division");
        read(first);
        read(second);
        MyTrackActivity activity = Robolectric.buildActivity(MyTrackActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.tracksList);
        // Waits up to the given second for both read items to load.
        Background.until(Duration.ofSeconds(1), () -> list.getAdapter().getItemCount() == 2);
        // Compared as sets, because the test does not fix the order of the rows.
        assertEquals(Set.of("Photosynthesis", "Cell division"), Set.of(title(list, 0), title(list, 1)));

        ((TextView) activity.findViewById(R.id.keywordUi)).setText("Photo");
        // The keyword matches only the first title, so one row must remain.
        activity.findViewById(R.id.searchButton).performClick();
        Background.until(Duration.ofSeconds(1), () -> list.getAdapter().getItemCount() == 1);
        Calls.row(list, 0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(KnowledgeInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(first, open.getLongExtra("knowledgeId", 0));
    }
}
