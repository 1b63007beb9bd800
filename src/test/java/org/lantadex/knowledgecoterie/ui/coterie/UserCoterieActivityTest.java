/*
 * Checks the screen that lists one user's coteries in two roles. As a browser, tapping a coterie
 * opens its knowledge list; as a picker, the tapped coterie goes to a callback. The user owns one
 * coterie and has joined another owned by someone else, and the list must show both.
 */
package org.lantadex.knowledgecoterie.ui.coterie;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.UserCoterieList;
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity;
import org.robolectric.Robolectric;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A user's coteries: browsed, and picked as a release target. */
@RunWith(AppTestRunner.class)
public class UserCoterieActivityTest extends Ui.ScreenTest {
    @Test
    public void listsAUsersCoteriesAndPicksOne() {
        TestUser.login("86-13830000060", "Owner Sixty");
        long beta = Server.coterie("Beta circle", 0);
        // TestUser.login returns the signed-in user's id, which the screen gets as the userId
        // extra.
        long user = TestUser.login("86-13830000061", "Writer SixtyOne");
        long alpha = Server.coterie("Alpha circle", 0);
        // The writer joins the other user's coterie, which was made with joinVerify 0, and the
        // list is expected to show it next to the writer's own.
        Server.post("api/coterie/member/join/apply", "coterieId", beta);

        UserCoterieActivity browse = Ui.start(UserCoterieActivity.class, new Intent()
                .putExtra("userId", user).putExtra("userName", "Writer SixtyOne"));
        Background.until(() -> Screens.texts(browse).containsAll(java.util.List.of("Alpha circle", "Beta circle")));
        Ui.tap(browse, "Alpha circle");
        Intent opened = shadowOf(browse).getNextStartedActivity();
        assertEquals(KnowledgeListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(alpha, opened.getLongExtra("coterieId", 0));

        Ui.Host host = Ui.start(Ui.Host.class, null);
        // A one-element array lets the lambda store the picked coterie, since locals it captures
        // must be effectively final; the callback is a Kotlin function, hence Unit.INSTANCE.
        UserCoterieList[] picked = new UserCoterieList[1];
        UserCoterieActivity.start(host, coterie -> {
            picked[0] = coterie;
            return Unit.INSTANCE;
        });
        // Ui.answer runs the picker that the host started for a result and delivers its result
        // back to the host; the tapped coterie is then expected in picked[0].
        Ui.answer(host, UserCoterieActivity.class, picker -> {
            Background.until(() -> Screens.texts(picker).contains("Beta circle"));
            Ui.tap(picker, "Beta circle");
        });
        assertEquals(beta, picked[0].getId());
    }
}
