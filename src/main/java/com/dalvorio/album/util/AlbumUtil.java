/*
 * Static helpers that get a media file by camera capture, gallery pick or audio recording, then
 * may compress and crop it, reporting through an F1<File> callback. Each pipeline nests callbacks:
 * the capture or pick stage yields a File or null, the next stage checks it and writes into a
 * fresh temp file from App.app.createTempFile with the same suffix, compress hands off to
 * CompressDialog, and imageCut launches a crop intent. Picking, cropping and recording first go
 * through BaseActivity.requestPermissions and go on only when the returned auth array is empty. A
 * null given to complete means that step produced no usable file.
 */
package com.dalvorio.album.util;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.dalvorio.album.CameraActivity;
import com.dalvorio.album.dialog.CompressDialog;
import com.dalvorio.album.dialog.RecordDialog;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dao.MCursor;
import com.dalvorio.util.lang.FileUtil;
import com.dalvorio.util.lang.Function.F1;
import com.lantadex.knowledgecoterie.R;

import java.io.File;

import org.lantadex.knowledgecoterie.App;

public final class AlbumUtil {
    /**
     * Storage read/write pair requested before a gallery pick in getFiles and before a crop in
     * imageCut.
     */
    private final static String[] STORAGE_P = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Holds only static methods, so no instance is created.
     */
    private AlbumUtil() {
    }

    //采集图像 只返回path
    public static void captureImage(BaseActivity baseActivity, F1<File> complete) {
        // The mode passed to CameraActivity differs per method: 1 here, 0 in captureImageAndVideo
        // and 2 in captureVideo.
        CameraActivity.startForResult(baseActivity, 1, (path) -> {
            // A null, empty or whitespace-only path such as "  " gives complete null rather than a
            // File.
            if (path != null && path.trim().length() > 0) {
                complete.apply(new File(path));
            } else {
                complete.apply(null);
            }
        });
    }

    //采集图像并压缩
    public static void captureImageAndCompress(BaseActivity baseActivity, boolean release, F1<File> complete) {
        captureImage(baseActivity, (file) -> {
            if (file != null && file.exists() && file.isFile()) {
                String suffix = FileUtil.getSuffix(file.getAbsolutePath());
                // The compressed copy goes to a new temp file whose suffix matches the source as
                // reported by FileUtil.getSuffix, so the source file is the input and never the
                // target.
                compress(baseActivity, file, App.app.createTempFile(suffix), release, complete);
            } else {
                complete.apply(null);
            }
        });
    }

    //采集图像并裁切
    public static void captureImageAndCut(BaseActivity baseActivity, int cutAspectX, int cutAspectY, F1<File> complete) {
        captureImage(baseActivity, (file) -> {
            if (file != null && file.exists() && file.isFile()) {
                String suffix = FileUtil.getSuffix(file.getAbsolutePath());
                File out = App.app.createTempFile(suffix);
                // The crop reads the captured file through the Uri from App.app.createFileUri and
                // writes into the separate temp file out.
                imageCut(baseActivity, App.app.createFileUri(file), out, cutAspectX, cutAspectY, complete);
            } else {
                complete.apply(null);
            }
        });
    }

    //采集图像、视频 只返回path
    public static void captureImageAndVideo(BaseActivity baseActivity, F1<File> complete) {
        CameraActivity.startForResult(baseActivity, 0, (path) -> {
            if (path != null && path.trim().length() > 0) {
                complete.apply(new File(path));
            } else {
                complete.apply(null);
            }
        });
    }

    //采集图像 压缩并裁切
    public static void captureImageCompressAndCut(BaseActivity baseActivity, int cutAspectX, int cutAspectY, boolean release, F1<File> complete) {
        // Compression runs first and its output file is what gets cropped, so the crop works on
        // the smaller copy.
        AlbumUtil.captureImageAndCompress(baseActivity, release, (file) -> {
            if (file != null && file.exists() && file.isFile()) {
                String suffix = FileUtil.getSuffix(file.getAbsolutePath());
                File out = App.app.createTempFile(suffix);
                imageCut(baseActivity, App.app.createFileUri(file), out, cutAspectX, cutAspectY, complete);
            } else {
                complete.apply(null);
            }
        });
    }

