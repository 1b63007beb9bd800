/*
 * Checks the main service's timed work: renewing the token, signing in again after a session ends,
 * and deleting old cache folders. startMain builds MainActivity, takes the service start it
 * recorded and creates that service. tenMinutes then moves the main looper's clock so the timed
 * work runs. status sends a token to the user info endpoint and maps success to 200 and an
 * HttpException to its code, so tokens are compared by whether the server accepts them.
 */
package org.lantadex.knowledgecoterie.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.cache.LoginCache;
import org.lantadex.knowledgecoterie.model.Results;
import org.lantadex.knowledgecoterie.ui.home.Calls;
import org.lantadex.knowledgecoterie.ui.user.LoginActivity;
import org.lantadex.knowledgecoterie.util.AESCrypt;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import retrofit2.HttpException;

@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "org.lantadex.knowledgecoterie.ui")
public class MainServiceTest {
    /** MainActivity starts MainService; the service is created as Android would on that start. */
    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity's service start is only recorded, so it is checked here and then created by
        // hand.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MainService.class.getName(), service.getComponent().getClassName());
        // Only create is called on the service; no start command is delivered to it.
        Robolectric.buildService(MainService.class, service).create();
        return main;
    }

    static void tenMinutes() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
    }

    static int status(String token) {
        try {
            // Screens.await waits for the call. Only an HttpException is turned into a code; any
            // other failure leaves this method as thrown.
            Screens.<Results<?>>await((scope, c) -> App.Companion.getUserService().info(token, "zh", "2.0", c));
            return 200;
        } catch (HttpException e) {
            return e.code();
        }
    }

    static void cacheLogin(String phone, String passwordMd5) {
        LoginCache cache = new LoginCache();
        cache.setPhone(phone);
        // The cached password is the encrypted MD5 text, as the login cache stores it.
        cache.setPassword(AESCrypt.INSTANCE.encrypt(passwordMd5));
        cache.setDeviceId(App.Companion.getApp().getDeviceId());
        // Marks this entry as the current cached login.
        cache.setCurrent(1);
        // The DAO write runs through Calls.offMain, which returns only when the write has
        // completed.
        Calls.offMain((scope, c) -> App.Companion.getLoginCacheDao().replace(new LoginCache[] {cache}, c));
    }

    /** Job 5: every ten minutes the token is validated and exchanged for the one the server hands out. */
    @Test
    public void keepsTheTokenAlive() {
        TestUser.login("86-13820000050");
        String token = App.Companion.getApp().getToken();
        startMain();
        tenMinutes();
        // Renewal runs in the background after the clock moves, so the token change is polled for.
        Background.until(() -> !App.Companion.getApp().getToken().equals(token));
        assertEquals(200, status(App.Companion.getApp().getToken()));
        // The old token is now refused, which shows the renewal exchanged the token and did not
        // merely check it.
        assertEquals(401, status(token));
    }

    /** Job 5's 401 path: an ended session signs in again from the login cache; when that fails, the login screen opens. */
    @Test
    public void signsInAgainOrOpensLogin() {
        TestUser.login("86-13820000051");
        cacheLogin("86-13820000051", TestUser.PASSWORD_MD5);
        // A token the server does not know makes the ten-minute check hit the 401 path and fall
        // back to the cached login.
        App.Companion.getApp().setToken("ended");
        MainActivity main = startMain();
        tenMinutes();
        Background.until(() -> status(App.Companion.getApp().getToken()) == 200);

        // A wrong cached password makes the second re-login fail, which must open the login
        // screen.
        cacheLogin("86-13820000051", "wrong");
        App.Companion.getApp().setToken("ended");
        // Clears earlier recorded starts so that Screens.next sees only what the failed re-login
        // opened.
        shadowOf(main).clearNextStartedActivities();
        tenMinutes();
        assertEquals(LoginActivity.class.getName(), Screens.next(main).getComponent().getClassName());
    }

    /** Job 6: ten minutes on, the day folders of Download and Temp older than three days are deleted. */
    @Test
    public void cleansTheCache() throws Exception {
        TestUser.login("86-13820000052");
        File today = App.Companion.getApp().createParentDir("Download");
        // A folder named for a long-past day sits beside today's folder under Download; a second
        // one is placed under Temp.
        File old = new File(today.getParentFile(), "20000101");
        File oldTemp = new File(App.Companion.getApp().createParentDir("Temp").getParentFile(), "20000102");
        assertTrue(new File(old, "a.pdf").getParentFile().mkdirs() && new File(old, "a.pdf").createNewFile());
        // Today's folder also gets a file, which must survive the clean-up.
        assertTrue(oldTemp.mkdirs() && new File(today, "b.pdf").createNewFile());
        startMain();
        tenMinutes();
        Background.until(() -> !old.exists() && !oldTemp.exists());
        assertTrue(new File(today, "b.pdf").exists());
        assertFalse(new File(old, "a.pdf").exists());
    }
}
