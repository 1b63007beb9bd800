/*
 * Loads pages of comments for the activity's knowledge item from the server on a background
 * executor, stores them in the local comment table, and posts a QQTCommentListEvent so listeners
 * can reread them. doRefresh resets paging and flags the next load as a refresh. doLoad requests a
 * page while holding this view's lock, and compiler adopts the server's paging and inserts the
 * rows. setActivity must be called first, because every request reads the activity's knowledgeId
 * and rights.
 */
package com.lantadex.knowledgecoterie.knowledge.comment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.util.dao.Paging;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.entity.QQTCommentList;
import com.lantadex.knowledgecoterie.knowledge.QQTKnowledgeInfoActivity;

public class CommentRecyclerView extends RecyclerView {
    /**
     * This is replaced by the paging object the server returns, so after the first response the
     * page and max page come from the server.
     */
    private Paging paging = new Paging(1, 50);
    private QQTKnowledgeInfoActivity activity;

    public CommentRecyclerView(Context context) {
        this(context, null);
    }

    public CommentRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setActivity(QQTKnowledgeInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * The reset is scheduled on the loader thread. It returns paging to page 1 with no total and
     * marks the next load as a refresh.
     */
    public void doRefresh() {
        ScheduledThreadExecutor.schedule(() -> {
            synchronized (this) {
                paging.setTotal(0);
                isRefresh = true;
                paging.setPage(1);
            }
            doLoad();
        });
    }

    private boolean isRefresh;

    public void doLoad() {
        ScheduledThreadExecutor.schedule(() -> {
            synchronized (this) {
                JSONObjectResult result = request();
                // The flag is read and cleared before the null check, so a refresh whose request
                // returns nothing does not carry over into the next load.
                boolean isRefresh = this.isRefresh;
                this.isRefresh = false;
                if (result == null) {
                    return;
                }
                // On a refresh the stored comments for this knowledge id are deleted before the
                // new first page is inserted.
                if (isRefresh) {
                    QQTCommentList.delete(activity.knowledgeId);
                }
                compiler(result);
            }
        });
    }

    protected final JSONObjectResult request() {
        // Once a max page is known and the current page has reached it, nothing more is fetched;
        // for example, page 3 of a max of 3 returns null.
        if (paging.getMaxPage() > 0 && paging.getPage() >= paging.getMaxPage()) {
            return null;
        }

        // With no positive max page the current page is requested, and otherwise the next one; for
        // example, page 1 of a max of 3 sends page 2.
        int page = paging.getMaxPage() <= 0 ? paging.getPage() : paging.getPage() + 1;

        FormBuilder form = HttpUtil.newClient()
                .newRequest()
                .url("https://cm.lantadex.com/knowledge/mobile/comment/commentList.htm")
                .newFormBuilder()
                .add("token", QQTApplication.getToken());
        form.add("knowledgeId", activity.knowledgeId)
                .add("type", activity.rights == null || !activity.rights.isAdmin() ? 1 : 0);
        return form
                .add("page", page)
                .add("rows", paging.getRows())
                .post(JSONResultConverter.val)
                .execute();
    }

    protected final void compiler(JSONObjectResult result) {
        JSONObject data = result.getDataObject();
        if (data != null && !data.isEmpty()) {
            this.resetPaging(data.getObject("paging", new PagingType()));
        }
        QQTCommentList.QQTCommentListPaging list = result.getData(new TypeReference<QQTCommentList.QQTCommentListPaging>() {
        });
        if (list != null) {
            QQTCommentList.insert(list.getRows(), activity.knowledgeId);
        }
        // The event is posted even when the response held no rows, so listeners refresh either
        // way.
        EventExecutor.post(new QQTCommentList.QQTCommentListEvent());
    }

    /**
     * A null paging from the response leaves the current paging unchanged.
     */
    private void resetPaging(Paging paging) {
        if (paging == null) {
            return;
        }
        this.paging = paging;
    }

    protected static class PagingType extends TypeReference<Paging> {
    }
}
