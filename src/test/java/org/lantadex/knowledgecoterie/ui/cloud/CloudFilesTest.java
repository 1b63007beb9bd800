/*
 * Runs four cloud-tab actions, each for a fresh user, and checks both the rows on screen and what
 * the server lists afterwards. New folder and rename go through a menu and the typed-name dialog.
 * Delete also needs the confirmation dialog, and it lowers the storage figure by one file row's 10
 * bytes. Move starts CloudActivity for a result and walks it into a nested folder. The test then
 * confirms there and hands the picker's result intent back to the main activity, which carries out
 * the move.
 */
package org.lantadex.knowledgecoterie.ui.cloud;

import static org.junit.Assert.assertEquals;
import static org.lantadex.knowledgecoterie.ui.cloud.CloudScreens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lantadex.knowledgecoterie.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.context.BaseActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 65, 69, 70, 71 on the cloud tab: new folder, move through CloudActivity's picker, rename, delete. */
@RunWith(AppTestRunner.class)
public class CloudFilesTest {
    @Test
    public void newFolder() {
        TestUser.login("86-13850000010");
        View screen = openCloud().requireView();
        screen.findViewById(R.id.moreText).performClick();
        Screens.menu(screen.getContext().getString(R.string.new_folder));
        // Screens.type fills in and confirms the name; the list and the server must then both hold
        // only the new folder.
        Screens.type("Lessons");
        Background.until(() -> names(screen).equals(List.of("Lessons")));
        assertEquals(List.of("Lessons"), serverNames(0));
    }

    @Test
    public void rename() {
        TestUser.login("86-13850000011");
        file("draft.txt", 0);
        View screen = openCloud().requireView();
        Background.until(() -> names(screen).equals(List.of("draft.txt")));
        // A long press opens the row's menu, where rename, delete and move are picked.
        row(screen, "draft.txt").performLongClick();
        Screens.menu(screen.getContext().getString(R.string.rename));
        Screens.type("final.txt");
        Background.until(() -> names(screen).equals(List.of("final.txt")));
        assertEquals(List.of("final.txt"), serverNames(0));
    }

    @Test
    public void delete() {
        TestUser.login("86-13850000012");
        file("old.txt", 0);
        file("keep.txt", 0);
        View screen = openCloud().requireView();
        Background.until(() -> names(screen).size() == 2);
        TextView storage = screen.findViewById(R.id.storageText);
        // Each row that CloudScreens.file makes claims 10 bytes, so two files read 20.00B before
        // the delete and 10.00B after it.
        Background.until(() -> storage.getText().toString().equals("20.00B/1.00GB"));
        row(screen, "old.txt").performLongClick();
        Screens.menu(screen.getContext().getString(R.string.delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.sureButton).performClick();
        Background.until(() -> names(screen).equals(List.of("keep.txt")));
        assertEquals(List.of("keep.txt"), serverNames(0));
        Background.until(() -> storage.getText().toString().equals("10.00B/1.00GB"));
    }

    @Test
    public void moveThroughThePicker() {
        TestUser.login("86-13850000013");
        long archive = folder("Archive", 0);
        long week1 = folder("Week 1", archive);
        file("report.txt", 0);
        CloudFragment fragment = openCloud();
        View screen = fragment.requireView();
        Background.until(() -> names(screen).equals(List.of("Archive", "report.txt")));
        row(screen, "report.txt").performLongClick();
        Screens.menu(screen.getContext().getString(R.string.move));

        BaseActivity main = (BaseActivity) fragment.requireActivity();
        // The move picker is started for a result, and its intent must ask for modeType 2.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(2, started.getIntExtra("modeType", 0));
        CloudActivity picker = Robolectric.buildActivity(CloudActivity.class, started).setup().get();
        View pickerScreen = picker.findViewById(android.R.id.content);
        // The picker shows only Archive; report.txt is not among its rows.
        Background.until(() -> names(pickerScreen).equals(List.of("Archive")));
        row(pickerScreen, "Archive").performClick();
        Background.until(() -> names(pickerScreen).equals(List.of("Week 1")));
        row(pickerScreen, "Week 1").performClick();
        // Week 1 has no rows, so the picker is now standing in the target folder.
        Background.until(() -> names(pickerScreen).isEmpty());
        picker.findViewById(R.id.textButton).performClick();
        // The picker's confirm button must set RESULT_OK. Its result intent is then delivered to
        // the main activity by hand.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // After the move only Archive stays at the top, and on the server report.txt sits inside
        // Week 1.
        Background.until(() -> names(screen).equals(List.of("Archive")));
        assertEquals(List.of("Week 1"), serverNames(archive));
        assertEquals(List.of("report.txt"), serverNames(week1));
    }
}
