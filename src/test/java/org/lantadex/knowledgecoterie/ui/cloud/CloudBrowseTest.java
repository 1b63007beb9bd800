/*
 * Makes a folder holding a file, a subfolder and another file, plus two top-level files, and then
 * checks the cloud tab's list. The expected default order puts folders first and then files as
 * they were made. The folder row must count its contents, and the storage text must end with the
 * 1.00GB quota. The test then opens the folder, returns through the breadcrumb's first tab, sorts
 * by name and filters on a keyword, checking the rows after each step.
 */
package org.lantadex.knowledgecoterie.ui.cloud;

import static org.junit.Assert.assertEquals;
import static org.lantadex.knowledgecoterie.ui.cloud.CloudScreens.*;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lantadex.knowledgecoterie.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;

/** Job 64: browsing the own cloud on the cloud tab: folders through the breadcrumb, the keyword filter, the sort, the storage figures. */
@RunWith(AppTestRunner.class)
public class CloudBrowseTest {
    @Test
    public void browseFoldersFilterAndSort() {
        TestUser.login("86-13850000001");
        long reports = folder("Reports", 0);
        file("inner.txt", reports);
        folder("Drafts", reports);
        file("outline.txt", reports);
        file("b-notes.txt", 0);
        file("a-plan.txt", 0);

        View screen = openCloud().requireView();
        Background.until(() -> names(screen).equals(List.of("Reports", "b-notes.txt", "a-plan.txt")));
        // Reports holds one subfolder and two files, so its row must read "1 folders, 2 files".
        assertEquals("1 folders, 2 files", ((TextView) row(screen, "Reports").findViewById(R.id.lengthUi)).getText().toString());
        // Only the quota side is checked here, since the used side depends on the rows' byte
        // lengths.
        Background.until(() -> ((TextView) screen.findViewById(R.id.storageText)).getText().toString().endsWith("/1.00GB"));

        row(screen, "Reports").performClick();
        Background.until(() -> names(screen).equals(List.of("Drafts", "inner.txt", "outline.txt")));
        TabLayout path = screen.findViewById(R.id.pathToolbar);
        assertEquals("Reports", path.getTabAt(path.getTabCount() - 1).getText().toString());
        // The breadcrumb's tab 0 is the top of the cloud, which brings back its three rows.
        path.getTabAt(0).select();
        Background.until(() -> names(screen).size() == 3);

        screen.findViewById(R.id.orderIconUi).performClick();
        Screens.menu(screen.getContext().getString(R.string.file_name_asc));
        // Ascending name order keeps the folder above the files and swaps a-plan and b-notes.
        Background.until(() -> names(screen).equals(List.of("Reports", "a-plan.txt", "b-notes.txt")));

        screen.findViewById(R.id.searchIcon).performClick();
        ((EditText) screen.findViewById(R.id.keywordUi)).setText("b-");
        // The keyword "b-" leaves only b-notes.txt, and the folder is hidden too.
        Background.until(() -> names(screen).equals(List.of("b-notes.txt")));
    }
}
