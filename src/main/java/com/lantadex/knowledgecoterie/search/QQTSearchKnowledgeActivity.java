/*
 * Knowledge search screen that keeps the current search key and sort order. The paging list view
 * fetches results using that state. Results are shown by querying the local QQTSearchKnowledge
 * store and posting the cursor through EventExecutor to showLocalData, which runs on the main
 * thread. Search, clear, each sort choice and an incoming ResultEvent all change that state first
 * and then call doRefresh on the list view. The filter menu can switch to the coterie search and
 * carries the same key over.
 */
package com.lantadex.knowledgecoterie.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.util.CxtUtil;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.QQTSearchKnowledge;
import com.lantadex.knowledgecoterie.knowledge.QQTKnowledgeInfoActivity;
import com.lantadex.knowledgecoterie.knowledge.QQTKnowledgeListItemView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QQTSearchKnowledgeActivity extends BaseActivity {

    /**
     * No extras are put on the intent, so onCreate falls back to order_type_default and a null
     * search key.
     */
    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, QQTSearchKnowledgeActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.back)
    protected FontTextView back;

    @BindView(R.id.editText)
    protected EditText editText;

    @BindView(R.id.clearBtn)
    protected FontTextView clearBtn;

    @BindView(R.id.searchBtn)
    protected TextView searchBtn;

    @BindView(R.id.filterTxt)
    protected TextView filterTxt;

    @BindView(R.id.filterIcon)
    protected FontTextView filterIcon;

    @BindView(R.id.resultTxt)
    protected TextView resultTxt;

    @BindView(R.id.orderTxt)
    protected TextView orderTxt;

    @BindView(R.id.orderIcon)
    protected FontTextView orderIcon;

    @BindView(R.id.filterLayout)
    protected LinearLayout filterLayout;

    @BindView(R.id.listView)
    protected QQTSearchKnowledgeListView listView;

    @BindView(R.id.noneTip)
    TextView noneTip;

    /**
     * These labels are written into orderTxt by the sort handlers.
     */
    @BindString(R.string.recommend)
    String recommend;
    @BindString(R.string.new_time)
    String new_time;
    @BindString(R.string.good_count)
    String good_count;
    @BindString(R.string.read_count)
    String read_count;
    @BindString(R.string.reply_count)
    String reply_count;
    @BindString(R.string.share_count)
    String share_count;

    /**
     * Format pattern for resultTxt, filled with the paging total.
     */
    @BindString(R.string.num_data)
    String num_data;

    protected QQTSearchKnowledgeAdapter adapter;

    /**
     * QQTSearchKnowledgeListView.pageRequest reads both fields on every request, and orderType
     * also picks the local sort in loadLocalData, so they must be set before doRefresh.
     */
    protected int orderType = QQTSearchKnowledgeListView.order_type_default;
    protected String searchKey;

    //-----------Activity lifecycle--------------------------------------------------------------

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        orderType = getIntent().getIntExtra("orderType", QQTSearchKnowledgeListView.order_type_default);
        searchKey = getIntent().getStringExtra("searchKey");

        // The layout must be set before ButterKnife.bind, because every bound view is looked up in
        // it.
        setContentView(R.layout.search_knowledge_activity);
        EventExecutor.register(this);

        ButterKnife.bind(this);

        adapter = new QQTSearchKnowledgeAdapter();
        listView.setAdapter(adapter);
        // The list view's request and result hooks use this reference, so it must be set before
        // any page loads.
        listView.setActivity(this);

        // Rows stored by an earlier search are cleared first, so the first loadLocalData shows an
        // empty list and the none tip instead of stale results.
        QQTSearchKnowledge.delete();
        loadLocalData();
    }

    protected void loadLocalData() {
        // After onDestroy the adapter is null, so a late page result that calls this through the
        // list view does nothing.
        if (adapter == null) {
            return;
        }
        QQTSearchKnowledge.QQTSearchKnowledgeEvent event = new QQTSearchKnowledge.QQTSearchKnowledgeEvent();
        // The query runs on the calling thread; the subscriber uses ThreadMode.MAIN, so the view
        // updates in showLocalData happen on the main thread.
        event.setCursor(QQTSearchKnowledge.query(orderType));
        EventExecutor.post(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalData(QQTSearchKnowledge.QQTSearchKnowledgeEvent event) {
        // The count comes from the list view's paging total, not from the cursor's rows; with a
        // total of 0 and an empty cursor, the text shows 0 and noneTip becomes visible.
        resultTxt.setText(StringUtil.format(num_data, listView.getPagingTotal()));
        adapter.changeData(event.getCursor());
        noneTip.setVisibility(adapter.getCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultBack(ResultEvent event) {
        // Only the key changes here; editText keeps its old text.
        searchKey = event.searchKey;
        listView.doRefresh();
    }

    @Override
    @OnClick(R.id.back)
    public void onBackClicked(View back) {
        super.onBackClicked(back);
    }

    @OnClick(R.id.clearBtn)
    public void onClearClicked() {
        // The key becomes an empty string rather than null, so the refresh requests an empty
        // search.
        editText.setText(searchKey = "");
        listView.doRefresh();
    }

    @OnClick(R.id.searchBtn)
    public void onSearchClicked(View view) {
        // The key is taken before doRefresh because the list view reads it when it builds the
        // request.
        searchKey = editText.getText().toString();
        CxtUtil.closeKeyBord(this, editText);
        listView.doRefresh();
    }

    @OnClick({R.id.filterTxt, R.id.filterIcon})
    public void onFilterClicked(View view) {
        MenuDialog dialog = new MenuDialog(this);
        MenuDialog.MenuBean bean1 = new MenuDialog.MenuBean();
        bean1.setListener(this::coterieClicked);
        bean1.setName(getString(R.string.coterie));
        dialog.addData(bean1);

        MenuDialog.MenuBean bean2 = new MenuDialog.MenuBean();
        bean2.setListener(this::knowledgeClicked);
        bean2.setName(getString(R.string.knowledge));
        dialog.addData(bean2);

        dialog.setView(filterTxt);
        dialog.show();
    }

    protected void coterieClicked(View view) {
        // The current key is passed on and may still be null if no search was entered.
        QQTSearchCoterieActivity.start(this, searchKey);
    }

    protected void knowledgeClicked(View view) {
    }

    @OnClick({R.id.orderTxt, R.id.orderIcon})
    public void onOrderClicked(View view) {
        MenuDialog dialog = new MenuDialog(this);
        MenuDialog.MenuBean bean1 = new MenuDialog.MenuBean();
        bean1.setName(getString(R.string.recommend));
        bean1.setListener(this::recommendClick);
        dialog.addData(bean1);

        MenuDialog.MenuBean bean2 = new MenuDialog.MenuBean();
        bean2.setName(getString(R.string.new_time));
        bean2.setListener(this::newTimeClick);
        dialog.addData(bean2);

        MenuDialog.MenuBean bean3 = new MenuDialog.MenuBean();
        bean3.setName(getString(R.string.good_count));
        bean3.setListener(this::goodCountClick);
        dialog.addData(bean3);

        MenuDialog.MenuBean bean4 = new MenuDialog.MenuBean();
        bean4.setName(getString(R.string.read_count));
        bean4.setListener(this::readCountClick);
        dialog.addData(bean4);

        MenuDialog.MenuBean bean5 = new MenuDialog.MenuBean();
        bean5.setName(getString(R.string.reply_count));
        bean5.setListener(this::replyCountClick);
        dialog.addData(bean5);

        MenuDialog.MenuBean bean6 = new MenuDialog.MenuBean();
        bean6.setName(getString(R.string.share_count));
        bean6.setListener(this::shareCountClick);
        dialog.addData(bean6);

        dialog.setView(orderIcon);
        dialog.show();
    }

    protected void recommendClick(View view) {
        // orderType is set before doRefresh so that the request and the next local query both use
        // the new sort.
        orderType = QQTSearchKnowledgeListView.order_type_default;
        orderTxt.setText(recommend);
        listView.doRefresh();
    }

    protected void newTimeClick(View view) {
        orderType = QQTSearchKnowledgeListView.order_type_new_time;
        orderTxt.setText(new_time);
        listView.doRefresh();
    }

    protected void goodCountClick(View view) {
        orderType = QQTSearchKnowledgeListView.order_type_good_count;
        orderTxt.setText(good_count);
        listView.doRefresh();
    }

    protected void readCountClick(View view) {
        orderType = QQTSearchKnowledgeListView.order_type_read_count;
        orderTxt.setText(read_count);
        listView.doRefresh();
    }

    protected void replyCountClick(View view) {
        orderType = QQTSearchKnowledgeListView.order_type_replay_count;
        orderTxt.setText(reply_count);
        listView.doRefresh();
    }

    protected void shareCountClick(View view) {
        orderType = QQTSearchKnowledgeListView.order_type_share_count;
        orderTxt.setText(share_count);
        listView.doRefresh();
    }

    @OnItemClick(R.id.listView)
    protected void itemClicked(AdapterView<?> parent, View view, int position, long id) {
        // Only item views whose tag holds a QQTSearchKnowledge, set in the adapter's bindView,
        // open the knowledge detail; any other view is ignored.
        if (view instanceof QQTKnowledgeListItemView) {
            Object o = view.getTag();
            if (o instanceof QQTSearchKnowledge) {
                QQTSearchKnowledge bean = (QQTSearchKnowledge) o;
                QQTKnowledgeInfoActivity.start(this, bean.getCoterieId(), bean.getKnowledgeId());
            }
        }
    }

    //-----------Activity lifecycle--------------------------------------------------------------

    @Override
    protected void onDestroy() {
        // Unregistering first stops further events from reaching this activity, and nulling the
        // fields afterwards makes loadLocalData return early if the list view still calls it.
        EventExecutor.unregister(this);
        super.onDestroy();

        listView = null;
        adapter = null;
    }

    /**
     * Event carrying a new search key to resultBack; the setter returns the event so it can be
     * built and posted in one expression.
     */
    public static class ResultEvent {
        public String searchKey;

        public ResultEvent setSearchKey(String searchKey) {
            this.searchKey = searchKey;
            return this;
        }
    }
}
