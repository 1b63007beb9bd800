/*
 * Holds one media-store picture or video entry (id, bucket, path, name, modified time, selection
 * flag) and resolves its thumbnail path on demand. getThumb first checks the cached thumb against
 * the file system. It then queries the image or video thumbnail table through getImageThumb or
 * getVideoThumb, depending on isImage. As a last step it schedules background generation followed
 * by a second query. Equality and hashing depend on id alone, so entries with the same id are
 * interchangeable in sets and maps whatever their other fields hold.
 */
package com.dalvorio.album.album;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.thread.ScheduledThreadExecutor;

import java.io.File;
import java.io.Serializable;

public class PictureInfo implements Serializable {

    private long bucketId;
    private String bucketName;
    /**
     * 图片地址
     */
    private String data;
    /**
     * 图片ID
     */
    private long id;
    /**
     * 是否为图片（否则为视频）
     */
    private boolean isImage;
    /**
     * 是否已经选中
     */
    private boolean isSelect;
    /**
     * 图片修改时间
     */
    private long modified;
    /**
     * 图片名称
     */
    private String name;
    /**
     * 缩略图地址
     */
    private String thumb;

    /**
     * Leaves isImage false, so getThumb treats an instance built this way as a video until
     * setImage(true) is called.
     */
    public PictureInfo() {
    }

    public PictureInfo(boolean isImage) {
        this.isImage = isImage;
    }

    /**
     * 获取图片缩略图
     *
     * @param contentResolver 媒体源
     * @param image_id        图片Id
     * @return 图片缩略图
     */
    private String getImageThumb(ContentResolver contentResolver, long image_id) {
        // Returns null when the provider gives no cursor or no row matches; only the first
        // matching row is read.
        String image_thumb_urls = null;
        String[] projection = {MediaStore.Images.Thumbnails._ID, MediaStore.Images.Thumbnails.DATA};
        // The id is bound as a selection argument string, and try-with-resources closes the cursor
        // even if reading the column throws.
        try (Cursor cursor = contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                projection,
                MediaStore.Images.Thumbnails.IMAGE_ID + " = ? ",
                new String[]{String.valueOf(image_id)}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                image_thumb_urls = CursorUtil.getString(cursor, MediaStore.Images.Thumbnails.DATA);
            }
        }
        return image_thumb_urls;
    }

    /**
     * 获取视频缩略图
     *
     * @param contentResolver 媒体源
     * @param videId          视频Id
     * @return 视频缩略图
     */
    private String getVideoThumb(ContentResolver contentResolver, long videoId) {
        // Same lookup as getImageThumb but against the video thumbnail table keyed by VIDEO_ID;
        // null means no cursor or no matching row.
        String image_thumb_urls = null;
        String[] projection = {MediaStore.Video.Thumbnails._ID, MediaStore.Video.Thumbnails.DATA};
        try (Cursor cursor = contentResolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                projection,
                MediaStore.Video.Thumbnails.VIDEO_ID + " = ? ",
                new String[]{String.valueOf(videoId)}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                image_thumb_urls = CursorUtil.getString(cursor, MediaStore.Video.Thumbnails.DATA);
            }
        }
        return image_thumb_urls;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PictureInfo && id == ((PictureInfo) obj).id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, which matches equals
        // since both use only id; for example id 0x100000002 gives 0x100000002 ^ 1 = 0x100000003,
        // which truncates to 3.
        return (int) (id ^ (id >>> 32));
    }

    public long getBucketId() {
        return bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getData() {
        return data;
    }

    public long getId() {
        return id;
    }

    public long getModified() {
        return modified;
    }

    public String getName() {
        return name;
    }

    /**
     * Hands a thumbnail path to callback. A cached path is reused only while it still names an existing
     * regular file. Otherwise the media store is queried, and if it has no thumbnail yet, a
     * background task asks it to create one and queries again. If that second query also finds
     * nothing, callback is never called.
     */
    public void getThumb(Context ctx, Function.F1<String> callback) {
        // A whitespace-only path counts as absent, and a cached path whose file was deleted or is
        // a directory is cleared so the media store is asked again.
        if (thumb != null && thumb.trim().length() > 0) {
            File file = new File(thumb);
            if (!file.exists() || !file.isFile()) {
                thumb = null;
            }
        }
        if (thumb == null || thumb.trim().length() == 0) {
            ContentResolver cr = ctx.getContentResolver();
            // Caching the result in thumb lets the next call skip the query while that file still
            // exists.
            thumb = (isImage ? getImageThumb(cr, id) : getVideoThumb(cr, id));
        }
        if (thumb != null && thumb.trim().length() > 0) {
            callback.apply(thumb);
        } else {
            // 在后台生成缩略图后再查询
            ScheduledThreadExecutor.schedule(() -> {
                ContentResolver cr = ctx.getContentResolver();
                if (isImage) {
                    MediaStore.Images.Thumbnails.getThumbnail(cr, id, MediaStore.Images.Thumbnails.MICRO_KIND, null);
                } else {
                    MediaStore.Video.Thumbnails.getThumbnail(cr, id, MediaStore.Video.Thumbnails.MICRO_KIND, null);
                }
                thumb = (isImage ? getImageThumb(cr, id) : getVideoThumb(cr, id));
                // Only null is tested here, unlike the blank check used before scheduling.
                if (thumb != null) {
                    // On this path callback runs on the UI thread. When the path was found directly, callback
                    // runs on the caller's thread.
                    UiThreadExecutor.post(() -> callback.apply(thumb));
                }
            });
        }
    }

    public boolean isImage() {
        return isImage;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBucketId(long bucketId) {
        this.bucketId = bucketId;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Changing id changes equals and hashCode, so an instance held in a hash-based collection must
     * not be given a new id there.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setImage(boolean image) {
        isImage = image;
    }

    public void setModified(long modified) {
        this.modified = modified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
