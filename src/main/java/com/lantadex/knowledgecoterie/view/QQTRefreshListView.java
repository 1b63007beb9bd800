/*
 * A ListView with a pull-down header that refreshes from the first page and a pull-up footer that
 * loads more, both hidden by negative padding until dragged into view. onTouchEvent tracks the
 * drag, scaled down by RATIO, and drives header and footer through four visual states; a long
 * enough release calls doRefresh or doLoad. doLoadAfter runs the subclass's request on a worker
 * thread, then on the UI thread drops stale replies, resets the gesture, reports errors, and on
 * success clears old rows when refreshing before passing the reply to compiler. The view registers
 * itself as its own scroll listener to know which rows are visible.
 */
package com.lantadex.knowledgecoterie.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.util.CxtUtil;
import com.dalvorio.util.dao.Paging;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.R;

public abstract class QQTRefreshListView extends ListView implements AbsListView.OnScrollListener {

    //下拉、释放前、刷新
    private final static int STATE_NORMAL = 0, STATE_PULLING = 1, STATE_PREPARED = 2, STATE_REFRESHING = 3;

    //下拉时数字比例
    private final static int RATIO = 3;

    /**
     * The caller's listener; the view stays registered itself and forwards every scroll event
     * here.
     */
    private AbsListView.OnScrollListener mOnScrollListener;

    //是否可刷新
    private boolean isRefreshable = false;

    //是否可加载
    private boolean isLoadable = false;

    //第一个元素索引
    private int firstItemIndex = 0;

    //可见的元素
    private int visibleItemCount = 0;

    //总元素数
    private int totalItemCount = 0;

    protected int startY = 0;

    protected int offsetY = 0;

    /**
     * Switches for the two gestures, set by subclasses; isRefreshable and isLoadable only say
     * whether the current touch started where that gesture may begin.
     */
    protected boolean isRefreshEnabled = false;

    protected boolean isLoadEnabled = false;

    protected final QQTRefreshListViewHeader header;

    protected int headerHeight;

    protected final QQTRefreshListViewFooter footer;

    protected int footerHeight;

    /**
     * True while a refresh is in flight, so its successful reply replaces the old rows rather than
     * adding to them.
     */
    private boolean isRefresh = true;

    private boolean isLoading = false;

    /**
     * Generation counter for requests; only the reply whose captured number still equals it is
     * handled.
     */
    private int loads = 0;

    protected Paging paging = new Paging(1, 50);

    protected Function.F2<Integer, String> errorCallback;

    public QQTRefreshListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QQTRefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //头部
        header = new QQTRefreshListViewHeader(context, attrs);
        headerHeight = header.getMyMeasuredHeight();
        addHeaderView(header);

        //尾部
        footer = new QQTRefreshListViewFooter(context, attrs);
        footerHeight = footer.getMyMeasuredHeight();
        addFooterView(footer);

        // Negative padding equal to each height pushes header and footer out of view.
        setViewPadding(-headerHeight, -footerHeight);
        super.setOnScrollListener(this);

