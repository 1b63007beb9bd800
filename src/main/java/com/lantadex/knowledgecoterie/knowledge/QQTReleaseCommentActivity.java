/*
 * Lets the user compose a comment on a knowledge item as a list of content items in a
 * QQTReleaseContentUI, then sends it through the upload flow inherited from QQTContentActivity.
 * onCreate reads knowledgeId and coterieId from the intent and restores any draft cached for that
 * knowledge id. Leaving with changes asks whether to keep the draft. After a successful upload the
 * draft is deleted, a comment-list refresh event is posted and the screen closes, while the player
 * is paused and released along with the activity lifecycle.
 */
package com.lantadex.knowledgecoterie.knowledge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.player.PlayerManager;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.http.HttpUtil;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.content.QQTContentActivity;
import com.lantadex.knowledgecoterie.content.QQTReleaseContentUI;
import com.lantadex.knowledgecoterie.entity.QQTCommentList;
import com.lantadex.knowledgecoterie.entity.content.QQTBaseContent;
import com.lantadex.knowledgecoterie.entity.sys.CommentCache;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class QQTReleaseCommentActivity extends QQTContentActivity {
	@BindView(R.id.back) FontTextView back;
	@BindView(R.id.titleView) TextView titleView;
	@BindView(R.id.textButton) TextView textButton;
	@BindView(R.id.contentUI) QQTReleaseContentUI contentUI;
	@BindView(R.id.fullPlayView) ConstraintLayout fullPlayView;

	private long knowledgeId;
	protected long coterieId;

	/**
	 * Both ids are sent as long extras; if one is missing, onCreate reads it as 0.
	 */
	public static void start(final BaseActivity activity, final long knowledgeId, final long coterieId) {
		Intent intent = new Intent(activity, QQTReleaseCommentActivity.class);
		intent.putExtra("knowledgeId", knowledgeId);
		intent.putExtra("coterieId", coterieId);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		coterieId = getIntent().getLongExtra("coterieId", 0);
		knowledgeId = getIntent().getLongExtra("knowledgeId", 0);
		// setContentView must come before ButterKnife.bind, because binding searches the window
		// for the views.
		setContentView(R.layout.knowledge_release_comment_activity);
		ButterKnife.bind(this);
		contentUI.setEdit(true);
		contentUI.setActivity(this);
		contentUI.setFullPlayView(fullPlayView);
		// The completion callback passed here does nothing.
		initCloudInfoByCoterieId(coterieId, () -> {});
		CommentCache cache = CommentCache.query(knowledgeId);
		// The draft is a JSON array of content objects, as saved by onBackClicked, and each
		// element is rebuilt with QQTBaseContent.getContent. clearDataList runs first, so restored
		// items replace what the view held instead of being added to it.
		if(cache != null && cache.getContent() != null) {
			contentUI.clearDataList();
			JSONArray content = JSON.parseArray(cache.getContent());
			for(int i = 0; i < content.size(); i++) {
				JSONObject object = content.getJSONObject(i);
				contentUI.addContent(QQTBaseContent.getContent(object));
			}
		}
	}

	@OnClick(R.id.back) @Override
	public void onBackClicked(final View view) {
		// On confirm, the current list is saved as a JSON draft under knowledgeId; on cancel, the
		// draft is deleted, and both then close the screen. Unmodified content takes the parent's
		// back behaviour and leaves any existing draft untouched.
		if(contentUI.isModified()) {
			ConfirmDialog dialog = new ConfirmDialog(this);
			dialog.setText(R.string.comment_un_release_tip);
			dialog.setSureListener((v) -> {
				CommentCache.save(knowledgeId, JSON.toJSONString(contentUI.getDataList()));
				finish();
			});
			dialog.setCancelListener((v) -> {
				CommentCache.delete(knowledgeId);
				finish();
			});
			dialog.show();
		} else {
			super.onBackClicked(view);
		}
	}

	@OnClick({R.id.takeButton, R.id.takeIcon, R.id.takeText}) public void onTakeButtonClicked(final View view) {
		contentUI.onTakeButtonClicked(view);
	}

	@OnClick({R.id.soundButton, R.id.soundIcon, R.id.soundText}) public void onSoundButtonClicked(final View view) {
		contentUI.onSoundButtonClicked(view);
	}

	@OnClick({R.id.writeButton, R.id.writeIcon, R.id.writeText}) public void onWriteButtonClicked(final View view) {
		contentUI.onWriteButtonClicked(view);
	}

	@OnClick({R.id.wordsButton, R.id.wordsIcon, R.id.wordsText}) public void onWordsButtonClicked(final View view) {
		contentUI.onWordsButtonClicked(view);
	}

	@OnClick({R.id.albumButton, R.id.albumIcon, R.id.albumText}) public void onAlbumButtonClicked(final View view) {
		contentUI.onAlbumButtonClicked(view);
	}

	@OnClick({R.id.fileButton, R.id.fileIcon, R.id.fileText}) public void onFileButtonClicked(final View view) {
		contentUI.onFileButtonClicked(view);
	}

	@OnClick(R.id.textButton) public void onTextButtonClicked(final View view) {
		upload();
	}

	@Override
	protected List<QQTBaseContent> getUploadFileList() {
		// The inherited upload flow works on the same item list the user edited.
		return contentUI.getDataList();
	}

	@Override
	protected JSONObjectResult requestData() {
		// The content field carries the list serialized by contentUI. apiVer is added with
		// addEncoded, so its value is sent as given without further encoding.
		return HttpUtil.newClient().newRequest().url("https://cm.service.example/knowledge/mobile/comment/releaseComment.htm")
			.newFormBuilder()
			.add("token", QQTApplication.getToken())
			.add("knowledgeId", knowledgeId)
			.add("content", contentUI.getDataListString())
			.addEncoded("apiVer", "1.1")
			.post(JSONResultConverter.val).execute();
	}

	@Override protected void uploadFinish(final JSONObjectResult result) {
		// The refresh event is posted before the draft is deleted and the screen closes, so
		// comment lists listening for it can reload with the new comment.
		EventExecutor.post(new QQTCommentList.QQTCommentListRefreshEvent());
		CommentCache.delete(knowledgeId);
		MobclickAgent.onEvent(this, "ReleaseComment");
		finish();
	}

	@Override protected void uploadFail(final String msg) {
		// On failure, the editor and any cached draft stay as they are; only the message is shown.
		new ToastDialog(this).setText(msg).show();
	}

	@Override
	protected void onPause() {
		// Playback is paused whenever the screen leaves the foreground, and onDestroy later stops
		// and releases the shared player.
		PlayerManager.pause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		PlayerManager.stop();
		PlayerManager.release();
		super.onDestroy();
	}
}
