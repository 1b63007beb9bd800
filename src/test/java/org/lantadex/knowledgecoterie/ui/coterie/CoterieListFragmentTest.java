package org.lantadex.knowledgecoterie.ui.coterie;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.ui.message.MessageActivity;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The coterie tab: the list with its unread counts and the message rows, mark read, pin and unpin. */
@RunWith(AppTestRunner.class)
public class CoterieListFragmentTest extends Ui.ScreenTest {
    @Test
    public void listsCoteriesWithUnreadCountsMarksReadAndPins() {
        TestUser.login("86-13830000001", "Owner One");
        long coterie = Server.coterie("Tea club", 0);
        long member = TestUser.login("86-13830000002", "Member Two");
        Server.post("api/coterie/member/join/apply", "coterieId", coterie);
        TestUser.login("86-13830000001");
        Server.post("api/coterie/message/send", "coterieId", coterie, "userIdList", member, "message", "Meet at five");
        TestUser.login("86-13830000002");

        Ui.Host host = Ui.host(new CoterieListFragment());
        // both rows show the message: the coterie's and the user's messages
        Background.until(() -> Screens.texts(host).stream().filter("Meet at five"::equals).count() == 2);
        // the coterie and the row of the user's messages each show one unread
        assertEquals(List.of("1", "My messages", "1", "Tea club"), Screens.texts(host).stream()
                .filter(t -> t.equals("1") || t.equals("My messages") || t.equals("Tea club")).collect(Collectors.toList()));

        Ui.longPress(host, "Tea club");
        Ui.tap(host, host.getString(R.string.marked_as_read));
        Background.until(() -> Screens.texts(host).stream().filter(t -> t.equals("1")).count() == 1);
        assertEquals(0, Server.listed(coterie).getIntValue("noRead"));

        // pinned, the coterie goes above the message rows (the user scrolls up to it); unpinned, back below
        RecyclerView list = host.findViewById(R.id.listUi);
        Ui.longPress(host, "Tea club");
        Ui.tap(host, host.getString(R.string.top_most));
        // the list's moves are laid out on a frame: the clock is run on
        Background.until(Duration.ofMillis(100), () -> {
            list.scrollToPosition(0);
            return Screens.texts(list).indexOf("Tea club") == 0;
        });
        Ui.longPress(host, "Tea club");
        Ui.tap(host, host.getString(R.string.un_top_most));
        Background.until(Duration.ofMillis(100), () -> Screens.texts(list).indexOf("Tea club") > Screens.texts(list).indexOf("My messages"));

        Ui.tap(host, "My messages");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("modelType", -1));
    }
}
