/*
 * Tests what the coterie tab does with each kind of scanned code. scan opens the tab's scan menu
 * and checks that CaptureActivity was asked for a result. It then runs that activity on a PNG of
 * the given text and hands the result back to the tab. A type 1 code opens that coterie's
 * knowledge list, type 4 joins a group after a confirm, and type 5 logs a computer in through a
 * message the server relays. Other text shows the unknown-code text.
 */
package org.lantadex.knowledgecoterie.ui.coterie;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.activity.CaptureActivity;
import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.ui.home.MyGroupActivity;
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity;
import org.lantadex.knowledgecoterie.util.AESCrypt;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The coterie tab's scan menu, through the scanner stand-in: the camera's picture is a PNG of the QR code, handed to
 * CaptureActivity as its intent's data.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoterieScanTest extends Ui.ScreenTest {
    /** the stand-in server's one group, made fifth when it starts */
    private static final long DEMO_GROUP = 1005L;

    /** Taps Scan in the tab's menu and points the camera at a QR code of this text. */
    private static void scan(Ui.Host host, String text) {
        host.findViewById(R.id.iconButton).performClick();
        Ui.tap(host, host.getString(R.string.scan));
        // The request is taken so that the result can later be matched to the intent the tab sent.
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), asked.intent.getComponent().getClassName());
        Activity camera = Ui.start(CaptureActivity.class, new Intent(host, CaptureActivity.class).setData(Ui.qrImage(text)));
        // The scanner's result code and intent go back to the tab, and Screens.idle lets the tab
        // act on them before the test looks.
        shadowOf(host).receiveResult(asked.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Screens.idle();
    }

    @Test
    public void scansACoterieAndAGroup() {
        TestUser.login("86-13830000010", "Scanner Ten");
        long coterie = Server.coterie("Chess club", 0);
        Ui.Host host = Ui.host(new CoterieListFragment());

        scan(host, "{\"t\":1,\"i\":" + coterie + ",\"n\":\"Chess club\"}");
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(KnowledgeListActivity.class.getName(), opened.getComponent().getClassName());
        // The coterie's id arrives as the coterieId extra; the default 0 would mean it was
        // missing.
        assertEquals(coterie, opened.getLongExtra("coterieId", 0));

        scan(host, "{\"t\":4,\"i\":" + DEMO_GROUP + ",\"n\":\"Demo group\"}");
        Ui.tapId(R.id.sureButton); // the confirm dialog asks to join the group
        assertEquals(MyGroupActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Polled until the user's group list on the server includes the scanned group.
        Background.until(() -> ((JSONArray) Server.get("api/user/group/list")).stream()
                .anyMatch(g -> ((JSONObject) g).getLongValue("id") == DEMO_GROUP));
    }

    @Test
    public void logsAComputerIn() {
        TestUser.login("86-13830000011", "Scanner Eleven");
        Ui.Host host = Ui.host(new CoterieListFragment());

        // the computer shows its session, encrypted, in the QR code
        scan(host, "{\"t\":5,\"n\":\"" + AESCrypt.INSTANCE.encrypt("pc-session-11") + "\"}");
        Ui.tap(host, host.getString(R.string.yes));
        // A one-slot array lets the polling lambda keep the reply it found, since a lambda cannot
        // assign a local.
        JSONArray[] relayed = new JSONArray[1];
        Background.until(() -> (relayed[0] = (JSONArray) Server.get("api/socket/message", "deviceId", "pc-session-11")) != null);
        JSONObject message = JSON.parseObject(relayed[0].getString(0));
        // The first relayed message has type 2 and carries the token of the user logged in on the
        // phone.
        assertEquals(2, message.getIntValue("type"));
        assertEquals(App.app.getToken(), message.getString("token"));
    }

    @Test
    public void showsUnknownCodesAndIgnoresPicturesWithout() {
        TestUser.login("86-13830000012", "Scanner Twelve");
        Ui.Host host = Ui.host(new CoterieListFragment());

        scan(host, "hello");
        assertTrue(Screens.texts(host).contains(host.getString(R.string.unknow_qr_code_str, "hello")));
        // Well-formed JSON of type 3 gets the same unknown-code text, showing the raw string.
        scan(host, "{\"t\":3,\"i\":7}");
        assertTrue(Screens.texts(host).contains(host.getString(R.string.unknow_qr_code_str, "{\"t\":3,\"i\":7}")));

        // a picture with no QR code: the scanner ends cancelled and nothing opens
        host.findViewById(R.id.iconButton).performClick();
        Ui.tap(host, host.getString(R.string.scan));
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        // Drains every start queued so far, the scanner's included, so the final assertNull sees
        // only what follows the cancelled result.
        while (shadowOf(host).getNextStartedActivity() != null) {
            // the scanner itself
        }
        // A path to no file gives the scanner no picture to read, and the next line checks that it
        // ends with RESULT_CANCELED.
        Activity camera = Ui.start(CaptureActivity.class, new Intent(host, CaptureActivity.class)
                .setData(android.net.Uri.fromFile(new java.io.File("/nonexistent.png"))));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
        shadowOf(host).receiveResult(asked.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Screens.idle();
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
