/*
 * Drives the knowledge detail screen against the server through the app's own services, with the
 * fixture preparing coteries, releases, comments and uploads beforehand and reading server state
 * back afterwards. Each test logs in, builds the data, opens the screen through the start helper
 * and then clicks views, waiting on model values or server reads until each effect lands. The
 * content test opens each kind of content item and checks the intent or playback it leads to. The
 * other tests cover likes, votes, shares and deletion, a visitor's share and report versus the
 * author's comment management, and the toast shown when loading fails.
 */
package org.lantadex.knowledgecoterie.ui.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.QQTBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.KnowledgeInfo;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import com.alibaba.fastjson.JSON;
import com.lantadex.knowledgecoterie.writing.StylusActivity;

import org.lantadex.knowledgecoterie.entity.json.ContentJson;
import org.lantadex.knowledgecoterie.view.PlayerController;
import org.lantadex.knowledgecoterie.view.content.AudioContentView;
import org.lantadex.knowledgecoterie.view.content.FileContentView;
import org.lantadex.knowledgecoterie.view.content.TextContentView;
import org.lantadex.knowledgecoterie.view.content.WritingContentView;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;

/** Jobs 43, 44, 45, 46, 47, 49, 58: a knowledge item's detail, its content items opened, its likes, vote, share, delete, report, and its comments. */
@RunWith(AppTestRunner.class)
public class KnowledgeInfoActivityTest {
    /**
     * Opens the detail screen for one knowledge item and returns it only after the screen's loads
     * have reached the server.
     */
    static KnowledgeInfoActivity start(long coterieId, long knowledgeId) {
        Intent intent = new Intent(App.app, KnowledgeInfoActivity.class).putExtra("coterieId", coterieId)
                .putExtra("knowledgeId", knowledgeId);
        // The read count is taken before the screen exists because each load of the detail raises
        // it on the server; with 5 reads beforehand, the screen counts as ready when its model
        // reports 7.
        int reads = KnowledgeFixture.get(knowledgeId).getReadCount();
        KnowledgeInfoActivity activity = Robolectric.buildActivity(KnowledgeInfoActivity.class, intent).setup().get();
        // both loads of the screen (the id's and the first observer's) are in
        Background.until(() -> activity.getModel().getReadCount() == reads + 2);
        return activity;
    }

    @Test
    public void showsContentExercisesAndComments() {
        TestUser.login("86-13840000010");
        long coterieId = KnowledgeFixture.coterie("Info coterie");
        // Released with the one-question exercise and an exercise count of 1, so the exercise
        // label below must read the summary string formatted with 1.
        long id = KnowledgeFixture.release(coterieId, "Gamma", "[{\"type\":1,\"text\":\"Gamma body\"}]", KnowledgeFixture.EXERCISE, 1);
        KnowledgeFixture.comment(id, "Nice");
        KnowledgeInfoActivity activity = start(coterieId, id);

        assertEquals("Gamma", ((TextView) activity.findViewById(R.id.titleUi)).getText().toString());
        RecyclerView content = Screens.layout(activity.findViewById(R.id.contentList));
        // The content array holds one text block, so the content list settles at exactly one item.
        Background.until(() -> content.getAdapter().getItemCount() == 1);
        assertEquals(1, activity.getModel().getExerciseCount());
        assertEquals(activity.getString(R.string.exercise_sum_num, 1), ((TextView) activity.findViewById(R.id.exercisesTextUi)).getText().toString());
        RecyclerView comments = activity.findViewById(R.id.commentList);
        Background.until(() -> comments.getAdapter().getItemCount() == 1);
    }

