/*
 * Drives the group screen through the bind, show-code and unbind flows, and through the select
 * mode used by other screens. Scanner results are injected with receiveResult instead of running
 * CaptureActivity. Menus and confirmations are reached through ShadowDialog.getLatestDialog.
 * groups() reads the server's list directly, so each check compares the screen with what the
 * server really holds. bind() binds DEMO_GROUP without the UI, for tests that need a bound group
 * from the start.
 */
package org.lantadex.knowledgecoterie.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.zxing.activity.CaptureActivity;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.QQTQrCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.GroupList;
import org.lantadex.knowledgecoterie.entity.json.QRCodeJson;
import org.lantadex.knowledgecoterie.model.Results;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "org.lantadex.knowledgecoterie.ui")
public class MyGroupActivityTest {
    /** The server's seeded "Demo group": the fifth id its data hands out (after four regions). */
    static final long DEMO_GROUP = 1005;

    /**
     * Reads the signed-in user's bound groups straight from the service, so the server state is
     * checked apart from the screen's adapter.
     */
    static List<GroupList> groups() {
        return Screens.<Results<List<GroupList>>>await((scope, c) -> App.Companion.getUserGroupService().list(
                App.Companion.getApp().getToken(), "zh", "2.0", c)).getData();
    }

    /** Job 27: bind a group from its scanned QR code, show its QR code, and unbind it after retyping the number. */
    @Test
    public void bindsShowsAndUnbindsAGroup() {
        TestUser.login("86-13820000030");
        MyGroupActivity activity = Robolectric.buildActivity(MyGroupActivity.class).setup().get();
        // The toolbar's icon button opens a menu dialog; its first row must start the scanner, as
        // the next assertion checks.
        activity.findViewById(R.id.toolbar).findViewById(R.id.iconButton).performClick();
        Calls.row(ShadowDialog.getLatestDialog().findViewById(R.id.menuList), 0).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Answers the scanner's intent as if a code naming DEMO_GROUP had been read; the screen
        // parses this text and asks for confirmation.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("result", "{\"t\":4,\"i\":" + DEMO_GROUP + ",\"n\":\"Demo group\"}"));
        // Confirming the bind dialog is what sends the bind call; without it the list stays empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.sureButton).performClick();
        RecyclerView list = activity.findViewById(R.id.groupList);
        Background.until(() -> list.getAdapter().getItemCount() == 1);
        // Checks the server side too, so a row added only locally would not pass.
        assertEquals("Demo group", groups().get(0).getName());

        Calls.row(list, 0).performClick();
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(QQTQrCodeActivity.class.getName(), card.getComponent().getClassName());
        // The card's content is QRCodeJson text, and its id must be the tapped group's id.
        assertEquals(Long.valueOf(DEMO_GROUP), JSON.parseObject(card.getStringExtra("content"), QRCodeJson.class).getId());

        // A long press opens the row's menu; its first row starts the unbind, followed by a
        // confirm dialog and then a number dialog.
        Calls.row(list, 0).performLongClick();
        Calls.row(ShadowDialog.getLatestDialog().findViewById(R.id.menuList), 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sureButton).performClick();
        Dialog number = ShadowDialog.getLatestDialog();
        // The number dialog shows in titleView the value the user must retype; copying it into the
        // edit field makes the entry match.
        String shown = ((TextView) number.findViewById(R.id.titleView)).getText().toString();
        ((EditText) number.findViewById(R.id.textEdit)).setText(shown);
        number.findViewById(R.id.saveBtn).performClick();
        // Waits for the server to drop the group first, then for the screen's reload to empty the
        // adapter.
        Background.until(() -> groups().isEmpty());
        Background.until(() -> list.getAdapter().getItemCount() == 0);
    }

    /**
     * Binds DEMO_GROUP through the service, skipping the scan flow, so a test can start with one
     * bound group.
     */
    static void bind() {
        Screens.<Results<Object>>await((scope, c) -> App.Companion.getUserGroupService().bind(DEMO_GROUP,
                App.Companion.getApp().getToken(), "zh", "2.0", c));
    }

    /** In select mode (NewCoterie, Cloud) there is no bind menu, and a tapped group is returned to the caller. */
    @Test
    public void returnsThePickedGroup() {
        TestUser.login("86-13820000031");
        bind();
        // With modeType 1 the screen is in select mode: no bind menu, and a tap returns the group
        // to the caller.
        MyGroupActivity activity = Robolectric.buildActivity(MyGroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyGroupActivity.class).putExtra("modeType", 1)).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).findViewById(R.id.iconButton).getVisibility());
        RecyclerView list = activity.findViewById(R.id.groupList);
        Background.until(() -> list.getAdapter().getItemCount() == 1);
        Calls.row(list, 0).performClick();
        // In select mode a tap finishes the activity with RESULT_OK; nothing else is started.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The picked group comes back as a serializable GroupList under "result", and its id must
        // be DEMO_GROUP's.
        assertEquals(DEMO_GROUP, (long) ((GroupList) shadowOf(activity).getResultIntent().getSerializableExtra("result")).getId());
    }

    /** An unknown QR text binds nothing and says so; a wrongly retyped number leaves the group bound. */
    @Test
    public void refusesAnUnknownCodeAndAWrongNumber() {
        TestUser.login("86-13820000032");
        bind();
        MyGroupActivity activity = Robolectric.buildActivity(MyGroupActivity.class).setup().get();
        activity.findViewById(R.id.toolbar).findViewById(R.id.iconButton).performClick();
        Calls.row(ShadowDialog.getLatestDialog().findViewById(R.id.menuList), 0).performClick();
        // Plain text that is not a code is refused before any dialog, and the toast quotes the
        // text back.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("result", "not a code"));
        assertEquals(activity.getString(R.string.unknow_qr_code_str, "not a code"), Screens.toast());

        RecyclerView list = activity.findViewById(R.id.groupList);
        Background.until(() -> list.getAdapter().getItemCount() == 1);
        Calls.row(list, 0).performLongClick();
        Calls.row(ShadowDialog.getLatestDialog().findViewById(R.id.menuList), 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sureButton).performClick();
        Dialog number = ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.textEdit)).setText("x" + ((TextView) number.findViewById(R.id.titleView)).getText());
        number.findViewById(R.id.saveBtn).performClick();
        // Lets any call the save might start run to its end, so the server count below reflects
        // it.
        Screens.settle();
        assertEquals(1, groups().size());
    }
}
