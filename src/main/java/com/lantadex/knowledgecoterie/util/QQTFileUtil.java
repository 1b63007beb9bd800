/*
 * Classifies file names by extension through regular expressions, and maps each class to an
 * icon-font string resource and a color resource. It also opens a file in an external viewer and
 * formats byte counts for display. Each is* check lowercases FileUtil.getSuffix(fileName) and
 * requires the whole suffix to match its pattern. The two getIconFontText* chains test the classes
 * in the same order, and the first match wins.
 */
package com.lantadex.knowledgecoterie.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;

import com.dalvorio.util.lang.FileUtil;
import com.lantadex.knowledgecoterie.R;

import java.io.File;
import java.util.Locale;

import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.dialog.ToastDialog;

public final class QQTFileUtil {
    /**
     * 图片格式
     */
    public static final String PICTURE = "\\S*\\.(gif|jpg|jpeg|png|tiff|tif|bmp|emf|wmf)";
    /**
     * String.matches anchors the whole input, so each pattern accepts only non-whitespace text, a
     * dot, then one listed extension. The leading ^ in PPT changes nothing.
     */
    public static final String WORD = "\\S*\\.(doc|docx)";
    public static final String EXCEL = "\\S*\\.(xls|xlsx)";

    public static final String AUDIO = "\\S*\\.(mp3|wav|wma|ra|a64|aac|ac3|flac|aiff|caf|gsm|mka|m4a|ape)";
    public static final String VIDEO = "\\S*\\.(mp4|asf|wmv|rm|avi|flv|mov|rmvb|flm|mkv|3gp|m4v|mpg|mpeg|vob|dvd|dat|ogg|h264)";
    public static final String PPT = "^\\S*\\.(ppt|pptx)";
    public static final String PDF = "\\S*\\.(pdf)";
    public static final String TXT = "\\S*\\.(txt)";
    public static final String WRITE = "\\S*\\.(qqtw)";

    public static String getIconFontText(Context context, String fileName) {
        return context.getString(getIconFontText(fileName));
    }

    /**
     * Returns a string resource ID, not text. A name that matches none of the classes, or is null
     * or empty, gets icon_file_all.
     */
    public static int getIconFontText(String fileName) {
        if (isVideo(fileName)) {
            return R.string.icon_file_video;
        } else if (isPicture(fileName)) {
            return R.string.icon_file_picture;
        } else if (isAudio(fileName)) {
            return R.string.icon_file_audio;
        } else if (isWrite(fileName)) {
            return R.string.icon_exercises;
        } else if (isWord(fileName)) {
            return R.string.icon_file_doc;
        } else if (isExcel(fileName)) {
            return R.string.icon_file_xls;
        } else if (isPpt(fileName)) {
            return R.string.icon_file_ppt;
        } else if (isPdf(fileName)) {
            return R.string.icon_file_pdf;
        } else if (isTxt(fileName)) {
            return R.string.icon_file_txt;
        }
        return R.string.icon_file_all;
    }

    public static int getIconFontTextColor(Context context, String fileName) {
        return ContextCompat.getColor(context, getIconFontTextColor(fileName));
    }

    /**
     * Returns a color resource ID. Write, Word, text and unmatched names all share color_439BF1.
     */
    public static int getIconFontTextColor(String fileName) {
        if (isVideo(fileName)) {
            return R.color.color_798FF7;
        } else if (isPicture(fileName)) {
            return R.color.color_FF6A70;
        } else if (isAudio(fileName)) {
            return R.color.color_00C0C9;
        } else if (isWrite(fileName)) {
            return R.color.color_439BF1;
        } else if (isWord(fileName)) {
            return R.color.color_439BF1;
        } else if (isExcel(fileName)) {
            return R.color.color_69C133;
        } else if (isPpt(fileName)) {
            return R.color.color_FF944A;
        } else if (isPdf(fileName)) {
            return R.color.color_FF6A70;
        } else if (isTxt(fileName)) {
            return R.color.color_439BF1;
        }
        return R.color.color_439BF1;
    }

