/*
 * Tests the profile, settings, phone change, my answers, track and group screens. Each test logs
 * in with its own number and then checks the result on the server or through the intent the screen
 * starts next. `knowledge` makes a coterie named "Of " plus the title and releases a knowledge
 * with that title into it, returning the knowledge's id. The answer and track tests first create
 * activity through direct calls, an uploaded answer or a read, so that their lists have a row to
 * click.
 */
package com.lantadex.knowledgecoterie.my;

import static com.lantadex.knowledgecoterie.OldUser.call;
import static com.lantadex.knowledgecoterie.OldUser.click;
import static com.lantadex.knowledgecoterie.OldUser.clickRow;
import static com.lantadex.knowledgecoterie.OldUser.fill;
import static com.lantadex.knowledgecoterie.OldUser.longClickRow;
import static com.lantadex.knowledgecoterie.OldUser.open;
import static com.lantadex.knowledgecoterie.OldUser.sure;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.lantadex.knowledgecoterie.Screens.menu;
import static org.lantadex.knowledgecoterie.Screens.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lantadex.knowledgecoterie.OldUser;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.QQTStartActivity;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.answer.QQTExercisesMyselfActivity;
import com.lantadex.knowledgecoterie.knowledge.QQTKnowledgeInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;

import java.time.Duration;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.robolectric.shadows.ShadowDialog;

/** The older "my" screens against the server stand-in: profile, settings (log out), phone, answers, track, groups. */
@RunWith(AppTestRunner.class)
public class QQTMyScreensTest {
    static long knowledge(String title) {
        return OldUser.release(OldUser.newCoterie("Of " + title, 1), title);
    }

    @Test
    public void theProfileRenamesTheUser() {
        OldUser.login("13870000040");
        QQTMyInfoActivity a = open(QQTMyInfoActivity.class, new Intent());
        click(a, R.id.nameView);
        Screens.input(a, "Wang New");
        // The rename is checked in the settings the server returns, polled until the name matches.
        Background.until(() -> "Wang New".equals(call("users/mobile/user/getSetting.htm").getDataObject().getString("name")));
    }

    @Test
    public void settingsLogOut() {
        // The token is kept so it can be sent again after logging out.
        String token = OldUser.login("13870000041").getToken();
        QQTMySettingActivity a = open(QQTMySettingActivity.class, new Intent());
        click(a, R.id.exitLoginButton);
        assertEquals(QQTStartActivity.class.getName(), next(a).getComponent().getClassName());
        // A blank user carrying the old token makes `call` send that token. The failure then shows
        // the logout ended it on the server.
        QQTApplication.setUser(new com.lantadex.knowledgecoterie.entity.sys.QQTUserInfo());
        QQTApplication.getUser_2().setToken(token);
        assertFalse(call("users/mobile/user/getSetting.htm").isSuccessful());
    }

    @Test
    public void changesThePhoneNumber() {
        OldUser.login("13870000042");
        QQTChangePhoneActivity a = open(QQTChangePhoneActivity.class, new Intent().putExtra("phone", "13870000042"));
        // Each code field gets the value `TestUser.code` returns around the click that asks for
        // that code.
        fill(a, R.id.oldNumberText, TestUser.code(() -> click(a, R.id.oldNumberButton)));
        fill(a, R.id.newPhoneText, "13870000043");
        fill(a, R.id.newNumberText, TestUser.code(() -> click(a, R.id.newNumberButton)));
        click(a, R.id.saveButton);
        Background.until(Duration.ofMillis(200), a::isFinishing);
        // Logging in with the new number and the shared password hash shows the number was
        // changed.
        assertTrue(call("users/mobile/user/login.htm", "account", "13870000043", "password", OldUser.PASSWORD_MD5, "type", 0).isSuccessful());
    }

    @Test
    public void myAnswersOpenTheOwnAnswers() {
        OldUser.login("13870000044");
        long id = knowledge("Quiz");
        // A single-question answer is uploaded so that the answer list has one row, for this
        // knowledge.
        call("knowledge/mobile/answer/uploadAnswer.htm", "knowledgeId", id, "isCorrect", 0, "results",
                "[{\"questionId\":1,\"questionType\":0,\"right\":0,\"result\":\"{}\"}]");
        QQTMyAnswerActivity a = open(QQTMyAnswerActivity.class, new Intent());
        clickRow(a.findViewById(R.id.listView), 0);
        Intent mine = next(a);
        assertEquals(QQTExercisesMyselfActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals(id, mine.getLongExtra("knowledgeId", 0));
    }

    @Test
    public void theTrackOpensAReadKnowledge() {
        OldUser.login("13870000045");
        long id = knowledge("Read me");
        // Reading the content is the step the track list relies on to show this knowledge.
        call("knowledge/mobile/knowle/knowledgeContent.htm", "knowledgeId", id);
        QQTMyTrackActivity a = open(QQTMyTrackActivity.class, new Intent());
        clickRow(a.findViewById(R.id.listView), 0);
        Intent info = next(a);
        assertEquals(QQTKnowledgeInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(id, info.getLongExtra("knowledgeId", 0));
    }

    @Test
    public void unbindsAGroup() {
        OldUser.login("13870000046");
        // the server's demo group
        call("group/mobile/group/bind.htm", "unitId", 1005);
        MyGroupActivity a = open(MyGroupActivity.class, new Intent());
        longClickRow(a.findViewById(R.id.listView), 0);
        menu(a.getString(R.string.un_bind));
        // `sure` confirms the unbind prompt that follows the menu choice.
        sure();
        Background.until(() -> call("group/mobile/group/getGroupList.htm", "apiVer", "1.1").getDataArray().isEmpty());
    }

    @Test
    public void scanningACodeThatIsNoGroupShowsTheBadCodeToast() {
        OldUser.login("13870000047");
        MyGroupActivity a = open(MyGroupActivity.class, new Intent());
        click(a, R.id.iconButton);
        menu(a.getString(R.string.binding));
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        // The scan result is a link that is not a group code, and it is handed back as if the
        // scanner had returned it.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "https://example.com/join"));
        // The toast is read from the latest dialog's text view.
        TextView toast = ShadowDialog.getLatestDialog().findViewById(R.id.textView);
        assertEquals(a.getString(R.string.bad_er_code), toast.getText().toString());
    }
}
