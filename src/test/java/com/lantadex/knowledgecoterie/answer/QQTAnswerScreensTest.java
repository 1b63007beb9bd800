/*
 * Runs the older exercise screens against the API through OldUser. The knowledge helper logs in
 * the member first to learn their id, then the owner to create a public coterie and release a
 * knowledge with one essay question. It then logs in the member again to apply to join and, if
 * asked, upload an answer. Whoever logged in last is the signed-in user when a screen opens, so
 * tests acting as the owner log in again before calling stored, which fills that user's store.
 * answers reads back the member's answers, to check what a screen sent.
 */
package com.lantadex.knowledgecoterie.answer;

import static com.lantadex.knowledgecoterie.OldUser.call;
import static com.lantadex.knowledgecoterie.OldUser.click;
import static com.lantadex.knowledgecoterie.OldUser.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.lantadex.knowledgecoterie.OldUser;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.KnowledgeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;

/** The older exercise screens against the server stand-in: answer, own answers, correct, statistics, browse. */
@RunWith(AppTestRunner.class)
public class QQTAnswerScreensTest {
    /**
     * Set by knowledge and read by stored, answers and the tests; JUnit makes a new instance for
     * each test, so they never carry over between tests.
     */
    long coterieId;
    long knowledgeId;
    long memberId;

    /** the owner's knowledge with one essay question; the member joins and answers it when answered is set */
    void knowledge(String owner, String member, boolean answered) {
        // The member logs in first, registering if new, so their id is known before the owner
        // releases anything.
        memberId = OldUser.login(member).getUserId();
        OldUser.login(owner);
        coterieId = OldUser.newCoterie("Exam " + owner, 1);
        // One exercise group holding question 1 of type 0, named Essay, with no subjects; the
        // screens are expected to title it "1.Essay".
        knowledgeId = call("knowledge/mobile/knowle/releaseKnowledge.htm", "target", "[{\"coterieId\":" + coterieId + "}]",
                "title", "Test", "isPublic", 1, "content", "[]", "exerciseCount", 1, "apiVer", "1.1", "exercise",
                "[{\"groupId\":1,\"questions\":[{\"questionId\":1,\"questionType\":0,\"typeName\":\"Essay\",\"subjects\":[]}]}]")
                .getDataObject().getLongValue("knowledgeId");
        OldUser.login(member);
        call("knowledge/mobile/coterie/applyJoin.htm", "coterieId", coterieId, "message", "hi", "apiVer", "1.1");
        if (answered) {
            // An uncorrected answer: isCorrect and right are 0, and result is an empty JSON
            // object.
            call("knowledge/mobile/answer/uploadAnswer.htm", "knowledgeId", knowledgeId, "isCorrect", 0, "results",
                    "[{\"questionId\":1,\"questionType\":0,\"right\":0,\"result\":\"{}\"}]");
        }
    }

    /** keeps the knowledge in the signed-in user's store, as its detail screen does before the exercise screens */
    void stored() {
        // Fetches the content as the current user and replaces the stored copy, so the exercise
        // screens find the knowledge locally.
        KnowledgeInfo.replace(call("knowledge/mobile/knowle/knowledgeContent.htm", "knowledgeId", knowledgeId)
                .getData(new KnowledgeInfo.KnowledgeType()));
    }

    JSONArray answers() {
        // The member's answers to this knowledge, taken from the first page of up to ten rows.
        return call("knowledge/mobile/answer/answerResult.htm", "knowledgeId", knowledgeId, "userId", memberId, "coterieId", 0,
                "questionId", 0, "page", 1, "rows", 10).getDataObject().getJSONArray("rows");
    }

