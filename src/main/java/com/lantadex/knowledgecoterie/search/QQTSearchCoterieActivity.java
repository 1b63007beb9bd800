/*
 * Screen that searches coteries by keyword, with a sort menu and a menu that hands the search over
 * to knowledge search. The search key and sort order start from the launching intent, and every
 * change to either resets the QQTSearchCoterieListView through doRefresh; the list view is given
 * this activity through setActivity. loadLocalData queries stored results in the current order and
 * posts them on the event bus, and showLocalData, on the main thread, swaps the adapter's cursor,
 * shows the list's paging total and toggles the empty tip. The activity registers on the bus in
 * onCreate and unregisters in onDestroy.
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
import com.lantadex.knowledgecoterie.QQTMainActivity;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.coterie.QQTCoterieListItemUI;
import com.lantadex.knowledgecoterie.entity.QQTSearchCoterie;
import com.lantadex.knowledgecoterie.knowledge.QQTKnowledgeListActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QQTSearchCoterieActivity extends BaseActivity {


    //========================================【属性】=========================================//
    @BindView(R.id.back)
    protected FontTextView back;
    @BindView(R.id.editText) protected EditText editText;
    @BindView(R.id.clearBtn) protected FontTextView clearBtn;
    @BindView(R.id.searchBtn) protected TextView searchBtn;
    @BindView(R.id.filterTxt) protected TextView filterTxt;
    @BindView(R.id.filterIcon)protected FontTextView filterIcon;
    @BindView(R.id.resultTxt)protected TextView resultTxt;
    @BindString(R.string.num_data)protected String num_data;
    @BindView(R.id.orderTxt)protected TextView orderTxt;
    @BindString(R.string.recommend)protected String recommend;
    @BindString(R.string.new_time)protected String new_time;
    @BindString(R.string.knowledge_count)protected String knowledge_count;
    @BindString(R.string.member_count)protected String member_count;
    @BindString(R.string.fans_count)protected String fans_count;
    @BindView(R.id.orderIcon)protected FontTextView orderIcon;
    @BindView(R.id.filterLayout)protected LinearLayout filterLayout;
    @BindView(R.id.listView) protected QQTSearchCoterieListView listView;
    @BindView(R.id.noneTip) TextView noneTip;
    protected QQTSearchCoterieAdapter adapter;
    /**
     * Starts as the intent's searchKey extra, which is null if the extra is missing; the clear
     * button sets it to an empty string and the search button sets it to the edit text.
     */
    protected String searchKey;
    /**
     * Chooses both the sort order of the local query and the menu entry shown; it changes only
     * through the five order handlers below.
     */
    protected int orderType = QQTSearchCoterieListView.order_type_default;

    //======================================【函数】=========================================//

    public static void start(BaseActivity activity, String searchKey){
        Intent intent = new Intent(activity, QQTSearchCoterieActivity.class);
        intent.putExtra("searchKey", searchKey);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.orderType = this.getIntent().getIntExtra("orderType", QQTSearchCoterieListView.order_type_default);
        this.searchKey = this.getIntent().getStringExtra("searchKey");
        setContentView(R.layout.search_coterie_activity);
        // Registration and binding both come before loadLocalData at the end of onCreate, so the
        // posted event reaches showLocalData with its views already bound.
        EventExecutor.register(this);
        ButterKnife.bind(this);

        // The adapter is created and attached before doRefresh and loadLocalData, because
        // loadLocalData does nothing while the adapter is null.
        adapter=new QQTSearchCoterieAdapter();
        listView.setAdapter(adapter);
        listView.setActivity(this);
        listView.doRefresh();
        loadLocalData();

    }

    protected void loadLocalData(){
        // The adapter is null before onCreate creates it and after onDestroy clears it; in both
        // cases no query is made and no event is posted.
        if (adapter == null) {
            return;
        }
        QQTSearchCoterie.QQTSearchCoterieEvent event = new QQTSearchCoterie.QQTSearchCoterieEvent();
        event.setCursor(QQTSearchCoterie.query(orderType));
        EventExecutor.post(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalData(QQTSearchCoterie.QQTSearchCoterieEvent event) {
        // The count shown is the list view's paging total, not the number of rows in the cursor,
        // so it can differ from what is on screen.
        resultTxt.setText(StringUtil.format(num_data, listView.getPagingTotal()));
        adapter.changeData(event.getCursor());
        // The empty tip is shown exactly when the new cursor yields no rows.
        noneTip.setVisibility(adapter.getCount()>0?View.GONE:View.VISIBLE);
    }

    @Override
    @OnClick(R.id.back)
    public void onBackClicked(View view) {
        // Returns to the main activity with FLAG_ACTIVITY_CLEAR_TOP, which clears the activities
        // above an existing main activity in the task instead of calling finish here.
        Intent intent=new Intent(this, QQTMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.clearBtn)
    protected void onClearClicked(){
        // The assignment sets searchKey to an empty string and passes that same value to the edit
        // text in one expression, then the list reloads.
        editText.setText(searchKey = "");
        listView.doRefresh();
    }

    @OnClick(R.id.searchBtn)
    protected void onSearchClicked(View view){
        // The key is read from the edit text only when search is tapped, so typing alone does not
        // change what the list requests.
        searchKey = editText.getText().toString();
        CxtUtil.closeKeyBord(this, editText);
        listView.doRefresh();
    }

    @OnClick({R.id.filterTxt,R.id.filterIcon})
    protected void onFilterClicked(View view){
        // The menu has two entries, coterie and knowledge, and is anchored to filterTxt even when
        // opened from filterIcon.
        MenuDialog menuDialog = new MenuDialog(this);
        MenuDialog.MenuBean coterie = new MenuDialog.MenuBean();
        coterie.setName(getString(R.string.coterie));
        coterie.setListener(this::coterieClicked);
        menuDialog.addData(coterie);
        MenuDialog.MenuBean knowledge = new MenuDialog.MenuBean();
        knowledge.setName(getString(R.string.knowledge));
        knowledge.setListener(this::knowledgeClicked);
        menuDialog.addData(knowledge);
        menuDialog.setView(filterTxt);
        menuDialog.show();
    }

    protected void coterieClicked(View view) {

    }

    protected void knowledgeClicked(View view) {
        // Hands the current search key to the knowledge search screen through the event bus and
        // then closes this screen.
        QQTSearchKnowledgeActivity.ResultEvent event = new QQTSearchKnowledgeActivity.ResultEvent();
        event.setSearchKey(searchKey);
        EventExecutor.post(event);
        this.finish();
    }

    @OnClick({R.id.orderTxt, R.id.orderIcon})
    protected void onOrderClicked(View view){
        // Builds five sort entries, each wired to its own handler below, and anchors the menu to
        // orderIcon even when opened from orderTxt.
        MenuDialog menuDialog = new MenuDialog(this);
        MenuDialog.MenuBean recommend = new MenuDialog.MenuBean();
        recommend.setName(getString(R.string.recommend));
        recommend.setListener(this::recommendClick);
        menuDialog.addData(recommend);
        MenuDialog.MenuBean newTime = new MenuDialog.MenuBean();
        newTime.setName(getString(R.string.new_time));
        newTime.setListener(this::newTimeClick);
        menuDialog.addData(newTime);
        MenuDialog.MenuBean knowledgeCount = new MenuDialog.MenuBean();
        knowledgeCount.setName(getString(R.string.knowledge_count));
        knowledgeCount.setListener(this::knowledgeCountClick);
        menuDialog.addData(knowledgeCount);
        MenuDialog.MenuBean memberCount = new MenuDialog.MenuBean();
        memberCount.setName(getString(R.string.member_count));
        memberCount.setListener(this::memberCountClick);
        menuDialog.addData(memberCount);
        MenuDialog.MenuBean fansCount = new MenuDialog.MenuBean();
        fansCount.setName(getString(R.string.fans_count));
        fansCount.setListener(this::fansCountClick);
        menuDialog.addData(fansCount);
        menuDialog.setView(orderIcon);
        menuDialog.show();
    }

    /**
     * Each order handler follows the same three steps: show its label, set orderType to the
     * matching list-view constant, and reload the list from the first page.
     */
    protected void recommendClick(View view) {
        orderTxt.setText(recommend);
        orderType = QQTSearchCoterieListView.order_type_default;
        listView.doRefresh();
    }
    protected void newTimeClick(View view) {
        orderTxt.setText(new_time);
        orderType = QQTSearchCoterieListView.order_type_new_time;
        listView.doRefresh();
    }
    protected void knowledgeCountClick(View view) {
        orderTxt.setText(knowledge_count);
        orderType = QQTSearchCoterieListView.order_type_knowledge_count;
        listView.doRefresh();
    }
    protected void memberCountClick(View view) {
        orderTxt.setText(member_count);
        orderType = QQTSearchCoterieListView.order_type_member_count;
        listView.doRefresh();
    }

    protected void fansCountClick(View view) {
        orderTxt.setText(fans_count);
        orderType = QQTSearchCoterieListView.order_type_fans_count;
        listView.doRefresh();
    }


    @OnItemClick(R.id.listView)
    protected void itemClicked(AdapterView<?> parent, View view, int position, long id){
        // Acts only when the row is a coterie item whose tag is the QQTSearchCoterie set at the
        // end of the adapter's bindView; any other view or tag is ignored.
        if(view instanceof QQTCoterieListItemUI && view.getTag() instanceof QQTSearchCoterie){
            QQTSearchCoterie searchCoterie=(QQTSearchCoterie)view.getTag();
            QQTKnowledgeListActivity.start(this, searchCoterie.getCoterieId(),searchCoterie.getName());
        }
    }


    @Override
    protected  void onDestroy() {
        // Unregisters before the superclass teardown, then nulls listView and adapter so a later
        // loadLocalData returns without posting.
        EventExecutor.unregister(this);
        super.onDestroy();
        this.listView = null;
        this.adapter = null;
    }
}
