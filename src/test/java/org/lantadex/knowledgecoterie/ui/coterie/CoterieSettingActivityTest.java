/*
 * Drives the coterie settings screen under Robolectric, as the keeper or as a plain member, and
 * checks each change against what the API server reports. Each test creates its own coterie
 * through Server, opens the screen with open, acts through Ui's dialog helpers, and then polls
 * with Background.until, because saves reach the server while the test goes on. coterie reads the
 * server's JSON as whoever signed in last, so every read-back depends on the latest
 * TestUser.login.
 */
package org.lantadex.knowledgecoterie.ui.coterie;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.QQTQrCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.CoterieInfo;
import org.lantadex.knowledgecoterie.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Objects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A coterie's settings page: settings saved, voting, storage, the QR card, dissolve and quit. */
@RunWith(AppTestRunner.class)
public class CoterieSettingActivityTest extends Ui.ScreenTest {
    /**
     * Starts the screen through Ui.start, so that Ui.closeAll ends it after the test, and returns
     * only once the given text is drawn, which shows that the coterie has loaded.
     */
    static CoterieSettingActivity open(long coterie, String shows) {
        CoterieSettingActivity activity = Ui.start(CoterieSettingActivity.class, new Intent().putExtra("coterieId", coterie));
        Background.until(() -> Screens.texts(activity).contains(shows));
        return activity;
    }

    /** Flips the switch of the settings row with this id. */
    static void flip(CoterieSettingActivity activity, int row) {
        activity.findViewById(row).findViewById(R.id.valueView).performClick();
    }

