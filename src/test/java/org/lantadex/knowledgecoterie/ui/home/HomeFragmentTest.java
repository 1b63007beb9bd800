/*
 * Checks the home tab of MainActivity against a freshly signed-in user. The header's name and unit
 * must match what the server holds. Each of six rows must start its own screen. The rows and their
 * expected activities sit in two parallel arrays, and each click's started intent is compared by
 * class name.
 */
package org.lantadex.knowledgecoterie.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.ui.coterie.UserCoterieActivity;
import org.lantadex.knowledgecoterie.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The home tab (job 24): the user's header from the server, and each row opens its screen. */
@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "org.lantadex.knowledgecoterie.ui")
public class HomeFragmentTest {
    @Test
    public void showsTheUserAndOpensEachRow() {
        TestUser.login("86-13820000001", "Han Meimei");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("currentItem", 2)).setup().get();
        TextView name = main.findViewById(R.id.name);
        // The name is filled in only after the server's answer reaches the fragment, so the test
        // waits for it instead of asserting at once.
        Background.until(() -> "Han Meimei".contentEquals(name.getText()));
        // The unit name is read only after the name has shown, on the assumption that both arrive
        // in the same header load.
        assertEquals("No. 1 School", ((TextView) main.findViewById(R.id.unitName)).getText().toString());

        // rows[i] pairs with screens[i], so the two arrays must keep the same order and length
        // (six each).
        int[] rows = {R.id.userInfoView, R.id.myCoterie, R.id.myAnswer, R.id.myTracks, R.id.myUnit, R.id.setting};
        Class<?>[] screens = {UserInfoActivity.class, UserCoterieActivity.class, MyAnswerActivity.class, MyTrackActivity.class,
                MyGroupActivity.class, SettingActivity.class};
        // Drops any intents started while the activity was set up, so getNextStartedActivity below
        // returns the intent of each click and not an older one.
        shadowOf(main).clearNextStartedActivities();
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            // getNextStartedActivity consumes one queued intent per click; if a row started
            // nothing, it returns null and the test fails here.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
