/*
 * Drives a coterie's member management screen and checks each action both on screen and in the
 * server's member list. open starts the screen for one identity: these tests use 3 for members, 2
 * for fans and 0 for the blacklist. member and adminMark read a user's server row and the admin
 * mark on screen. TestUser.login switches users, so each server call acts as whoever logged in
 * last.
 */
package org.lantadex.knowledgecoterie.ui.coterie;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.activity.CaptureActivity;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A coterie's members, fans and blacklist, managed by its owner. */
@RunWith(AppTestRunner.class)
public class CoterieMemberActivityTest extends Ui.ScreenTest {
    static CoterieMemberActivity open(long coterie, int identity) {
        return Ui.start(CoterieMemberActivity.class, new Intent().putExtra("coterieId", coterie).putExtra("identity", identity));
    }

    /**
     * Reads the member list as the logged-in user sees it and returns the row whose id is the
     * user's id, or null when none matches.
     */
    static JSONObject member(long coterie, long user) {
        JSONArray rows = ((JSONObject) Server.get("api/coterie/member/list", "coterieId", coterie)).getJSONArray("rows");
        return rows.stream().map(x -> (JSONObject) x).filter(x -> x.getLongValue("id") == user).findFirst().orElse(null);
    }

    /** The admin mark of the row that shows this name, as the screen shows it; null while no row shows it. */
    static Integer adminMark(CoterieMemberActivity activity, String name) {
        View row = Ui.row(activity, name);
        return row == null ? null : row.findViewById(R.id.adminUi).getVisibility();
    }

    /** Jobs 37 and 63: the owner makes a member an admin and takes it back, then sends the member a message. */
    @Test
    public void makesAnAdminAndSendsAMessage() {
        TestUser.login("86-13830000040", "Owner Forty");
        long id = Server.coterie("Band", 0);
        long member = TestUser.login("86-13830000041", "Drummer FortyOne");
        Server.post("api/coterie/member/join/apply", "coterieId", id);
        TestUser.login("86-13830000040");
        CoterieMemberActivity activity = open(id, 3);
        Background.until(() -> Screens.texts(activity).contains("Drummer FortyOne"));

        Ui.longPress(activity, "Drummer FortyOne");
        Ui.tap(activity, activity.getString(R.string.set_admin));
        // Making an admin asks for confirmation; taking it back, below, does not.
        Ui.tapId(R.id.sureButton);
        // Calling equals on Integer.valueOf turns a null mark, while the row is not yet drawn,
        // into false rather than a failed unboxing.
        Background.until(() -> Integer.valueOf(View.VISIBLE).equals(adminMark(activity, "Drummer FortyOne")));
        assertEquals(1, member(id, member).getIntValue("admin"));
        Ui.longPress(activity, "Drummer FortyOne");
        Ui.tap(activity, activity.getString(R.string.un_admin));
        Background.until(() -> Integer.valueOf(View.GONE).equals(adminMark(activity, "Drummer FortyOne")));
        assertEquals(0, member(id, member).getIntValue("admin"));
        // Losing admin leaves the user a plain member, identity 3.
        assertEquals(3, member(id, member).getIntValue("identity"));

        activity.findViewById(R.id.iconButton).performClick();
        Ui.tap(activity, activity.getString(R.string.send_message));
        Ui.tap(activity, "Drummer FortyOne");
        activity.findViewById(R.id.textButton).performClick();
        // The text editor is opened for a result, and Ui.answer fills it and returns the text; the
        // member's message list later shows it was sent.
        Ui.answer(activity, MultilineInputActivity.class, input -> {
            ((EditText) input.findViewById(R.id.keywordUi)).setText("Rehearsal on Friday");
            input.findViewById(R.id.textButton).performClick();
        });
        TestUser.login("86-13830000041");
        // Polled as the member, who must find the text among their type 0 messages.
        Background.until(() -> ((JSONObject) Server.get("api/coterie/message/list", "type", 0)).getJSONArray("rows")
                .stream().anyMatch(m -> "Rehearsal on Friday".equals(((JSONObject) m).getString("content"))));
    }

