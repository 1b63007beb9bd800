package com.dalvorio.util.lang;

import java.io.File;
import java.net.URLConnection;

/**
 * 文件工具
 */
public final class FileUtil {
    private FileUtil() {
    }

    /**
     * With distinct set and file taken, the first free "name(n).ext" beside it; otherwise file.
     */
    public static File distinct(File file, boolean distinct) {
        if (!distinct || !file.exists()) return file;
        String name = file.getName();
        String suffix = getSuffix(name);
        String base = name.substring(0, name.length() - suffix.length());
        File next = file;
        for (int n = 1; next.exists(); n++) {
            next = new File(file.getParentFile(), base + "(" + n + ")" + suffix);
        }
        return next;
    }

    /**
     * The last segment of a path: "a/b/c.txt" gives "c.txt".
     */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The MIME type that the file's suffix names, "application/octet-stream" when none does.
     */
    public static String getMiniType(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type == null ? "application/octet-stream" : type;
    }

    /**
     * The suffix of the file name with its dot: "a/b.tar.gz" gives ".gz", no dot gives "".
     */
    public static String getSuffix(String path) {
        return getSuffix(path, true);
    }

    /**
     * As getSuffix(path), without the dot when dot is false: "b.txt" gives "txt".
     */
    public static String getSuffix(String path, boolean dot) {
        String name = getFileName(path);
        int index = name.lastIndexOf('.');
        if (index < 0) return "";
        return name.substring(dot ? index : index + 1);
    }
}
