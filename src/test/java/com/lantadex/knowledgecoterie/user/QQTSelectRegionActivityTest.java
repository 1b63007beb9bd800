package com.lantadex.knowledgecoterie.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import com.dalvorio.util.http.HttpUtil;
import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.server.ApiServer;
import org.robolectric.Robolectric;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.robolectric.annotation.Config;

/**
 * The older region picker against the server stand-in (districtList.htm): a city, then its district, comes back
 * as the district's code and the joined name. Its own sandbox, so that HttpUtil reads app.server afresh.
 */
@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "com.lantadex.knowledgecoterie.user")
public class QQTSelectRegionActivityTest {
    private static void waitFor(ListView list, int count) throws InterruptedException {
        for (int i = 0; i < 100 && list.getAdapter().getCount() != count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, list.getAdapter().getCount());
    }

    private static void click(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void aDistrictComesBackWithItsCityInTheName() throws Exception {
        String before = System.getProperty("app.server");
        System.setProperty("app.server", ApiServer.start());
        HttpUtil.newClient();
        System.clearProperty("app.server");
        if (before != null) System.setProperty("app.server", before);
        QQTSelectRegionActivity activity = Robolectric.buildActivity(QQTSelectRegionActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        waitFor(list, 2);
        click(list, 0);
        waitFor(list, 3);
        click(list, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Beijing Haidian", shadowOf(activity).getResultIntent().getStringExtra("result_name"));
    }
}
