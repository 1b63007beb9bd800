package org.lantadex.knowledgecoterie.ui.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.lantadex.knowledgecoterie.ui.cloud.CloudScreens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lantadex.knowledgecoterie.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.context.BaseActivity;
import org.lantadex.knowledgecoterie.entity.CloudFileList;
import org.lantadex.knowledgecoterie.entity.GroupList;
import org.lantadex.knowledgecoterie.model.Results;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 64 and 72 in a unit's cloud: the unit picked from the unit menu, a file shared into the unit's group files, and the storage-full branch. */
@RunWith(AppTestRunner.class)
public class CloudShareTest {
    /** Joins the server's demo unit (UserGroupService.bind takes its id) and returns its id. */
    private static long joinUnit() {
        Results<List<GroupList>> units = null;
        for (long id = 1001; id < 1050 && (units == null || units.getData().isEmpty()); id++) {
            long at = id;
            try {
                Screens.await((s, c) -> App.Companion.getUserGroupService().bind(at, App.app.getToken(), App.app.getLanguage(), "2.0", c));
            } catch (RuntimeException notAGroup) {
                // the ids of the server's regions, made before its demo unit
            }
            units = Screens.await((s, c) -> App.Companion.getUserGroupService().list(App.app.getToken(), App.app.getLanguage(), "2.0", c));
        }
        return units.getData().get(0).getId();
    }

    private static void unitFile(long unit, String name, long length) {
        Screens.await((s, c) -> App.Companion.getFileDirService().upload(name, 0L, unit, 7L, "unit/" + name, null, length, null,
                System.currentTimeMillis(), App.app.getToken(), App.app.getLanguage(), "2.0", c));
    }

    /** Opens the unit's cloud through the unit menu of the cloud tab, once the own cloud (one file) has loaded. */
    private static View unitCloud(CloudFragment fragment) {
        View screen = fragment.requireView();
        Background.until(() -> names(screen).equals(List.of("mine.txt")));
        Background.until(() -> {
            screen.findViewById(R.id.groupNameUi).performClick();
            try {
                Screens.menu("Demo group");
                return true;
            } catch (AssertionError notYetLoaded) {
                ShadowDialog.getLatestDialog().dismiss();
                return false;
            }
        });
        return screen;
    }

    /** Long-presses the row, shares it and picks the top of the unit's group files in CloudActivity. */
    private static void share(CloudFragment fragment, String name) {
        View screen = fragment.requireView();
        BaseActivity main = (BaseActivity) fragment.requireActivity();
        row(screen, name).performLongClick();
        Screens.menu(main.getString(R.string.share));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(3, started.getIntExtra("modeType", 0));
        CloudActivity picker = Robolectric.buildActivity(CloudActivity.class, started).setup().get();
        // the picker's list replaces the cached rows of the tab
        Background.until(() -> names(screen).isEmpty());
        picker.findViewById(R.id.textButton).performClick();
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    private static List<String> groupFiles(long unit) {
        Results<List<CloudFileList>> list = Screens.await((s, c) -> App.Companion.getGroupFileService().list(unit, 0L, 1, App.app.getToken(), App.app.getLanguage(), "2.0", c));
        List<String> names = new ArrayList<>();
        list.getData().forEach(f -> names.add(f.getName()));
        return names;
    }

    @Test
    public void shareIntoTheUnitsGroupFilesUnlessFull() {
        TestUser.login("86-13850000060");
        long unit = joinUnit();
        unitFile(unit, "syllabus.pdf", 2048);
        unitFile(unit, "huge.mp4", 6L * 1024 * 1024 * 1024);
        file("mine.txt", 0);
        CloudFragment fragment = openCloud();
        View screen = unitCloud(fragment);
        Background.until(() -> names(screen).equals(List.of("syllabus.pdf", "huge.mp4")));
        assertEquals("Demo group", ((TextView) screen.findViewById(R.id.groupNameUi)).getText().toString());

        share(fragment, "syllabus.pdf");
        Background.until(() -> groupFiles(unit).contains("syllabus.pdf"));

        // the picker's list replaced the cached rows of the tab: the tab reloads its files by itself once the share is done
        Background.until(() -> names(screen).equals(List.of("syllabus.pdf", "huge.mp4")));
        // the group's space is smaller than the file: the storage-full message, nothing shared
        share(fragment, "huge.mp4");
        Background.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textUi) != null);
        String shown = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textUi)).getText().toString();
        assertTrue(shown, shown.startsWith("The group's storage is full"));
        assertTrue(!groupFiles(unit).contains("huge.mp4"));
    }
}
