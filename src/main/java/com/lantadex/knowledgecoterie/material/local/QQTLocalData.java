/*
 * Describes one entry of a local folder listing: its path, name, size, modification time and child
 * counts, and whether it is a file or a folder. The same object also holds the row's check state
 * and a lazily created thumbnail path. getThumb builds and caches a preview image next to picture
 * and video files. equals compares entries by name alone.
 */
package com.lantadex.knowledgecoterie.material.local;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.annotation.Nullable;

import com.dalvorio.common.util.ImageUtil;
import com.lantadex.knowledgecoterie.util.QQTFileUtil;

import java.io.File;

/**
 * local file
 */
public class QQTLocalData {

	//file address
	private String path;
	//file name
	private String name;
	//File size
	private long length;
	//file last modified time
	private long modified;
	/**
	 * The number of files included , if it is a file, the default is 0
	 */
	private int fileCount;
	/**
	 * The number of folders included , if it is a file, the default is 0
	 */
	private int folderCount;
	/**
	 * Folders keep this false, and getThumb then returns null for them without touching the disk.
	 */
	private boolean isFile;
	private boolean isChecked;
	/**
	 * Cached absolute path of a generated thumbnail; getThumb resets it when the file behind it is
	 * gone.
	 */
	private String thumb;//thumbnail

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getLength() {
		return length;
	}

	public void setLength(long length) {
		this.length = length;
	}

	public long getModified() {
		return modified;
	}

	public boolean isFile() {
		return isFile;
	}

	public void setFile(boolean file) {
		isFile = file;
	}

	public void setModified(long modified) {
		this.modified = modified;
	}

	public int getFileCount() {
		return fileCount;
	}

	public void setFileCount(int fileCount) {
		this.fileCount = fileCount;
	}

	public int getFolderCount() {
		return folderCount;
	}

	public void setFolderCount(int folderCount) {
		this.folderCount = folderCount;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean checked) {
		isChecked = checked;
	}

	/**
	 * Name of the subfolder created beside the source file to hold its thumbnails.
	 */
	public static final String THUMB = ".thumbnails";

	/**
	 * Get thumbnail, creating it next to the file if it does not exist yet
	 */
	public String getThumb(Context context) {
		if (!isFile) {
			return null;
		}
		// A stale cached path is dropped so the code below can recreate the thumbnail.
		if (thumb != null && thumb.trim().length() > 0) {
			File thumbFile = new File(thumb);
			if (!thumbFile.exists() || !thumbFile.isFile()) {
				thumb = null;
			}
		}
		try {
			// For /a/photo.png the thumbnail is /a/.thumbnails/photo.png.jpg. An existing one is
			// reused, and a new one is scaled with 400, 400 and saved at quality 70.
			if (thumb == null && QQTFileUtil.isPicture(path)) {
				File file = new File(path);
				File parentFile = file.getParentFile();
				File fThumb = new File(parentFile, THUMB);
				if (fThumb.exists() || fThumb.mkdirs()) {
					File thumbFile = new File(fThumb, name + ".jpg");
					if (!(thumbFile.exists() && thumbFile.isFile())) {
						Bitmap bitmap = ImageUtil.resize(file, 400, 400);
						ImageUtil.save(bitmap, thumbFile, 70);
					}
					thumb = thumbFile.getAbsolutePath();
				}
			}

			// Reached only when the picture branch left thumb null, so a path matching both checks
			// gets picture handling.
			if (thumb == null && QQTFileUtil.isVideo(path)) {
				File file = new File(path);
				File parentFile = file.getParentFile();
				File fThumb = new File(parentFile, THUMB);
				if (fThumb.exists() || fThumb.mkdirs()) {
					File thumbFile = new File(fThumb, name + ".jpg");
					if (!(thumbFile.exists() && thumbFile.isFile())) {
						MediaMetadataRetriever media = new MediaMetadataRetriever();
						try {
							media.setDataSource(file.getAbsolutePath());
							// getFrameAtTime with no arguments lets the retriever pick a
							// representative frame.
							Bitmap bitmap = media.getFrameAtTime();
							Bitmap scale = ImageUtil.resize(bitmap, 400, 400);
							ImageUtil.save(scale, thumbFile, 70);
							thumb = thumbFile.getAbsolutePath();
						} finally {
							// The retriever is released in finally, so native resources are freed
							// even if decoding or saving throws.
							media.release();
						}
					}
					thumb = thumbFile.getAbsolutePath();
				}
			}
		} catch (Exception e) {}
		// Any exception above is swallowed, so the method returns whatever thumb held at that
		// moment.
		return thumb;
	}

	/**
	 * Only names are compared: two entries with the same name in different folders are equal, and
	 * an entry with a null name equals nothing, not even itself.
	 */
	@Override
	public boolean equals(@Nullable Object obj) {
		if (obj instanceof QQTLocalData) {
			String otherName = ((QQTLocalData) obj).getName();
			return otherName != null && otherName.equals(this.getName());
		} else {
			return false;
		}
	}

}
