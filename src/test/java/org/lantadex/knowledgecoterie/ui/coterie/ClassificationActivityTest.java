/*
 * Exercises one coterie's classification screen, checking each change on screen through
 * Screens.texts and in the tree the server returns. managesTheTree adds two top-level entries and
 * renames one. It then moves that entry under the other, using a second ClassificationActivity as
 * the picker, and deletes the parent. refusesBadNamesAndNonAdmins checks that a too-long name and
 * a plain member's add both leave the tree empty.
 */
package org.lantadex.knowledgecoterie.ui.coterie;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A coterie's classification tree: add, rename, move (picking the target), delete. */
@RunWith(AppTestRunner.class)
public class ClassificationActivityTest extends Ui.ScreenTest {
    /**
     * Returns the server's top-level nodes; each has a name and a children array, as the move
     * check reads them.
     */
    private static JSONArray tree(long coterie) {
        return (JSONArray) Server.get("api/coterie/classification/tree", "coterieId", coterie);
    }

    /**
     * Waits for the dialog to close and the name to be listed, so the next step never acts on an
     * unsaved entry.
     */
    private static void add(ClassificationActivity activity, String name) {
        activity.findViewById(R.id.iconButton).performClick();
        Ui.tap(activity, activity.getString(R.string.new_add));
        Ui.type(activity, name, null);
        Ui.tapId(R.id.saveBtn);
        Background.until(() -> !ShadowDialog.getLatestDialog().isShowing() && Screens.texts(activity).contains(name));
    }

    @Test
    public void managesTheTree() {
        TestUser.login("86-13830000050", "Owner Fifty");
        long id = Server.coterie("Library", 0);
        ClassificationActivity activity = Ui.start(ClassificationActivity.class, new Intent().putExtra("coterieId", id));
        Background.until(() -> Screens.texts(activity).contains(activity.getString(R.string.none)));

        add(activity, "Poems");
        add(activity, "Novels");
        Ui.longPress(activity, "Novels");
        Ui.tap(activity, activity.getString(R.string.rename));
        Ui.type(activity, "Stories", null);
        Ui.tapId(R.id.saveBtn);
        // This is checked without waiting: a valid name closes the dialog on save, and only the
        // server's copy is polled for.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Background.until(() -> tree(id).stream().anyMatch(x -> "Stories".equals(((JSONObject) x).getString("name"))));

        // moved into Poems, picked in a second tree
        Ui.longPress(activity, "Stories");
        Ui.tap(activity, activity.getString(R.string.move_classify));
        Ui.answer(activity, ClassificationActivity.class, picker -> {
            Background.until(() -> Screens.texts(picker).contains("Poems"));
            Ui.tap(picker, "Poems");
        });
        // With a single top-level node left, Stories must now sit under Poems, which the next line
        // reads as Poems' first child.
        Background.until(() -> tree(id).size() == 1);
        assertEquals("Stories", tree(id).getJSONObject(0).getJSONArray("children").getJSONObject(0).getString("name"));
        Background.until(() -> !Screens.texts(activity).contains("Stories"));

        Ui.longPress(activity, "Poems");
        Ui.tap(activity, activity.getString(R.string.delete));
        Ui.tapId(R.id.sureButton);
        Background.until(() -> tree(id).isEmpty());
        Background.until(() -> !Screens.texts(activity).contains("Poems"));
    }

    @Test
    public void refusesBadNamesAndNonAdmins() {
        TestUser.login("86-13830000051", "Owner FiftyOne");
        long id = Server.coterie("Archive", 0);
        ClassificationActivity owner = Ui.start(ClassificationActivity.class, new Intent().putExtra("coterieId", id));
        owner.findViewById(R.id.iconButton).performClick();
        Ui.tap(owner, owner.getString(R.string.new_add));
        // At 31 characters the name is past the limit the error text names, so the error shows
        // without waiting and no entry is made.
        Ui.type(owner, "A name well over twenty letters", null);
        Ui.tapId(R.id.saveBtn);
        assertTrue(Screens.texts(owner).contains(owner.getString(R.string.classify_name_not_null_limit_20_word)));
        assertTrue(tree(id).isEmpty());

        TestUser.login("86-13830000052", "Member FiftyTwo");
        Server.post("api/coterie/member/join/apply", "coterieId", id);
        ClassificationActivity member = Ui.start(ClassificationActivity.class, new Intent().putExtra("coterieId", id));
        member.findViewById(R.id.iconButton).performClick();
        Ui.tap(member, member.getString(R.string.new_add));
        Ui.type(member, "Mine", null);
        Ui.tapId(R.id.saveBtn);
        // The member's add gets past the screen and is refused by the server, whose text is shown.
        Background.until(() -> Screens.texts(member).contains("no right to do this in the coterie"));
        assertTrue(tree(id).isEmpty());
    }
}
