/*
 * Screen listing a coterie's members, fans or blacklist, chosen by the "type" extra, with actions
 * to add, remove, promote and message people. onCreate starts a list refresh and posts a cursor
 * from the local store as an event, which showLocalData hands to the adapter on the main thread.
 * Admins select rows in an edit mode; the adapter reports the checked list through apply, which
 * relabels the action button, and that button then deletes the checked members or sends them a
 * message. Member changes go through addMemberRequest, and its result is written to the local
 * store before loadLocalData posts a fresh cursor.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.zxing.activity.CaptureActivity;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.PKGenerator;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;
import com.lantadex.knowledgecoterie.entity.CoterieDetails;
import com.lantadex.knowledgecoterie.entity.CoterieRights;
import com.lantadex.knowledgecoterie.entity.QQTCoterieMember;
import com.lantadex.knowledgecoterie.entity.ercode.QRCode;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements F1 so the adapter can report checked rows through apply; that callback is registered
 * only for admins on the member list.
 */
public class QQTCoterieMemberActivity extends BaseActivity implements Function.F1<List<QQTCoterieMember>> {

	protected long coterieId;
	protected String searchKey;
	@BindView(R.id.listView) QQTCoterieMemberListView listView;
	protected int type;
	/**
	 * These type values double as the identity sent to the server and compared with a member's
	 * identity, so type_blacklist 0 also matches members whose identity is 0.
	 */
	public static final int type_blacklist = 0;
	public static final int type_fans = 2;
	public static final int type_member = 3;

	/**
	 * identity is the viewer's own rights level, compared with CoterieRights constants; type picks
	 * which list is shown.
	 */
	public static void start(BaseActivity activity, long coterieId, int identity, int type) {
		Intent intent = new Intent(activity, QQTCoterieMemberActivity.class);
		intent.putExtra("coterieId", coterieId);
		intent.putExtra("identity", identity);
		intent.putExtra("type", type);
		activity.startActivity(intent);
	}

	@BindView(R.id.back) FontTextView back;
	@BindView(R.id.titleView) TextView titleView;
	@BindView(R.id.textButton) TextView textButton;