    @Test
    public void aMemberAnswersTheExercises() {
        knowledge("13870000030", "13870000031", false);
        stored();
        QQTExercisesAnswerActivity a = open(QQTExercisesAnswerActivity.class, new Intent().putExtra("knowledgeId", knowledgeId));
        TextView title = a.findViewById(R.id.questionTitle);
        // The title appears only once the question has loaded, so waiting for it keeps the submit
        // click from running early.
        Background.until(() -> "1.Essay".equals(title.getText().toString()));
        // Submitting with the essay left blank is expected to finish with RESULT_OK and leave
        // exactly one stored answer.
        click(a, R.id.submitButton);
        Background.until(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(1, answers().size());
    }

    @Test
    public void aVolumeKeyLeavesTheAnswerScreenOpen() {
        knowledge("13870000080", "13870000081", false);
        stored();
        QQTExercisesAnswerActivity a = open(QQTExercisesAnswerActivity.class, new Intent().putExtra("knowledgeId", knowledgeId));
        TextView title = a.findViewById(R.id.questionTitle);
        Background.until(() -> "1.Essay".equals(title.getText().toString()));
        // A volume-down press goes straight to onKeyDown and must not be handled like back.
        a.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(a.isFinishing());
    }

    @Test
    public void aMemberSeesTheirOwnAnswers() {
        knowledge("13870000032", "13870000033", true);
        stored();
        QQTExercisesMyselfActivity a = open(QQTExercisesMyselfActivity.class, new Intent().putExtra("knowledgeId", knowledgeId));
        TextView title = a.findViewById(R.id.questionTitle);
        Background.until(() -> "1.Essay".equals(title.getText().toString()));
        // The name comes from OldUser's registration: "Wang " plus substring(7) of the number, so
        // 13870000033 gives "Wang 0033".
        assertEquals("Wang 0033", ((TextView) a.findViewById(R.id.titleView)).getText().toString());
    }

    @Test
    public void theOwnerMarksAnAnswerRight() {
        knowledge("13870000034", "13870000035", true);
        // knowledge ends signed in as the member, so the owner logs in again before storing and
        // correcting.
        OldUser.login("13870000034");
        stored();
        QQTExercisesCorrectActivity a = open(QQTExercisesCorrectActivity.class, new Intent()
                .putExtra("knowledgeId", knowledgeId).putExtra("userId", memberId));
        TextView title = a.findViewById(R.id.questionTitle);
        Background.until(() -> title.getText().toString().contains("Essay"));
        // The click helper idles the main looper before each click, so the mark is applied before
        // submit runs.
        click(a, R.id.answerRightBtn);
        click(a, R.id.submitButton);
        Background.until(a::isFinishing);
        // The stored result field is itself a JSON string, and its "result" must be 1 after
        // marking right.
        assertEquals(1, com.alibaba.fastjson.JSON.parseObject(answers().getJSONObject(0).getString("result")).getIntValue("result"));
    }

    @Test
    public void theStatisticsListTheQuestionAndTheMember() {
        knowledge("13870000036", "13870000037", true);
        OldUser.login("13870000036");
        stored();
        // Runs as the owner, who is listed alongside the member when the scope is "all".
        QQTAnswerStatisticsActivity a = open(QQTAnswerStatisticsActivity.class, new Intent()
                .putExtra("knowledgeId", knowledgeId).putExtra("knowledgeName", "Test"));
        androidx.recyclerview.widget.RecyclerView subjects = a.findViewById(R.id.subjectListView);
        androidx.recyclerview.widget.RecyclerView people = a.findViewById(R.id.personListView);
        // the scope "all" also lists the owner, a member who has not answered
        Background.until(() -> subjects.getAdapter().getItemCount() == 1 && people.getAdapter().getItemCount() == 2);
        // the scope "member" leaves out those who have not answered
        click(a, R.id.scopeView);
        Screens.menu(a.getString(R.string.member));
        Background.until(() -> people.getAdapter().getItemCount() == 1);
    }

    @Test
    public void browsingAQuestionShowsTheMembersAnswer() {
        knowledge("13870000038", "13870000039", true);
        OldUser.login("13870000038");
        stored();
        QQTExercisesBrowseActivity a = open(QQTExercisesBrowseActivity.class, new Intent()
                .putExtra("knowledgeId", knowledgeId).putExtra("questionId", 1L));
        TextView name = a.findViewById(R.id.titleView);
        // The member's answer is the only one to this question, so its author's name is what the
        // title shows.
        Background.until(() -> "Wang 0039".equals(name.getText().toString()));
    }

    @Test
    public void nextFromTheLastAnswerOfAPageShowsTheFirstOfTheNext() {
        knowledge("13870000040", "13870000041", true);
        // 51 answers in all: the screen loads them 50 to a page
        for (int i = 0; i < 50; i++) {
            // Fifty more numbers from 13870001000 upward each register, log in and upload one
            // answer, making 51 with the member's.
            OldUser.login(String.valueOf(13870001000L + i));
            call("knowledge/mobile/answer/uploadAnswer.htm", "knowledgeId", knowledgeId, "isCorrect", 0, "results",
                    "[{\"questionId\":1,\"questionType\":0,\"right\":0,\"result\":\"{}\"}]");
        }
        OldUser.login("13870000040");
        stored();
        // Pages of fifty read as the owner give the expected names: the first row of page 1 is
        // answer 0, and the first row of page 2 is answer 50.
        String first = call("knowledge/mobile/answer/answerResult.htm", "knowledgeId", knowledgeId, "userId", 0, "coterieId", 0,
                "questionId", 1, "page", 1, "rows", 50).getDataObject().getJSONArray("rows").getJSONObject(0).getString("name");
        String fiftyFirst = call("knowledge/mobile/answer/answerResult.htm", "knowledgeId", knowledgeId, "userId", 0, "coterieId", 0,
                "questionId", 1, "page", 2, "rows", 50).getDataObject().getJSONArray("rows").getJSONObject(0).getString("name");
        QQTExercisesBrowseActivity a = open(QQTExercisesBrowseActivity.class, new Intent()
                .putExtra("knowledgeId", knowledgeId).putExtra("questionId", 1L));
        TextView name = a.findViewById(R.id.titleView);
        Background.until(() -> first.equals(name.getText().toString()));
        // Fifty next clicks step from answer 0 to answer 50, which lies on the second page, so the
        // screen has to load that page before the name can match.
        for (int i = 0; i < 50; i++) {
            click(a, R.id.nextButton);
        }
        Background.until(() -> fiftyFirst.equals(name.getText().toString()));
    }
}
