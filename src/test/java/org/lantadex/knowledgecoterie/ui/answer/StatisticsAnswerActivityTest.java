/*
 * Checks StatisticsAnswerActivity's two paged lists for one exercise. One member answers right and
 * one wrong; a third member joins but never answers, and the owner does not answer either. The
 * question row must count one right and one wrong. The person list must show all four users under
 * the default filter and only the two who answered under the member filter. Tapping a question row
 * and then a person row must start the browse screen with the question id and the grading screen
 * with that person's user id.
 */
package org.lantadex.knowledgecoterie.ui.answer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.AnswerStatisticsPerson;
import org.lantadex.knowledgecoterie.entity.AnswerStatisticsSubject;
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeFixture;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Job 54: a knowledge item's answer statistics by question and by person (all members, or those who answered), and the way on to browse and grade. */
@RunWith(AppTestRunner.class)
public class StatisticsAnswerActivityTest {
    /**
     * Reads the rows held in the paging adapter's current snapshot, not the laid-out children, so
     * rows off screen count too. The cast is unchecked and the caller names the element type.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> items(RecyclerView list) {
        return (List<T>) ((PagingDataAdapter<?, ?>) list.getAdapter()).snapshot().getItems();
    }

    @Test
    public void countsByQuestionAndPerson() throws Exception {
        long owner = TestUser.login("86-13840000040");
        long coterieId = KnowledgeFixture.coterie("Statistics coterie");
        long id = KnowledgeFixture.release(coterieId, "Kappa", "[]", KnowledgeFixture.EXERCISE, 1, 0, 0);
        long right = TestUser.login("86-13840000041");
        // Each answer is given as the user logged in last, so the login just before it decides who
        // answered.
        KnowledgeFixture.answer(id, true);
        long wrong = TestUser.login("86-13840000042");
        KnowledgeFixture.answer(id, false);
        long idle = TestUser.login("86-13840000043");
        // This user joins the coterie without answering, giving the all filter one more row than
        // the answerers.
        Screens.await((scope, c) -> App.Companion.getMemberService().applyJoin(coterieId, null, App.app.getToken(), App.app.getLanguage(), "2.0", c));
        // Logs back in as the owner so the statistics screen opens under the owner's token.
        TestUser.login("86-13840000040");
        Intent intent = new Intent(App.app, StatisticsAnswerActivity.class).putExtra("knowledgeId", id);
        StatisticsAnswerActivity activity = Robolectric.buildActivity(StatisticsAnswerActivity.class, intent).setup().get();
        RecyclerView subjects = activity.findViewById(R.id.subjectListUi);
        RecyclerView persons = activity.findViewById(R.id.personListUi);
        // Filter 0 (all) keeps the coterie's members who have not answered: the owner and the one who joined.
        Background.until(() -> items(subjects).size() == 1 && items(persons).size() == 4);
        AnswerStatisticsSubject subject = (AnswerStatisticsSubject) items(subjects).get(0);
        assertEquals(1, (int) subject.getRightCount());
        assertEquals(1, (int) subject.getWrongCount());
        Set<Long> shown = new HashSet<>();
        for (Object p : items(persons)) {
            AnswerStatisticsPerson person = (AnswerStatisticsPerson) p;
            shown.add(person.getUserId());
            // The expected counts follow from who answered how: the right user has 1 and 0, the
            // wrong user 0 and 1, the owner and the idle member 0 and 0.
            assertEquals(person.getUserId() == right ? 1 : 0, (int) person.getRightCount());
            assertEquals(person.getUserId() == wrong ? 1 : 0, (int) person.getWrongCount());
        }
        assertEquals(new HashSet<>(Arrays.asList(owner, right, wrong, idle)), shown);

        // "Member" (filter 1) leaves out those who have not answered. No view of the layout opens the
        // screen's filter menu, so its listener is called as a tap on the toolbar would.
        Method filter = StatisticsAnswerActivity.class.getDeclaredMethod("onFilterClickListener", View.class);
        // setAccessible is needed because the listener is not public; the toolbar is passed as the
        // clicked view.
        filter.setAccessible(true);
        filter.invoke(activity, activity.findViewById(R.id.toolbar));
        // Lets pending UI work run before Screens.menu looks for the filter item.
        Screens.idle();
        Screens.menu(activity.getString(R.string.member));
        Background.until(() -> items(persons).size() == 2);
        shown.clear();
        for (Object p : items(persons)) {
            shown.add(((AnswerStatisticsPerson) p).getUserId());
        }
        assertEquals(new HashSet<>(Arrays.asList(right, wrong)), shown);

        Screens.layout(subjects).getChildAt(0).performClick();
        Intent browse = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExercisesBrowseActivity.class.getName(), browse.getComponent().getClassName());
        // The exercise's single question is expected to go to the browse screen as question id 1.
        assertEquals(1, browse.getIntExtra("questionId", 0));
        Screens.layout(persons).getChildAt(0).performClick();
        Intent correct = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExercisesCorrectActivity.class.getName(), correct.getComponent().getClassName());
        // The first row under the member filter is tapped, so the grading intent must carry that
        // row's user id.
        assertEquals((long) ((AnswerStatisticsPerson) items(persons).get(0)).getUserId(), correct.getLongExtra("userId", 0));
    }
}
