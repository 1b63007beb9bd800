/*
 * Inflates a path bar and keeps an ordered list of folder records as its only trail state.
 * addFolderTxt and removeAllFolder change the list, and every change rebuilds the trail text from
 * it. A tap on a folder cuts the list back to that folder, then reports it to the listener.
 * Tapping the order label opens a two-entry menu that relabels itself and fires the matching
 * callback.
 */
package com.lantadex.knowledgecoterie.material.local;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The local twin of QQTMaterialCloudPathUI: the folder trail under the local root, each folder but
 * the last tappable, and the sort order label.
 */
public class QQTMaterialLocalPathUI extends LinearLayout {

	public final TextView orderText;
	private final TextView sourceTxt;
	private final TextView folderTxt;
	private final TextView sourceIcon;
	/**
	 * Ordered from the first folder added to the newest. The displayed trail and each span's index
	 * are derived from this list.
	 */
	private final List<QQTLocalData> folderList = new ArrayList<>();

	/**
	 * Both are optional. When one is null, choosing its menu entry only changes the label.
	 */
	private Function.F0 updateTimeClicked;
	private Function.F0 fileNameClicked;
	private ClickListener clickListener;

	public QQTMaterialLocalPathUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.material_path_ui, this);
		sourceTxt = findViewById(R.id.sourceTxt);
		orderText = findViewById(R.id.orderText);
		folderTxt = findViewById(R.id.folderTxt);
		sourceIcon = findViewById(R.id.sourceIcon);
		// The separator shown before the trail.
		sourceIcon.setText(">  ");
		// The list is empty at this point, so the icon and trail start hidden.
		refreshShowFolderText();
		orderText.setOnClickListener(v -> {
			// A new dialog with both entries is built on every tap.
			MenuDialog menuDialog = new MenuDialog(context);
			MenuDialog.MenuBean menuBean = new MenuDialog.MenuBean();
			menuBean.setName(context.getString(R.string.update_time));
			menuBean.setListener(v1 -> {
				// The label changes before the callback runs, so the callback sees the new order
				// name.
				orderText.setText(R.string.update_time);
				if (updateTimeClicked != null) updateTimeClicked.apply();
			});
			menuDialog.addData(menuBean);
			menuBean = new MenuDialog.MenuBean();
			menuBean.setName(context.getString(R.string.file_name));
			menuBean.setListener(v1 -> {
				orderText.setText(R.string.file_name);
				if (fileNameClicked != null) fileNameClicked.apply();
			});
			menuDialog.addData(menuBean);
			menuDialog.setView(orderText);
			menuDialog.show();
		});
	}

	public TextView getSourceTxt() {
		return sourceTxt;
	}

	public void setOrderTextVisibility(int vis) {
		orderText.setVisibility(vis);
	}

	public void setUpdateTimeClicked(Function.F0 updateTimeClicked) {
		this.updateTimeClicked = updateTimeClicked;
	}

	public void setFileNameClicked(Function.F0 fileNameClicked) {
		this.fileNameClicked = fileNameClicked;
	}

	public void setClickListener(ClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * No check for duplicates: adding the same folder twice shows it twice.
	 */
	public void addFolderTxt(QQTLocalData folder) {
		folderList.add(folder);
		refreshShowFolderText();
	}

	public void removeAllFolder() {
		folderList.clear();
		refreshShowFolderText();
	}

	/**
	 * Example: folders A, B, C render as "A   >   B   >   C". Spans cover A (index 0) and B (index
	 * 1); C gets no span. An empty list gives empty text with the icon and trail GONE.
	 */
	private void refreshShowFolderText() {
		int vis = folderList.isEmpty() ? GONE : VISIBLE;
		sourceIcon.setVisibility(vis);
		folderTxt.setVisibility(vis);
		SpannableStringBuilder builder = new SpannableStringBuilder();
		for (int i = 0; i < folderList.size(); i++) {
			QQTLocalData folder = folderList.get(i);
			int start = builder.length();
			builder.append(folder.getName());
			if (i < folderList.size() - 1) {
				// The span ends before the separator is appended, so only the name is tappable.
				builder.setSpan(new Clickable(i), start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				builder.append("   >   ");
			}
		}
		// Without this movement method, taps on the ClickableSpans would not reach onClick.
		folderTxt.setMovementMethod(LinkMovementMethod.getInstance());
		folderTxt.setText(builder);
	}

	public interface ClickListener {
		void click(QQTLocalData folder);
	}

	/**
	 * Drops the records after the tapped one, then hands the tapped folder to the listener.
	 */
	private class Clickable extends ClickableSpan {
		/**
		 * The position at render time. It stays correct because every change to the list
		 * re-renders with fresh spans.
		 */
		private final int index;

		Clickable(int index) {
			this.index = index;
		}

		@Override
		public void onClick(@NonNull View view) {
			QQTLocalData folder = folderList.get(index);
			// Removes every folder after the tapped one. Example: trail A, B, C with A tapped
			// (index 0) leaves just A.
			folderList.subList(index + 1, folderList.size()).clear();
			refreshShowFolderText();
			// Runs after the re-render, so the listener sees the trail already cut back.
			if (clickListener != null) clickListener.click(folder);
		}
	}
}
