/*
 * Drives the message centre against the server. noticed builds the setup most tests need: it
 * switches the signed-in user between owner and member so that the owner sends the notices and the
 * member ends up signed in to read them. The tests check listing, filtering, opening a message,
 * loading beyond the first page, answering join requests and deleting. Each change is confirmed on
 * screen and, for join requests and deletions, also through the server's lists.
 */
package org.lantadex.knowledgecoterie.ui.message;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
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
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre: the user's messages and the join requests an admin answers. */
@RunWith(AppTestRunner.class)
public class MessageActivityTest extends Ui.ScreenTest {
    /**
     * The tests use modelType 0 for the user's messages and 1 for join requests.
     */
    static MessageActivity open(int modelType) {
        return Ui.start(MessageActivity.class, new Intent().putExtra("modelType", modelType));
    }

    /** The signed-in user's messages of these types on the server. */
    static JSONArray messages(String types) {
        // types is a comma-separated list sent as the type parameter; only the rows array of the
        // reply is returned.
        return ((JSONObject) Server.get("api/coterie/message/list", "type", types)).getJSONArray("rows");
    }

    /** A coterie of a new owner, and a member who gets these notices from it; the member is signed in after. */
    static long noticed(String owner, String member, String... notices) {
        TestUser.login(owner);
        // The coterie name ends with the owner's last three characters, so each test gets its own
        // coterie; for example, owner 86-13830000080 gives Garden 080.
        long id = Server.coterie("Garden " + owner.substring(owner.length() - 3), 0);
        long user = TestUser.login(member);
        // The member applies to join, and then the owner sends each notice to that member's user
        // id.
        Server.post("api/coterie/member/join/apply", "coterieId", id);
        TestUser.login(owner);
        for (String notice : notices) {
            Server.post("api/coterie/message/send", "coterieId", id, "userIdList", user, "message", notice);
        }
        TestUser.login(member);
        return id;
    }

    @Test
    public void listsFiltersAndOpensMessages() {
        long id = noticed("86-13830000080", "86-13830000081", "Water the roses");
        MessageActivity activity = open(0);
        Background.until(() -> Screens.texts(activity).contains("Water the roses"));

        activity.findViewById(R.id.filterText).performClick();
        // Filtering to comment replies hides the notice, and choosing All brings it back.
        Ui.tap(activity, activity.getString(R.string.comment_reply));
        Background.until(() -> !Screens.texts(activity).contains("Water the roses"));
        activity.findViewById(R.id.filterText).performClick();
        Ui.tap(activity, activity.getString(R.string.all));
        Background.until(() -> Screens.texts(activity).contains("Water the roses"));

        Ui.tap(activity, "Water the roses");
        // Opening a notice leads to its coterie's knowledge list, with the coterie id as an extra.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(KnowledgeListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getLongExtra("coterieId", 0));
    }

    @Test
    public void listsMessagesBeyondTheFirstPage() {
        // 55 notices push the server's total above 50, so the list must load more than its first
        // page to show all of them.
        String[] notices = new String[55];
        for (int i = 0; i < notices.length; i++) {
            notices[i] = "Notice " + i;
        }
        noticed("86-13830000087", "86-13830000088", notices);
        // The server's total for types 0,1,3,4 is the count the opened list must reach.
        int total = ((JSONObject) Server.get("api/coterie/message/list", "type", "0,1,3,4")).getIntValue("total");
        assertTrue(total > 50);
        MessageActivity activity = open(0);
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.listUi);
        Background.until(() -> Screens.layout(list).getAdapter().getItemCount() == total);
    }

    @Test
    public void approvesAndRefusesJoinRequests() {
        TestUser.login("86-13830000082", "Owner EightyTwo");
        long id = Server.coterie("Guarded garden", 1);
        long agreed = TestUser.login("86-13830000083", "Applicant EightyThree");
        Server.post("api/coterie/member/join/apply", "coterieId", id, "message", "Gardener");
        long refused = TestUser.login("86-13830000084", "Applicant EightyFour");
        Server.post("api/coterie/member/join/apply", "coterieId", id, "message", "Tourist");
        TestUser.login("86-13830000082");
        MessageActivity activity = open(1);
        // Each request row shows its applicant's message, which is how the rows are found.
        Background.until(() -> Screens.texts(activity).containsAll(java.util.List.of("Gardener", "Tourist")));

        Ui.row(activity, "Gardener").findViewById(R.id.agreeUi).performClick();
        // The result view appearing in that row shows the approval was handled.
        Background.until(() -> Ui.row(activity, "Gardener").findViewById(R.id.resultUi).isShown());
        assertTrue(Screens.texts(activity).contains(activity.getString(R.string.agreed)));
        Ui.row(activity, "Tourist").findViewById(R.id.refuseUi).performClick();
        Background.until(() -> Screens.texts(activity).contains(activity.getString(R.string.refused)));
        // After a refusal, the view holding the agree button is gone, not merely hidden.
        assertEquals(View.GONE, ((View) Ui.row(activity, "Tourist").findViewById(R.id.agreeUi).getParent()).getVisibility());

        // The server's member list must now include the approved applicant and not the refused
        // one.
        JSONArray members = ((JSONObject) Server.get("api/coterie/member/list", "coterieId", id, "identity", 3)).getJSONArray("rows");
        assertTrue(members.stream().anyMatch(m -> ((JSONObject) m).getLongValue("id") == agreed));
        assertTrue(members.stream().noneMatch(m -> ((JSONObject) m).getLongValue("id") == refused));
    }

    @Test
    public void deletesOneMessageThenClearsAll() {
        noticed("86-13830000085", "86-13830000086", "First notice", "Second notice");
        MessageActivity activity = open(0);
        Background.until(() -> Screens.texts(activity).containsAll(java.util.List.of("First notice", "Second notice")));

        // A long press opens the row's menu; Delete is chosen there and the title bar's button
        // confirms.
        Ui.longPress(activity, "First notice");
        Ui.tap(activity, activity.getString(R.string.delete));
        activity.findViewById(R.id.textButton).performClick();
        // The server is polled first and then the screen, so both must agree that one message
        // remains.
        Background.until(() -> messages("0,1,3,4").size() == 1);
        Background.until(() -> !Screens.texts(activity).contains("First notice"));

        // The top icon's menu offers clearing, and it takes effect only after the sure button is
        // tapped.
        activity.findViewById(R.id.iconButton).performClick();
        Ui.tap(activity, activity.getString(R.string.clear_blank));
        Ui.tapId(R.id.sureButton);
        Background.until(() -> messages("0,1,3,4").isEmpty());
        Background.until(() -> !Screens.texts(activity).contains("Second notice"));
    }
}
