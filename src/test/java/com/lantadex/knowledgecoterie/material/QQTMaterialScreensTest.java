package com.lantadex.knowledgecoterie.material;

import static com.lantadex.knowledgecoterie.OldUser.call;
import static com.lantadex.knowledgecoterie.OldUser.click;
import static com.lantadex.knowledgecoterie.OldUser.clickRow;
import static com.lantadex.knowledgecoterie.OldUser.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.dalvorio.common.context.BaseApplication;
import com.lantadex.knowledgecoterie.OldUser;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.material.cloud.QQTMaterialCloudActivity;
import com.lantadex.knowledgecoterie.material.local.QQTLocalData;
import com.lantadex.knowledgecoterie.material.local.QQTMaterialLocalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The older material screens: the cloud folder picker against the server stand-in, the local file picker. */
@RunWith(AppTestRunner.class)
public class QQTMaterialScreensTest {
    @Test
    public void theCloudPickerReturnsTheOpenedFolder() {
        OldUser.login("13870000070");
        call("knowledge/mobile/file_dir/createFolder.htm", "folderId", 0, "name", "Docs");
        long folderId = call("knowledge/mobile/file_dir/list.htm", "folderId", 0, "type", 0).getDataArray().getJSONObject(0).getLongValue("fileId");
        QQTMaterialCloudActivity a = open(QQTMaterialCloudActivity.class, new Intent().putExtra("title", "Move to"));
        clickRow(a.findViewById(R.id.cloudListView), 0);
        click(a, R.id.textButton);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(folderId, shadowOf(a).getResultIntent().getLongExtra("result", 0));
    }

    @Test
    public void theLocalPickerReturnsTheChosenFile() throws Exception {
        File file = new File(BaseApplication.getStorageDir(RuntimeEnvironment.getApplication()), "picked-70.txt");
        Files.writeString(file.toPath(), "text");
        QQTMaterialLocalActivity a = open(QQTMaterialLocalActivity.class, new Intent().putExtra("mode", 0));
        ListView list = a.findViewById(R.id.localListView);
        OldUser.row(list, 0);
        for (int i = 0; i < OldUser.count(list); i++) {
            if (((QQTLocalData) OldUser.row(list, i).getTag()).getPath().equals(file.getPath())) {
                clickRow(list, i);
            }
        }
        assertEquals(file.getPath(), shadowOf(a).getResultIntent().getStringExtra("RESULT_DATA"));
    }

    @Test
    public void theTransferListUploadsAQueuedFileToTheCloud() throws Exception {
        OldUser.login("13870000071");
        File file = new File(BaseApplication.getStorageDir(RuntimeEnvironment.getApplication()), "upload-71.txt");
        Files.writeString(file.toPath(), "uploaded text");
        // queued as the local file screen queues it, to the cloud's root
        com.lantadex.knowledgecoterie.entity.TransmissionInfo info = new com.lantadex.knowledgecoterie.entity.TransmissionInfo();
        info.setStatus(0);
        info.setTime(System.currentTimeMillis());
        info.setFilePath(file.getAbsolutePath());
        info.setFileLength(file.length());
        info.setId(com.dalvorio.util.PKGenerator.key());
        info.setName(file.getName());
        info.setType(0);
        info.setFileId(0);
        com.lantadex.knowledgecoterie.entity.TransmissionInfo.insert(info);
        QQTTransmissionActivity a = open(QQTTransmissionActivity.class, new Intent().putExtra("type", 0));
        assertEquals(1, OldUser.count(a.findViewById(R.id.listView)));
        org.robolectric.Robolectric.buildService(QQTMaterialService.class, shadowOf(a).getNextStartedService()).create().startCommand(0, 1);
        org.lantadex.knowledgecoterie.Background.until(() -> call("knowledge/mobile/file_dir/list.htm", "folderId", 0, "type", 0)
                .getDataArray().stream().anyMatch(f -> "upload-71.txt".equals(((com.alibaba.fastjson.JSONObject) f).getString("fileName"))));
    }
}