    /** Answers the "type 1234 to confirm" dialog with its number. */
    static void confirmCode(CoterieSettingActivity activity, String button) {
        // The sure button of the current dialog opens the code dialog, and that dialog then
        // becomes the latest one that the title lookup and Ui.type read.
        Ui.tapId(R.id.sureButton);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.titleView);
        // Stripping every non-digit from the title leaves the code alone: a title such as "type
        // 1234 to confirm" yields "1234", which is typed and then confirmed with the given button.
        Ui.type(activity, title.getText().toString().replaceAll("\\D", ""), button);
    }

    /**
     * Reads the coterie straight from the server, not from the screen's model.
     */
    private static JSONObject coterie(long id) {
        return (JSONObject) Server.get("api/coterie/info/" + id);
    }

    @Test
    public void savesSettingsAndShowsStorage() throws IOException {
        TestUser.login("86-13830000030", "Keeper Thirty");
        long id = Server.coterie("Book club", 0);
        CoterieSettingActivity activity = open(id, "Book club");
        // A fresh coterie shows zero bytes used over some total, so both "0B/…" and "0.00B/…"
        // match; if nothing matches, the failure message lists every shown text.
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).stream().anyMatch(t -> t.matches("0(\\.0+)?B/.+")));

        activity.findViewById(R.id.name).performClick();
        Ui.type(activity, "Book circle", null);
        // The rename is saved before the join-verification switch is flipped; the poll waits on
        // that switch's setting, and the name is then checked directly.
        Ui.tapId(R.id.saveBtn);
        flip(activity, R.id.joinVerifyUi);
        Background.until(() -> coterie(id).getIntValue("joinVerify") == 1);
        assertEquals("Book circle", coterie(id).getString("name"));
        Background.until(() -> Screens.texts(activity).contains("Book circle"));

        // The old head URL is kept so that the poll can tell when the server holds a new cover.
        String head = coterie(id).getString("head");
        activity.findViewById(R.id.head).performClick();
        byte[] cover = NewCoterieActivityTest.pickCover(activity);
        Background.until(() -> !Objects.equals(head, coterie(id).getString("head")));
        // Downloads the cover by the coterie's cloudId and head URL, and compares it byte for byte
        // with what the crop returned.
        assertArrayEquals(cover, NewCoterieActivityTest.stored(coterie(id).getLong("cloudId"), coterie(id).getString("head")));
    }

    @Test
    public void setsVoting() {
        TestUser.login("86-13830000031", "Keeper ThirtyOne");
        long id = Server.coterie("Vote club", 0);
        CoterieSettingActivity activity = open(id, "Vote club");

        // The value is kept by reference, because the poll needs a different CoterieInfo object,
        // meaning a reload, before the rule is picked.
        CoterieInfo shown = activity.getModel().getDataLoader().getValue();
        flip(activity, R.id.openVote);
        // the rule is picked once the screen holds the saved coterie, as a person would pick it
        Background.until(() -> activity.getModel().getDataLoader().getValue() != shown
                && Integer.valueOf(1).equals(activity.getModel().getDataLoader().getValue().getOpenVote()));
        // opened, the vote runs for an hour from now
        JSONObject opened = coterie(id);
        // The window is voteEnd minus voteStart in milliseconds: 60 × 60 × 1000 = 3,600,000.
        assertEquals(3600_000L, opened.getLongValue("voteEnd") - opened.getLongValue("voteStart"));
        activity.findViewById(R.id.voteRules).performClick();
        Ui.tap(activity, activity.getString(R.string.vote_day_only));
        // Polls until the server stores the rule picked by its label; the label is then read back
        // from the model's text for that rule.
        Background.until(() -> coterie(id).getIntValue("voteRules") == 3);
        assertEquals(activity.getString(R.string.vote_day_only), activity.getModel().getVoteRulesText());
    }

    @Test
    public void showsTheQrCard() {
        TestUser.login("86-13830000032", "Keeper ThirtyTwo");
        long id = Server.coterie("Card club", 0);
        CoterieSettingActivity activity = open(id, "Card club");

        activity.findViewById(R.id.qrCode).performClick();
        // Robolectric records the started intent without launching it; its content extra is JSON
        // text.
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(QQTQrCodeActivity.class.getName(), card.getComponent().getClassName());
        JSONObject qr = JSON.parseObject(card.getStringExtra("content"));
        assertEquals(1, qr.getIntValue("t"));
        assertEquals(id, qr.getLongValue("i"));
        assertEquals("Card club", qr.getString("n"));
    }

    @Test
    public void dissolvesTheCoterie() {
        TestUser.login("86-13830000033", "Keeper ThirtyThree");
        long id = Server.coterie("Short club", 0);
        CoterieSettingActivity activity = open(id, "Short club");

        activity.findViewById(R.id.dissolveUi).performClick();
        confirmCode(activity, activity.getString(R.string.dissolve));
        assertEquals(MainActivity.class.getName(), Screens.next(activity).getComponent().getClassName());
        // Server.listed yields null once the coterie is gone from the signed-in user's list.
        assertNull(Server.listed(id));
    }

    @Test
    public void quitsTheCoterie() {
        TestUser.login("86-13830000034", "Keeper ThirtyFour");
        long id = Server.coterie("Open club", 0);
        // The coterie was made with joinVerify 0, and the test goes on as if this apply had made
        // the second user a member who can quit.
        TestUser.login("86-13830000035", "Member ThirtyFive");
        Server.post("api/coterie/member/join/apply", "coterieId", id);
        CoterieSettingActivity activity = open(id, "Open club");

        activity.findViewById(R.id.quitUi).performClick();
        confirmCode(activity, activity.getString(R.string.quit));
        assertEquals(MainActivity.class.getName(), Screens.next(activity).getComponent().getClassName());
        assertNull(Server.listed(id));
    }

    @Test
    public void refusesNonAdminsBlankNamesAndWrongCodes() {
        TestUser.login("86-13830000036", "Keeper ThirtySix");
        long id = Server.coterie("Firm club", 0);
        CoterieSettingActivity owner = open(id, "Firm club");
        owner.findViewById(R.id.name).performClick();
        // A single space counts as blank, so the save is refused with the name-cannot-be-null
        // message.
        Ui.type(owner, " ", null);
        Ui.tapId(R.id.saveBtn);
        assertTrue(Screens.texts(owner).contains(owner.getString(R.string.name_cannot_be_null)));
        owner.findViewById(R.id.dissolveUi).performClick();
        Ui.tapId(R.id.sureButton);
        // A code of "0" is taken as wrong and brings the validate-code message; the name check
        // below shows that nothing changed on the server.
        Ui.type(owner, "0", owner.getString(R.string.dissolve));
        assertTrue(Screens.texts(owner).contains(owner.getString(R.string.please_right_validate_code)));
        assertEquals("Firm club", coterie(id).getString("name"));

        // a plain member sees the page but edits nothing, and the server refuses a member's change
        TestUser.login("86-13830000037", "Member ThirtySeven");
        Server.post("api/coterie/member/join/apply", "coterieId", id);
        CoterieSettingActivity member = open(id, "Firm club");
        // Comparing the count of shown dialogs before and after the tap proves that the name row
        // opened no editor for a member.
        int dialogs = ShadowDialog.getShownDialogs().size();
        member.findViewById(R.id.name).performClick();
        Screens.idle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertFalse(Screens.texts(member).contains(member.getString(R.string.dissolve_coterie)));
        assertTrue(Screens.texts(member).contains(member.getString(R.string.quit)));
        // Server.call turns any answer other than 200 into an IllegalStateException, so the catch
        // means the server refused; reaching the throw means it accepted.
        try {
            Server.post("api/coterie/info/setting", "id", id, "name", "Taken");
            throw new AssertionError("a member renamed the coterie");
        } catch (IllegalStateException refused) {
            assertEquals("Firm club", coterie(id).getString("name"));
        }
    }
}
