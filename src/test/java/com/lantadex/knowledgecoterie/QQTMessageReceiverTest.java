/*
 * Checks the older receiver's two click callbacks against a real knowledge. A signed-in user
 * creates a public coterie and releases one knowledge through the older API, and then the tabbed
 * main screen is opened. Emptying the process list makes the app count as in the background. Each
 * callback is then called directly with a JSON payload, and Screens.next reads what the main
 * screen started.
 */
package com.lantadex.knowledgecoterie;

import static com.lantadex.knowledgecoterie.OldUser.open;
import static org.junit.Assert.assertEquals;
import static org.lantadex.knowledgecoterie.Screens.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.lantadex.knowledgecoterie.answer.QQTExercisesCorrectActivity;
import com.lantadex.knowledgecoterie.knowledge.QQTKnowledgeInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The older push receiver: a click on a notification, with the app in the background, opens its target over the tabs. */
@RunWith(AppTestRunner.class)
public class QQTMessageReceiverTest {
    @Test
    public void aClickedCommentOpensTheKnowledgeAndAnAnswerItsCorrection() {
        OldUser.login("13870000060");
        long coterieId = OldUser.newCoterie("News", 1);
        long id = OldUser.release(coterieId, "Today");
        QQTMainActivity main = open(QQTMainActivity.class, new Intent());
        Context context = RuntimeEnvironment.getApplication();
        // the app in the background
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of());
        // Type 1 with a knowledge id is expected to open the detail screen with that id as its
        // knowledgeId extra.
        new QQTMessageReceiver().onNotificationOpened(context, "comment", "a new comment",
                "{\"type\":1,\"coterieId\":" + coterieId + ",\"knowledgeId\":" + id + "}");
        Intent info = next(main);
        assertEquals(QQTKnowledgeInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(id, info.getLongExtra("knowledgeId", 0));

        // Type 2 adds a userId. It is read back with getLongExtra, so an extra put as an int would
        // come back as the default 0 and fail the check.
        new QQTMessageReceiver().onNotificationClickedWithNoAction(context, "answer", "a new answer",
                "{\"type\":2,\"coterieId\":" + coterieId + ",\"knowledgeId\":" + id + ",\"userId\":7}");
        Intent correct = next(main);
        assertEquals(QQTExercisesCorrectActivity.class.getName(), correct.getComponent().getClassName());
        assertEquals(7, correct.getLongExtra("userId", 0));
    }
}
