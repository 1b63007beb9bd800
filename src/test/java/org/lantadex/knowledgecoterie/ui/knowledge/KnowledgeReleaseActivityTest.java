/*
 * Covers the screen that publishes a new knowledge item or edits an existing one, opened with a
 * knowledge id of 0 for a new item. The draft test fills in title, visibility and text, leaves
 * through back with confirmation so a local draft is stored for the user and coterie, then reopens
 * the screen from that draft, adds a question and publishes. The edit test opens an existing item,
 * changes its title and checks that the server still holds one item under the same id. Server
 * results are read back through the fixture's listing.
 */
package org.lantadex.knowledgecoterie.ui.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.KnowledgeInfo;
import org.lantadex.knowledgecoterie.entity.cache.KnowledgeCache;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Job 50: publishing a knowledge item (with its local draft, a question added to it) and editing one. */
@RunWith(AppTestRunner.class)
public class KnowledgeReleaseActivityTest {
    /**
     * Builds and sets up the release screen without waiting; each test waits on the model itself.
     */
    static KnowledgeReleaseActivity start(long coterieId, long knowledgeId) {
        Intent intent = new Intent(App.app, KnowledgeReleaseActivity.class).putExtra("coterieId", coterieId)
                .putExtra("knowledgeId", knowledgeId);
        return Robolectric.buildActivity(KnowledgeReleaseActivity.class, intent).setup().get();
    }

    @Test
    public void keepsADraftThenPublishes() {
        // The login's user id keys the draft lookup further down, together with the coterie id.
        long userId = TestUser.login("86-13840000050");
        long coterieId = KnowledgeFixture.coterie("Release coterie");
        KnowledgeReleaseActivity activity = start(coterieId, 0);
        // The screen is ready once its release targets hold the one coterie this user has created.
        Background.until(() -> activity.getModel$knowledgecoterie().getReleaseTo().size() == 1);
        activity.findViewById(R.id.titleUi).performClick();
        Screens.input(activity, "Lambda");
        activity.findViewById(R.id.openStateUi).performClick();
        Screens.menu(activity.getString(R.string.open_state_all));
        // The bottom bar's text button adds a text content item, so after input the content holds
        // one item.
        activity.findViewById(R.id.bottomBar).findViewById(R.id.textUi).performClick();
        Screens.input(activity, "Lambda body");
        assertEquals(1, activity.getModel$knowledgecoterie().getContent().size());

        // Leaving with confirmation finishes the screen and stores the draft, read back here by
        // observing the cache entry until it has a value.
        activity.findViewById(R.id.backButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sureButton).performClick();
        Background.until(Duration.ofMillis(100), activity::isFinishing);
        KnowledgeCache draft = KnowledgeFixture.value(App.Companion.getKnowledgeCacheDao().findById(userId, coterieId));
        assertEquals("Lambda", draft.getTitle());

        // A second screen for the same user and coterie restores the draft's title and its one
        // content item.
        KnowledgeReleaseActivity again = start(coterieId, 0);
        Background.until(() -> "Lambda".equals(again.getModel$knowledgecoterie().getTitle())
                && again.getModel$knowledgecoterie().getContent().size() == 1);
        // the draft holds no exercises: a question is still added to group 1, as on a fresh screen
        again.findViewById(R.id.exercisesAddUi).findViewById(R.id.textUi).performClick();
        Screens.menu(again.getString(R.string.judgment_question));
        ShadowActivity.IntentForResult editor = shadowOf(again).getNextStartedActivityForResult();
        // The question editor's result returns the question it was given unchanged, which adds one
        // question to the list.
        shadowOf(again).receiveResult(editor.intent, Activity.RESULT_OK, new Intent().putExtra("question", editor.intent.getSerializableExtra("question")));
        assertEquals(1, again.getModel$knowledgecoterie().getQuestionList().size());
        again.findViewById(R.id.textButton).performClick();
        Background.until(Duration.ofMillis(100), again::isFinishing);
        // Publishing leaves one item on the server with the draft's title and body, open state 0
        // from the chosen visibility, and an exercise count of 1.
        List<KnowledgeInfo> released = KnowledgeFixture.list(coterieId);
        assertEquals(1, released.size());
        assertEquals("Lambda", released.get(0).getTitle());
        assertEquals(0, (int) released.get(0).getOpenState());
        assertTrue(released.get(0).getContent().contains("Lambda body"));
        assertEquals(1, (int) released.get(0).getExerciseCount());
    }

    @Test
    public void editsThroughModify() {
        TestUser.login("86-13840000051");
        long coterieId = KnowledgeFixture.coterie("Edit coterie");
        long id = KnowledgeFixture.release(coterieId, "Mu");
        KnowledgeReleaseActivity activity = start(coterieId, id);
        Background.until(() -> "Mu".equals(activity.getModel$knowledgecoterie().getTitle()));
        // the knowledge is loaded more than once as the screen opens: the user types once it has settled
        long settled = System.currentTimeMillis() + 2000;
        Background.until(() -> System.currentTimeMillis() > settled);
        activity.findViewById(R.id.titleUi).performClick();
        Screens.input(activity, "Nu");
        activity.findViewById(R.id.textButton).performClick();
        Background.until(Duration.ofMillis(100), activity::isFinishing);
        // A single item under the original id with the new title shows that the edit changed the
        // item in place rather than releasing a second one.
        List<KnowledgeInfo> knowledge = KnowledgeFixture.list(coterieId);
        assertEquals(1, knowledge.size());
        assertEquals(id, knowledge.get(0).getId());
        assertEquals("Nu", knowledge.get(0).getTitle());
    }
}
