package org.lantadex.knowledgecoterie.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import okhttp3.Headers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.FileUploadInfo;
import org.lantadex.knowledgecoterie.model.Complete;

/** FileHelper against the server stand-in's file store: an upload read back by a download, and a refused upload token. */
@RunWith(AppTestRunner.class)
public class FileHelperTest {
    /**
     * Blocks until the result callback fires or Background's thirty seconds run out, then returns
     * whichever Complete came.
     */
    private static Complete<FileUploadInfo> upload(Long id, Integer type, File file) {
        AtomicReference<Complete<FileUploadInfo>> result = new AtomicReference<>();
        FileHelper.upload(null, id, type, file, new UploadCall(), (a, b, c) -> Unit.INSTANCE, r -> {
            result.set(r);
            return Unit.INSTANCE;
        });
        Background.until(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void uploadThenDownload() throws Exception {
        TestUser.login("86-13850000020");
        // An odd length filled with i * 31 cut to a byte (i = 9 gives 279, kept as 23), so a lost,
        // reordered or padded chunk changes the bytes compared at the end.
        byte[] bytes = new byte[40_017];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31);
        }
        File file = App.app.createTempFile(".bin");
        Files.write(file.toPath(), bytes);

        Complete<FileUploadInfo> up = upload(null, null, file);
        assertTrue(up.toString(), up instanceof Complete.Success);
        FileUploadInfo info = ((Complete.Success<FileUploadInfo>) up).getData();
        assertEquals(bytes.length, info.getLength());

        AtomicReference<Complete<File>> down = new AtomicReference<>();
        // Downloads by the cloud id and URL that the upload returned, so the bytes read back are
        // those just stored.
        FileHelper.download(null, info.getCloudId(), info.getUrl(), new DownloadCall(), (a, b, c) -> Unit.INSTANCE, r -> {
            down.set(r);
            return Unit.INSTANCE;
        });
        Background.until(() -> down.get() != null);
        assertTrue(down.get().toString(), down.get() instanceof Complete.Success);
        assertArrayEquals(bytes, Files.readAllBytes(((Complete.Success<File>) down.get()).getData().toPath()));
    }

    @Test
    public void refusedTokens() throws Exception {
        TestUser.login("86-13850000021");
        File file = App.app.createTempFile(".txt");
        Files.write(file.toPath(), "notes".getBytes());
        // a group that does not exist: the server refuses the upload token
        Complete<FileUploadInfo> up = upload(987654321L, 1, file);
        assertTrue(up instanceof Complete.Error);

        // an object the store does not hold: the download token is refused
        AtomicReference<Complete<File>> down = new AtomicReference<>();
        FileHelper.download(null, 1L, "nobody/missing.txt", new DownloadCall(), (a, b, c) -> Unit.INSTANCE, r -> {
            down.set(r);
            return Unit.INSTANCE;
        });
        Background.until(() -> down.get() != null);
        assertTrue(down.get() instanceof Complete.Error);
    }

    @Test
    public void uploadsAFileWithAChineseName() throws Exception {
        TestUser.login("86-13850000022");
        // A file named in Chinese characters: the upload must succeed with a non-ASCII name.
        File file = new File(App.app.getCacheDir(), "课堂笔记.txt");
        Files.write(file.toPath(), "notes".getBytes());
        Complete<FileUploadInfo> up = upload(null, null, file);
        assertTrue(up.toString(), up instanceof Complete.Success);
    }

    @Test
    public void readsTheFileNameAfterTheSpace() {
        HttpHeader header = new HttpHeader(Headers.of("Content-Disposition", "attachment; filename=\"notes.txt\""));
        assertEquals("notes.txt", header.getFileName());
    }

    @Test
    public void keepsAnEqualsSignInTheFileName() {
        // There is no space after the semicolon and an "=" inside the quoted name, so only the
        // equals sign after filename may separate, and the quotes must be stripped.
        HttpHeader header = new HttpHeader(Headers.of("Content-Disposition", "attachment;filename=\"x=1.csv\""));
        assertEquals("x=1.csv", header.getFileName());
    }
}
