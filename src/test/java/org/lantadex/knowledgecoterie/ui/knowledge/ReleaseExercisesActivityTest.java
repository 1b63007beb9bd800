/*
 * Follows one single-choice question from the knowledge release screen into its editor and back.
 * The release screen's add-exercise menu starts the editor for a result, and the test builds the
 * editor from that same intent. It sets three answer options, marks the third as correct and
 * confirms. The editor's result intent is then fed back to the release screen, whose model must
 * now hold exactly one question of that shape.
 */
package org.lantadex.knowledgecoterie.ui.knowledge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.json.QuestionJson;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** Job 51: one exercise question edited on its own screen and handed back to the knowledge being written. */
@RunWith(AppTestRunner.class)
public class ReleaseExercisesActivityTest {
    @Test
    public void returnsTheEditedQuestion() {
        TestUser.login("86-13840000070");
        long coterieId = KnowledgeFixture.coterie("Exercise coterie");
        KnowledgeReleaseActivity release = KnowledgeReleaseActivityTest.start(coterieId, 0);
        Background.until(() -> release.getModel$knowledgecoterie().getReleaseTo().size() == 1);
        release.findViewById(R.id.exercisesAddUi).findViewById(R.id.textUi).performClick();
        Screens.menu(release.getString(R.string.single_choice_question));
        // The started intent is used twice: once to build the editor, and once to match the
        // editor's result back to the request.
        ShadowActivity.IntentForResult started = shadowOf(release).getNextStartedActivityForResult();

        ReleaseExercisesActivity editor = Robolectric.buildActivity(ReleaseExercisesActivity.class, started.intent).setup().get();
        editor.findViewById(R.id.answerCountUi).performClick();
        // Choosing 3 from the count menu makes the options list hold three rows.
        Screens.menu("3");
        RecyclerView options = Screens.layout(editor.findViewById(R.id.answerOptionUi));
        assertEquals(3, options.getAdapter().getItemCount());
        // Index 2 is the third option; clicking its check view marks it as the correct answer.
        Screens.layout(options).getChildAt(2).findViewById(R.id.checkedUi).performClick();
        editor.findViewById(R.id.textButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // Delivers the editor's result intent to the release screen as it would arrive when the
        // editor returns.
        shadowOf(release).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        List<QuestionJson> questions = release.getModel$knowledgecoterie().getQuestionList();
        assertEquals(1, questions.size());
        assertEquals(3, questions.get(0).getQuestionType());
        assertEquals(3, questions.get(0).getAnswerCount());
        // The reference result holds one boolean per option. Whitespace is stripped so that only
        // the values are compared: here false, false, true for the third option chosen.
        assertEquals("[false,false,true]", JSON.toJSONString(questions.get(0).getReference().getResult()).replaceAll("\\s", ""));
    }
}
