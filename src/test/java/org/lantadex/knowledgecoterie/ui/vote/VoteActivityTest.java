/*
 * Builds a coterie's vote data through server calls made as logged-in users, then opens
 * VoteActivity on it and checks the screen. Each test opens voting with a start and end time and
 * releases knowledge before it starts the activity with the coterie's id as the "coterieId" extra.
 * It then waits for a known text, so the asserts read a finished load.
 */
package org.lantadex.knowledgecoterie.ui.vote;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.ui.coterie.Server;
import org.lantadex.knowledgecoterie.ui.coterie.Ui;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

/** A coterie's vote statistics: its voting knowledge ranked by votes. */
@RunWith(AppTestRunner.class)
public class VoteActivityTest extends Ui.ScreenTest {
    /**
     * Releases one item titled title into the coterie with "vote" set to 1, so it takes part in
     * voting, and returns the "id" of the JSON answer.
     */
    private static long release(long coterie, String title) {
        return ((JSONObject) Server.post("api/coterie/knowledge/release", "target", "[{\"coterieId\":" + coterie + "}]",
                "title", title, "vote", 1)).getLongValue("id");
    }

    @Test
    public void ranksKnowledgeByVotes() {
        TestUser.login("86-13830000090", "Owner Ninety");
        long id = Server.coterie("Poets", 0);
        long now = System.currentTimeMillis();
        // The window runs from one minute before now (now - 60,000 ms) to an hour after it (now +
        // 3,600,000 ms), so the votes below fall inside it.
        Server.post("api/coterie/info/setting", "id", id, "openVote", 1, "voteStart", now - 60_000, "voteEnd", now + 3600_000);
        release(id, "Second poem");
        long best = release(id, "Best poem");
        Server.post("api/coterie/vote/add", "knowledgeId", best);
        TestUser.login("86-13830000091", "Reader NinetyOne");
        // The second user follows the coterie first, and this second vote brings Best poem to 2.
        Server.post("api/coterie/member/follow", "coterieId", id, "follow", 1);
        Server.post("api/coterie/vote/add", "knowledgeId", best);

        VoteActivity activity = Ui.start(VoteActivity.class, new Intent().putExtra("coterieId", id));
        Background.until(() -> Screens.texts(activity).contains("Second poem"));
        // each title with its votes (the rows come in the local table's order)
        List<String> rows = Screens.texts(activity).stream().filter(t -> t.contains("poem") || t.matches("\\d")).collect(Collectors.toList());
        // A count is the one-digit text just after its title in the filtered list. One vote from
        // each user gives 2.
        assertEquals("2", rows.get(rows.indexOf("Best poem") + 1));
        assertEquals("0", rows.get(rows.indexOf("Second poem") + 1));
        assertEquals(activity.getString(R.string.num_knowledge_count, 2),
                ((TextView) activity.findViewById(R.id.knowledgeCountView)).getText().toString());
    }

    @Test
    public void countsOnlyVotingKnowledge() {
        TestUser.login("86-13830000092", "Owner NinetyTwo");
        long id = Server.coterie("Prose", 0);
        // A start of 0 and a fixed far end keep the window open. The same end value is formatted
        // below to find it on screen.
        Server.post("api/coterie/info/setting", "id", id, "openVote", 1, "voteStart", 0, "voteEnd", 4102444800000L);
        // Released with vote 0, so it must be neither counted nor listed.
        Server.post("api/coterie/knowledge/release", "target", "[{\"coterieId\":" + id + "}]", "title", "Plain essay", "vote", 0);

        VoteActivity activity = Ui.start(VoteActivity.class, new Intent().putExtra("coterieId", id));
        // the load has ended once the coterie's vote window shows
        String end = new java.text.SimpleDateFormat(activity.getString(R.string.date_hour_minute_format))
                .format(new java.util.Date(4102444800000L));
        Background.until(() -> Screens.texts(activity).contains(end));
        TextView count = activity.findViewById(R.id.knowledgeCountView);
        assertEquals(activity.getString(R.string.num_knowledge_count, 0), count.getText().toString());
        assertEquals(false, Screens.texts(activity).contains("Plain essay"));
    }
}
