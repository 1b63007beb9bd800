/*
 * Checks the profile screen's edits, QR card and avatar upload against the server. Edits of name,
 * unit and region are made one after another. Before each edit the screen must have reloaded the
 * row the last one saved. The test watches the screen's view model, reached by reflection, for
 * that reload. Picker screens are answered with receiveResult, and the avatar is checked by
 * downloading it again and comparing bytes. Calls.info is the server's view of the user that most
 * checks read.
 */
package org.lantadex.knowledgecoterie.ui.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.QQTQrCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Gallery;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.RegionList;
import org.lantadex.knowledgecoterie.entity.json.QRCodeJson;
import org.lantadex.knowledgecoterie.model.Results;
import org.lantadex.knowledgecoterie.ui.user.RegionSelectionActivity;
import org.lantadex.knowledgecoterie.ui.user.UnitSelectionActivity;
import org.lantadex.knowledgecoterie.entity.UserInfo;
import org.lantadex.knowledgecoterie.model.Complete;
import org.lantadex.knowledgecoterie.service.FileHelper;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(AppTestRunner.class)
public class UserInfoActivityTest {
    /**
     * Each profile row holds its value in a valueView, so the row id is looked up first.
     */
    private static String value(Activity activity, int row) {
        return ((TextView) activity.findViewById(row).findViewById(R.id.valueView)).getText().toString();
    }

    /** Job 16: the profile from the server; name, unit and region edits are saved on the server at once. */
    @Test
    public void editsNameUnitAndRegion() {
        TestUser.login("86-13820000002", "Li Lei");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Background.until(() -> value(activity, R.id.name).equals("Li Lei"));

        // each edit is made once the screen holds the row that the last one saved, as a person would make it
        UserInfoViewModel model = ((kotlin.Lazy<UserInfoViewModel>) ReflectionHelpers.getField(activity, "model$delegate")).getValue();
        // The current value is kept so the wait below can tell, by identity, when a reloaded row
        // replaces it.
        UserInfo named = model.getDataLoader().getValue();
        activity.findViewById(R.id.name).performClick();
        // The click opens the name editor, and Screens.type enters the new name.
        Screens.type("Wang Fang");
        Background.until(() -> "Wang Fang".equals(Calls.info().getName()));
        // The next edit starts only after the screen holds a new row showing the saved name; an
        // edit made earlier could be overwritten by this reload.
        Background.until(() -> model.getDataLoader().getValue() != named && value(activity, R.id.name).equals("Wang Fang"));

        UserInfo shown = model.getDataLoader().getValue();
        activity.findViewById(R.id.unitName).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnitSelectionActivity.class.getName(), picker.getComponent().getClassName());
        // The unit picker is answered as if a unit named "No. 2 School" had been chosen.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("unitName", "No. 2 School"));
        Background.until(() -> "No. 2 School".equals(Calls.info().getUnitName()));
        Background.until(() -> model.getDataLoader().getValue() != shown && "No. 2 School".equals(model.getDataLoader().getValue().getUnitName()));

        // as JSON first: the list's rows may come back from the converter as fastjson objects
        List<?> top = Screens.<Results<List<RegionList>>>await((scope, c) -> App.Companion.getRegionService().list(null, "zh", "2.0", c)).getData();
        // A round trip through a JSON string gives real RegionList objects, whatever type the
        // converter returned. get() throws if no region is named Beijing.
        RegionList region = JSON.parseArray(JSON.toJSONString(top), RegionList.class).stream()
                .filter(r -> "Beijing".equals(r.getName())).findFirst().get();
        activity.findViewById(R.id.region).performClick();
        picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegionSelectionActivity.class.getName(), picker.getComponent().getClassName());
        // The chosen RegionList goes back under "region", as the region picker returns it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("region", region));
        // The server must store the picked region's id.
        Background.until(() -> Long.valueOf(region.getId()).equals(Calls.info().getRegionId()));
        Background.until(() -> value(activity, R.id.region).equals("Beijing"));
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
        // Starting QQTQrCodeActivity with the card intent checks that it accepts this content
        // without throwing.
        Robolectric.buildActivity(QQTQrCodeActivity.class, card).setup();
    }

    /** Job 16's avatar: picked from the album, compressed and cropped, uploaded to the file store and set as the head. */
    @Test
    public void uploadsTheAvatar() throws Exception {
        TestUser.login("86-13820000003");
        // The album path needs storage permissions, and granting them up front keeps a permission
        // request from stopping the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        activity.findViewById(R.id.head).performClick();
        // The head menu's second row, index 1, is the album entry.
        Calls.row(ShadowDialog.getLatestDialog().findViewById(R.id.menuList), 1).performClick();
        byte[] cropped = "the cropped head".getBytes();
        // Gallery.pickAndCrop answers the pick and crop steps, so these bytes are what the crop
        // hands back.
        Gallery.pickAndCrop(activity, cropped);
        // The head URL is set only after the upload and the profile update have both finished on
        // the server.
        Background.until(() -> Calls.info().getHeadUrl() != null);
        UserInfo info = Calls.info();
        // The download is a suspend call, and offMain runs it on another thread while the main
        // looper keeps turning.
        Complete<File> download = Calls.offMain((scope, c) -> FileHelper.syncDownload(null, info.getCloudId(), info.getHeadUrl(), c));
        // The stored file must hold exactly the crop's bytes; a result other than Complete.Success
        // makes the cast throw.
        assertArrayEquals(cropped, Files.readAllBytes(((Complete.Success<File>) download).getData().toPath()));
    }
}
