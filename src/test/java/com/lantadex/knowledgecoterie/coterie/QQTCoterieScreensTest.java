/*
 * Drives the older coterie screens with users logged in through OldUser. Data is set up with
 * direct calls to the older API, and each outcome is read back through that same API. When a
 * screen starts another, the test follows it with getNextStartedActivity or Screens.next. Typed
 * input goes through Screens.type, and menu choices through Screens.menu with the entry's string.
 * Each test logs in its own numbers, so users and coteries do not overlap between tests.
 */
package com.lantadex.knowledgecoterie.coterie;

import static com.lantadex.knowledgecoterie.OldUser.call;
import static com.lantadex.knowledgecoterie.OldUser.click;
import static com.lantadex.knowledgecoterie.OldUser.clickRow;
import static com.lantadex.knowledgecoterie.OldUser.longClickRow;
import static com.lantadex.knowledgecoterie.OldUser.newCoterie;
import static com.lantadex.knowledgecoterie.OldUser.open;
import static com.lantadex.knowledgecoterie.OldUser.sure;
import static org.junit.Assert.assertEquals;
import static org.lantadex.knowledgecoterie.Screens.menu;
import static org.lantadex.knowledgecoterie.Screens.next;
import static org.lantadex.knowledgecoterie.Screens.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lantadex.knowledgecoterie.OldUser;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.QQTClassificationList;
import com.lantadex.knowledgecoterie.knowledge.QQTKnowledgeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The older coterie screens against the server stand-in: create, type, settings, members, classification, links, a user's coteries. */
@RunWith(AppTestRunner.class)
public class QQTCoterieScreensTest {
    /**
     * A coterie's details object by id, through the 1.1 API.
     */
    static JSONObject details(long coterieId) {
        return call("knowledge/mobile/coterie/coterieDetails.htm", "coterieId", coterieId, "apiVer", "1.1").getDataObject();
    }

    @Test
    public void createsAPublicCoterie() {
        OldUser.login("13870000010");
        QQTCoterieNewActivity a = open(QQTCoterieNewActivity.class, new Intent());
        TextView name = a.findViewById(R.id.nameText);
        // Waits for the screen to fill in its own name, which the test later expects the created
        // coterie to have.
        Background.until(() -> name.getText().length() > 0);
        click(a, R.id.typeView);
        // The type picker's result code and intent are handed back to the creating screen by hand,
        // because Robolectric does not pass results between activities.
        Intent typePicker = shadowOf(a).getNextStartedActivity();
        QQTCoterieTypeActivity type = open(QQTCoterieTypeActivity.class, typePicker);
        click(type, R.id.publicText);
        shadowOf(a).receiveResult(typePicker, shadowOf(type).getResultCode(), shadowOf(type).getResultIntent());
        // Saving is expected to open the new coterie's knowledge list, whose coterieId extra gives
        // the id to look up.
        click(a, R.id.rightButton);
        Intent list = next(a);
        assertEquals(QQTKnowledgeListActivity.class.getName(), list.getComponent().getClassName());
        JSONObject created = details(list.getLongExtra("coterieId", 0));
        assertEquals(name.getText().toString(), created.getString("coterieName"));
        assertEquals(1, created.getIntValue("isPublic"));
    }

    @Test
    public void aBlankNameIsRefusedBeforeAnyCall() {
        OldUser.login("13870000017");
        QQTCoterieNewActivity a = open(QQTCoterieNewActivity.class, new Intent());
        TextView name = a.findViewById(R.id.nameText);
        Background.until(() -> name.getText().length() > 0);
        click(a, R.id.nameView);
        // A name of two spaces is typed, so saving must be refused as blank.
        type("  ");
        click(a, R.id.rightButton);
        assertEquals(a.getString(R.string.coterie_name_cannot_be_null), Screens.toast());
        // The user has no coteries at all, which shows the refusal came before any create call.
        assertEquals(0, call("knowledge/mobile/coterie/userCoterieList.htm", "userId", com.lantadex.knowledgecoterie.QQTApplication.getUserId_2())
                .getDataArray().size());
    }

    @Test
    public void settingsRenameTheCoterie() {
        OldUser.login("13870000011");
        long id = newCoterie("Chess", 1);
        // The type screen only hosts start, which gives a started intent to build the settings
        // screen from.
        QQTCoterieTypeActivity host = open(QQTCoterieTypeActivity.class, new Intent());
        QQTCoterieSettingActivity.start(host, id);
        QQTCoterieSettingActivity a = open(QQTCoterieSettingActivity.class, next(host));
        TextView title = a.findViewById(R.id.titleView);
        Background.until(() -> title.getText().toString().equals("Chess"));
        click(a, R.id.nameView);
        type("Chess club");
        // Polls the API until the rename has been saved.
        Background.until(() -> "Chess club".equals(details(id).getString("coterieName")));
    }

