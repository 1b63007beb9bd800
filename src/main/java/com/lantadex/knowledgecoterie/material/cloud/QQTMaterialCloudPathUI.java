/*
 * Shows a breadcrumb row for moving between folders, plus a sort selector. A stack of folder
 * records drives the row: addFolderTxt pushes a record, removeLastFolder pops one and
 * removeAllFolder clears them, and each change rebuilds the breadcrumb text through
 * refreshShowFolderText. Every folder except the last becomes a clickable span. Clicking one pops
 * records until that folder is on top, then tells the ClickListener. Tapping the source label
 * clears the stack, and tapping orderText opens a two-item menu that relabels orderText and runs
 * the matching sort callback.
 */
package com.lantadex.knowledgecoterie.material.cloud;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.QQTFileDirList;

import java.util.ArrayList;
import java.util.List;

/**
 * Display the file path and switch the path according to the path
 */
public class QQTMaterialCloudPathUI extends LinearLayout {

	/**
	 * Public so callers can relabel the current sort choice directly; it shows whichever menu
	 * entry was last picked.
	 */
	public final TextView orderText;
	private final TextView sourceTxt;
	private final AppCompatTextView folderTxt;
	private final TextView sourceIcon;
	/**
	 * Used as a stack: index 0 is the outermost folder and the last entry is the folder currently
	 * shown.
	 */
	private List<QQTFileDirList> folderList = new ArrayList<>();

	/**
	 * Optional sort callbacks; when unset, picking a menu entry still changes the label but does
	 * nothing else.
	 */
	private Function.F0 updateTimeClicked;
	private Function.F0 fileNameClicked;

	public void setOrderTextVisibility(int vis) {
		orderText.setVisibility(vis);
	}

	public void setUpdateTimeClicked(Function.F0 updateTimeClicked) {
		this.updateTimeClicked = updateTimeClicked;
	}

	public void setFileNameClicked(Function.F0 fileNameClicked) {
		this.fileNameClicked = fileNameClicked;
	}

	private void updateTimeClick() {
		// The label is updated before the null check, so the visible choice changes even with no
		// callback registered.
		orderText.setText(getContext().getString(R.string.update_time));
		if (updateTimeClicked == null) {
			return;
		}
		updateTimeClicked.apply();
	}

	private void fileNameClick() {
		orderText.setText(getContext().getString(R.string.file_name));
		if (fileNameClicked == null) {
			return;
		}
		fileNameClicked.apply();
	}

	/**
	 * Construction method, initialize the content
	 */
	public QQTMaterialCloudPathUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflates the layout into this view itself, so the findViewById calls below must come
		// after it.
		LayoutInflater.from(context).inflate(R.layout.material_path_ui, this);
		sourceTxt = findViewById(R.id.sourceTxt);
		final QQTMaterialCloudPathUI ui = this;
		orderText = findViewById(R.id.orderText);
		folderTxt = findViewById(R.id.folderTxt);
		sourceIcon = findViewById(R.id.sourceIcon);
		sourceIcon.setText(">  ");
		// Must run after sourceIcon and folderTxt are assigned, because it touches both; with the
		// list still empty it hides them.
		refreshShowFolderText();

		//Monitor the click event of the first path. Click to clear the folder records
		sourceTxt.setOnClickListener(v -> ui.removeAllFolder());
		// A fresh MenuDialog with the same two entries is built on each tap.
		orderText.setOnClickListener(v -> {
			MenuDialog menuDialog = new MenuDialog(context);
			MenuDialog.MenuBean menuBean = new MenuDialog.MenuBean();
			menuBean.setName(context.getString(R.string.update_time));
			menuBean.setListener(v1 -> ui.updateTimeClick());
			menuDialog.addData(menuBean);

			menuBean = new MenuDialog.MenuBean();
			menuBean.setName(context.getString(R.string.file_name));
			menuBean.setListener(v1 -> ui.fileNameClick());
			menuDialog.addData(menuBean);

			menuDialog.setView(ui.orderText);
			menuDialog.show();
		});
	}

	public TextView getSourceTxt() {
		return sourceTxt;
	}

	/**
	 * Get the last folder
	 */
	public QQTFileDirList getLastFolder() {
		// Returns null on an empty stack, which is also the state in which only the source label
		// is showing.
		return folderList.size() == 0 ? null : folderList.get(folderList.size() - 1);
	}

	/**
	 * Add a folder record
	 */
	public void addFolderTxt(QQTFileDirList folder) {
		folderList.add(folder);
		refreshShowFolderText();
	}

	/**
	 * Remove a history record from the end
	 */
	public void removeLastFolder() {
		// Popping an empty stack is a no-op, but the text is refreshed either way.
		if (folderList.size() > 0) {
			folderList.remove(folderList.size() - 1);
		}
		refreshShowFolderText();
	}

	/**
	 * Remove all records
	 */
	public void removeAllFolder() {
		folderList.clear();
		refreshShowFolderText();
	}

	/**
	 * Refresh the visibility of historical records, default is gone, only one or more historical records are visible
	 */
	private void refreshShowFolderText() {
		// Both views are hidden first and shown again only when at least one folder is recorded,
		// so clearing the stack hides the separator icon too.
		sourceIcon.setVisibility(GONE);
		folderTxt.setVisibility(GONE);
		if (folderList.size() > 0) {
			sourceIcon.setVisibility(VISIBLE);
			folderTxt.setVisibility(VISIBLE);
		}
		SpannableStringBuilder builder = new SpannableStringBuilder();
		// Builds text such as "Docs   >   Math". For the list [Docs, Math], "Docs" gets a span
		// over 0..4, the separator follows, and "Math" is appended plain because it is the current
		// folder.
		for (int i = 0; i < folderList.size(); i++) {
			QQTFileDirList fileDir = folderList.get(i);
			if (i < folderList.size() - 1) {
				int start = builder.length();
				int end = start + fileDir.getFileName().length();
				builder.append(fileDir.getFileName());
				builder.setSpan(new Clickable(fileDir), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				builder.append("   >   ");
			} else {
				builder.append(fileDir.getFileName());
			}
		}
		// A ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
		folderTxt.setMovementMethod(LinkMovementMethod.getInstance());
		folderTxt.setText(builder);
	}

	public interface ClickListener {
		void click(QQTFileDirList fileDir);
	}

	//Listen for click events
	private ClickListener clickListener;

	public void setClickListener(ClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * Each span keeps the exact folder record it was built from, and the span is rebuilt whenever
	 * the stack changes.
	 */
	private class Clickable extends ClickableSpan {

		private final QQTFileDirList fileDir;

		public Clickable(QQTFileDirList fileDir) {
			this.fileDir = fileDir;
		}

		@Override
		public void onClick(@NonNull View view) {
			// Pop records until the clicked folder is the last one
			for (QQTFileDirList lastFolder = getLastFolder(); fileDir.getFileId() != lastFolder.getFileId();
				 lastFolder = getLastFolder()) {
				// For a stack [A, B, C], clicking A pops C and then B, leaving [A]. The loop
				// depends on the clicked folder still being in the stack, which holds because
				// spans are made only from stack entries.
				removeLastFolder();
			}
			// The listener runs after trimming, so it sees the stack already ending at the clicked
			// folder.
			if (clickListener != null) {
				clickListener.click(fileDir);
			}
		}

		@Override
		public void updateDrawState(@NonNull TextPaint ds) {
			// The base call applies the link styling, and the color set afterwards replaces its
			// link color.
			super.updateDrawState(ds);
			ds.setColor(ContextCompat.getColor(getContext(), R.color.color_439BF1));
		}
	}
}
