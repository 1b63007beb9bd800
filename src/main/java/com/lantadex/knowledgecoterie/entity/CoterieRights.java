/*
 * Holds the current user's rights in one coterie, as returned by the server, together with an
 * identity level. load sends a GET request with the coterie id and token. On success it passes a
 * CoterieRights to the callback; on failure it shows a toast. apply_join_coterie first opens a
 * text input screen, then sends the entered message as a join request, and calls its callback only
 * when the server reports success.
 */
package com.lantadex.knowledgecoterie.entity;

import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;

import java.io.Serializable;

public class CoterieRights implements Serializable {
    /**
     * Identity levels run from 0 to 5 in rising order. isAdmin depends on admin and owner being
     * the two highest values, so any new level must keep that order.
     */
    public static final int identity_black_list = 0;
    public static final int identity_visitor = 1; // 游客
    public static final int identity_fans = 2; // 粉丝
    public static final int identity_member = 3; // 学员
    public static final int identity_admin = 4; // 管理员
    public static final int identity_owner = 5; // 群主

    private long coterieId;
    private String coterieName;
    /**
     * Holds one of the identity_* values as received from the server; nothing here checks the
     * range.
     */
    private int identity;
    private int isPublic;
    private int isPayToJoin;
    private int isExpired;
    private int isVoteOpen;
    private int isMembersUpload;
    private long unitId;
    private int unitMember;

    public long getCoterieId() {
        return coterieId;
    }

    public void setCoterieId(long coterieId) {
        this.coterieId = coterieId;
    }

    public String getCoterieName() {
        return coterieName;
    }

    public void setCoterieName(String coterieName) {
        this.coterieName = coterieName;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public int getIsPayToJoin() {
        return isPayToJoin;
    }

    public void setIsPayToJoin(int isPayToJoin) {
        this.isPayToJoin = isPayToJoin;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public int getIsVoteOpen() {
        return isVoteOpen;
    }

    public void setIsVoteOpen(int isVoteOpen) {
        this.isVoteOpen = isVoteOpen;
    }

    public int getIsMembersUpload() {
        return isMembersUpload;
    }

    public void setIsMembersUpload(int isMembersUpload) {
        this.isMembersUpload = isMembersUpload;
    }

    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    public int getUnitMember() {
        return unitMember;
    }

    public void setUnitMember(int unitMember) {
        this.unitMember = unitMember;
    }

    //是否是管理员
    @JSONField(serialize = false)
    public boolean isAdmin() {
        // True only for identity 4 (admin) and 5 (owner); for example, a member at 3 gives false.
        // JSONField(serialize = false) keeps this derived value out of the JSON output.
        return identity >= identity_admin;
    }


    /**
     * The result arrives in a callback. function is called only when the request succeeds; on
     * failure a toast is shown and function is skipped.
     */
    public static void load(BaseActivity activity, long coterieId, Function.F1<CoterieRights> function) {
        HttpUtil.newClient().newRequest().url("https://cm.coterie-app.example/knowledge/mobile/coterie/coterieRights.htm").newFormBuilder()
                .add("coterieId", coterieId)
                .add("token", QQTApplication.getToken())
                .addEncoded("apiVer", "1.1")
                .get(JSONResultConverter.val).execute(result -> {
            // Stops before any UI or callback work once the activity is gone, so no dialog is
            // shown on a destroyed screen.
            if (activity == null || activity.isDestroyed()) return;
            if (result == null || !result.isSuccessful(result.getMessage())) {
                ToastDialog dialog = new ToastDialog(activity);
                dialog.setText(R.string.get_coterie_rights_fail);
                dialog.show();
                return;
            }
            CoterieRights rights = result.getData(new RightsType());
            // With no data, an empty object is used. Its int fields are 0, so identity is 0, which
            // equals identity_black_list and makes isAdmin false.
            if (rights == null) {
                rights = new CoterieRights();
            }
            // Always overwritten with the requested id, so the callback receives the id it asked
            // for even if the response carried none.
            rights.setCoterieId(coterieId);
            function.apply(rights);
        });
    }

    ///申请加入圈子
    public static void apply_join_coterie(BaseActivity activity, long coterieId, Function.F0 function) {
        // activity.getString is called before the input screen opens, so a null activity fails
        // here, before any request is sent. The lambda runs with the text the user entered, which
        // becomes the "message" form field.
        MultilineInputActivity.startForResult(activity,
                activity.getString(R.string.apply_join),
                "",
                activity.getString(R.string.limit_200_words),
                message -> HttpUtil.newClient().newRequest().url("https://cm.coterie-app.example/knowledge/mobile/coterie/applyJoin.htm").newFormBuilder()
                        .addEncoded("token", QQTApplication.getToken())
                        .addEncoded("coterieId", coterieId)
                        .add("message", message)
                        .addEncoded("apiVer", "1.1")
                        .get(JSONResultConverter.val)
                        .execute(result -> {
                            // Only the destroyed state is checked; activity was already
                            // dereferenced above to build the input screen.
                            if (activity.isDestroyed()) return;
                            if (result == null || !result.isSuccessful()) {
                                ToastDialog dialog = new ToastDialog(activity);
                                dialog.setText(R.string.apply_join_fail);
                                dialog.show();
                            } else {
                                // Runs only on a successful response, so callers can treat it as
                                // confirmation that the request was accepted.
                                function.apply();
                            }
                        }));
    }

    /**
     * Used by load to get the typed data out of the JSON result.
     */
    protected static class RightsType extends TypeReference<CoterieRights> {
    }


}