    public static boolean isAudio(String fileName) {
        // A null or empty name is rejected before getSuffix is called. The other is* methods start
        // with the same guard.
        if (fileName == null || fileName.length() == 0) {
            return false;
        }
        String suffix = FileUtil.getSuffix(fileName).toLowerCase();
        return suffix.matches(AUDIO);
    }

    /**
     * 是否是excel文件
     */
    public static boolean isExcel(String fileName) {
        if (fileName == null || fileName.length() == 0) {
            return false;
        }
        String suffix = FileUtil.getSuffix(fileName).toLowerCase();
        return suffix.matches(EXCEL);
    }

    public static boolean isPdf(String fileName) {
        if (fileName == null || fileName.length() == 0) {
            return false;
        }
        String suffix = FileUtil.getSuffix(fileName).toLowerCase();
        return suffix.matches(PDF);
    }

    public static boolean isPicture(String fileName) {
        if (fileName == null || fileName.length() == 0) {
            return false;
        }
        String suffix = FileUtil.getSuffix(fileName).toLowerCase();
        return suffix.matches(PICTURE);
    }

    public static boolean isPpt(String fileName) {
        if (fileName == null || fileName.length() == 0) {
            return false;
        }
        String suffix = FileUtil.getSuffix(fileName).toLowerCase();
        return suffix.matches(PPT);
    }

    public static boolean isTxt(String fileName) {
        if (fileName == null || fileName.length() == 0) {
            return false;
        }
        String suffix = FileUtil.getSuffix(fileName).toLowerCase();
        return suffix.matches(TXT);
    }

    public static boolean isVideo(String fileName) {
        if (fileName == null || fileName.length() == 0) {
            return false;
        }
        String suffix = FileUtil.getSuffix(fileName).toLowerCase();
        return suffix.matches(VIDEO);
    }

    public static boolean isWord(String fileName) {
        if (fileName == null || fileName.length() == 0) {
            return false;
        }
        String suffix = FileUtil.getSuffix(fileName).toLowerCase();
        return suffix.matches(WORD);
    }

    public static boolean isWrite(String fileName) {
        if (fileName == null || fileName.length() == 0) {
            return false;
        }
        String suffix = FileUtil.getSuffix(fileName).toLowerCase();
        return suffix.matches(WRITE);
    }

    /**
     * The MIME type is guessed from the file extension and is null when the extension is unknown.
     * The data URI comes from App.app.createFileUri. Any exception, including having no activity
     * to handle the intent, only shows a file_open_fail toast. FLAG_ACTIVITY_NEW_TASK and both URI
     * grant flags are set before the launch.
     */
    public static void openFile(Activity activity, File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            intent.setDataAndType(App.app.createFileUri(file), type);
            activity.startActivity(intent);
        } catch (Exception e) {
            new ToastDialog(activity).error(R.string.file_open_fail);
        }
    }

    /**
     * Divides by 1024 once per unit and stops at the first unit where the value is below 1024. TB
     * is the last unit, so larger sizes show as more than 1024 TB. Examples: 1536 gives "1.50KB",
     * and 5242880 gives "5.00MB". A negative length stays in bytes, and the default locale may
     * print a comma as the decimal separator.
     */
    public static String getShowFileSize(long length) {
        double pre = 1024.0;

        {
            double by = length * 1.0;
            if (by < pre) {
                return String.format(Locale.getDefault(), "%.2fB", by);
            }

            by /= pre;
            if (by < pre) {
                return String.format(Locale.getDefault(), "%.2fKB", by);
            }

            by /= pre;
            if (by < pre) {
                return String.format(Locale.getDefault(), "%.2fMB", by);
            }

            by /= pre;
            if (by < pre) {
                return String.format(Locale.getDefault(), "%.2fGB", by);
            }

            by /= pre;
            return String.format(Locale.getDefault(), "%.2fTB", by);
        }
    }
}