    /*图像/视频 采集 图像压缩 视频直接返回*/
    public static void captureImageVideoAndCompress(BaseActivity baseActivity, boolean release, F1<File> complete) {
        captureImageAndVideo(baseActivity, (file) -> {
            if (file != null && file.exists() && file.isFile()) {
                String mimeType = FileUtil.getMiniType(file);
                // The prefix check is case-insensitive after toLowerCase, so "Image/JPEG" counts
                // as an image; images are compressed while videos are passed on as captured.
                if (mimeType != null && mimeType.toLowerCase().startsWith("image")) {
                    String suffix = FileUtil.getSuffix(file.getAbsolutePath());
                    compress(baseActivity, file, App.app.createTempFile(suffix), release, complete);
                } else if (mimeType != null && mimeType.toLowerCase().startsWith("video")) {
                    complete.apply(file);
                }
            } else {
                complete.apply(null);
            }
        });
    }

    //采集视频
    public static void captureVideo(BaseActivity baseActivity, F1<File> complete) {
        CameraActivity.startForResult(baseActivity, 2, (path) -> {
            if (path != null && path.trim().length() > 0) {
                complete.apply(new File(path));
            } else {
                complete.apply(null);
            }
        });
    }


    //压缩图像/视频
    public static void compress(BaseActivity baseActivity, File source, File target, boolean release, F1<File> complete) {
        // complete is handed to the dialog along with source, target and release, and this method
        // returns right after show(), so the result arrives whenever the dialog invokes it.
        CompressDialog dialog = new CompressDialog(baseActivity);
        dialog.setSource(source).setTarget(target);
        dialog.setRelease(release);
        dialog.setComplete(complete);
        dialog.show();
    }