        //底部视图
        footer.isMoreData = false;
        // With isMoreData false the footer shows its no-more-data text until doRefresh sets the
        // flag back to true.
        mOnRefreshComplete();
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        // Stores the caller's listener for forwarding instead of replacing this view as listener,
        // which would stop the row tracking onTouchEvent needs.
        mOnScrollListener = l;
        super.setOnScrollListener(this);
    }

    @Override
    public void onScroll(AbsListView view, int numFirstItem, int numVisibleItem, int numTotalItem) {
        this.firstItemIndex = numFirstItem;
        this.visibleItemCount = numVisibleItem;
        this.totalItemCount = numTotalItem;
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(view, numFirstItem, numVisibleItem, numTotalItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //判断是否可刷新
                isLoadable = false;
                isRefreshable = false;
                // The top wins: a touch at the first row may only refresh; otherwise pulling up
                // may load when the last rows are on screen, e.g. first 15 plus visible 6 is at
                // least total 22 minus 1.
                if (isRefreshEnabled && firstItemIndex == 0) {
                    isRefreshable = true;
                } else if (isLoadEnabled && (firstItemIndex + visibleItemCount) >= (totalItemCount - 1)) {
                    isLoadable = true;
                }
                startY = (int) event.getY();
                offsetY = 0;
                break;
            case MotionEvent.ACTION_UP:
                // With RATIO 3 a 360px drag gives offsetY 120; with a headerHeight of 120 that
                // reaches the refresh threshold.
                offsetY = ((int) event.getY() - startY) / RATIO;
                if (isRefreshEnabled && isRefreshable && offsetY > 0) {
                    if (offsetY >= headerHeight) {
                        setViewPadding(0, -footerHeight);
                        setCurrentState(STATE_REFRESHING);
                        doRefresh();
                    } else {
                        // A release short of the threshold hides header and footer again without
                        // loading.
                        mOnRefreshComplete();
                    }
                } else if (isLoadEnabled && isLoadable && offsetY < 0) {
                    // A negative offset means an upward drag; after scaling it must reach at least
                    // the footer height.
                    if (offsetY <= -footerHeight) {
                        // Zero bottom padding keeps the footer in view while loading; its prepared
                        // state already shows the spinner when more data is expected.
                        setViewPadding(-headerHeight, 0);
                        doLoad();
                    } else {
                        mOnRefreshComplete();
                    }
                } else {
                    isRefreshable = false;
                    isLoadable = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                offsetY = ((int) event.getY() - startY) / RATIO;
                if (isRefreshEnabled && isRefreshable && offsetY > 0) {
                    // The header slides in as the drag grows, e.g. offsetY 100 with headerHeight
                    // 120 leaves top padding -20 and the pulling state.
                    setViewPadding(-headerHeight + offsetY, -footerHeight);
                    setCurrentState(offsetY < headerHeight ? STATE_PULLING : STATE_PREPARED);
                } else if (isLoadEnabled && isLoadable && offsetY < 0) {
                    // Subtracting the negative offset grows the bottom padding so the footer
                    // follows the finger, e.g. offsetY -50 with footerHeight 120 gives -70.
                    setViewPadding(-headerHeight, -footerHeight - offsetY);
                    setCurrentState(offsetY > -footerHeight ? STATE_PULLING : STATE_PREPARED);
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public void doRefresh() {
        // Refresh restarts at page 1 and marks isRefresh, so old rows are dropped only after a
        // successful reply. It is never dropped: a load still running is replaced, and its reply
        // ignored.
        footer.isMoreData = true;
        paging.setTotal(0);
        isRefresh = true;
        paging.setPage(1);
        isLoading = true;
        doLoadAfter();
    }

    protected void doLoad() {
        // A pull-up while a refresh or load is running is dropped, not queued.
        if (isLoading) {
            return;
        }
        isLoading = true;
        doLoadAfter();
    }

    protected void doLoadAfter() {
        // Captures this request's generation; any later doLoadAfter makes this reply stale.
        final int load = ++loads;
        ScheduledThreadExecutor.schedule(() -> {
            final JSONObjectResult result = request();
            UiThreadExecutor.post(() -> {
                if (load != loads) {
                    return;
                }
                // Read before onRefreshComplete, which queues resetting isRefresh to false.
                boolean refresh = isRefresh;
                onRefreshComplete();
                if (result == null) {
                    // No reply at all, including a paging subclass declining to request past the
                    // last page, is reported as code 1 with an empty message.
                    errorCallback(1, "");
                    return;
                }
                if (!result.isSuccessful(result.getMessage())) {
                    errorCallback(result.getError(), result.getMessage());
                    return;
                }
                if (refresh) {
                    // Old rows are cleared only now, after a successful refresh reply, and before
                    // compiler adds the new ones.
                    delete();
                }
                compiler(result);
            });
        });
    }

    public void setErrorCallback(Function.F2<Integer, String> errorCallback) {
        this.errorCallback = errorCallback;
    }

    private void errorCallback(int code, String msg) {
        if (errorCallback == null) {
            return;
        }
        errorCallback.apply(code, msg);
    }

    /**
     * Header and footer always get the same state; the footer ignores the pull states when no more
     * data is expected.
     */
    private void setCurrentState(int status) {
        switch (status) {
            case STATE_NORMAL:
                header.showNormal();
                footer.showNormal();
                break;
            case STATE_PULLING:
                header.showPulling();
                footer.showPulling();
                break;
            case STATE_PREPARED:
                header.showPrepared();
                footer.showPrepared();
                break;
            case STATE_REFRESHING:
                header.showRefreshing();
                footer.showRefreshing();
                break;
        }
    }

    private void setViewPadding(int top, int bottom) {
        header.setPadding(0, top, 0, 0);
        footer.setPadding(0, 0, 0, bottom);
    }

    /**
     * Posted to the UI thread so it can be called from any thread; clears the running flags and
     * hides header and footer.
     */
    protected void onRefreshComplete() {
        UiThreadExecutor.post(() -> {
            isRefresh = false;
            isLoading = false;
            mOnRefreshComplete();
        });
    }

    private void mOnRefreshComplete() {
        isLoadable = false;
        isRefreshable = false;
        setCurrentState(STATE_NORMAL);
        setViewPadding(-headerHeight, -footerHeight);
    }

    protected abstract JSONObjectResult request();

    protected abstract void compiler(JSONObjectResult result);

    /**
     * Called on the UI thread before compiler when a refresh succeeded, to drop the old rows.
     */
    protected abstract void delete();

    /**
     * Posted to the UI thread; the footer picks the flag up the next time showNormal sets its
     * text.
     */
    protected void setNotMoreData() {
        UiThreadExecutor.post(() -> footer.isMoreData = false);
    }

    protected static class QQTRefreshListViewHeader extends LinearLayout {

        /**
         * True while the arrow is turned to 180 degrees; keeps repeated move events from
         * restarting the flip animation.
         */
        private boolean isRotate = false;

        private final View arrowView;

        private final View textLayout;

        private final View pulling;

        private final View prepared;

        private final View loadImage;

        private ObjectAnimator animatorDown, animatorUp;

        public QQTRefreshListViewHeader(Context context, AttributeSet attrs) {
            super(context, attrs);
            LayoutInflater.from(context).inflate(R.layout.refresh_list_view_header_ui, this);
            arrowView = findViewById(R.id.headerArrowView);
            textLayout = findViewById(R.id.headerTextLayout);
            pulling = findViewById(R.id.headerPulling);
            prepared = findViewById(R.id.headerPrepared);
            loadImage = findViewById(R.id.headerLoadImage);

            animatorDown = ObjectAnimator.ofFloat(arrowView, "rotation", 180, 0).setDuration(200);
            animatorUp = ObjectAnimator.ofFloat(arrowView, "rotation", 0, 180).setDuration(200);
        }

        public void showNormal() {
            arrowView.setVisibility(View.VISIBLE);
            textLayout.setVisibility(View.VISIBLE);
            pulling.setVisibility(View.VISIBLE);
            prepared.setVisibility(INVISIBLE);
            loadImage.setVisibility(View.GONE);
        }

        public void showPulling() {
            showNormal();
            if (isRotate) {
                animatorDown.start();
                isRotate = false;
            }
        }

        public void showPrepared() {
            arrowView.setVisibility(VISIBLE);
            textLayout.setVisibility(VISIBLE);
            pulling.setVisibility(INVISIBLE);
            prepared.setVisibility(VISIBLE);
            loadImage.setVisibility(View.GONE);
            if (!isRotate) {
                animatorUp.start();
                isRotate = true;
            }
        }

        public void showRefreshing() {
            arrowView.setVisibility(View.GONE);
            textLayout.setVisibility(View.GONE);
            loadImage.setVisibility(View.VISIBLE);
        }

        /**
         * A fixed 40dp converted to pixels, not a measured size; both pull thresholds depend on
         * it.
         */
        public int getMyMeasuredHeight() {
            return CxtUtil.dp2px(getContext(), 40);
        }
    }

    protected static class QQTRefreshListViewFooter extends LinearLayout {

        private final TextView pulling;

        private final View loadImage;

        /**
         * False after the last page; then only showNormal changes the text, and the pull states
         * leave the footer as it is.
         */
        private boolean isMoreData = true;

        public QQTRefreshListViewFooter(Context context, AttributeSet attrs) {
            super(context, attrs);
            LayoutInflater.from(context).inflate(R.layout.refresh_list_view_footer_ui, this);
            pulling = findViewById(R.id.footerPulling);
            loadImage = findViewById(R.id.footerLoadImage);
        }

        public void showNormal() {
            pulling.setVisibility(View.VISIBLE);
            loadImage.setVisibility(View.GONE);
            if (isMoreData)
                pulling.setText(R.string.refresh_more);
            else
                pulling.setText(R.string.not_more_data);
        }

        public void showPulling() {
            if (isMoreData) {
                pulling.setVisibility(VISIBLE);
                loadImage.setVisibility(View.GONE);
                pulling.setText(R.string.refresh_more);
            }
        }

        public void showPrepared() {
            if (isMoreData) {
                pulling.setVisibility(View.GONE);
                loadImage.setVisibility(View.VISIBLE);
            }
        }

        public void showRefreshing() {
            if (isMoreData) {
                pulling.setVisibility(View.GONE);
                loadImage.setVisibility(View.VISIBLE);
            }
        }

        public int getMyMeasuredHeight() {
            return CxtUtil.dp2px(getContext(), 40);
        }
    }
}
