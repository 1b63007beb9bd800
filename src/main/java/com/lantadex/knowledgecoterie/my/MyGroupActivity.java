/*
 * Shows the user's groups, either for browsing or, when the intent carries mode 1, for picking one
 * and returning it. In browse mode, tapping a row opens a QR code for that unit, a long press
 * offers unbinding, and the icon button starts a QR scan to bind a unit. Both binding and
 * unbinding end with a session event and a list refresh. Pick mode adds a "none" header row with
 * unit id 0, hides the icon button and finishes with the chosen id and name. The list contents are
 * reloaded from local storage whenever a GroupInfo.GroupEvent arrives on the main thread.
 */
package com.lantadex.knowledgecoterie.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.google.zxing.activity.CaptureActivity;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.QQTQrCodeActivity;
import com.lantadex.knowledgecoterie.entity.GroupInfo;
import com.lantadex.knowledgecoterie.entity.SessionInfo;
import com.lantadex.knowledgecoterie.entity.ercode.QRCode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGroupActivity extends BaseActivity {

    @BindView(R.id.back)
    FontTextView back;

    @BindView(R.id.titleText)
    TextView titleText;

    @BindView(R.id.iconButton)
    FontTextView iconButton;

    @BindView(R.id.listView)
    MyGroupListView listView;

    @BindView(R.id.noneTip)
    TextView noneTip;

    /**
     * Cursor adapter for the group rows; it is swapped to new data by loadLocalData.
     */
    MyGroupAdapter adapter;

    // 0: browse own groups, 1: pick a group and return it
    protected int mode = 0;

    /**
     * Extra keys shared by onItemClick, which writes the result, and startForResult, which reads
     * it back.
     */
    private final static String result_id = "result_id";
    private final static String result_name = "result_name";

    public static void start(BaseActivity activity) {
        activity.startActivity(new Intent(activity, MyGroupActivity.class));
    }

    /**
     * The callback receives the unit id, 0 when the extra is absent, and the unit name from the
     * returned intent.
     */
    public static void startForResult(BaseActivity activity, Function.F2<Long, String> callback) {
        activity.startForResult(new Intent(activity, MyGroupActivity.class).putExtra("mode", 1), intent -> {
            callback.apply(intent.getLongExtra(result_id, 0l), intent.getStringExtra(result_name));
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode must be read before the header and icon decisions below, and it defaults to browse
        // (0).
        mode = getIntent().getIntExtra("mode", mode);
        setContentView(R.layout.my_group_activity);
        EventExecutor.register(this);
        ButterKnife.bind(this);
        if (mode == 1) {
            titleText.setText(R.string.selection_unit);
            // Pick-mode header: a GroupInfo named "none" with unit id 0. It is tagged like an
            // adapter row, so onItemClick returns id 0 for it.
            MyGroupItemUI ui = new MyGroupItemUI(this);
            GroupInfo info = new GroupInfo();
            info.setName(getString(R.string.none));
            info.setUnitId(0l);
            ui.unitName.setText(R.string.none);
            ui.setTag(info);
            listView.addHeaderView(ui);
            iconButton.setVisibility(View.GONE);
        }
        adapter = new MyGroupAdapter();
        listView.setAdapter(adapter);
        // Posted after the adapter exists, because loadLocalData dereferences the adapter and a
        // main-thread subscriber can receive the event immediately.
        EventExecutor.post(new GroupInfo.GroupEvent());
        listView.doRefresh();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadLocalData(GroupInfo.GroupEvent event) {
        adapter.changeData(mode == 1 ? GroupInfo.queryFlag() : GroupInfo.query());
        // getCount counts adapter rows only, not the header, so in pick mode the empty tip can
        // show under the "none" header.
        noneTip.setVisibility(adapter.getCount() <= 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    @OnClick(R.id.back)
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }

    @OnClick(R.id.iconButton)
    public void onIconButtonClicked(View view) {
        // The button is already hidden in pick mode; this guard also blocks any click that still
        // arrives.
        if (mode == 1) {
            return;
        }
        MenuDialog dialog = new MenuDialog(this);
        MenuDialog.MenuBean bean = new MenuDialog.MenuBean();
        bean.setName(getString(R.string.binding));
        bean.setListener(this::bindClicked);
        dialog.addData(bean);
        dialog.setView(view);
        dialog.show();
    }

    protected void bindClicked(View view) {
        MyGroupActivity activity = this;
        CaptureActivity.startActivityForResult(this, qr_code -> {
            QRCode code;
            // Malformed JSON becomes null, so it reaches the same bad-code toast as a code whose
            // type is not 4.
            try {
                code = JSON.parseObject(qr_code, QRCode.class);
            } catch (JSONException e) {
                code = null;
            }
            if (code != null && code.getType() == 4) {
                // On success, posts a session event with true and reloads the list.
                QRCode.unit_handler(activity, code, result -> {
                    EventExecutor.post(new SessionInfo.SessionNetEvent(true));
                    listView.doRefresh();
                });
            } else {
                new ToastDialog(activity).setText(R.string.bad_er_code).show();
            }
        });
    }

    @OnItemClick(R.id.listView)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both checks skip any clicked view that is not a group row or has no GroupInfo tag.
        if (view instanceof MyGroupItemUI) {
            if (view.getTag() instanceof GroupInfo) {
                GroupInfo info = (GroupInfo) view.getTag();
                if (mode == 1) {
                    Intent intent = new Intent();
                    intent.putExtra(result_id, info.getUnitId());
                    intent.putExtra(result_name, info.getName());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // Builds a type 4 QRCode, the same type bindClicked accepts, so the code shown
                    // can be scanned to bind this unit.
                    QRCode code = new QRCode();
                    code.setId(info.getUnitId());
                    code.setName(info.getName());
                    code.setType(4);
                    QQTQrCodeActivity.start(this, info.getName(), JSON.toJSONString(code));
                }
            }
        }
    }

    @OnItemLongClick(R.id.listView)
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (view instanceof MyGroupItemUI) {
            if (view.getTag() instanceof GroupInfo) {
                GroupInfo info = (GroupInfo) view.getTag();
                // Pick mode offers no unbind menu, but the long press is still consumed.
                if (mode != 1) {
                    MenuDialog dialog = new MenuDialog(this);
                    MenuDialog.MenuBean bean = new MenuDialog.MenuBean();
                    bean.setName(getString(R.string.un_bind));
                    bean.setListener(v -> unbind(info));
                    dialog.addData(bean);
                    dialog.setView(view);
                    dialog.show();
                }
            }
        }
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

    protected void unbind(GroupInfo info) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        // The server request is sent only after the user confirms the dialog.
        dialog.setSureListener(v -> unbindRequest(info));
        dialog.setText(getString(R.string.sure_unbind_tip, info.getName()));
        dialog.show();
    }

    protected void unbindRequest(GroupInfo info) {
        MyGroupActivity activity = this;
        HttpUtil.newClient()
                .newRequest()
                .url("https://service.example/group/mobile/group/delete.htm")
                .newFormBuilder()
                .addEncoded("token", QQTApplication.getToken())
                .addEncoded("unitId", info.getUnitId())
                .get(JSONResultConverter.val)
                .execute(result -> {
                    // The session event and refresh happen only for a non-null result that
                    // isSuccessful accepts.
                    if (result != null && result.isSuccessful(activity, result.getMessage())) {
                        EventExecutor.post(new SessionInfo.SessionNetEvent(true));
                        listView.doRefresh();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before teardown stops later GroupEvents from reaching the destroyed
        // activity.
        EventExecutor.unregister(this);
        super.onDestroy();
    }
}
