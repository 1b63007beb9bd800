package org.lantadex.knowledgecoterie.ui.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.AnswerInfo;
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeFixture;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Jobs 53, 55, 56: one's own answers and their grades, browsing the answers to a question, grading a user's answers. */
@RunWith(AppTestRunner.class)
public class AnswerReviewTest {
    @Test
    public void myAnswersShowTheChoiceAndTheReference() {
        TestUser.login("86-13840000030");
        long coterieId = KnowledgeFixture.coterie("Mine coterie");
        long id = KnowledgeFixture.release(coterieId, "Eta", "[]", KnowledgeFixture.EXERCISE, 1);
        KnowledgeFixture.answer(id, false);
        Intent intent = new Intent(App.app, ExercisesMyAnswerActivity.class).putExtra("knowledgeId", id);
        ExercisesMyAnswerActivity activity = Robolectric.buildActivity(ExercisesMyAnswerActivity.class, intent).setup().get();
        // Waits for the answer view to exist and hold text, as the answer loads from the server
        // after setup.
        Background.until(() -> activity.findViewById(R.id.answerResultUi) != null
                && ((TextView) activity.findViewById(R.id.answerResultUi)).getText().length() > 0);
        // With false passed to answer, the screen must show B as the choice and A as the
        // reference.
        assertEquals("B", ((TextView) activity.findViewById(R.id.answerResultUi)).getText().toString());
        assertEquals("A", ((TextView) activity.findViewById(R.id.referenceResultUi)).getText().toString());
    }

    @Test
    public void browsesTheAnswersToAQuestion() {
        TestUser.login("86-13840000031");
        long coterieId = KnowledgeFixture.coterie("Browse coterie");
        long id = KnowledgeFixture.release(coterieId, "Theta", "[]", KnowledgeFixture.EXERCISE, 1, 0, 0);
        // Two users answer, one with true and one with false, and the screen shows one answer at a
        // time in an order the test does not fix.
        KnowledgeFixture.answer(id, true);
        TestUser.login("86-13840000032", "Han Mei");
        KnowledgeFixture.answer(id, false);
        TestUser.login("86-13840000031");
        Intent intent = new Intent(App.app, ExercisesBrowseActivity.class).putExtra("knowledgeId", id).putExtra("questionId", 1);
        ExercisesBrowseActivity activity = Robolectric.buildActivity(ExercisesBrowseActivity.class, intent).setup().get();
        Background.until(() -> activity.findViewById(R.id.answerResultUi) != null
                && ((TextView) activity.findViewById(R.id.answerResultUi)).getText().length() > 0);
        String first = ((TextView) activity.findViewById(R.id.answerResultUi)).getText().toString();
        activity.findViewById(R.id.nextUi).performClick();
        Background.until(() -> !first.equals(((TextView) activity.findViewById(R.id.answerResultUi)).getText().toString()));
        // Whichever came first, next must show the other: A then B, or B then A.
        assertEquals(first.equals("A") ? "B" : "A", ((TextView) activity.findViewById(R.id.answerResultUi)).getText().toString());
    }

    @Test
    public void gradesAUsersSubjectiveAnswer() {
        TestUser.login("86-13840000033");
        long coterieId = KnowledgeFixture.coterie("Correct coterie");
        long id = KnowledgeFixture.release(coterieId, "Iota", "[]", KnowledgeFixture.SUBJECTIVE, 1, 0, 0);
        // The learner's id is kept for the grading intent; the essay is written after this login,
        // and the first user logs back in to grade.
        long learner = TestUser.login("86-13840000034");
        KnowledgeFixture.essay(id, "My essay");
        TestUser.login("86-13840000033");
        Intent intent = new Intent(App.app, ExercisesCorrectActivity.class).putExtra("knowledgeId", id).putExtra("userId", learner);
        ExercisesCorrectActivity activity = Robolectric.buildActivity(ExercisesCorrectActivity.class, intent).setup().get();
        // the page is built again once the learner's answer has come too: graded before, the grade would be dropped
        Background.until(() -> {
            Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentUi);
            // answerInfo is read by reflection, and once it is set the page holds the learner's
            // answer.
            return page != null && page.getView() != null && ReflectionHelpers.getField(page, "answerInfo") != null;
        });
        // Marks the answer with the wrong button and submits; the stored grade read back must be
        // 2.
        activity.getSupportFragmentManager().findFragmentById(R.id.fragmentUi).requireView().findViewById(R.id.wrongButtonUi).performClick();
        activity.findViewById(R.id.submitUi).performClick();
        // Runs the looper's clock on 100 ms before each look, so the delayed finish after
        // submitting comes.
        Background.until(Duration.ofMillis(100), activity::isFinishing);
        AnswerInfo graded = KnowledgeFixture.answers(id, learner).get(0);
        assertEquals(2, graded.getRight());
        assertTrue(graded.getContent().contains("My essay"));
    }
}
