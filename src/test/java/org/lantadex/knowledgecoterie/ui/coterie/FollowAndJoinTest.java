/*
 * Checks the visitor path on a coterie's knowledge list. One user creates a coterie with
 * joinVerify 1, and a second user follows it and then applies to join with a message. The owner's
 * message list must then hold that message. Progress is judged by reading the coterie info as the
 * visitor through rights, since the follow and the apply reach the server in the background.
 */
package org.lantadex.knowledgecoterie.ui.coterie;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** A visitor follows a coterie from its knowledge list, then asks to join it. */
@RunWith(AppTestRunner.class)
public class FollowAndJoinTest extends Ui.ScreenTest {
    /**
     * Reads the coterie info as whoever is signed in; the test reads its identity and apply values
     * as the visitor.
     */
    private static JSONObject rights(long coterie) {
        return (JSONObject) Server.get("api/coterie/info/" + coterie);
    }

    @Test
    public void followsAndAppliesToJoin() {
        TestUser.login("86-13830000070", "Owner Seventy");
        long id = Server.coterie("Closed circle", 1);
        TestUser.login("86-13830000071", "Visitor SeventyOne");
        KnowledgeListActivity activity = Ui.start(KnowledgeListActivity.class, new Intent().putExtra("coterieId", id));
        Background.until(() -> Screens.texts(activity).contains("Closed circle"));

        activity.findViewById(R.id.iconButton).performClick();
        Ui.tap(activity, activity.getString(R.string.follow));
        Background.until(() -> rights(id).getIntValue("identity") == 2);
        // once followed, the menu offers to unfollow
        Background.until(() -> {
            activity.findViewById(R.id.iconButton).performClick();
            Screens.idle();
            boolean fan = Screens.texts(activity).contains(activity.getString(R.string.cancel_follow));
            if (!fan) {
                ShadowDialog.getLatestDialog().dismiss();
            }
            return fan;
        });
        Ui.tap(activity, activity.getString(R.string.apply_join));
        // The apply form is a separate screen started for a result; Ui.answer fills it in and
        // hands its result back to the list.
        Ui.answer(activity, MultilineInputActivity.class, input -> {
            ((EditText) input.findViewById(R.id.keywordUi)).setText("I read every week");
            input.findViewById(R.id.textButton).performClick();
        });
        Background.until(() -> rights(id).getIntValue("apply") == 1);

        // Signs back in as the owner with the number alone; among the owner's type-2 messages, the
        // one for this coterie must carry the typed text.
        TestUser.login("86-13830000070");
        JSONArray asks = ((JSONObject) Server.get("api/coterie/message/list", "type", 2)).getJSONArray("rows");
        assertEquals("I read every week", asks.stream().map(x -> (JSONObject) x)
                .filter(m -> m.getLongValue("coterieId") == id).findFirst().orElseThrow().getString("content"));
    }
}
