/*
 * Tests the cloud folder picker, the local file picker, the album picture picker and the upload
 * queue. Each test opens the activity with the intent extras it needs and reads the outcome from
 * the activity's result intent or from the server's folder listing. The cloud test makes a folder
 * under root 0 first. The local and upload tests write a file into the app's storage directory.
 * The picture test puts three images into the media provider.
 */
package com.lantadex.knowledgecoterie.material;

import static com.lantadex.knowledgecoterie.OldUser.call;
import static com.lantadex.knowledgecoterie.OldUser.click;
import static com.lantadex.knowledgecoterie.OldUser.clickRow;
import static com.lantadex.knowledgecoterie.OldUser.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvorio.album.album.PictureActivity;

import com.dalvorio.common.context.BaseApplication;
import com.lantadex.knowledgecoterie.OldUser;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.material.cloud.QQTMaterialCloudActivity;
import com.lantadex.knowledgecoterie.material.local.QQTLocalData;
import com.lantadex.knowledgecoterie.material.local.QQTMaterialLocalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Gallery;
import org.lantadex.knowledgecoterie.Screens;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.nio.file.Files;

/** The older material screens: the cloud folder picker against the server stand-in, the local file picker. */
@RunWith(AppTestRunner.class)
public class QQTMaterialScreensTest {
    @Test
    public void theCloudPickerReturnsTheOpenedFolder() {
        OldUser.login("13870000070");
        call("knowledge/mobile/file_dir/createFolder.htm", "folderId", 0, "name", "Docs");
        // The first entry of the root listing is taken as the folder just created.
        long folderId = call("knowledge/mobile/file_dir/list.htm", "folderId", 0, "type", 0).getDataArray().getJSONObject(0).getLongValue("fileId");
        QQTMaterialCloudActivity a = open(QQTMaterialCloudActivity.class, new Intent().putExtra("title", "Move to"));
        clickRow(a.findViewById(R.id.cloudListView), 0);
        click(a, R.id.textButton);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The picker returns the id of the folder that was opened, not a path.
        assertEquals(folderId, shadowOf(a).getResultIntent().getLongExtra("result", 0));
    }

    @Test
    public void theLocalPickerReturnsTheChosenFile() throws Exception {
        File file = new File(BaseApplication.getStorageDir(RuntimeEnvironment.getApplication()), "picked-70.txt");
        Files.writeString(file.toPath(), "text");
        QQTMaterialLocalActivity a = open(QQTMaterialLocalActivity.class, new Intent().putExtra("mode", 0));
        ListView list = a.findViewById(R.id.localListView);
        OldUser.row(list, 0);
        // The storage directory may hold other files, so the row is found by comparing each row
        // tag's path with the written file's path.
        for (int i = 0; i < OldUser.count(list); i++) {
            if (((QQTLocalData) OldUser.row(list, i).getTag()).getPath().equals(file.getPath())) {
                clickRow(list, i);
            }
        }
        // The local picker returns its choice under "RESULT_DATA", as a file path.
        assertEquals(file.getPath(), shadowOf(a).getResultIntent().getStringExtra("RESULT_DATA"));
    }

    @Test
    public void thePicturePickerKeepsItsLimitAcrossAlbums() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the gallery holds two pictures in album A and one in album B
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Gallery() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // Only the external images URI is answered. Any other query gets null.
                if (!MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(uri)) return null;
                // `MatrixCursor.addRow` needs one value per projection column, so these six-value
                // rows fit only a six-column projection.
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[]{1, "a1.png", "/sdcard/A/a1.png", 3, 10, "A"});
                cursor.addRow(new Object[]{2, "a2.png", "/sdcard/A/a2.png", 2, 10, "A"});
                cursor.addRow(new Object[]{3, "b1.png", "/sdcard/B/b1.png", 1, 20, "B"});
                return cursor;
            }
        });
        // A limit of 2 means the third checkbox pressed must not be added.
        PictureActivity a = open(PictureActivity.class, new Intent().putExtra("max", 2).putExtra("button", "Upload"));
        RecyclerView grid = a.findViewById(R.id.recyclerView);
        // Three items shows that the whole list holds the pictures of both albums.
        Background.until(() -> grid.getAdapter().getItemCount() == 3);
        // both of album A's pictures in the whole list, then album B's picture in album B, then back to the whole list
        Screens.layout(grid).getChildAt(0).findViewById(R.id.checkBox).performClick();
        Screens.layout(grid).getChildAt(1).findViewById(R.id.checkBox).performClick();
        click(a, R.id.albumNameView);
        // The third row of the album popup is taken as album B.
        Screens.layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.albumView)).getChildAt(2).performClick();
        // This is the third press, made after album A's two pictures were checked, so the limit
        // has to refuse it.
        Screens.layout(grid).getChildAt(0).findViewById(R.id.checkBox).performClick();
        click(a, R.id.albumNameView);
        // Row 0 of the popup takes the grid back to the whole list before confirming.
        Screens.layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.albumView)).getChildAt(0).performClick();
        click(a, R.id.textButton);
        // Two paths come back even though three checkboxes were pressed.
        assertEquals(2, shadowOf(a).getResultIntent().getStringArrayExtra("result").length);
    }

    @Test
    public void theTransferListUploadsAQueuedFileToTheCloud() throws Exception {
        OldUser.login("13870000071");
        File file = new File(BaseApplication.getStorageDir(RuntimeEnvironment.getApplication()), "upload-71.txt");
        Files.writeString(file.toPath(), "uploaded text");
        // queued as the local file screen queues it, to the cloud's root
        com.lantadex.knowledgecoterie.entity.TransmissionInfo info = new com.lantadex.knowledgecoterie.entity.TransmissionInfo();
        // Status 0 and type 0 are set on the queued row. File id 0 is the cloud root that the
        // final listing reads.
        info.setStatus(0);
        info.setTime(System.currentTimeMillis());
        info.setFilePath(file.getAbsolutePath());
        info.setFileLength(file.length());
        // The row gets a fresh generated key as its id.
        info.setId(com.dalvorio.util.PKGenerator.key());
        info.setName(file.getName());
        info.setType(0);
        info.setFileId(0);
        com.lantadex.knowledgecoterie.entity.TransmissionInfo.insert(info);
        QQTTransmissionActivity a = open(QQTTransmissionActivity.class, new Intent().putExtra("type", 0));
        // The transfer list must show exactly the one queued row.
        assertEquals(1, OldUser.count(a.findViewById(R.id.listView)));
        // The service is built from the intent the activity started and then run once, with flags
        // 0 and start id 1.
        org.robolectric.Robolectric.buildService(QQTMaterialService.class, shadowOf(a).getNextStartedService()).create().startCommand(0, 1);
        // The upload is finished once the root listing holds a file named after the local file.
        org.lantadex.knowledgecoterie.Background.until(() -> call("knowledge/mobile/file_dir/list.htm", "folderId", 0, "type", 0)
                .getDataArray().stream().anyMatch(f -> "upload-71.txt".equals(((com.alibaba.fastjson.JSONObject) f).getString("fileName"))));
    }
}
