package org.lantadex.knowledgecoterie.ui.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.KnowledgeInfo;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Jobs 41, 42: a coterie's knowledge list, its keyword and order filters, and the bulk changes. */
@RunWith(AppTestRunner.class)
public class KnowledgeListActivityTest {
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object k : ((PagingDataAdapter<?, ?>) list.getAdapter()).snapshot().getItems()) {
            out.add(((KnowledgeInfo) k).getTitle());
        }
        return out;
    }

    private static KnowledgeListActivity start(long coterieId) {
        Intent intent = new Intent(App.app, KnowledgeListActivity.class).putExtra("coterieId", coterieId);
        return Robolectric.buildActivity(KnowledgeListActivity.class, intent).setup().get();
    }

    @Test
    public void listsFiltersAndOrders() {
        TestUser.login("86-13840000001");
        long coterieId = KnowledgeFixture.coterie("List coterie");
        KnowledgeFixture.release(coterieId, "Alpha");
        KnowledgeFixture.release(coterieId, "Beta");
        KnowledgeListActivity activity = start(coterieId);
        RecyclerView list = activity.findViewById(R.id.listUi);
        Background.until(() -> titles(list).size() == 2);
        assertEquals(List.of("Beta", "Alpha"), titles(list));

        activity.findViewById(R.id.searchUi).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.textEdit)).setText("Alp");
        ShadowDialog.getLatestDialog().findViewById(R.id.saveBtn).performClick();
        Background.until(() -> titles(list).equals(List.of("Alpha")));
        assertEquals("Alp", activity.getModel().getKeyword());
    }
}
