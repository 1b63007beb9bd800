/*
 * Shows the comments of one knowledge item from a database cursor, one row per comment with
 * author, avatar, time, like count, a featured toggle and a nested list of attachments. Each bind
 * reads a QQTCommentList from the cursor and sends like, feature, long-press, image and
 * handwriting actions to the QQTKnowledgeInfoActivity given through setActivity. That activity
 * must be set before any bind, because binding uses it for images, dates and colours.
 * CommentHolder owns the nested QQTContentAdapter. Its like callback is replaced on every bind, so
 * it always acts on the comment the row currently shows.
 */
package com.lantadex.knowledgecoterie.knowledge.comment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.dalvorio.album.ShowImageActivity;
import com.dalvorio.common.adapter.RecyclerBaseAdapter;
import com.dalvorio.common.adapter.RecyclerCursorAdapter;
import com.dalvorio.common.dao.MCursor;
import com.dalvorio.common.util.MDateUtil;
import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.content.QQTContentAdapter;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.QQTCommentList;
import com.lantadex.knowledgecoterie.entity.content.QQTBaseContent;
import com.lantadex.knowledgecoterie.knowledge.QQTKnowledgeInfoActivity;
import com.lantadex.knowledgecoterie.util.QQTFileUtil;
import com.lantadex.knowledgecoterie.writing.StylusActivity;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerCursorAdapter<CommentAdapter.CommentHolder, Long> {
    /**
     * Admins see the featured button on every comment, while other users see it only on their own.
     */
    private boolean isAdmin;
    private ConstraintLayout fullPlayView;
    private QQTKnowledgeInfoActivity activity;

    public void setActivity(QQTKnowledgeInfoActivity activity) {
        this.activity = activity;
    }

    public void setFullPlayView(ConstraintLayout fullPlayView) {
        this.fullPlayView = fullPlayView;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull Context context, CommentHolder holder, int position, MCursor cursor) {
        // The comment is read from the cursor row for this position, and all the fields below come
        // from it.
        QQTCommentList comment = QQTCommentList.getByCursor(cursor);
        // The checkbox and the comment id are handed to the base adapter's edit-state handling.
        setEditState(holder.checkbox, comment.getCommentId());
        // The avatar is cleared and tagged with this bind's comment. The download callback may
        // arrive after the holder has been rebound, and it only loads the image if the tag still
        // matches.
        holder.userHead.setImageResource(0);
        holder.userHead.setTag(comment);
        CloudInfo.downloadByCloud(activity, comment.getHeadCloudId(), comment.getHeadUrl(), (headFile) -> {
            // Tag missing or changed means the holder now shows another comment (or this callback
            // already ran), so the image is left as it is.
            if (holder.userHead.getTag() != comment) {
                return;
            }
            // The tag is cleared once the matching image is applied, so a later callback for the
            // same bind falls into the branch above.
            holder.userHead.setTag(null);
            // A null file means no avatar was fetched, so the bundled default head is loaded
            // instead.
            if (headFile != null) {
                Glide.with(activity)
                        .load(headFile)
                        .into(holder.userHead);
            } else {
                Glide.with(activity)
                        .load(R.drawable.default_user_head)
                        .into(holder.userHead);
            }
        });
        holder.userName.setText(comment.getCommenter());
        holder.commentTime.setText(MDateUtil.format(activity, comment.getReleaseTime()));
        holder.goodNum.setText(String.valueOf(comment.getLikeCount()));
        // Both colours are reset to grey before the red check, because a recycled holder would
        // otherwise keep the red of an earlier comment.
        holder.goodIcon.setTextColor(ContextCompat.getColor(activity, R.color.color_666666));
        if (comment.getIsLike() == 1) {
            holder.goodIcon.setTextColor(Color.rgb(255, 0, 0));
        }
        holder.findButton.setTextColor(ContextCompat.getColor(activity, R.color.color_666666));
        if (comment.getCarefullyChosen() == 1) {
            holder.findButton.setTextColor(Color.rgb(255, 0, 0));
        }
        // The state is chosen from the flag at bind time: a featured comment (flag 1) sends 4 to
        // remove the mark, and any other value sends 3 to set it.
        holder.findButton.setOnClickListener((view) -> {
            int state;
            if (comment.getCarefullyChosen() == 1) {
                state = 4; // 点击精选 --> 取消精选
            } else {
                state = 3; // 点击精选 --> 设为精选
            }
            activity.onUpdateCountClicked(comment, state);
        });
        // The button is visible only when the commenter is the current user or the adapter is in
        // admin mode.
        if (comment.getCommenterId() != QQTApplication.getUserId_2() && !isAdmin) {
            holder.findButton.setVisibility(View.GONE);
        } else {
            holder.findButton.setVisibility(View.VISIBLE);
        }
        // Likes follow the same pattern: isLike 1 sends state 2 to remove the like, and any other
        // value sends state 1 to add one.
        holder.setOnGoodButtonClicked((view) -> {
            int state;
            if (comment.getIsLike() == 1) {
                state = 2; // 点赞 --> 取消点赞
            } else {
                state = 1; // 未点赞 --> 点赞
            }
            activity.onUpdateCountClicked(comment, state);
        });
        // Outside edit mode a tap does nothing. In edit mode it clicks the checkbox, so a tap
        // anywhere on the row toggles selection.
        holder.itemView.setOnClickListener((view) -> {
            if (!isEdit()) {
                return;
            }
            holder.checkbox.performClick();
        });
        holder.itemView.setOnLongClickListener((view) -> {
            onLongClicked(holder.itemView, comment);
            return true;
        });
        // The attachments arrive as a JSON array string and are parsed again into the nested list
        // on each bind.
        holder.setContent(activity, comment.getAttachments(), fullPlayView);
        // A long press on an attachment is treated like a long press on the row, so the activity
        // gets the same comment either way.
        holder.adapter.setOnLongClickListener((view, content, event) -> {
            onLongClicked(holder.itemView, comment);
        });
        // The cloud record is looked up first. The viewer then starts with the attachment's file
        // url, cloud id and thumbnail url.
        holder.adapter.setOnImageClickListener((content, id) -> CloudInfo.getByCloud(content.getCloudId(), (cloud) -> ShowImageActivity.getParamData().add(content.getFileUrl(), content.getCloudId(), content.getThumbUrl()).start(activity)));
        // The attachment is downloaded, and the stylus screen opens only for an existing regular
        // file whose name QQTFileUtil.isWrite accepts.
        holder.adapter.setOnWriteClickListener((content, id) -> CloudInfo.downloadByCloud(context, content.getCloudId(), content.getFileUrl(), (file) -> {
            //执行写我的操作
            if (null != file && file.exists() && file.isFile() && QQTFileUtil.isWrite(file.getName())) {
                StylusActivity.getParamData().setFile(file).start(activity);
            }
        }));
        // The row keeps its comment as a tag, separate from the avatar's tag that guards the
        // download callback.
        holder.itemView.setTag(comment);
    }

    private void onLongClicked(View view, QQTCommentList comment) {
        activity.commentItemLongClicked(view, comment);
    }

    /**
     * Holds the views of one comment row, bound from the knowledge_info_comment_ui layout,
     * together with the adapter of its attachment list.
     */
    protected static class CommentHolder extends RecyclerBaseAdapter.ViewHolder {
        @BindView(R.id.checkbox)
        public CheckBox checkbox;
        @BindView(R.id.userHead)
        public ImageView userHead;
        @BindView(R.id.userName)
        public TextView userName;
        @BindView(R.id.commentTime)
        public TextView commentTime;
        @BindView(R.id.goodIcon)
        public FontTextView goodIcon;
        @BindView(R.id.goodNum)
        public TextView goodNum;
        @BindView(R.id.findButton)
        public FontTextView findButton;
        @BindView(R.id.contentPanel)
        public RecyclerView contentPanel;
        public QQTContentAdapter adapter;
        private View.OnClickListener onGoodButtonClicked;

        CommentHolder(@NonNull ViewGroup view) {
            super(view, R.layout.knowledge_info_comment_ui);
            ButterKnife.bind(this, itemView);
            // The inner list never scrolls by itself and has nested scrolling off, so drags go to
            // the outer comment list and attachments are laid out at full height.
            contentPanel.setLayoutManager(new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            contentPanel.setNestedScrollingEnabled(false);
            contentPanel.setHasFixedSize(true);
            contentPanel.setFocusable(false);
            adapter = new QQTContentAdapter();
            contentPanel.setAdapter(adapter);
        }

        void setContent(QQTKnowledgeInfoActivity activity, String json, ConstraintLayout fullPlayView) {
            JSONArray attachment = JSON.parseArray(json);
            List<QQTBaseContent> contentList = new ArrayList<>();
            // The loop condition also covers a null parse result. In that case the list stays
            // empty, which clears the attachments of the previously shown comment.
            for (int i = 0; attachment != null && i < attachment.size(); i++) {
                QQTBaseContent content = QQTBaseContent.getContent(attachment.getJSONObject(i));
                contentList.add(content);
            }
            adapter.setFullPlayView(fullPlayView);
            adapter.changeData(contentList);
        }

        /**
         * Lets callers redraw the attachments without rebinding the whole row.
         */
        public void notifyDataSetChanged() {
            adapter.notifyDataSetChanged();
        }

        void setOnGoodButtonClicked(View.OnClickListener onGoodButtonClicked) {
            this.onGoodButtonClicked = onGoodButtonClicked;
        }

        /**
         * Both the like icon and the like count lead here, and with no callback set the click is
         * ignored.
         */
        @OnClick({R.id.goodIcon, R.id.goodNum})
        void onGoodButtonClicked(View view) {
            if (onGoodButtonClicked != null) {
                onGoodButtonClicked.onClick(view);
            }
        }
    }
}
