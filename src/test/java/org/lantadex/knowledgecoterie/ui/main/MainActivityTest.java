/*
 * Exercises the main tab screen. Tab clicks move the pager and colour their own label. Extras on
 * the start intent open a coterie or a knowledge item. A first back press shows a press-again
 * toast that closes on its own. Every activity is built through main(), which points the given
 * intent at MainActivity before setup.
 */
package org.lantadex.knowledgecoterie.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity;
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Robolectric instruments the classes of the ui package, so they load through its instrumenting
 * class loader.
 */
@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "org.lantadex.knowledgecoterie.ui")
public class MainActivityTest {
    /**
     * setClass changes the caller's intent in place and keeps its extras, so each test only has to
     * supply the extras.
     */
    static MainActivity main(Intent extras) {
        return Robolectric.buildActivity(MainActivity.class,
                extras.setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    /** The three tabs: each tab button shows its page and marks itself; the home page shows the server's user. */
    @Test
    public void switchesTabs() {
        TestUser.login("86-13820000040", "Sun Li");
        MainActivity activity = main(new Intent());
        ViewPager2 pager = activity.findViewById(R.id.mainViewPager);
        int[] tabs = {R.id.materialTabLayout, R.id.homeTabLayout, R.id.coterieTabLayout};
        int[] labels = {R.id.materialTabLabel, R.id.homeTabLabel, R.id.coterieTabLabel};
        // Pager indices for the tabs in the same order: material is page 1, home is page 2 and
        // coterie is page 0.
        int[] pages = {1, 2, 0};
        int selected = ContextCompat.getColor(activity, R.color.color_B7472A);
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Lets the page change and label colour updates run before they are read.
            Screens.settle();
            assertEquals(pages[i], pager.getCurrentItem());
            assertEquals(selected, ((TextView) activity.findViewById(labels[i])).getCurrentTextColor());
            // Page 2 is home, where the user's name comes from the server, so the name is polled
            // for rather than asserted at once.
            if (pages[i] == 2) {
                TextView name = activity.findViewById(R.id.name);
                Background.until(Duration.ofSeconds(1), () -> "Sun Li".contentEquals(name.getText()));
            }
        }
        // The loop ends on the coterie tab, so the home label must have lost the selected colour.
        assertTrue(((TextView) activity.findViewById(R.id.homeTabLabel)).getCurrentTextColor() != selected);
    }

    /** The start link's values open what a pushed message with them opens: type 0 the coterie, 1 the knowledge item. */
    @Test
    public void opensTheStartLinksTarget() {
        TestUser.login("86-13820000041");
        MainActivity coterie = main(new Intent().putExtra("type", 0).putExtra("coterieId", 7L));
        // Started activities are only recorded, so the opened target is read from the shadow.
        Intent next = shadowOf(coterie).getNextStartedActivity();
        assertEquals(KnowledgeListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7L, next.getLongExtra("coterieId", 0));

        MainActivity knowledge = main(new Intent().putExtra("type", 1).putExtra("coterieId", 7L).putExtra("knowledgeId", 9L));
        next = shadowOf(knowledge).getNextStartedActivity();
        assertEquals(KnowledgeInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9L, next.getLongExtra("knowledgeId", 0));
        assertEquals(7L, next.getLongExtra("coterieId", 0));

        // With type 1 but no knowledgeId, nothing is started, so the knowledge target needs both
        // ids.
        MainActivity plain = main(new Intent().putExtra("type", 1).putExtra("coterieId", 7L));
        assertNull(shadowOf(plain).getNextStartedActivity());
    }

    /** Job 8: the first back press only asks to press again (for two seconds); it does not leave. */
    @Test
    public void asksToPressBackAgain() {
        TestUser.login("86-13820000042");
        MainActivity activity = main(new Intent());
        // The back key is passed straight to onKeyDown, as a hardware key press would arrive.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog toast = ShadowDialog.getLatestDialog();
        assertTrue(toast.isShowing());
        assertEquals(activity.getString(R.string.press_the_exit_procedure_again),
                ((TextView) toast.getWindow().getDecorView().findViewById(R.id.textView)).getText().toString());
        assertFalse(activity.isFinishing());
        // Advancing the main looper 2.1 seconds passes the two-second window, after which the
        // toast must no longer be showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(toast.isShowing());
    }
}
