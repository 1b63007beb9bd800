/*
 * Renders each cursor row of stored messages into a QQTMessageListItemUI. bindView reads the row
 * as a QQTMyMessage, colours the row by its checked state in the edit extension, starts an async
 * head-image download, fills the text fields, and for validation messages shows either
 * agree/refuse buttons or the recorded result. Button taps are forwarded to the activity through
 * passVerification. bindView uses extend, and the button handlers use activity, without null
 * checks, so setExtend and setActivity must both be called before the first row is bound.
 */
package com.lantadex.knowledgecoterie.message;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dalvorio.common.adapter.MCursorAdapter;
import com.dalvorio.common.dao.MCursor;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.util.ListEditExtend;
import com.dalvorio.common.util.MDateUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.QQTMyMessage;

public class QQTMessageAdapter extends MCursorAdapter<QQTMessageListItemUI, Long> implements ListEditExtend.DataChanged {

    /**
     * Edit-mode state keyed by message id; it drives both the row check box and the row
     * background.
     */
    private ListEditExtend extend;

    /**
     * Receives the agree/refuse decisions made on pending validation rows.
     */
    private QQTMessageActivity activity;

    public void setExtend(ListEditExtend extend) {
        this.extend = extend;
    }

    public void setActivity(QQTMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    protected QQTMessageListItemUI newView(int position, ViewGroup viewGroup) {
        return new QQTMessageListItemUI(viewGroup.getContext());
    }

    @Override
    protected void bindView(int position, QQTMessageListItemUI ui, ViewGroup parent, MCursor cursor) {
        QQTMyMessage info = QQTMyMessage.getByCursor(cursor);
        extend.setEditState(ui.checkedBtn, info.getMessageId());
        // The background is set on both branches so a recycled row never keeps the colour from the
        // message it showed before.
        if (extend.isChecked(info.getMessageId())) {
            ui.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.color_D9D9D9));
        } else {
            ui.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.color_FFFFFF));
        }
        // Clears the previous image so a reused row shows nothing, rather than the old message's
        // head, while the download runs.
        ui.headImage.setImageResource(0);
        // The tag records which message this row now expects, so a late download for a row
        // already rebound to another message is dropped.
        ui.headImage.setTag(info);
        CloudInfo.downloadByCloud(parent.getContext(), info.getHeadCloudId(), info.getHeadUrl(), file -> {
            // Identity comparison: only the exact object tagged by this bind matches, so a
            // callback from an earlier bind of the same view is ignored.
            if (ui.headImage.getTag() == info) {
                // Clearing the tag means a second delivery of the same download's result is also
                // dropped.
                ui.headImage.setTag(null);
                if (file == null) {
                    ui.headImage.setImageResource(R.drawable.default_coterie_head);
                } else {
                    Glide.with(parent.getContext()).load(file).into(ui.headImage);
                }
            }
        });
        ui.releaseTime.setText(MDateUtil.format(ui.getContext(), info.getReleaseTime()));
        ui.messageContent.setText(info.getMessage());
        ui.messageName.setText(info.getName());
        // Both optional areas are hidden first, and only the one that applies is shown again,
        // because recycled rows keep visibility from earlier validation messages.
        ui.btnLayout.setVisibility(View.GONE);
        ui.resultTxt.setVisibility(View.GONE);
        // Only type 2 messages have their extData parsed as an ExtValidation; a null parse result
        // or a validation type other than 1 leaves both areas hidden.
        if (info.getMessageType() == 2) {
            QQTMyMessage.ExtValidation validation = JSON.parseObject(info.getExtData(), QQTMyMessage.ExtValidation.class);
            if (validation != null && validation.getType() == 1) {
                // State 0 shows the buttons; any other state shows resultTxt, with agreed text for
                // 1 and refused text for 2.
                if (validation.getState() == 0) {
                    ui.btnAgree.setOnClickListener(v -> {
                        // Disables the tapped button for 1000 ms to absorb double taps; it is
                        // re-enabled on the UI thread whatever the request outcome.
                        v.setEnabled(false);
                        UiThreadExecutor.post(() -> v.setEnabled(true), 1000L);
                        // 1 means agree here, and the refuse handler passes 0.
                        activity.passVerification(info, 1);
                    });
                    ui.btnRefuse.setOnClickListener(v -> {
                        v.setEnabled(false);
                        UiThreadExecutor.post(() -> v.setEnabled(true), 1000L);
                        activity.passVerification(info, 0);
                    });
                    ui.btnLayout.setVisibility(View.VISIBLE);
                } else {
                    ui.resultTxt.setVisibility(View.VISIBLE);
                    if (validation.getState() == 1) {
                        ui.resultTxt.setText(R.string.agreed);
                    } else if (validation.getState() == 2) {
                        ui.resultTxt.setText(R.string.refused);
                    }
                }
            }
        }
        // The row view carries its message so code holding the row can recover which message it
        // shows.
        ui.setTag(info);
    }
}
