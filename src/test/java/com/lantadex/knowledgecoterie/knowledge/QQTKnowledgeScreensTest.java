/*
 * Drives the knowledge list, detail, release and comment screens under Robolectric and checks each
 * result two ways: through the next intent a screen starts, or by reading the server back with
 * `call`. Every test logs in with its own phone number, then makes its coterie and knowledge
 * through `OldUser` before opening any screen. Screens that need a caller are started from an
 * empty `QQTCoterieTypeActivity`. The static `start` must run on that host before `next(host)` can
 * hand its intent to `open`. `knowledge` reads a knowledge back for the server-side checks, and
 * `addJudgment` plays one round with the question editor.
 */
package com.lantadex.knowledgecoterie.knowledge;

import static com.lantadex.knowledgecoterie.OldUser.call;
import static com.lantadex.knowledgecoterie.OldUser.click;
import static com.lantadex.knowledgecoterie.OldUser.clickRow;
import static com.lantadex.knowledgecoterie.OldUser.newCoterie;
import static com.lantadex.knowledgecoterie.OldUser.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.lantadex.knowledgecoterie.Screens.input;
import static org.lantadex.knowledgecoterie.Screens.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dalvorio.common.http.UploadResult;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.OldUser;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.coterie.QQTCoterieTypeActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The older knowledge screens against the server stand-in: list, detail (like), release, comment. */
@RunWith(AppTestRunner.class)
public class QQTKnowledgeScreensTest {
    /**
     * Reads the knowledge from the content endpoint, so the like and comment tests check the
     * counts the server holds rather than the numbers on screen.
     */
    static JSONObject knowledge(long id) {
        return call("knowledge/mobile/knowle/knowledgeContent.htm", "knowledgeId", id).getDataObject();
    }

    @Test
    public void theListOpensAKnowledge() {
        OldUser.login("13870000020");
        long coterieId = newCoterie("History", 1);
        long id = OldUser.release(coterieId, "Rome");
        // The host is only a context: `start` fills in the extras of the intent it launches, and
        // `next(host)` returns that intent.
        QQTCoterieTypeActivity host = open(QQTCoterieTypeActivity.class, new Intent());
        QQTKnowledgeListActivity.start(host, coterieId, "History");
        QQTKnowledgeListActivity a = open(QQTKnowledgeListActivity.class, next(host));
        // Only "Rome" was released into this coterie, so row 0 must carry its id.
        clickRow(a.findViewById(R.id.listView), 0);
        Intent info = next(a);
        assertEquals(QQTKnowledgeInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(id, info.getLongExtra("knowledgeId", 0));
    }

    @Test
    public void theDetailShowsTheKnowledgeAndLikesIt() {
        OldUser.login("13870000021");
        long coterieId = newCoterie("Physics", 1);
        long id = OldUser.release(coterieId, "Gravity");
        QQTCoterieTypeActivity host = open(QQTCoterieTypeActivity.class, new Intent());
        QQTKnowledgeInfoActivity.start(host, coterieId, id);
        QQTKnowledgeInfoActivity a = open(QQTKnowledgeInfoActivity.class, next(host));
        TextView title = a.findViewById(R.id.titleText);
        // The title arrives after the detail loads, so the test waits for it before tapping like.
        Background.until(() -> "Gravity".equals(title.getText().toString()));
        click(a, R.id.goodIcon);
        TextView likes = a.findViewById(R.id.goodNum);
        // The screen count goes to "1" first, and then the server count must match it.
        Background.until(() -> "1".equals(likes.getText().toString()));
        assertEquals(1, knowledge(id).getIntValue("likeCount"));
    }

    @Test
    public void releasesAKnowledgeToTheCoterie() {
        OldUser.login("13870000022");
        long coterieId = newCoterie("Biology", 1);
        QQTKnowledgeReleaseActivity a = open(QQTKnowledgeReleaseActivity.class, new Intent()
                .putExtra("coterieId", coterieId).putExtra("coterieName", "Biology"));
        TextView vote = a.findViewById(R.id.isVoteText);
        // The vote label showing the "no" string is what the test waits for before it types a
        // subject.
        Background.until(() -> a.getString(R.string.no).equals(vote.getText().toString()));
        click(a, R.id.subjectView);
        input(a, "Cells");
        click(a, R.id.textButton);
        Background.until(a::isFinishing);
        // The coterie is new and holds one knowledge, so the first row of the 1.1 list is the one
        // just released.
        assertEquals("Cells", call("knowledge/mobile/knowle/knowledgeList.htm", "coterieId", coterieId, "apiVer", "1.1")
                .getDataObject().getJSONArray("rows").getJSONObject(0).getString("title"));
    }

    @Test
    public void aQuestionAddedAfterADeleteJoinsTheOthers() {
        OldUser.login("13870000025");
        long coterieId = newCoterie("Geography", 1);
        QQTKnowledgeReleaseActivity a = open(QQTKnowledgeReleaseActivity.class, new Intent()
                .putExtra("coterieId", coterieId).putExtra("coterieName", "Geography"));
        TextView vote = a.findViewById(R.id.isVoteText);
        Background.until(() -> a.getString(R.string.no).equals(vote.getText().toString()));
        for (int i = 0; i < 3; i++) {
            addJudgment(a);
        }
        // `Screens.layout` hands back the list so its child views can be pressed.
        RecyclerView questions = Screens.layout(a.findViewById(R.id.exercisesList));
        questions.getChildAt(0).performLongClick();
        Screens.menu(a.getString(R.string.delete));
        addJudgment(a);
        assertEquals(3, questions.getAdapter().getItemCount());
    }

    /** adds a judgment question, its editor handing it back as it was given */
    static void addJudgment(QQTKnowledgeReleaseActivity a) {
        Screens.idle();
        // Butterknife's debouncer turns `enabled` off after a click and turns it on again only
        // from a posted runnable. Setting it back here lets each repeated call register its click.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        a.findViewById(R.id.exercisesAdd).findViewById(R.id.addText).performClick();
        Screens.menu(a.getString(R.string.judgment_question));
        // The question editor is started for a result, and its intent carries the question under
        // "data".
        Intent editor = shadowOf(a).getNextStartedActivityForResult().intent;
        // Returning "data" as "result" makes the editor hand the question back unchanged.
        shadowOf(a).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("result", editor.getStringExtra("data")));
    }

