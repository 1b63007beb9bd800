/*
 * Checks the splash screen's start-up paths. With a current cached login it signs in and sets the
 * user id and token. After three seconds of looper time it opens the tab screen, passing the
 * launch link's ids as long extras. When no cached login is current, or the server refuses the
 * cached password, it opens the login screen instead. Each test prepares the login cache through
 * the DAO before building StartActivity.
 */
package org.lantadex.knowledgecoterie.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.cache.LoginCache;
import org.lantadex.knowledgecoterie.ui.user.LoginActivity;
import org.lantadex.knowledgecoterie.util.AESCrypt;
import org.robolectric.Robolectric;

import java.time.Duration;


/** Job 1: the splash screen logs in again from the cached login and goes on after three seconds. */
@RunWith(AppTestRunner.class)
public class StartActivityTest {
    @Test
    public void logsInFromTheCacheAndOpensTheTabs() throws Exception {
        long userId = TestUser.login("86-13810000000");
        // Clears the session, so a user id and token set afterwards can only come from the splash
        // screen's own login.
        App.app.setToken("");
        App.app.setUserId(0L);
        LoginCache cache = new LoginCache();
        cache.setPhone("86-13810000000");
        cache.setPassword(AESCrypt.INSTANCE.encrypt(TestUser.PASSWORD_MD5));
        cache.setDeviceId(App.app.getDeviceId());
        // saveToCurrent stores this entry as the current cached login, which the splash screen
        // reads.
        Screens.await((scope, c) -> App.Companion.getLoginCacheDao().saveToCurrent(cache, c));

        // The link's query carries the ids as text; knowledgeId=7 and coterieId=3 must reach
        // MainActivity as the long extras 7 and 3.
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("app://start?knowledgeId=7&coterieId=3"));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        // Polls for the login to finish before the clock is moved.
        Background.until(() -> App.app.getUserId() == userId);
        assertTrue(!App.app.getToken().isEmpty());
        // Three seconds of looper time covers the splash delay before the next screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7L, next.getLongExtra("knowledgeId", 0));
        assertEquals(3L, next.getLongExtra("coterieId", 0));
    }

    /** A link whose id is not a number opens the tabs with that id as 0. */
    @Test
    public void opensTheTabsFromALinkWithAnIdThatIsNoNumber() throws Exception {
        TestUser.login("86-13810000006");
        // Leaves no cached login current; only the session set by TestUser.login remains.
        Screens.await((scope, c) -> App.Companion.getLoginCacheDao().updateAllToNotCurrent(c));

        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("app://start?knowledgeId=x7&coterieId=3"));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // x7 does not parse as a number, so knowledgeId comes out as 0. The default of -1 shows
        // the extra is present, not missing.
        assertEquals(0L, next.getLongExtra("knowledgeId", -1));
        assertEquals(3L, next.getLongExtra("coterieId", 0));
    }

    @Test
    public void opensLoginWhenTheCachedPasswordIsRefused() throws Exception {
        TestUser.login("86-13810000005");
        App.app.setToken("");
        App.app.setUserId(0L);
        LoginCache cache = new LoginCache();
        cache.setPhone("86-13810000005");
        // An encrypted password that the server does not accept for this user.
        cache.setPassword(AESCrypt.INSTANCE.encrypt("0123456789abcdef0123456789abcdef"));
        cache.setDeviceId(App.app.getDeviceId());
        Screens.await((scope, c) -> App.Companion.getLoginCacheDao().saveToCurrent(cache, c));

        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Lets real time pass so the background login attempt can return before the looper clock
        // is moved.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The refused login leaves the cleared token empty.
        assertEquals("", App.app.getToken());
    }

    @Test
    public void opensLoginWithoutACachedLogin() throws Exception {
        // Marks every cached login as not current, so the splash screen has none to use.
        Screens.await((scope, c) -> App.Companion.getLoginCacheDao().updateAllToNotCurrent(c));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Nothing signed in, so the user id is 0.
        assertEquals(0L, App.app.getUserId());
    }
}
