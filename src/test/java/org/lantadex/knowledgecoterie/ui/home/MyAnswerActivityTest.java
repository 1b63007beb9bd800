/*
 * Checks that the answered-items list shows only items the user has answered, and that a row opens
 * the answers screen. Two items are released on the server and only one gets an answer uploaded.
 * The activity is built after that, so its first load sees the server state. The opened intent
 * must name ExercisesMyAnswerActivity and carry the answered item's id.
 */
package org.lantadex.knowledgecoterie.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.model.Results;
import org.lantadex.knowledgecoterie.ui.answer.ExercisesMyAnswerActivity;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "org.lantadex.knowledgecoterie.ui")
public class MyAnswerActivityTest {
    /** Job 26: the items whose exercises the user answered; a row opens the user's answers to it. */
    @Test
    public void listsAndOpensTheAnsweredItems() {
        TestUser.login("86-13820000080");
        // Only this item gets an answer, so it is the single row the list should show.
        long knowledgeId = MyTrackActivityTest.release("Answers coterie", "Fractions");
        // Released but never answered, so it must stay out of the list; the count of 1 below
        // depends on it.
        MyTrackActivityTest.release("Answers coterie 2", "Not answered");
        // Uploads one answer through the service directly, skipping the exercise screens, so the
        // list has something to load.
        Screens.<Results<Object>>await((s, k) -> App.Companion.getAnswerService().upload(knowledgeId,
                "[{\"questionId\":1,\"questionType\":0,\"result\":\"A\"}]", App.Companion.getApp().getToken(), "zh", "2.0", k));
        MyAnswerActivity activity = Robolectric.buildActivity(MyAnswerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.answerList);
        Background.until(() -> list.getAdapter().getItemCount() == 1);
        // Calls.row lays the list out when the row has no view holder yet, so the title can be
        // read without a real screen.
        assertEquals("Fractions", ((TextView) Calls.row(list, 0).findViewById(R.id.titleText)).getText().toString());
        Calls.row(list, 0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExercisesMyAnswerActivity.class.getName(), open.getComponent().getClassName());
        // Had the extra been left out, the default of 0 would be read, and the check would fail
        // unless the id itself were 0.
        assertEquals(knowledgeId, open.getLongExtra("knowledgeId", 0));
    }
}
