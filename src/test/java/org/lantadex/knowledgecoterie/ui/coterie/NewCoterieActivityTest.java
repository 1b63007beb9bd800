package org.lantadex.knowledgecoterie.ui.coterie;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.ui.home.MyGroupActivity;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new coterie: name, introduction and unit, created and listed. */
@RunWith(AppTestRunner.class)
public class NewCoterieActivityTest extends Ui.ScreenTest {
    @Test
    public void createsACoterie() {
        TestUser.login("86-13830000020", "Founder Twenty");
        Server.post("api/user/group/bind", "id", 1005L);
        NewCoterieActivity activity = Ui.start(NewCoterieActivity.class, null);

        activity.binding.name.getRoot().performClick();
        Ui.type(activity, "Go club", null);
        Ui.tapId(R.id.saveBtn);
        activity.binding.introduction.getRoot().performClick();
        Ui.answer(activity, MultilineInputActivity.class, input -> {
            ((EditText) input.findViewById(R.id.keywordUi)).setText("Weekly games");
            input.findViewById(R.id.textButton).performClick();
        });
        activity.binding.unit.getRoot().performClick();
        Ui.answer(activity, MyGroupActivity.class, groups -> {
            Background.until(() -> Ui.texts(groups).contains("Demo group"));
            Ui.tap(groups, "Demo group");
        });
        assertTrue(Ui.texts(activity).containsAll(java.util.List.of("Go club", "Weekly games", "Demo group")));

        activity.binding.toolbar.textButton.performClick();
        Background.until(activity::isFinishing);
        JSONObject created = ((com.alibaba.fastjson.JSONArray) Server.get("api/coterie/info/list")).stream()
                .map(x -> (JSONObject) x).filter(x -> "Go club".equals(x.getString("name"))).findFirst().orElseThrow();
        assertEquals("Weekly games", created.getString("introduction"));
        assertEquals(1005L, created.getLongValue("groupId"));
        assertEquals(1, created.getIntValue("owner"));
    }

    @Test
    public void staysOpenWithoutAName() {
        TestUser.login("86-13830000021", "Founder TwentyOne");
        NewCoterieActivity activity = Ui.start(NewCoterieActivity.class, null);
        activity.binding.toolbar.textButton.performClick();
        Background.until(() -> Ui.texts(activity).contains("name is required"));
        assertTrue(!activity.isFinishing());
        assertEquals(0, ((com.alibaba.fastjson.JSONArray) Server.get("api/coterie/info/list")).stream()
                .filter(x -> ((JSONObject) x).getLongValue("id") > 100).count());
    }
}