    /**
     * Returns the first laid-out child of the given view class; only children the layout pass has
     * attached are searched, so an item scrolled out of view raises the AssertionError.
     */
    private static <T extends android.view.View> T item(RecyclerView list, Class<T> type) {
        Screens.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (type.isInstance(list.getChildAt(i))) {
                return type.cast(list.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void opensAudioFileHandwritingAndLink() throws Exception {
        TestUser.login("86-13840000014");
        // Storage permissions are granted on the application shadow before any content item is
        // opened.
        shadowOf(App.app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A one-slot array lets the media provider lambda record the data source the player was
        // given, for the check after play.
        String[] played = new String[1];
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played[0] = ReflectionHelpers.getField(source, "dataSource");
            // A media info of 60000 ms duration with no preparation delay, so the player can
            // prepare at once.
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        long coterieId = KnowledgeFixture.coterie("Media coterie");
        // Each upload writes the bytes to a temporary file and sends it as the release screen
        // does, returning the content item as the server filled it in.
        List<ContentJson> content = List.of(
                KnowledgeFixture.uploaded(coterieId, ContentJson.TYPE_AUDIO, "song.mp3", "a song".getBytes()),
                KnowledgeFixture.uploaded(coterieId, ContentJson.TYPE_FILE, "notes.pdf", "some notes".getBytes()),
                KnowledgeFixture.uploaded(coterieId, ContentJson.TYPE_HANDWRITING, "sketch.qqtw", "strokes".getBytes()));
        // The link's array is left open with a trailing comma; dropping the leading bracket of the
        // serialized uploads joins both into one array of four items: text, audio, file,
        // handwriting.
        String link = "[{\"type\":1,\"text\":\"<a href='https://example.org/more'>more</a>\"},";
        long id = KnowledgeFixture.release(coterieId, "Media", link + JSON.toJSONString(content).substring(1));
        KnowledgeInfoActivity activity = start(coterieId, id);
        RecyclerView list = activity.findViewById(R.id.contentList);
        // the list's refresh after the last load is posted: run it (and its frame) before taking the views
        Background.until(Duration.ofMillis(100), () -> list.getAdapter().getItemCount() == 4);

        AudioContentView audio = item(list, AudioContentView.class);
        PlayerController player = ReflectionHelpers.getField(audio, "controller");
        // Play is clicked only once the player is initialized, since a click before that would not
        // start playback.
        Background.until(() -> player.getState() == PlayerController.PlayerState.INITIALIZED);
        TextView play = audio.findViewById(R.id.playUi);
        play.performClick();
        // The play button's text turns into the pause icon once playback has started.
        Background.until(() -> activity.getString(R.string.icon_pause).contentEquals(play.getText()));
        // Reading the URL the player was handed must give back the bytes uploaded for the audio
        // item.
        try (InputStream served = new URL(played[0]).openStream()) {
            assertEquals("a song", new String(served.readAllBytes()));
        }

        item(list, FileContentView.class).performClick();
        Intent open = Screens.next(activity);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("com.dalvorio.common.fileprovider", open.getData().getAuthority());
        // The file item's view intent points at a content URI that reads back as the uploaded file
        // bytes.
        assertEquals("some notes", new String(activity.getContentResolver().openInputStream(open.getData()).readAllBytes()));

        item(list, WritingContentView.class).performClick();
        Intent stylus = Screens.next(activity);
        assertEquals(StylusActivity.class.getName(), stylus.getComponent().getClassName());
        // The handwriting item opens the stylus screen in view mode, with a local file holding the
        // uploaded strokes.
        StylusActivity.ParamData param = (StylusActivity.ParamData) stylus.getSerializableExtra("PARAM_DATA");
        assertEquals(false, param.isEdit);
        assertEquals("strokes", new String(java.nio.file.Files.readAllBytes(param.file.toPath())));

        // A link click is imitated by calling the web view client directly with a main-frame GET
        // request carrying a user gesture; the client must route it to the in-app browser with the
        // link as its url extra.
        android.webkit.WebView web = item(list, TextContentView.class).getBinding().webView;
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse("https://example.org/more"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Map.of(); }
        });
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(QQTBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://example.org/more", browser.getStringExtra("url"));
    }

    @Test
    public void likesVotesSharesAndDeletesOnTheServer() {
        TestUser.login("86-13840000011");
        long coterieId = KnowledgeFixture.coterie("Vote coterie");
        // Voting is opened for the hour around now and the item is released with vote set to 1, so
        // the screen can offer a vote; the wait below makes sure of that before clicking.
        KnowledgeFixture.openVote(coterieId);
        long id = KnowledgeFixture.release(coterieId, "Delta", "[]", null, 0, 1);
        KnowledgeInfoActivity activity = start(coterieId, id);
        Background.until(() -> activity.getModel().getKnowledgeCanVote());

        activity.findViewById(R.id.likeUi).performClick();
        Background.until(() -> activity.getModel().getLikesCount() == 1);
        activity.findViewById(R.id.voteUi).performClick();
        Background.until(() -> activity.getModel().getVoteCount() == 1);
        activity.findViewById(R.id.shareUi).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(App.Companion.getKnowledgeShareUrl(id)));
        // The share count reaches the server after the send intent has been started, so it is
        // polled; by then the like and the vote are checked on the server as well, with both of
        // the user's flags at 1.
        Background.until(() -> KnowledgeFixture.get(id).getShareCount() == 1);
        KnowledgeInfo server = KnowledgeFixture.get(id);
        assertEquals(1, server.getLikesCount());
        assertEquals(1, server.getVoteCount());
        assertEquals(1, (int) server.getHasLikes());
        assertEquals(1, (int) server.getHasVote());

        // A second click on like takes it back, dropping the count to 0 on the screen and on the
        // server.
        activity.findViewById(R.id.likeUi).performClick();
        Background.until(() -> activity.getModel().getLikesCount() == 0);
        assertEquals(0, KnowledgeFixture.get(id).getLikesCount());

        // Deletion goes through the toolbar menu and a confirm dialog; the screen finishes, and
        // the fixture's read then fails and yields null.
        activity.findViewById(R.id.iconButton).performClick();
        Screens.menu(activity.getString(R.string.delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.sureButton).performClick();
        Background.until(activity::isFinishing);
        assertNull(KnowledgeFixture.get(id));
    }

    @Test
    public void visitorSharesAndReportsAuthorManagesComments() {
        TestUser.login("86-13840000012");
        long coterieId = KnowledgeFixture.coterie("Comment coterie");
        // The author releases with vote 0 and open state 0; a second user then comments and opens
        // the screen as a visitor.
        long id = KnowledgeFixture.release(coterieId, "Epsilon", "[]", null, 0, 0, 0);
        TestUser.login("86-13840000013");
        KnowledgeFixture.comment(id, "First");
        KnowledgeInfoActivity visitor = start(coterieId, id);
        // The visitor's comment list settles at zero rows even though that visitor's comment
        // exists; the author's screen below shows it as one row.
        Background.until(() -> ((PagingDataAdapter<?, ?>) ((RecyclerView) visitor.findViewById(R.id.commentList)).getAdapter()).getItemCount() == 0);
        visitor.findViewById(R.id.iconButton).performClick();
        Screens.menu(visitor.getString(R.string.share));
        assertEquals(Intent.ACTION_SEND, shadowOf(visitor).getNextStartedActivity().getAction());
        visitor.findViewById(R.id.iconButton).performClick();
        Screens.menu(visitor.getString(R.string.report));
        Intent report = shadowOf(visitor).getNextStartedActivity();
        assertEquals(QQTBrowserActivity.class.getName(), report.getComponent().getClassName());
        // The report page's address must hold the complaint path with this knowledge id; the
        // message prints the data string and extras if it is missing.
        assertTrue(report.getDataString() + report.getExtras(), String.valueOf(report.getExtras()).contains("/main/basics/complaint/" + id + "/0"));

        TestUser.login("86-13840000012");
        KnowledgeInfoActivity author = start(coterieId, id);
        RecyclerView comments = author.findViewById(R.id.commentList);
        Background.until(() -> comments.getAdapter().getItemCount() == 1);
        Screens.layout(comments);
        android.view.View row = comments.getChildAt(0);
        row.findViewById(R.id.likeUi).performClick();
        // The like on a comment is checked in the full comment listing, the public toggle in the
        // public listing.
        Background.until(() -> KnowledgeFixture.comments(id, 0).get(0).getLikesCount() == 1);
        row.findViewById(R.id.publicUi).performClick();
        Background.until(() -> KnowledgeFixture.comments(id, 1).size() == 1);

        // Long-pressing a comment and choosing delete switches the list to picking; the row is
        // relaid out before its check box is clicked, then the action button deletes the picked
        // comments on the server and in the list.
        row.performLongClick();
        Screens.menu(author.getString(R.string.delete));
        Screens.layout(comments);
        comments.getChildAt(0).findViewById(R.id.checkedUi).performClick();
        author.findViewById(R.id.textButton).performClick();
        Background.until(() -> KnowledgeFixture.comments(id, 0).isEmpty());
        Background.until(() -> comments.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aKnowledgeThatFailsToLoadShowsTheServersMessage() {
        TestUser.login("86-13840000015");
        long coterieId = KnowledgeFixture.coterie("Missing coterie");
        Intent intent = new Intent(App.app, KnowledgeInfoActivity.class).putExtra("coterieId", coterieId)
                .putExtra("knowledgeId", 987654321L);
        Robolectric.buildActivity(KnowledgeInfoActivity.class, intent).setup();
        Background.until(() -> Screens.toast() != null);
        assertEquals("no such knowledge", Screens.toast());
    }
}
