/*
 * Walks a directory tree and marks regular files whose last-modified time is older than a cutoff
 * for deletion when the VM exits. Only directories are descended into. A null or missing path ends
 * the walk quietly, because listFiles returns null and the loop is skipped.
 */
package com.lantadex.knowledgecoterie.util;

import android.content.Context;

import java.io.File;

public final class DeleteUtil {
    private DeleteUtil() {
    }

    public static void clearFileAndCache(Context context) {
    }

    /**
     * deleteOnExit only registers the file; nothing is removed until the VM terminates normally. A
     * file whose lastModified equals time is kept, because the comparison is strict.
     */
    private static void clearFiles(File file, long time) {
        if (file == null) {
            return;
        }

        if (file.exists() && file.isFile()) {
            if (file.lastModified() < time) {
                file.deleteOnExit();
            }
            return;
        }

        File[] list = file.listFiles();
        for (int i = 0; list != null && i < list.length; i++) {
            clearFiles(list[i], time);
        }
    }

    private static void clearStorage(File file, long time) {
        if (file == null) {
            return;
        }

        if (file.isFile()) {
            return;
        }

        File[] list = file.listFiles(path -> path.isDirectory());
        for (int i = 0; list != null && i < list.length; i++) {
            if (list[i] == null) {
                continue;
            }
            clearStorage(list[i], time);
        }
    }
}
