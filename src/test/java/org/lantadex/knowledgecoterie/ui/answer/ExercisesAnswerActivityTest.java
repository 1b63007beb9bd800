/*
 * Drives ExercisesAnswerActivity through two visits to one released exercise. The first visit
 * ticks the first of four options and leaves through back plus the confirm button, after which one
 * draft must exist for this item and user. The second visit must restore the tick from that draft.
 * Submitting must then record one answer with a right count of 1 and remove the draft. Both visits
 * go through start.
 */
package org.lantadex.knowledgecoterie.ui.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.lantadex.knowledgecoterie.entity.AnswerInfo;
import org.lantadex.knowledgecoterie.entity.cache.AnswerCache;
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeFixture;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Job 52: answering a knowledge item's exercises: choose, keep a draft on back, submit. */
@RunWith(AppTestRunner.class)
public class ExercisesAnswerActivityTest {
    /**
     * Builds and sets up the activity with the item's id as the "knowledgeId" extra, then waits
     * until the option list exists, so callers can lay it out at once.
     */
    static ExercisesAnswerActivity start(long knowledgeId) {
        Intent intent = new Intent(App.app, ExercisesAnswerActivity.class).putExtra("knowledgeId", knowledgeId);
        ExercisesAnswerActivity activity = Robolectric.buildActivity(ExercisesAnswerActivity.class, intent).setup().get();
        Background.until(() -> activity.findViewById(R.id.answerOptionUi) != null);
        return activity;
    }

    @Test
    public void answersKeepsADraftAndSubmits() {
        long userId = TestUser.login("86-13840000020");
        long coterieId = KnowledgeFixture.coterie("Answer coterie");
        long id = KnowledgeFixture.release(coterieId, "Zeta", "[]", KnowledgeFixture.EXERCISE, 1);
        ExercisesAnswerActivity activity = start(id);
        RecyclerView options = Screens.layout(activity.findViewById(R.id.answerOptionUi));
        // Four options are expected; the saved draft must hold one flag for each of them.
        assertEquals(4, options.getAdapter().getItemCount());
        options.getChildAt(0).findViewById(R.id.checkedUi).performClick();

        // Back with a choice made opens a confirmation dialog; only its sure button lets the
        // activity finish and store the draft.
        activity.findViewById(R.id.backButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sureButton).performClick();
        Background.until(activity::isFinishing);
        List<AnswerCache> drafts = KnowledgeFixture.value(App.Companion.getAnswerCacheDao().findByUser(id, userId));
        assertEquals(1, drafts.size());
        // Whitespace is stripped so the check holds however the JSON is spaced, and the content is
        // the failure message. With the first option ticked, the flags read true, false, false,
        // false.
        assertTrue(drafts.get(0).getContent(), drafts.get(0).getContent().replaceAll("\\s", "").contains("[true,false,false,false]"));

        ExercisesAnswerActivity again = start(id);
        RecyclerView restored = Screens.layout(again.findViewById(R.id.answerOptionUi));
        // The restored tick may come after the list is bound, so the checkbox is polled rather
        // than read once.
        Background.until(() -> ((android.widget.CheckBox) restored.getChildAt(0).findViewById(R.id.checkedUi)).isChecked());
        again.findViewById(R.id.submitUi).performClick();
        Background.until(Duration.ofMillis(100), again::isFinishing);
        List<AnswerInfo> answers = KnowledgeFixture.answers(id, userId);
        assertEquals(1, answers.size());
        assertEquals(1, answers.get(0).getRight());
        // The submit must also clear the draft, so a later visit would start with nothing chosen.
        assertTrue(KnowledgeFixture.value(App.Companion.getAnswerCacheDao().findByUser(id, userId)).isEmpty());
    }
}
