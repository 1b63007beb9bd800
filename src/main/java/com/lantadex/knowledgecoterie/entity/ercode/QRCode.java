/*
 * Holds the decoded payload of a scanned code (type, id and name) and provides handlers that act
 * on it by type. The JSON keys are single letters, so "t", "i" and "n" map onto type, id and name.
 * coterie_handler just runs its callback. unit_handler asks the user to confirm joining the named
 * unit, sends a bind request, and passes the returned group info to its callback only if the
 * server reports success.
 */
package com.lantadex.knowledgecoterie.entity.ercode;

import com.alibaba.fastjson.annotation.JSONField;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.GroupInfo;

public class QRCode {

    /**
     * These are the values the type field takes; its inline comment lists the same four kinds,
     * numbered 1 to 4.
     */
    public final static int T_COTERIE = 1;
    public final static int T_USER = 2;
    public final static int T_CLOUD = 3;
    public final static int T_UNIT = 4;

    @JSONField(name = "t")
    private int type;//二维码类型 1小圈子，2用户，3云盘，4单位
    @JSONField(name = "i")
    private long id;//ID
    @JSONField(name = "n")
    private String name;//名称，比如用户名，圈子名，文件名等

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Ignores activity and code and runs the caller's callback straight away.
     */
    public static void coterie_handler(BaseActivity activity, QRCode code, Function.F0 callback) {
        callback.apply();
    }

    /**
     * The request is sent only from the confirm button's listener, so the callback can run only
     * after the user confirms and a successful reply arrives.
     */
    public static void unit_handler(BaseActivity activity, QRCode code, Function.F1<GroupInfo> callback) {
        ConfirmDialog confirm = new ConfirmDialog(activity).setText(activity.getString(R.string.sure_join_str, code.getName()));
        confirm.setSureListener(v -> {
            HttpUtil.newClient()
                    .newRequest().url("https://api.coterie.example/group/mobile/group/bind.htm")
                    .newFormBuilder()
                    .addEncoded("token", QQTApplication.getToken())
                    .addEncoded("unitId", code.getId())
                    .get(JSONResultConverter.val)
                    .execute(result -> {
                        // A null result means no parsed reply; it shows a toast with the
                        // un_bind_unit_tip text and returns without calling the callback.
                        if (result == null) {
                            ToastDialog toast = new ToastDialog(activity);
                            toast.setText(R.string.un_bind_unit_tip);
                            toast.show();
                            return;
                        }
                        // On success the reply data is read as GroupInfo through a
                        // GroupInfo.GroupType and handed to the callback; otherwise nothing
                        // further happens in this method.
                        if (result.isSuccessful(activity, result.getMessage())) {
                            callback.apply(result.getData(new GroupInfo.GroupType()));
                        }
                    });
        });
        confirm.show();
    }
}