    //根据uri得到文件路径
    private static String getFilePath(ContentResolver resolver, Uri uri) {
        // Queries the Uri with no projection and reads the MediaStore DATA column of the first
        // row; try-with-resources closes the cursor, and a null cursor or an empty result falls
        // through to null.
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return new MCursor(cursor).getString(MediaStore.Files.FileColumns.DATA);
            }
        }
        return null;
    }

    //选择文件 只返回path
    public static void getFiles(BaseActivity baseActivity, String type, F1<File> complete) {
        baseActivity.requestPermissions(STORAGE_P, (auth) -> {
            if (auth.length == 0) {
                Intent pick = new Intent(Intent.ACTION_PICK).setType(type);
                if (type.contains(";")) {
                    pick.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, type.split(";"));
                }
                // A cancelled pick or one with no data Uri ends in complete null.
                baseActivity.startForResult(pick, (result -> {
                    if (result != null && result.getData() != null) {
                        // The content Uri is turned into a file path via the DATA column; a
                        // provider that gives no path there leads to null.
                        String path = getFilePath(baseActivity.getContentResolver(), result.getData());
                        if (path != null && path.trim().length() > 0) {
                            complete.apply(new File(path));
                        } else {
                            complete.apply(null);
                        }
                    } else {
                        complete.apply(null);
                    }
                }));
            }
        });
    }

    //选择文图像 只返回path
    public static void getImage(BaseActivity baseActivity, F1<File> complete) {
        getFiles(baseActivity, "image/*", complete);
    }

    //选择图像并压缩
    public static void getImageAndCompress(BaseActivity baseActivity, boolean release, F1<File> complete) {
        // Only a null file is rejected here; existence is not checked before compressing, unlike
        // the capture variants.
        getImage(baseActivity, (file -> {
            if (file == null) {
                complete.apply(null);
                return;
            }
            String suffix = FileUtil.getSuffix(file.getAbsolutePath());
            compress(baseActivity, file, App.app.createTempFile(suffix), release, complete);
        }));
    }

    //选择图像 压缩并裁切
    public static void getImageCompressAndCut(BaseActivity baseActivity, int cutAspectX, int cutAspectY, boolean release, F1<File> complete) {
        // As in captureImageCompressAndCut, the compressed result is checked to be an existing
        // regular file and then cropped into another temp file.
        getImageAndCompress(baseActivity, release, (file) -> {
            if (file != null && file.exists() && file.isFile()) {
                String suffix = FileUtil.getSuffix(file.getAbsolutePath());
                File out = App.app.createTempFile(suffix);
                imageCut(baseActivity, App.app.createFileUri(file), out, cutAspectX, cutAspectY, complete);
            } else {
                complete.apply(null);
            }
        });
    }

    //选择图像并裁切
    public static void getImageAndCut(BaseActivity baseActivity, int cutAspectX, int cutAspectY, F1<File> complete) {
        getImage(baseActivity, (file -> {
            if (file != null && file.exists() && file.isFile()) {
                String suffix = FileUtil.getSuffix(file.getAbsolutePath());
                File out = App.app.createTempFile(suffix);
                imageCut(baseActivity, App.app.createFileUri(file), out, cutAspectX, cutAspectY, complete);
            } else {
                complete.apply(null);
            }
        }));
    }

    //选择文图像、视频 只返回path
    public static void getImageAndVideo(BaseActivity baseActivity, F1<File> complete) {
        // The ";" in the type string makes getFiles offer both images and videos.
        getFiles(baseActivity, "image/*;video/*", complete);
    }

    //录音
    public static void soundRecord(BaseActivity baseActivity, F1<File> complete) {
        // Only RECORD_AUDIO is requested; a non-empty auth returns early and nothing further
        // happens here.
        baseActivity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, (auth) -> {
            if (auth.length > 0) {
                return;
            }
            RecordDialog recordDialog = new RecordDialog(baseActivity);
            recordDialog.setText(R.string.sound_recording);
            // The recording dialog owns the callback and calls complete with whatever file it
            // saves.
            recordDialog.setOnSaveCallback(complete);
            recordDialog.show();
        });
    }

    //选择图像、视频并压缩
    public static void getImageVideoAndCompress(BaseActivity baseActivity, boolean release, F1<File> complete) {
        getImageAndVideo(baseActivity, (file) -> {
            if (file == null) {
                complete.apply(null);
                return;
            }
            String mimeType = FileUtil.getMiniType(file);
            // A null mime type or one that is neither image nor video gives complete null.
            if (mimeType != null && (mimeType.toLowerCase().startsWith("image") || mimeType.toLowerCase().startsWith("video"))) {
                String suffix = FileUtil.getSuffix(file.getAbsolutePath());
                // Both images and videos go through CompressDialog here, whereas
                // captureImageVideoAndCompress passes videos through uncompressed.
                compress(baseActivity, file, App.app.createTempFile(suffix), release, complete);
            } else {
                complete.apply(null);
            }
        });
    }

    //选择文频 只返回path
    public static void getVideo(BaseActivity baseActivity, F1<File> complete) {
        getFiles(baseActivity, "video/*", complete);
    }

    //选择视频并压缩
    public static void getVideoAndCompress(BaseActivity baseActivity, boolean release, F1<File> complete) {
        getVideo(baseActivity, (file) -> {
            if (file == null) {
                complete.apply(null);
                return;
            }
            String suffix = FileUtil.getSuffix(file.getAbsolutePath());
            // No MIME check is made; any non-null picked file is compressed into a temp file with
            // its suffix.
            compress(baseActivity, file, App.app.createTempFile(suffix), release, complete);
        });
    }

    //对图像进行裁切
    public static void imageCut(BaseActivity baseActivity, Uri uri, File targetFile, int cutAspectX, int cutAspectY, F1<File> complete) {
        baseActivity.requestPermissions(STORAGE_P, (auth) -> {
            if (auth.length == 0) {
                Intent intent = new Intent("com.android.camera.action.CROP");
                // Grants the crop activity read and write access to the Uris it is given.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                // The crop result is written to targetFile through a file Uri; together with
                // return-data false the image comes back as a file, not as intent data.
                intent.putExtra("output", Uri.fromFile(targetFile));
                // Aspect extras always use absolute values, while fixed output pixel sizes are set
                // only when both inputs are positive: (4, 3) gives ratio 4:3 and outputX 4,
                // outputY 3, whereas (-4, -3) gives ratio 4:3 with no output size.
                intent.putExtra("aspectY", Math.abs(cutAspectY));
                intent.putExtra("aspectX", Math.abs(cutAspectX));
                if (cutAspectX > 0 && cutAspectY > 0) {
                    intent.putExtra("outputY", cutAspectY);
                    intent.putExtra("outputX", cutAspectX);
                }
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("scaleUpIfNeeded", true);
                intent.putExtra("noFaceDetection", true);
                intent.putExtra("return-data", false);
                intent.putExtra("circleCrop", false);
                intent.putExtra("scale", true);
                intent.putExtra("crop", "true");
                // The returned intent is ignored; success is judged only from what the crop left
                // in targetFile.
                baseActivity.startForResult(intent, (data) -> {
                    // targetFile is handed on only when the crop wrote something to it; otherwise
                    // complete gets null.
                    if (targetFile.exists() && targetFile.length() > 0) {
                        complete.apply(targetFile);
                    } else {
                        complete.apply(null);
                    }
                });
            }
        });
    }
}
