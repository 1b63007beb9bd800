/*
 * Checks refusals in the knowledge screens against the server. A release with no title, a comment
 * with no content and a submit with no answer chosen each show a message in a dialog and leave
 * their screen open, and none of them adds anything to the server's lists. A second test signs in
 * as a different user from the coterie's creator and expects the server's refusal of that user's
 * comment to be shown. Every message is read through shown(), which looks only at the most
 * recently shown dialog.
 */
package org.lantadex.knowledgecoterie.ui.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.ui.answer.ExercisesAnswerActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The checks the knowledge jobs rest on: what is refused before a request, and a refusal from the server. */
@RunWith(AppTestRunner.class)
public class KnowledgeRulesTest {
    /**
     * Joins the texts of the latest dialog's views with spaces, so a message can be found with
     * contains. Any later dialog replaces the one read here.
     */
    private static String shown() {
        return String.join(" ", Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void refusesABlankTitleAnEmptyCommentAndAnUnansweredSubmit() {
        TestUser.login("86-13840000080");
        long coterieId = KnowledgeFixture.coterie("Rules coterie");
        KnowledgeReleaseActivity release = KnowledgeReleaseActivityTest.start(coterieId, 0);
        // Waits until the model's release-to list holds one entry, so the click below meets a form
        // that has finished loading.
        Background.until(() -> release.getModel$knowledgecoterie().getReleaseTo().size() == 1);
        release.findViewById(R.id.textButton).performClick();
        Background.until(() -> shown().contains(release.getString(R.string.knowledge_cannot_empyt)));
        // The screen is still open, so the refusal stopped the submit before the activity
        // finished.
        assertFalse(release.isFinishing());

        // The item is created directly through the fixture so that the comment and answer screens
        // have an id to open.
        long id = KnowledgeFixture.release(coterieId, "Sigma", "[]", KnowledgeFixture.EXERCISE, 1);
        Intent comment = new Intent(App.app, ReleaseCommentActivity.class).putExtra("knowledgeId", id).putExtra("coterieId", coterieId);
        ReleaseCommentActivity writer = Robolectric.buildActivity(ReleaseCommentActivity.class, comment).setup().get();
        writer.findViewById(R.id.textButton).performClick();
        Background.until(() -> shown().contains(writer.getString(R.string.comment_content_cannot_empty)));
        assertFalse(writer.isFinishing());

        Intent answer = new Intent(App.app, ExercisesAnswerActivity.class).putExtra("knowledgeId", id);
        ExercisesAnswerActivity learner = Robolectric.buildActivity(ExercisesAnswerActivity.class, answer).setup().get();
        // The options view is polled for because the exercise is not yet on screen right after
        // setup.
        Background.until(() -> learner.findViewById(R.id.answerOptionUi) != null);
        learner.findViewById(R.id.submitUi).performClick();
        Background.until(() -> shown().contains(learner.getString(R.string.answer_input_error)));
        assertFalse(learner.isFinishing());

        // The single item is the fixture's own release, so the blank-title submit added nothing.
        // The empty comment and answer lists show that the other two refusals sent nothing either.
        assertEquals(1, KnowledgeFixture.list(coterieId).size());
        assertTrue(KnowledgeFixture.comments(id, 0).isEmpty());
        assertTrue(KnowledgeFixture.answers(id, null).isEmpty());
    }

    @Test
    public void showsTheServersRefusalOfACommentOnMembersOnlyKnowledge() {
        // The creator makes the coterie and the item, and then a second user signs in to comment
        // on it.
        TestUser.login("86-13840000081");
        long coterieId = KnowledgeFixture.coterie("Closed coterie");
        long id = KnowledgeFixture.release(coterieId, "Tau");
        TestUser.login("86-13840000082");
        Intent comment = new Intent(App.app, ReleaseCommentActivity.class).putExtra("knowledgeId", id).putExtra("coterieId", coterieId);
        ReleaseCommentActivity writer = Robolectric.buildActivity(ReleaseCommentActivity.class, comment).setup().get();
        // Opens text input from the bottom bar and types a line, which the content list must show
        // as one entry before sending.
        writer.findViewById(R.id.bottomBar).findViewById(R.id.textUi).performClick();
        Screens.input(writer, "Let me in");
        RecyclerView content = writer.findViewById(R.id.contentListUi);
        Background.until(() -> content.getAdapter().getItemCount() == 1);
        writer.findViewById(R.id.textButton).performClick();
        // The text matched is the server's own refusal, not an app string resource, so only a
        // fragment of it is checked.
        Background.until(Duration.ofMillis(100), () -> shown().contains("no right to comment"));
        assertFalse(writer.isFinishing());
        // Signs back in as the creator, whose view of the comments must still be empty.
        TestUser.login("86-13840000081");
        assertTrue(KnowledgeFixture.comments(id, 0).isEmpty());
    }
}