    @Test
    public void aRecycledCommentKeepsItsAvatarWhenTheEarlierOneComesLate() throws Exception {
        OldUser.login("13870000026");
        long coterieId = newCoterie("Poetry", 1);
        long id = OldUser.release(coterieId, "Odes");
        // An 8x8 PNG in the cache directory gives the upload a real file to send.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The one-slot array lets the callback store the result from inside the lambda.
        UploadResult[] uploaded = new UploadResult[1];
        QQTApplication.getDef().upload(picture, result -> uploaded[0] = result);
        Background.until(() -> uploaded[0] != null);
        // the older comment (shown second) with an avatar that is not there, the newer one (shown first) with the picture
        for (String head : new String[] {"missing.png", uploaded[0].getUrl()}) {
            call("users/mobile/user/setting.htm", "headUrl", head);
            call("knowledge/mobile/comment/releaseComment.htm", "knowledgeId", id, "content", "[]", "apiVer", "1.1");
            // The pause keeps the two comments from sharing a timestamp, so the older one sorts
            // second.
            Thread.sleep(20);
        }
        QQTCoterieTypeActivity owner = open(QQTCoterieTypeActivity.class, new Intent());
        QQTKnowledgeInfoActivity.start(owner, coterieId, id);
        QQTKnowledgeInfoActivity a = open(QQTKnowledgeInfoActivity.class, next(owner));
        // The unchecked cast lets `createViewHolder` and `bindViewHolder` take the test's own
        // holder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> comments = (RecyclerView.Adapter<RecyclerView.ViewHolder>) a.commentList.getAdapter();
        Background.until(() -> comments.getItemCount() == 2);
        // A holder made by hand, not laid out by the list, lets the test choose which positions it
        // is bound to.
        RecyclerView.ViewHolder holder = comments.createViewHolder(a.commentList, comments.getItemViewType(0));
        ImageView head = holder.itemView.findViewById(R.id.userHead);
        // the picture once downloaded, as the list shows it
        comments.bindViewHolder(holder, 0);
        // Position 0 is the newer comment, so this waits until the uploaded picture is showing.
        Background.until(() -> head.getDrawable() != null);

        // the background threads busy a while, so the missing avatar's download waits
        ScheduledThreadPoolExecutor pool = ReflectionHelpers.getStaticField(ScheduledThreadExecutor.class, "executor");
        // One task per core thread. Each task counts down `busy` and then blocks on `free`, so
        // with a core size of 4, `busy` goes from 4 to 0 once every thread is held.
        CountDownLatch busy = new CountDownLatch(pool.getCorePoolSize()), free = new CountDownLatch(1);
        for (int i = 0; i < pool.getCorePoolSize(); i++) {
            ScheduledThreadExecutor.schedule(() -> {
                busy.countDown();
                try {
                    // The 30-second cap stops a failed test from holding the threads for good.
                    free.await(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Sets the interrupt flag again after the wait is cut short.
                    Thread.currentThread().interrupt();
                }
            });
        }
        try {
            // From here every core thread is taken, so any download asked for now has to queue.
            busy.await(30, TimeUnit.SECONDS);
            // the holder shows the older comment, then is scrolled on to the newer one
            comments.bindViewHolder(holder, 1);
            comments.bindViewHolder(holder, 0);
            Background.until(() -> head.getDrawable() != null);
        } finally {
            // Releasing in `finally` frees the pool even when the wait or the assertion fails.
            free.countDown();
        }
        Drawable picked = head.getDrawable();
        // the older comment's download fails now, after the newer comment's picture is shown
        long end = System.currentTimeMillis() + 2000;
        Background.until(() -> System.currentTimeMillis() > end);
        // `assertSame` needs the very same Drawable, so the late failure must not have replaced
        // the picture.
        assertSame(picked, head.getDrawable());
    }

    @Test
    public void commentsOnAKnowledge() {
        OldUser.login("13870000023");
        long coterieId = newCoterie("Music theory", 1);
        long id = OldUser.release(coterieId, "Scales");
        QQTReleaseCommentActivity a = open(QQTReleaseCommentActivity.class, new Intent()
                .putExtra("coterieId", coterieId).putExtra("knowledgeId", id));
        // The words button opens a text entry, and `input` fills it before the send button is
        // tapped.
        click(a, R.id.wordsButton);
        input(a, "Nice one");
        click(a, R.id.textButton);
        Background.until(a::isFinishing);
        assertEquals(1, knowledge(id).getIntValue("commentCount"));
        // The comment text is checked inside the first comment's `attachments` string.
        JSONObject comment = call("knowledge/mobile/comment/commentList.htm", "knowledgeId", id, "type", 0, "page", 1, "rows", 10)
                .getDataObject().getJSONArray("rows").getJSONObject(0);
        assertEquals(true, comment.getString("attachments").contains("Nice one"));
    }
}