    @Test
    public void theOwnerFindsAMemberAndMakesThemAdmin() {
        // Each number registers on its first login; the member's id is read from a later login.
        OldUser.login("13870000012");
        OldUser.login("13870000013");
        long member = OldUser.login("13870000013").getUserId();
        OldUser.login("13870000012");
        long id = newCoterie("Go", 1);
        OldUser.login("13870000013");
        call("knowledge/mobile/coterie/applyJoin.htm", "coterieId", id, "message", "hi", "apiVer", "1.1");
        OldUser.login("13870000012");
        QQTCoterieMemberActivity a = open(QQTCoterieMemberActivity.class, new Intent()
                .putExtra("coterieId", id).putExtra("identity", 5).putExtra("type", QQTCoterieMemberActivity.type_member));
        ListView list = a.findViewById(R.id.listView);
        // Waits until the list has at least two rows, the owner and the member, so the search that
        // follows starts from a loaded list.
        OldUser.row(list, 1);
        // Searching "0013" is expected to narrow the list to the member's single row.
        OldUser.fill(a, R.id.editText, "0013");
        click(a, R.id.searchBtn);
        Background.until(() -> OldUser.count(list) == 1);
        // Long-click, choose set_admin, then confirm the dialog; the API is polled until the
        // member's identity reads 4.
        longClickRow(list, 0);
        menu(a.getString(R.string.set_admin));
        sure();
        Background.until(() -> call("knowledge/mobile/coterie/members.htm", "coterieId", id, "searchKey", "0013", "type", 3)
                .getDataObject().getJSONArray("rows").getJSONObject(0).getIntValue("identity") == 4);
        // The row's tag holds the member entity, whose id must be the member's.
        assertEquals(member, ((com.lantadex.knowledgecoterie.entity.QQTCoterieMember) OldUser.row(list, 0).getTag()).getUserId());
    }

    @Test
    public void addsAClassification() {
        OldUser.login("13870000014");
        long id = newCoterie("Maths", 1);
        QQTClassifyActivity a = open(QQTClassifyActivity.class, new Intent()
                .putExtra("PARAM_DATA", new QQTClassifyActivity.ParamData().setManager(true).setCoterieId(id)));
        // The icon menu's new_add entry asks for a name; the test then polls the API until one
        // classification exists.
        click(a, R.id.iconButton);
        menu(a.getString(R.string.new_add));
        type("Algebra");
        Background.until(() -> call("knowledge/mobile/classification/classificationList.htm", "coterieId", id)
                .getDataArray().size() == 1);
        assertEquals("Algebra", ((com.lantadex.knowledgecoterie.entity.QQTClassificationList) OldUser.row(a.findViewById(R.id.listView), 0).getTag()).getName());
    }

    @Test
    public void aClassificationAddedAsTheScreenClosesIsKept() {
        OldUser.login("13870000082");
        long id = newCoterie("Physics", 1);
        ActivityController<QQTClassifyActivity> screen = Robolectric.buildActivity(QQTClassifyActivity.class, new Intent(RuntimeEnvironment.getApplication(), QQTClassifyActivity.class)
                .putExtra("PARAM_DATA", new QQTClassifyActivity.ParamData().setManager(true).setCoterieId(id))).setup();
        click(screen.get(), R.id.iconButton);
        menu(screen.get().getString(R.string.new_add));
        type("Optics");
        // The screen is paused, stopped and destroyed straight after the name is typed, so the add
        // has to finish without the screen.
        screen.pause().stop().destroy();
        // QQTClassificationList.query is checked rather than a screen, so this passes only if the
        // add still completes after destroy.
        Background.until(() -> QQTClassificationList.query(id, 0).size() == 1);
    }

    @Test
    public void aWebLinkQrCodeShowsTheUnknownCodeToast() {
        OldUser.login("13870000083");
        long id = newCoterie("Scanners", 1);
        QQTCoterieMemberActivity a = open(QQTCoterieMemberActivity.class, new Intent()
                .putExtra("coterieId", id).putExtra("identity", 5).putExtra("type", QQTCoterieMemberActivity.type_member));
        click(a, R.id.iconButton);
        // Settling lets the icon's menu show before an entry is picked.
        Screens.settle();
        menu(a.getString(R.string.add_member));
        Intent scan = shadowOf(a).getNextStartedActivity();
        // The scan screen's result is handed back by hand with a plain web URL, which is not a
        // known code.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "https://example.com/page"));
        // The toast is expected to quote the scanned text through the unknow_qr_code_str format.
        assertEquals(a.getString(R.string.unknow_qr_code_str, "https://example.com/page"), Screens.toast());
    }

    @Test
    public void removesALinkedCoterie() {
        OldUser.login("13870000015");
        long art = newCoterie("Art", 1);
        long music = newCoterie("Music", 1);
        // Links Music to Art, so Art's linked list has exactly one row to delete.
        call("knowledge/mobile/coterie/addRecommendedCoterie.htm", "coterieId", art, "targetCoterieId", music);
        LinkedCoterieActivity a = open(LinkedCoterieActivity.class, new Intent().putExtra("coterieId", art).putExtra("isManager", true));
        longClickRow(a.findViewById(R.id.listView), 0);
        menu(a.getString(R.string.delete));
        sure();
        // Polls until the API lists no linked coterie for Art.
        Background.until(() -> call("knowledge/mobile/coterie/recommendedCoterieList.htm", "coterieId", art).getDataArray().isEmpty());
    }

    @Test
    public void aUsersCoterieOpensItsKnowledge() {
        long userId = OldUser.login("13870000016").getUserId();
        long id = newCoterie("Poems", 1);
        UserCoterieActivity a = open(UserCoterieActivity.class, new Intent().putExtra("userId", userId).putExtra("title", "mine"));
        // The user's only coterie is row 0, and clicking it should open that coterie's knowledge
        // list.
        clickRow(a.findViewById(R.id.listView), 0);
        Intent list = next(a);
        assertEquals(QQTKnowledgeListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(id, list.getLongExtra("coterieId", 0));
    }
}
