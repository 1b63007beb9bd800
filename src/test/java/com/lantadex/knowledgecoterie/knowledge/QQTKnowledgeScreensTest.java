package com.lantadex.knowledgecoterie.knowledge;

import static com.lantadex.knowledgecoterie.OldUser.call;
import static com.lantadex.knowledgecoterie.OldUser.click;
import static com.lantadex.knowledgecoterie.OldUser.clickRow;
import static com.lantadex.knowledgecoterie.OldUser.newCoterie;
import static com.lantadex.knowledgecoterie.OldUser.open;
import static org.junit.Assert.assertEquals;
import static org.lantadex.knowledgecoterie.Screens.input;
import static org.lantadex.knowledgecoterie.Screens.next;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lantadex.knowledgecoterie.OldUser;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.coterie.QQTCoterieTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;

/** The older knowledge screens against the server stand-in: list, detail (like), release, comment. */
@RunWith(AppTestRunner.class)
public class QQTKnowledgeScreensTest {
    static JSONObject knowledge(long id) {
        return call("knowledge/mobile/knowle/knowledgeContent.htm", "knowledgeId", id).getDataObject();
    }

    @Test
    public void theListOpensAKnowledge() {
        OldUser.login("13870000020");
        long coterieId = newCoterie("History", 1);
        long id = OldUser.release(coterieId, "Rome");
        QQTCoterieTypeActivity host = open(QQTCoterieTypeActivity.class, new Intent());
        QQTKnowledgeListActivity.start(host, coterieId, "History");
        QQTKnowledgeListActivity a = open(QQTKnowledgeListActivity.class, next(host));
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
        Background.until(() -> "Gravity".equals(title.getText().toString()));
        click(a, R.id.goodIcon);
        TextView likes = a.findViewById(R.id.goodNum);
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
        Background.until(() -> a.getString(R.string.no).equals(vote.getText().toString()));
        click(a, R.id.subjectView);
        input(a, "Cells");
        click(a, R.id.textButton);
        Background.until(a::isFinishing);
        assertEquals("Cells", call("knowledge/mobile/knowle/knowledgeList.htm", "coterieId", coterieId, "apiVer", "1.1")
                .getDataObject().getJSONArray("rows").getJSONObject(0).getString("title"));
    }

    @Test
    public void commentsOnAKnowledge() {
        OldUser.login("13870000023");
        long coterieId = newCoterie("Music theory", 1);
        long id = OldUser.release(coterieId, "Scales");
        QQTReleaseCommentActivity a = open(QQTReleaseCommentActivity.class, new Intent()
                .putExtra("coterieId", coterieId).putExtra("knowledgeId", id));
        click(a, R.id.wordsButton);
        input(a, "Nice one");
        click(a, R.id.textButton);
        Background.until(a::isFinishing);
        assertEquals(1, knowledge(id).getIntValue("commentCount"));
        JSONObject comment = call("knowledge/mobile/comment/commentList.htm", "knowledgeId", id, "type", 0, "page", 1, "rows", 10)
                .getDataObject().getJSONArray("rows").getJSONObject(0);
        assertEquals(true, comment.getString("attachments").contains("Nice one"));
    }
}
