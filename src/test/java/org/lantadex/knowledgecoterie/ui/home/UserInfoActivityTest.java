package org.lantadex.knowledgecoterie.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.QQTQrCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.RegionList;
import org.lantadex.knowledgecoterie.entity.json.QRCodeJson;
import org.lantadex.knowledgecoterie.model.Results;
import org.lantadex.knowledgecoterie.ui.user.RegionSelectionActivity;
import org.lantadex.knowledgecoterie.ui.user.UnitSelectionActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(AppTestRunner.class)
public class UserInfoActivityTest {
    private static String value(Activity activity, int row) {
        return ((TextView) activity.findViewById(row).findViewById(R.id.valueView)).getText().toString();
    }

    /** Job 16: the profile from the server; name, unit and region edits are saved on the server at once. */
    @Test
    public void editsNameUnitAndRegion() {
        TestUser.login("86-13820000002", "Li Lei");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Background.until(() -> value(activity, R.id.name).equals("Li Lei"));

        activity.findViewById(R.id.name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textEdit)).setText("Wang Fang");
        dialog.findViewById(R.id.saveBtn).performClick();
        Background.until(() -> "Wang Fang".equals(Calls.info().getName()));
        Calls.settle();
        assertEquals("Wang Fang", value(activity, R.id.name));

        activity.findViewById(R.id.unitName).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnitSelectionActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("unitName", "No. 2 School"));
        Background.until(() -> "No. 2 School".equals(Calls.info().getUnitName()));

        List<RegionList> top = Calls.<Results<List<RegionList>>>await((scope, c) -> App.Companion.getRegionService().list(null, "zh", "2.0", c)).getData();
        RegionList region = top.stream().filter(r -> "Beijing".equals(r.getName())).findFirst().get();
        activity.findViewById(R.id.region).performClick();
        picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegionSelectionActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("region", region));
        Background.until(() -> Long.valueOf(region.getId()).equals(Calls.info().getRegionId()));
        Calls.settle();
        assertEquals("Beijing", value(activity, R.id.region));
    }

    /** Job 17: the QR card carries the user's id and name for QQTQrCodeActivity. */
    @Test
    public void showsTheQrCard() {
        long userId = TestUser.login("86-13820000004", "Zhao Lei");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Background.until(() -> value(activity, R.id.name).equals("Zhao Lei"));
        activity.findViewById(R.id.qrCode).performClick();
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(QQTQrCodeActivity.class.getName(), card.getComponent().getClassName());
        QRCodeJson json = JSON.parseObject(card.getStringExtra("content"), QRCodeJson.class);
        assertEquals(Integer.valueOf(2), json.getType());
        assertEquals(Long.valueOf(userId), json.getId());
        assertEquals("Zhao Lei", json.getName());
        Robolectric.buildActivity(QQTQrCodeActivity.class, card).setup();
    }
}
