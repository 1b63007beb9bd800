/*
 * Runs Compress.qqtCompressMediaFile over a patterned temp file and checks three things: the
 * output matches the input byte for byte, the last progress report is 100, and the prepare
 * callback gave a nonzero context. The anonymous subclass records each callback into a list and a
 * one-element array, and the assertions read them after the call returns.
 */
package com.dalvorio.album.jni;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;

/** The native stand-in (libqqtCompress-lib): a compression copies the file through and reports its way to 100. */
@RunWith(AppTestRunner.class)
public class CompressTest {
    @Test
    public void compressCopiesTheFileAndReportsProgressToTheEnd() throws Exception {
        byte[] media = new byte[200_000];
        // Multiplying by 31 makes the bytes vary when cast (i = 9 gives 279, stored as 23), so a
        // copy that drops or reorders bytes fails the array comparison.
        for (int i = 0; i < media.length; i++) media[i] = (byte) (i * 31);
        File in = File.createTempFile("media", ".mp4");
        File out = File.createTempFile("compressed", ".mp4");
        Files.write(in.toPath(), media);
        List<Integer> progress = new ArrayList<>();
        long[] context = new long[1];
        Compress compress = new Compress() {
            @Override
            public void compressPrepareCompletedCallback(long ctx, int width, int height) {
                context[0] = ctx;
            }

            @Override
            public void compressProgressCallback(int percent) {
                progress.add(percent);
            }
        };

        // The numeric arguments are passed as they stand; the only check on the call itself is a
        // return code of 0.
        assertEquals(0, compress.qqtCompressMediaFile(in.getPath(), out.getPath(), 0, 24, 5, 1, 1920, 1080, 1));
        assertArrayEquals(media, Files.readAllBytes(out.toPath()));
        assertEquals(100, (int) progress.get(progress.size() - 1));
        // Needing more than one report means at least one progress step arrived before the final
        // 100.
        assertTrue(context[0] != 0 && progress.size() > 1);
    }
}