	protected int identity;
	@BindColor(R.color.color_999999) int color_999;
	@BindColor(R.color.color_FFFFFF) int color_fff;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing type falls back to the blacklist, and a missing coterieId falls back to 0.
		type = getIntent().getIntExtra("type", type_blacklist);
		identity = getIntent().getIntExtra("identity", 0);
		coterieId = getIntent().getLongExtra("coterieId", 0);
		setContentView(R.layout.coterie_member_activity);
		// Registering before loadLocalData posts its event lets showLocalData receive the first
		// cursor.
		EventExecutor.register(this);
		ButterKnife.bind(this);
		adapter = new QQTCoterieMemberAdapter();
		listView.setAdapter(adapter);
		listView.setActivity(this);
		adapter.setActivity(this);
		// Only viewers at admin level or above on the member list get the menu button and the
		// checked-row callback.
		if (type == type_member) {
			titleView.setText(R.string.member);
			iconButton.setVisibility(View.GONE);
			if (identity >= CoterieRights.identity_admin) {
				iconButton.setVisibility(View.VISIBLE);
				adapter.setCheckedCallback(this);
			}
		} else if (type == type_fans) {
			titleView.setText(R.string.fans);
			iconButton.setVisibility(View.GONE);
		} else if (type == type_blacklist) {
			titleView.setText(R.string.blacklist);
			iconButton.setVisibility(View.GONE);
		}
		// The text action button stays hidden until apply reports an edit selection.
		textButton.setVisibility(View.GONE);
		listView.doRefresh();
		loadLocalData();
	}

	protected void loadLocalData() {
		// Returns once onDestroy has nulled the adapter, because network callbacks can call this
		// later.
		if (adapter == null) {
			return;
		}
		QQTCoterieMember.QQTCoterieMemberEvent event = new QQTCoterieMember.QQTCoterieMemberEvent();
		// The cursor holds local rows for this coterie and list type; the adapter receives it only
		// through the event.
		event.setCursor(QQTCoterieMember.query(coterieId, type));
		EventExecutor.post(event);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void showLocalData(QQTCoterieMember.QQTCoterieMemberEvent event) {
		adapter.changeData(event.getCursor());
	}

	@OnClick(R.id.back)
	@Override
	public void onBackClicked(View v) {
		// While rows are being selected, back cancels the selection instead of leaving the screen.
		if (adapter.isEdit()) {
			adapter.clearCheck();
		} else {
			super.onBackClicked(v);
		}
	}

	@OnClick(R.id.iconButton)
	public void onMenuButtonClicked(View v) {
		MenuDialog menuDialog = new MenuDialog(this);
		MenuDialog.MenuBean bean = new MenuDialog.MenuBean();
		bean.setListener(this::sendMessageClicked);
		bean.setName(getString(R.string.send_message));
		menuDialog.addData(bean);
		bean = new MenuDialog.MenuBean();
		bean.setListener(this::addMemberClicked);
		bean.setName(getString(R.string.add_member));
		menuDialog.addData(bean);
		menuDialog.setView(v);
		menuDialog.show();
	}

	public void sendMessageClicked(View v) {
		// The mode is set before edit starts, so apply labels the button "send".
		edit_mode = MODE_SENDMESSAGE;
		adapter.setEdit(true);
	}

	@BindView(R.id.editText) EditText editText;
	@BindView(R.id.clearBtn) FontTextView clearBtn;
	@BindView(R.id.searchBtn) TextView searchBtn;
	@BindView(R.id.iconButton) FontTextView iconButton;
	@BindString(R.string.delete) String delete;
	@BindString(R.string.send) String send;

	/**
	 * Worked example: in send mode with three rows checked, the button reads "send(3)" in white
	 * and is enabled; with none checked it shows the bare label in grey and is disabled. When edit
	 * mode ends, the icon button returns in its place.
	 */
	@Override
	public void apply(List<QQTCoterieMember> checkList) {
		if (adapter.isEdit()) {
			textButton.setVisibility(View.VISIBLE);
			iconButton.setVisibility(View.GONE);
			String str = "";
			if (edit_mode == MODE_DEL) {
				str = delete;
			}
			if (edit_mode == MODE_SENDMESSAGE) {
				str = send;
			}
			if (checkList.isEmpty()) {
				textButton.setText(str);
				textButton.setTextColor(color_999);
				textButton.setEnabled(false);
			} else {
				textButton.setText(StringUtil.format("%s(%d)", str, checkList.size()));
				textButton.setTextColor(color_fff);
				textButton.setEnabled(true);
			}
		} else {
			textButton.setVisibility(View.GONE);
			iconButton.setVisibility(View.VISIBLE);
		}
	}

	@BindString(R.string.sure_delete) String sure_delete;
	/**
	 * Holds MODE_DEL or MODE_SENDMESSAGE; it stays 0 until a menu choice sets it, and then apply
	 * shows an empty label.
	 */
	int edit_mode;
	int MODE_DEL = 1;
	int MODE_SENDMESSAGE = 2;

	@OnClick(R.id.textButton)
	public void onTextButtonClicked(View v) {
		// Clicks with nothing checked are ignored; the button is also disabled in that state.
		if (adapter.getCheckList().isEmpty()) {
			return;
		}
		if (edit_mode == MODE_DEL) {
			deleteMember(adapter.getCheckList(), sure_delete);
		} else if (edit_mode == MODE_SENDMESSAGE) {
			MultilineInputActivity.startForResult(this, getString(R.string.send_message), "", "", message -> {
				// A null, empty or whitespace-only message shows a toast and sends nothing.
				if (message == null || message.trim().length() == 0) {
					ToastDialog dialog = new ToastDialog(this);
					dialog.setText(R.string.message_cannot_empty);
					dialog.show();
					return;
				}
				FormBuilder builder = HttpUtil.newClient().newRequest().url("https://cm.service.example/knowledge/mobile/message/sendMessage.htm").newFormBuilder();
				builder.add("token", QQTApplication.getToken()).add("coterieId", coterieId);
				for (QQTCoterieMember member : adapter.getCheckList()) {
					// userIdList is repeated once for each checked member.
					builder.add("userIdList", member.getUserId());
				}
				builder.add("message", message).get(JSONResultConverter.val).execute(result -> {
					if (result == null || !result.isSuccessful(this, result.getMessage())) {
						return;
					}
					// The response can arrive after onDestroy has nulled the adapter.
					if (adapter == null) {
						return;
					}
					adapter.clearCheck();
				});
			});
		}
	}

	public void addMemberClicked(View v) {
		// Only a QR code that parses as a user-type code is accepted; anything else shows a toast
		// containing the raw text.
		CaptureActivity.startActivityForResult(this, code -> {
			QRCode qrCode = parseQRCode(code);
			if (qrCode == null || qrCode.getType() != QRCode.T_USER) {
				ToastDialog dialog = new ToastDialog(this);
				dialog.setText(getString(R.string.unknow_qr_code_str, code));
				dialog.show();
				return;
			}
			// Adds the scanned user with this screen's type as identity; the new local row gets a
			// fresh key from PKGenerator and is inserted before the list reloads.
			addMemberRequest(qrCode.getId(), type, member -> {
				member.setMemberId(PKGenerator.key());
				member.setCoterieId(coterieId);
				QQTCoterieMember.insert(member);
				loadLocalData();
			});
		});
	}

	/**
	 * Malformed JSON yields null instead of an exception, so the caller's toast path handles it.
	 */
	private static QRCode parseQRCode(String code) {
		try {
			return JSON.parseObject(code, QRCode.class);
		} catch (RuntimeException e) {
			return null;
		}
	}

	@OnClick(R.id.clearBtn)
	public void onClearBtnClicked(View v) {
		// Clearing does not refresh; searchKey is only reset for the next refresh.
		searchKey = null;
		editText.setText("");
	}

	@OnClick(R.id.searchBtn)
	public void onSearchBtnClicked(View v) {
		searchKey = editText.getText().toString();
		listView.doRefresh();
	}

	@OnItemClick(R.id.listView)
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Rows that are not QQTCoterieMemberUI views or carry no member tag are ignored.
		if (!(view instanceof QQTCoterieMemberUI)) {
			return;
		}
		if (!(view.getTag() instanceof QQTCoterieMember)) {
			return;
		}
		QQTCoterieMember member = (QQTCoterieMember) view.getTag();
		// In edit mode a tap clicks the row's check button, so selection follows the same path as
		// tapping that button directly.
		if (adapter.isEdit()) {
			((QQTCoterieMemberUI) view).checkedBtn.performClick();
		} else {
			UserCoterieActivity.start(this, member.getUserId(), member.getName());
		}
	}

	@OnItemLongClick(R.id.listView)
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Always returns true, so a long press is consumed even when no menu appears; viewers
		// below admin level get nothing.
		if (identity < CoterieRights.identity_admin) {
			return true;
		}
		if (!(view instanceof QQTCoterieMemberUI)) {
			return true;
		}
		if (!(view.getTag() instanceof QQTCoterieMember)) {
			return true;
		}
		QQTCoterieMember member = (QQTCoterieMember) view.getTag();
		// Members with identity 5, the value the give-up action sends, get no menu.
		if (member.getIdentity() == 5) {
			return true;
		}
		MenuDialog dialog = new MenuDialog(this);
		dialog.setShowBackground(true);
		MenuDialog.MenuBean bean = new MenuDialog.MenuBean();
		bean.setName(getString(R.string.add_blacklist));
		// Blacklisting re-adds the member with identity type_blacklist through addMember.
		bean.setListener(v-> addMember(member, type_blacklist));
		MenuDialog.MenuBean setAdminBeas = new MenuDialog.MenuBean();
		setAdminBeas.setName(getString(R.string.set_admin));
		setAdminBeas.setListener(v-> {
			ConfirmDialog confirmDialog = new ConfirmDialog(this);
			confirmDialog.setText(R.string.sure_set_admin);
			confirmDialog.setSureListener(view2 -> addMember(member, 4));
			confirmDialog.show();
		});
		MenuDialog.MenuBean delBeas = new MenuDialog.MenuBean();
		delBeas.setListener(v-> {
			// Only marks the member as checked in delete mode; the deletion itself waits for the
			// text button.
			edit_mode = MODE_DEL;
			adapter.addCheck(member);
		});
		delBeas.setName(getString(R.string.delete));
		MenuDialog.MenuBean giveUpBeas = new MenuDialog.MenuBean();
		giveUpBeas.setListener(v-> {
			ConfirmDialog confirmDialog = new ConfirmDialog(this);
			confirmDialog.setText(getString(R.string.sure_give_up, member.getName()));
			confirmDialog.setSureListener(view2 -> addMember(member, 5));
			confirmDialog.show();
		});
		giveUpBeas.setName(getString(R.string.give_up));

		MenuDialog.MenuBean unAdminBeas = new MenuDialog.MenuBean();
		unAdminBeas.setListener(v-> {
			// Removing admin rights calls deleteMember with the un-admin prompt, so it uses the
			// delete request.
			deleteMember(Collections.singletonList(member), sure_un_admin);
		});
		unAdminBeas.setName(getString(R.string.un_admin));

		// Items by target identity: 2 gets blacklist; 3 gets delete and blacklist, plus set-admin
		// for the owner; 4 gets un-admin and give-up, but only for the owner; an identity equal to
		// type_blacklist gets delete. Any other value opens an empty menu.
		if (member.getIdentity() == 2) {
			/* 粉丝 */
			dialog.addData(bean);
		} else if (member.getIdentity() == 3) {
			/* 群成员 */
			if (identity == CoterieRights.identity_owner) {
				/* 设置管理员 */
				dialog.addData(setAdminBeas);
			}
			dialog.addData(delBeas);
			dialog.addData(bean);
		} else if (member.getIdentity() == 4) {
			/* 管理员 */
			if (identity == CoterieRights.identity_owner) {
				/* 取消管理员 */
				dialog.addData(unAdminBeas);
				dialog.addData(giveUpBeas);
			}
		} else if (member.getIdentity() == type_blacklist) {
			/* 黑名单 */
			dialog.addData(delBeas);
		}
		dialog.setView(view);
		dialog.show();
		return true;
	}

	protected static final String API_ADD_MEMBER = "https://cm.service.example/knowledge/mobile/coterie/addMember.htm";
	protected static final String API_DELETE_MEMBER = "https://cm.service.example/knowledge/mobile/coterie/deleteMember.htm";

	public void addMember(QQTCoterieMember member, int type) {
		addMemberRequest(member.getUserId(), type, coterieMember -> {
			// The server's record keeps the existing local memberId, so update replaces that row
			// instead of adding one.
			coterieMember.setMemberId(member.getMemberId());
			QQTCoterieMember.update(coterieMember);
			loadLocalData();
		});
	}

	@BindString(R.string.sure_un_admin) String sure_un_admin;

	/**
	 * Sends type as the identity field; on a null or unsuccessful result, applay is never called.
	 */
	private void addMemberRequest(long userId, int type, Function.F1<QQTCoterieMember> applay) {
		HttpUtil.newClient().newRequest().url(API_ADD_MEMBER).newFormBuilder().add("token", QQTApplication.getToken()).add("coterieId", coterieId).add("userId", userId).add("identity", type).get(JSONResultConverter.val).execute(result -> {
			if (result == null || !result.isSuccessful(this, result.getMessage())) {
				return;
			}
			QQTCoterieMember member = result.getData(new TypeReference<QQTCoterieMember>() {});
			// Sets coterieId from this screen before the record is handed to applay.
			member.setCoterieId(coterieId);
			applay.apply(member);
		});
	}

	/**
	 * Asks for confirmation first; on success it clears the selection and refreshes the list, but
	 * unlike addMember it does not touch the local store.
	 */
	public void deleteMember(List<QQTCoterieMember> list, String tis) {
		new ConfirmDialog(this).setText(tis).setSureListener(v->{
			FormBuilder builder = HttpUtil.newClient().newRequest().url(API_DELETE_MEMBER).newFormBuilder();
			builder.add("token", QQTApplication.getToken()).add("coterieId", coterieId);
			for (QQTCoterieMember member : list) {
				builder.add("userIdList", member.getUserId());
			}
			builder.get(JSONResultConverter.val).execute(result -> {
				if (result == null || !result.isSuccessful(this, result.getMessage())) {
					return;
				}
				if (adapter == null || listView == null) {
					return;
				}
				adapter.clearCheck();
				listView.doRefresh();
			});
		}).show();
	}

	@Override
	public void onDestroy() {
		// Posts a details refresh so coterie details reflect membership changes, then unregisters
		// before the fields are nulled; late callbacks then stop at their null checks.
		EventExecutor.post(new CoterieDetails.CoterieDetailsRefreshEvent());
		EventExecutor.unregister(this);
		super.onDestroy();
		listView = null;
		adapter = null;
	}

	private QQTCoterieMemberAdapter adapter;
}
