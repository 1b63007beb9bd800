/*
 * Tests the knowledge search, the coterie search and the vote statistics list. Each test creates
 * data through `OldUser`, types a key and then checks that clicking the single matching row starts
 * the expected screen with the right id. The third test goes from the knowledge search's filter
 * menu into the coterie search and checks that the typed key carries over.
 */
package com.lantadex.knowledgecoterie.search;

import static com.lantadex.knowledgecoterie.OldUser.call;
import static com.lantadex.knowledgecoterie.OldUser.click;
import static com.lantadex.knowledgecoterie.OldUser.clickRow;
import static com.lantadex.knowledgecoterie.OldUser.fill;
import static com.lantadex.knowledgecoterie.OldUser.open;
import static org.junit.Assert.assertEquals;
import static org.lantadex.knowledgecoterie.Screens.menu;
import static org.lantadex.knowledgecoterie.Screens.next;

import android.content.Intent;
import android.widget.ListView;

import com.lantadex.knowledgecoterie.OldUser;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.knowledge.QQTKnowledgeInfoActivity;
import com.lantadex.knowledgecoterie.knowledge.QQTKnowledgeListActivity;
import com.lantadex.knowledgecoterie.vote.QQTVotingStatisticsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;

/** The older search screens and the vote statistics against the server stand-in. */
@RunWith(AppTestRunner.class)
public class QQTSearchAndVoteScreensTest {
    @Test
    public void searchesKnowledgeAndOpensIt() {
        OldUser.login("13870000050");
        // Releases with voting set to 0, so the knowledge is an ordinary one that search can find.
        long id = OldUser.release(OldUser.newCoterie("Zoo", 1), "Zebra stripes", "isVoting", 0);
        QQTSearchKnowledgeActivity a = open(QQTSearchKnowledgeActivity.class, new Intent());
        fill(a, R.id.editText, "Zebra");
        click(a, R.id.searchBtn);
        ListView list = a.findViewById(R.id.listView);
        // Only "Zebra stripes" contains the key, so the list must settle at one row.
        Background.until(() -> OldUser.count(list) == 1);
        clickRow(list, 0);
        Intent info = next(a);
        assertEquals(QQTKnowledgeInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(id, info.getLongExtra("knowledgeId", 0));
    }

    @Test
    public void searchesCoteriesAndOpensOne() {
        OldUser.login("13870000051");
        long id = OldUser.newCoterie("Quokka friends", 1);
        // The coterie search opens with an empty key and gets its key from the edit text.
        QQTSearchCoterieActivity a = open(QQTSearchCoterieActivity.class, new Intent().putExtra("searchKey", ""));
        fill(a, R.id.editText, "Quokka");
        click(a, R.id.searchBtn);
        ListView list = a.findViewById(R.id.listView);
        Background.until(() -> OldUser.count(list) == 1);
        clickRow(list, 0);
        Intent knowledge = next(a);
        assertEquals(QQTKnowledgeListActivity.class.getName(), knowledge.getComponent().getClassName());
        assertEquals(id, knowledge.getLongExtra("coterieId", 0));
    }

    @Test
    public void theCoterieSearchOpenedFromTheKnowledgeSearchKeepsTheKey() {
        OldUser.login("13870000053");
        long id = OldUser.newCoterie("Wombat burrow", 1);
        // A second coterie that does not match ensures the one-row count comes from the carried
        // key filtering the list.
        OldUser.newCoterie("Koala tree", 1);
        QQTSearchKnowledgeActivity k = open(QQTSearchKnowledgeActivity.class, new Intent());
        fill(k, R.id.editText, "Wombat");
        click(k, R.id.searchBtn);
        // The filter menu's coterie item starts the coterie search, and `next(k)` gives its intent
        // to `open`.
        click(k, R.id.filterTxt);
        menu(k.getString(R.string.coterie));
        QQTSearchCoterieActivity a = open(QQTSearchCoterieActivity.class, next(k));
        ListView list = a.findViewById(R.id.listView);
        Background.until(() -> OldUser.count(list) == 1);
        clickRow(list, 0);
        assertEquals(id, next(a).getLongExtra("coterieId", 0));
    }

    @Test
    public void theVoteStatisticsOpenTheVotedKnowledge() {
        OldUser.login("13870000052");
        long coterieId = OldUser.newCoterie("Elections", 1);
        // Voting is turned on for the coterie before a voting knowledge is released into it.
        call("knowledge/mobile/coterie/coterieSetting.htm", "coterieId", coterieId, "isVotingPattern", 1, "apiVer", "1.1");
        long id = OldUser.release(coterieId, "Candidate", "isVoting", 1);
        // One vote gives the statistics list its row.
        call("knowledge/mobile/vote/addVote.htm", "knowledgeId", id);
        QQTVotingStatisticsActivity a = open(QQTVotingStatisticsActivity.class, new Intent().putExtra("coterieId", coterieId));
        clickRow(a.findViewById(R.id.listView), 0);
        Intent info = next(a);
        assertEquals(QQTKnowledgeInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(id, info.getLongExtra("knowledgeId", 0));
    }
}
