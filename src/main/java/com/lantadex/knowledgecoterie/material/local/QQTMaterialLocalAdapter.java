/*
 * Binds local storage entries to list rows. newView creates a QQTMaterialListItemUI, and bindView
 * fills it from one QQTLocalData. A picture or video file shows its generated thumbnail through
 * Glide when one exists, and otherwise shows an icon-font glyph chosen by file suffix. Files also
 * get a "time size" line. Folders get a folder glyph, a "folders/files" count line and an arrow.
 * Each row is tagged with its data so the activity's item click can read it back.
 */
package com.lantadex.knowledgecoterie.material.local;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dalvorio.common.adapter.MListDataAdapter;
import com.dalvorio.common.util.MDateUtil;
import com.dalvorio.util.lang.FileUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.material.QQTMaterialListItemUI;
import com.lantadex.knowledgecoterie.util.QQTFileUtil;

import java.io.File;
import java.util.Locale;

/**
 * Adapter for local storage
 */
public class QQTMaterialLocalAdapter
	extends MListDataAdapter<QQTMaterialListItemUI, QQTLocalData, QQTLocalData> {

	@Override
	protected QQTMaterialListItemUI newView(int position, ViewGroup parent) {
		return new QQTMaterialListItemUI(parent.getContext());
	}

	@Override
	protected void bindView(
		int position, QQTMaterialListItemUI view, ViewGroup parent, QQTLocalData data
	) {
		// Runs before the fields below are set, so the empty-path branch can then hide the
		// checkbox it may have shown.
		setEditState(view.checked, data);
		// An entry with an empty path gets a bare row: no description, no status and no visible or
		// checked checkbox.
		if ("".equals(data.getPath())) {
			view.describe.setVisibility(View.GONE);
			view.states.setVisibility(View.GONE);
			view.checked.setChecked(false);
			view.checked.setVisibility(View.GONE);
		}
		view.title.setText(data.getName());
		if (data.isFile()) {
			// The type is judged from the name here, while getThumb judges it from the path.
			if (QQTFileUtil.isPicture(data.getName())) {
				String thumb = data.getThumb(parent.getContext());
				// An empty or missing thumbnail file falls back to the suffix icon in the else
				// branch.
				File file = thumb == null || thumb.length() <= 0 ? null : new File(thumb);
				if (file != null && file.exists() && file.isFile()) {
					// Each branch sets both image and fileIcon visibility, so only one of them
					// shows.
					view.fileIcon.setVisibility(View.INVISIBLE);
					view.image.setVisibility(View.VISIBLE);
					Glide.with(parent.getContext()).load(file).into(view.image);
				} else {
					view.image.setVisibility(View.INVISIBLE);
					view.fileIcon.setVisibility(View.VISIBLE);
					String suffix = FileUtil.getSuffix(data.getName());
					view.fileIcon.setText(QQTFileUtil.getIconFontText(view.getContext(), suffix));
					view.fileIcon.setTextColor(QQTFileUtil.getIconFontTextColor(view.getContext(), suffix));
				}
			} else if (QQTFileUtil.isVideo(data.getName())) {
				String thumb = data.getThumb(parent.getContext());
				File file = thumb == null || thumb.length() <= 0 ? null : new File(thumb);
				if (file != null && file.exists() && file.isFile()) {
					view.fileIcon.setVisibility(View.INVISIBLE);
					view.image.setVisibility(View.VISIBLE);
					Glide.with(parent.getContext()).load(file).into(view.image);
				} else {
					view.image.setVisibility(View.INVISIBLE);
					view.fileIcon.setVisibility(View.VISIBLE);
					String suffix = FileUtil.getSuffix(data.getName());
					view.fileIcon.setText(QQTFileUtil.getIconFontText(view.getContext(), suffix));
					view.fileIcon.setTextColor(QQTFileUtil.getIconFontTextColor(view.getContext(), suffix));
				}
			} else {
				view.image.setVisibility(View.INVISIBLE);
				view.fileIcon.setVisibility(View.VISIBLE);
				String suffix = FileUtil.getSuffix(data.getName());
				view.fileIcon.setText(QQTFileUtil.getIconFontText(view.getContext(), suffix));
				view.fileIcon.setTextColor(QQTFileUtil.getIconFontTextColor(view.getContext(), suffix));
			}

			// The description reads as the formatted modification time, a space, then the readable
			// size.
			String fileSize = QQTFileUtil.getShowFileSize(data.getLength());
			String time = MDateUtil.format(view.getContext(), data.getModified());

			view.describe.setVisibility("".equals(data.getPath()) ? View.GONE : View.VISIBLE);
			view.describe.setText(String.format(Locale.getDefault(), "%s %s", time, fileSize));

			view.arrow.setVisibility(View.INVISIBLE);
		} else {
			view.image.setVisibility(View.INVISIBLE);
			view.fileIcon.setVisibility(View.VISIBLE);
			view.fileIcon.setText(R.string.icon_folder);
			view.fileIcon.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_999999));
			view.describe.setVisibility(View.VISIBLE);
			// The format string receives the folder count first and the file count second.
			view.describe.setText(
				parent.getContext().getString(
					R.string.folder_num_file_num, data.getFolderCount(), data.getFileCount()));
			view.arrow.setVisibility(View.VISIBLE);
			if ("".equals(data.getPath())) {
				view.describe.setVisibility(View.GONE);
			}
		}

		view.states.setVisibility(View.GONE);
		view.button.setVisibility(View.GONE);
		// The tag lets QQTMaterialLocalActivity.onItemClick get the entry back from the tapped
		// row.
		view.setTag(data);
	}

}
