/*
 * Lets the user browse app storage and pick a file, or in mode 1 also the folder being shown, and
 * returns the chosen absolute path as the RESULT_DATA extra. onCreate connects the path bar, list
 * view and adapter. Tapping a folder row descends into it and pushes it onto the path bar, while
 * tapping a path segment or the source label moves the list back up. A file tap finishes at once
 * with that file's path. The path bar's sort menu feeds setOrderType, which re-sorts and refreshes
 * the list.
 */
package com.lantadex.knowledgecoterie.material.local;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.context.BaseApplication;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.material.QQTMaterialListItemUI;

import java.io.File;

/**
 * local storage
 */
public class QQTMaterialLocalActivity extends BaseActivity {

	@BindView(R.id.back)
	FontTextView back;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.rightText)
	TextView rightText;
	@BindView(R.id.localPathUi)
	QQTMaterialLocalPathUI localPathUi;
	@BindView(R.id.localListView)
	QQTMaterialLocalListView localListView;

	QQTMaterialLocalAdapter adapter;
	private int mode;
	private File rootFile;

	/**
	 * The callback receives a File built from the RESULT_DATA string that this activity puts in
	 * its result.
	 */
	public static void startForResult(
		BaseActivity activity, @IntRange(from = 0, to = 1) int mode, Function.F1<File> callback
	) {
		activity.startForResult(
			new Intent(activity, QQTMaterialLocalActivity.class).putExtra("mode", mode), intent -> callback.apply(
				new File(intent.getStringExtra("RESULT_DATA") + ""))
		);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the extra is missing, the field's initial 0 is used as the default.
		mode = getIntent().getIntExtra("mode", mode);
		setContentView(R.layout.material_local_activity);
		ButterKnife.bind(this);
		// The confirm button is shown only in mode 1, matching the guard in onRightTextClicked.
		rightText.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
		//Get the App root directory
		rootFile = BaseApplication.getStorageDir(this);
		localPathUi.getSourceTxt().setText(R.string.local);
		// Monitor the click event of the first path. Click to return to the root directory
		localPathUi.getSourceTxt().setOnClickListener(v -> {
			localListView.setParentFile(rootFile);
			localPathUi.removeAllFolder();
			localListView.doRefresh();
		});
		// Only the list is changed here; the path bar's own span handling trims its record stack
		// before this runs.
		localPathUi.setClickListener(fileDir -> {
			localListView.setParentFile(new File(fileDir.getPath()));
			localListView.doRefresh();
		});
		adapter = new QQTMaterialLocalAdapter();
		// The list starts at the root, and setRootFile gives it the lower bound of the tree.
		localListView.setParentFile(rootFile);
		localListView.setRootFile(rootFile);
		localListView.setAdapter(adapter);
		localListView.setSelect(true);
		localListView.setMode(mode);
		localPathUi.setOrderTextVisibility(View.VISIBLE);
		// 1 orders by update time, 0 by file name
		localPathUi.setUpdateTimeClicked(() -> setOrderType(1));
		localPathUi.setFileNameClicked(() -> setOrderType(0));
		// The first refresh comes last, after adapter, mode and selection flags are in place.
		localListView.doRefresh();
	}

	/**
	 * Type 1 sorts by update time and 0 by file name. The null checks let a late menu callback
	 * arrive after unbind has nulled the bound views without crashing.
	 */
	public void setOrderType(int type) {
		if (localListView == null) {
			return;
		}
		localListView.orderType = type;
		localListView.doRefresh();
		if (localPathUi == null) {
			return;
		}
		if (localPathUi.orderText == null) {
			return;
		}
		if (type == 0) {
			localPathUi.orderText.setText(R.string.file_name);
		} else {
			localPathUi.orderText.setText(R.string.update_time);
		}
	}

	@Override
	@OnClick(R.id.back)
	public void onBackClicked(View view) {
		super.onBackClicked(view);
	}

	@OnClick(R.id.rightText)
	public void onRightTextClicked(View view) {
		File parent = localListView.getParentFile();
		// Mode 0 never returns a folder, and a null parent leaves nothing to return.
		if (mode <= 0 || parent == null) {
			return;
		}
		Intent data = new Intent();
		data.putExtra("RESULT_DATA", parent.getAbsolutePath());
		setResult(RESULT_OK, data);
		finish();
	}

	@OnItemClick(R.id.localListView)
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter tags each row with its QQTLocalData; rows without that tag are ignored.
		if (!(view instanceof QQTMaterialListItemUI)) {
			return;
		}
		if (!(view.getTag() instanceof QQTLocalData)) {
			return;
		}
		QQTLocalData data = (QQTLocalData) view.getTag();
		// Picking a file ends the activity in either mode.
		if (data.isFile()) {
			Intent intent = new Intent();
			intent.putExtra("RESULT_DATA", data.getPath());
			setResult(RESULT_OK, intent);
			finish();
			return;
		}
		// Descending needs these three steps in order: point the list at the folder, push it onto
		// the path bar, then reload.
		File file = new File(data.getPath());
		localListView.setParentFile(file);
		localPathUi.addFolderTxt(data);
		localListView.doRefresh();
	}
}
