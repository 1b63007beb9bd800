/*
 * Adds page-based loading to the refresh list: each request adds the page number and row count to
 * the subclass's form, and each reply's paging entry replaces the stored paging state before the
 * subclass handles the data. request runs on the base class's worker thread, compiler on the UI
 * thread.
 */
package com.lantadex.knowledgecoterie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.util.dao.Paging;
import com.dalvorio.util.http.builder.FormBuilder;

public abstract class QQTPagingRefreshListView extends QQTRefreshListView {

    public QQTPagingRefreshListView(Context context) {
        this(context, null);
    }

    public QQTPagingRefreshListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QQTPagingRefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both gestures are switched on here; the base class leaves them off.
        this.isRefreshEnabled = true;
        this.isLoadEnabled = true;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    protected abstract FormBuilder pageRequest();

    protected abstract void pageCompiler(JSONObjectResult result);

    @Override
    protected final JSONObjectResult request() {
        // Once the last known page has been fetched, no request is made; the base class reports
        // the null as an error with code 1.
        if (paging.getMaxPage() > 0 && paging.getPage() >= paging.getMaxPage()) {
            return null;
        }
        // While maxPage is 0 or below, the current page is requested as is; otherwise the next one
        // is, e.g. page 2 with maxPage 5 requests page 3.
        int currentPage = paging.getMaxPage() <= 0 ? paging.getPage() : paging.getPage() + 1;
        return pageRequest()
                .add("page", currentPage)
                .add("rows", paging.getRows())
                .post(JSONResultConverter.val)
                .execute();
    }

    @Override
    protected final void compiler(JSONObjectResult result) {
        JSONObject object = result.getDataObject();
        if (object != null && !object.isEmpty()) {
            resetPaging(object.getObject("paging", new PagingType()));
        }
        pageCompiler(result);
    }

    private void resetPaging(Paging paging) {
        if (paging == null) {
            return;
        }
        super.paging = paging;
        // Reaching or passing maxPage marks the footer as having no more data.
        if (super.paging.getPage() >= super.paging.getMaxPage()) {
            setNotMoreData();
        }
    }

    protected static class PagingType extends TypeReference<Paging> {

    }
}
