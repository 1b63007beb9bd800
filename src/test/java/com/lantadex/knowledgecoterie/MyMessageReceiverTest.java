/*
 * Drives the app's push receiver through Robolectric. One test accepts the first-run terms dialog
 * on the login screen and expects the device id kept in the "push" preferences to equal the app's
 * own. The other sends notification-opened broadcasts and reads which activity the main screen
 * starts next. The click helper wraps each ext_data payload in an extraMap and idles the main
 * looper, so the receiver has run before anything is asserted. Order matters in the second test:
 * the first click runs before the process list is changed and must start nothing, and only then is
 * the process marked cached.
 */
package com.lantadex.knowledgecoterie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.ui.answer.ExercisesCorrectActivity;
import org.lantadex.knowledgecoterie.ui.answer.ExercisesMyAnswerActivity;
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity;
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity;
import org.lantadex.knowledgecoterie.ui.main.MainActivity;
import org.lantadex.knowledgecoterie.ui.message.MessageActivity;
import org.lantadex.knowledgecoterie.ui.user.LoginActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

/** Push: agreeing to the terms registers with the push service and keeps its device id; a clicked notification opens the screen of its type, only while the app is in the background. */
@RunWith(AppTestRunner.class)
public class MyMessageReceiverTest {
    @Test
    public void agreeingRegistersThePushChannel() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        // Advances the main looper's clock two seconds so messages posted with a delay up to that
        // run, then waits until some dialog has been shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Background.until(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog's cancelButton is the one this test clicks to agree; idling afterwards runs
        // whatever the click posted, so the id is stored before it is read.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With null as the default, a missing id passes only if getDeviceId also returns null.
        String registered = App.app.getSharedPreferences("push", Context.MODE_PRIVATE).getString("deviceId", null);
        assertEquals(registered, App.app.getDeviceId());
    }

    @Test
    public void clickedNotificationOpensTheScreenOfItsType() {
        TestUser.login("86-13860000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first click comes before the process list is changed, and the main screen is
        // expected to start nothing.
        click("{\"type\":0,\"coterieId\":5}");
        assertNull(shadowOf(main).getNextStartedActivity());
        // One process entry for the app's own package, with pid 1 and CACHED importance, becomes
        // the only running process, so the app counts as in the background.
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(App.app.getPackageName(), 1, null);
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) App.app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(background));
        // The index in this array is the push type: 0 opens the knowledge list, 1 the knowledge
        // info, 2 the correction, 3 the user's own answer, 4 the messages.
        Class<?>[] screens = {KnowledgeListActivity.class, KnowledgeInfoActivity.class, ExercisesCorrectActivity.class,
                ExercisesMyAnswerActivity.class, MessageActivity.class};
        for (int type = 0; type < screens.length; type++) {
            // Every payload carries coterieId, knowledgeId and userId, so each type has all the
            // ids any screen could read.
            click("{\"type\":" + type + ",\"coterieId\":5,\"knowledgeId\":9,\"userId\":7}");
            Intent next = shadowOf(main).getNextStartedActivity();
            // getNextStartedActivity takes the head of the started queue, so each pass checks the
            // activity its own click started.
            assertEquals(screens[type].getName(), next.getComponent().getClassName());
        }
        // A type 1 push without knowledgeId, type 9 outside the table and coterieId 0 are each
        // expected to start nothing; the single null check covers all three because nothing may be
        // left queued.
        click("{\"type\":1,\"coterieId\":5}");
        click("{\"type\":9,\"coterieId\":5,\"knowledgeId\":9}");
        click("{\"type\":0,\"coterieId\":0}");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static void click(String extData) {
        // Scoping the broadcast to the app's package delivers it only to the app's own receivers;
        // the extras mimic an opened notification whose extraMap is the JSON of a one-entry map
        // under "ext_data".
        Intent push = new Intent("com.alibaba.push2.action.NOTIFICATION_OPENED").setPackage(App.app.getPackageName())
                .putExtra("type", "opened").putExtra("title", "Coterie").putExtra("summary", "News")
                .putExtra("extraMap", com.alibaba.fastjson.JSON.toJSONString(Collections.singletonMap("ext_data", extData)));
        // Robolectric delivers the broadcast through the main looper, so the idle that follows is
        // what runs the receiver.
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