    /** Job 37: the owner adds a user by scanning the user's QR card; the new member shows in the list. */
    @Test
    public void addsAMemberByTheirQrCode() {
        TestUser.login("86-13830000048", "Owner FortyEight");
        long id = Server.coterie("Scan club", 0);
        long user = TestUser.login("86-13830000049", "Guitar FortyNine");
        TestUser.login("86-13830000048");
        CoterieMemberActivity activity = open(id, 3);
        Background.until(() -> Screens.texts(activity).contains("Owner FortyEight"));

        activity.findViewById(R.id.iconButton).performClick();
        Ui.tap(activity, activity.getString(R.string.add_member));
        // Add member starts the scanner for a result. The scanner is then run on a QR picture of
        // the user's card, and its result is handed back to the screen under that request.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        Activity camera = Ui.start(CaptureActivity.class, new Intent(activity, CaptureActivity.class)
                .setData(Ui.qrImage("{\"t\":2,\"i\":" + user + ",\"n\":\"Guitar FortyNine\"}")));
        shadowOf(activity).receiveResult(asked.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Background.until(() -> Screens.texts(activity).contains("Guitar FortyNine"));
        // The scanned user joins as a full member, identity 3.
        assertEquals(3, member(id, user).getIntValue("identity"));
    }

    @Test
    public void putsAFanOnTheBlacklist() {
        TestUser.login("86-13830000042", "Owner FortyTwo");
        long id = Server.coterie("Choir", 0);
        long fan = TestUser.login("86-13830000043", "Listener FortyThree");
        // Following with follow 1 makes the user a fan, listed once the screen opens for identity
        // 2.
        Server.post("api/coterie/member/follow", "coterieId", id, "follow", 1);
        TestUser.login("86-13830000042");
        CoterieMemberActivity fans = open(id, 2);
        Background.until(() -> Screens.texts(fans).contains("Listener FortyThree"));

        Ui.longPress(fans, "Listener FortyThree");
        Ui.tap(fans, fans.getString(R.string.add_blacklist));
        // Blacklisting sets the fan's identity to 0, so the screen opened for identity 0 then
        // lists them.
        Background.until(() -> member(id, fan).getIntValue("identity") == 0);
        CoterieMemberActivity blacklist = open(id, 0);
        Background.until(() -> Screens.texts(blacklist).contains("Listener FortyThree"));
    }

    @Test
    public void sendsAPlainMemberBack() {
        TestUser.login("86-13830000044", "Owner FortyFour");
        long id = Server.coterie("Quiet club", 0);
        TestUser.login("86-13830000045", "Member FortyFive");
        Server.post("api/coterie/member/join/apply", "coterieId", id);
        // The last login is the plain member, so the screen shows the no-rights text with the
        // coterie's name, and not the list.
        CoterieMemberActivity activity = open(id, 3);

        Background.until(() -> Screens.texts(activity).contains(activity.getString(R.string.no_coterie_rights, "Quiet club")));
        assertTrue(!Screens.texts(activity).contains("Owner FortyFour"));
    }

    @Test
    public void refusesAnEmptyMessage() {
        TestUser.login("86-13830000046", "Owner FortySix");
        long id = Server.coterie("Silent club", 0);
        TestUser.login("86-13830000047", "Member FortySeven");
        Server.post("api/coterie/member/join/apply", "coterieId", id);
        TestUser.login("86-13830000046");
        CoterieMemberActivity activity = open(id, 3);
        Background.until(() -> Screens.texts(activity).contains("Member FortySeven"));

        activity.findViewById(R.id.iconButton).performClick();
        Ui.tap(activity, activity.getString(R.string.send_message));
        Ui.tap(activity, "Member FortySeven");
        activity.findViewById(R.id.textButton).performClick();
        // Confirming with the field left empty shows the empty-message text at once.
        Ui.answer(activity, MultilineInputActivity.class, input -> input.findViewById(R.id.textButton).performClick());
        assertTrue(Screens.texts(activity).contains(activity.getString(R.string.message_cannot_empty)));
    }
}
