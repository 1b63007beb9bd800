/*
 * Shows a coterie's classifications one tree level at a time, and either manages them or lets the
 * user pick one. A stack of parent ids marks the current level. showLocalData reads that level
 * from the local store, adds pseudo rows and feeds the adapter. A network load saves the server
 * list locally and posts an event, which reruns showLocalData on the main thread. In manager mode,
 * taps drill down and menus add, delete, move or rename entries through server requests; in
 * selection mode, a tap returns the entry with its slash-joined path and closes the screen.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.dialog.InputDialog;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.QQTClassificationList;
import com.lantadex.knowledgecoterie.entity.base.QQTAddClassification;

import java.io.Serializable;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QQTClassifyActivity extends BaseActivity {

  @BindView(R.id.back)
  protected FontTextView back;

  @BindView(R.id.title)
  protected TextView title;

  @BindView(R.id.iconButton)
  protected FontTextView iconButton;

  @BindView(R.id.listView)
  protected ListView listView;

  @BindView(R.id.noneTip)
  TextView noneTip;

  @BindString(R.string.selection_classify)
  protected String selection_classify;

  @BindString(R.string.classify_manager)
  protected String classify_manager;

  @BindString(R.string.prev_level)
  protected String prev_level;

  @BindString(R.string.root_type)
  protected String root_type;

  @BindString(R.string.vote)
  protected String vote;

  @BindString(R.string.all)
  protected String all;

  private ParamData paramData;
  /**
   * Ids of the levels walked into; the top is the level shown. The bottom 0 stands for the root
   * and is never popped, because the prev-level row that pops only appears when the top is not 0.
   */
  private Stack<Long> stack = new Stack<>();
  /**
   * Pseudo rows prepended by showLocalData; their ids and names are filled in onCreate.
   */
  private QQTClassificationList prevInfo = new QQTClassificationList();
  private QQTClassificationList rootInfo = new QQTClassificationList();
  private QQTClassificationList voteInfo = new QQTClassificationList();
  private QQTClassificationList allInfo = new QQTClassificationList();
  protected QQTClassifyAdapter adapter;

  /**
   * Opens the screen in manager mode for one coterie; the vote, root and all flags stay false, so
   * no pseudo rows appear at the root.
   */
  public static void start(BaseActivity activity, long coterieId) {
    ParamData paramData = new ParamData().setManager(true).setCoterieId(coterieId);
    activity.startActivity(new Intent(activity, QQTClassifyActivity.class).putExtra("PARAM_DATA", paramData));
  }

  /**
   * Opens the screen for a result; the callback gets the ResultData that a picked entry stores
   * under RESULT_DATA.
   */
  public static void startForResult(BaseActivity activity, ParamData paramData, Function.F1<ResultData> callback) {
    activity.startForResult(new Intent(activity, QQTClassifyActivity.class).putExtra("PARAM_DATA", paramData),
            result -> callback.apply((ResultData) result.getSerializableExtra("RESULT_DATA")));
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    paramData = (ParamData) getIntent().getSerializableExtra("PARAM_DATA");
    setContentView(R.layout.coterie_classify_activity);
    // Registered before the early return below, so events can still arrive when paramData is
    // missing; showLocalData then stops at its adapter null check.
    EventExecutor.register(this);
    ButterKnife.bind(this);
    // Without PARAM_DATA the views stay bound but empty and no adapter is made.
    if(paramData == null) return;
    if(paramData.isManager) {
      title.setText(classify_manager);
      iconButton.setVisibility(View.VISIBLE);
    } else {
      title.setText(selection_classify);
      iconButton.setVisibility(View.GONE);
    }

    // Start at the root level.
    stack.push(0L);
    // Pseudo entries: -2 goes up one level, -1 is the vote entry, 0 is the root
    prevInfo.setId(-2L);
    prevInfo.setName(prev_level);
    rootInfo.setId(0L);
    rootInfo.setName(root_type);
    voteInfo.setId(-1L);
    voteInfo.setName(vote);
    // The all row reuses id 0, so picking it in selection mode returns the same id as the root
    // row.
    allInfo.setId(0L);
    allInfo.setName(all);

    adapter = new QQTClassifyAdapter(this);
    adapter.setParamData(paramData);
    listView.setAdapter(adapter);

    adapter.setActivity(this);
    // Show cached data at once; the network load, when allowed, refreshes it later through the
    // posted event.
    showLocalData(null);
    // unLoad is set by the move pickers, which work only from the local store.
    if(!paramData.isUnLoad()) loadNetData();
  }

  /**
   * Runs on the main thread for each posted list event and for direct calls with null; returns
   * early once onDestroy has cleared the adapter.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void showLocalData(QQTClassificationList.QQTClassificationListEvent event) {
    if(adapter == null) return;
    List<QQTClassificationList> listData = QQTClassificationList.query(paramData.getCoterieId(), stack.peek());
    // Each insert goes to index 0, so at the root the final order is all, root, vote, then the
    // stored children.
    if(stack.peek() == 0) {
      if(paramData.hasVote) {
        listData.add(0, voteInfo);
      }
      if(paramData.hasRoot()){
        listData.add(0, rootInfo);
      }
      if(paramData.hasAll){
        listData.add(0, allInfo);
      }
    } else {
      // Below the root the first row is always the prev-level row.
      listData.add(0, prevInfo);
    }
    adapter.changeData(listData);
    noneTip.setVisibility(View.GONE);
    // Deeper levels always hold the prev-level row, so the empty tip can only show at the root.
    if(stack.peek() == 0 && adapter.getCount() <= 0)
      noneTip.setVisibility(View.VISIBLE);
  }

  /**
   * Fetches the coterie's full list, saves it locally and posts an event instead of touching views
   * here; a null or failed result leaves the cache unchanged.
   */
  private void loadNetData() {
    HttpUtil.newClient().newRequest().
            url("https://api.example/knowledge/mobile/classification/classificationList.htm").newFormBuilder().add("coterieId", paramData.getCoterieId()).add("token", QQTApplication.getToken())
            .get(JSONResultConverter.val).execute(result -> {
      if(result == null || !result.isSuccessful(result.getMessage())) return;
      List<QQTClassificationList> list = result.getData(new TypeReference<List<QQTClassificationList>>(){});
      if(list != null) QQTClassificationList.save(list, paramData.getCoterieId());
      EventExecutor.post(new QQTClassificationList.QQTClassificationListEvent());
    });
  }

  /**
   * Drills into an entry by making its id the new top of the stack, then redraws from the cache.
   */
  protected void loadChildrenData(QQTClassificationList info) {
    stack.push(info.getId());
    showLocalData(null);
  }

  @Override
  @OnClick(R.id.back)
  public void onBackClicked(View view) {
    super.onBackClicked(view);
  }

  @OnItemClick(R.id.listView)
  public void onListViewItemClick(AdapterView<?> parent, View view, int position, long id) {
    QQTClassificationList info = (QQTClassificationList) view.getTag();
    // The prev-level row pops one level and redraws.
    if(info.getId() == -2L) {
      stack.pop();
      showLocalData(null);
      return;
    }
    // In manager mode every other tap drills down, even into an entry without children, which then
    // shows only the prev-level row.
    if(paramData.isManager()){
      loadChildrenData(info);
      return;
    }
    // With disable set, the entry named by currentId cannot be picked; the move pickers set it to
    // the entry being moved.
    if(paramData.isDisable() && paramData.getCurrentId() == info.getId()) return;
    // Builds the path by walking parent ids in the local store and prefixing each name: C whose
    // parent B (id 5) has parent A (id 3) with parent 0 gives A/B/C. The walk stops at a parent id
    // of 0 or below, or at an id not found locally.
    StringBuilder sb = new StringBuilder(info.getName());
    long parentId = info.getParentId();
    while(parentId > 0) {
      QQTClassificationList one = QQTClassificationList.queryById(parentId);
      if(one == null) break;
      sb.insert(0, one.getName() + "/");
      parentId = one.getParentId();
    }
    // The picked entry is returned with RESULT_OK and the screen closes.
    ResultData data = new ResultData().setId(info.getId());
    data.setName(info.getName()).setAllName(sb.toString());
    setResult(RESULT_OK, new Intent().putExtra("RESULT_DATA", data));
    finish();
  }

  @OnClick(R.id.iconButton)
  public void onViewClicked(View view) {
    // Only managers get the header menu, which holds a single add item.
    if(!paramData.isManager()) return;
    MenuDialog dialog = new MenuDialog(this);
    dialog.setShowIcon(false);
    MenuDialog.MenuBean menu = new MenuDialog.MenuBean();
    menu.setName(getString(R.string.new_add));
    menu.setListener(v -> newAddClicked());
    dialog.addData(menu);
    dialog.setView(view);
    dialog.show();
  }

  private void newAddClicked() {
    InputDialog dialog = new InputDialog(this);
    dialog.setHint(R.string.limit_20_words);
    dialog.setSaveListener((v, name) -> {
      // Rejects null, blank or over-20-character names and keeps the dialog open. Length is
      // checked on the untrimmed text, so surrounding spaces count toward the 20.
      if(name == null || name.trim().length() == 0 || name.length() > 20) {
        ToastDialog toastDialog = new ToastDialog(this);
        toastDialog.setText(R.string.classify_name_not_null_limit_20_word);
        toastDialog.show();
        return;
      }
      newAddClassifyRequest(name);
      // The dialog closes only after a valid name has been sent.
      if(dialog.isShowing()) dialog.dismiss();
    });
    dialog.setText(R.string.please_input_classify_name);
    dialog.show();
  }

  /**
   * Adds under the level on top of the stack. On success the new entry is saved locally under
   * stack.peek() as read when the response arrives, and the view redraws from the cache without a
   * full reload.
   */
  private void newAddClassifyRequest(String name) {
    HttpUtil.newClient().newRequest().url("https://api.example/knowledge/mobile/classification/addClassification.htm")
            .newFormBuilder().add("token", QQTApplication.getToken())
            .add("coterieId", paramData.getCoterieId())
            .add("parentClassificationId", stack.peek())
            .add("classificationName", name).get(JSONResultConverter.val).execute(result -> {
      if(result == null || !result.isSuccessful(this, result.getMessage())) return;
      QQTAddClassification info = result.getData(new TypeReference<QQTAddClassification>(){});
      QQTClassificationList.save(info.getClassificationId(), info.getClassificationName(), paramData.getCoterieId(), stack.peek());
      showLocalData(null);
    });
  }

  @OnItemLongClick(R.id.listView)
  public boolean onListViewItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    // Always returns true, so the long press is consumed even when no menu is shown.
    if(!paramData.isManager) return true;
    if(view.getTag() == null || !(view.getTag() instanceof QQTClassificationList)) return true;
    QQTClassificationList info = (QQTClassificationList) view.getTag();
    // Ids of 0 or below are the pseudo rows (prev -2, vote -1, root and all 0), which get no menu.
    if(info.getId() <= 0) return true;
    MenuDialog dialog = new MenuDialog(this);
    dialog.setShowBackground(true);

    MenuDialog.MenuBean delete = new MenuDialog.MenuBean();
    delete.setListener(v -> deleteClicked(info));
    delete.setName(getString(R.string.delete));
    dialog.addData(delete);
    MenuDialog.MenuBean moveClassify = new MenuDialog.MenuBean();
    moveClassify.setName(getString(R.string.move_classify));
    moveClassify.setListener(v -> moveClassify(info));
    dialog.addData(moveClassify);
    MenuDialog.MenuBean moveClassifyKnowledge = new MenuDialog.MenuBean();
    moveClassifyKnowledge.setName(getString(R.string.move_classify_knowledge));
    moveClassifyKnowledge.setListener(v -> moveClassifyKnowledge(info));
    dialog.addData(moveClassifyKnowledge);
    MenuDialog.MenuBean rename = new MenuDialog.MenuBean();
    rename.setListener(v -> renameClicked(info));
    rename.setName(getString(R.string.rename));
    dialog.addData(rename);
    dialog.setView(view);
    dialog.show();
    return true;
  }

  /**
   * The delete request is sent only from the confirm dialog's sure button.
   */
  private void deleteClicked(QQTClassificationList info) {
    ConfirmDialog dialog = new ConfirmDialog(this);
    dialog.setText(getString(R.string.sure_delete_type_str, info.getName()));
    dialog.setSureListener(v -> deleteRequest(info)).show();
  }

  /**
   * Opens a second copy of this screen as a picker. It is not in manager mode, it offers the root
   * row so the target can be the top level, it disables the moved entry, and it skips the network
   * load. The chosen target is confirmed before the move is sent with type 0.
   */
  private void moveClassify(QQTClassificationList info) {
    ParamData paramData = new ParamData().setCoterieId(this.paramData.getCoterieId());
    paramData.setCurrentId(info.getId()).setHasRoot(true).setDisable(true);
    startForResult(this, paramData.setUnLoad(true), result -> {
      ConfirmDialog dialog = new ConfirmDialog(this);
      dialog.setText(getString(R.string.move_classify_to_classify, info.getName(), result.getName()));
      dialog.setSureListener(v -> moveClassifyRequest(info, result.getId(), 0));
      dialog.show();
    });
  }

  /**
   * Same picker as moveClassify, but the confirmed request sends type 1.
   */
  private void moveClassifyKnowledge(QQTClassificationList info) {
    ParamData paramData = new ParamData().setCoterieId(this.paramData.getCoterieId());
    paramData.setCurrentId(info.getId()).setHasRoot(true).setDisable(true);
    startForResult(this, paramData.setUnLoad(true), result -> {
      ConfirmDialog dialog = new ConfirmDialog(this);
      dialog.setText(getString(R.string.move_knowledge_children_classify, info.getName(), result.getName()));
      dialog.setSureListener(v -> moveClassifyRequest(info, result.getId(), 1));
      dialog.show();
    });
  }

  /**
   * The hint shows the current name; validation matches newAddClicked.
   */
  private void renameClicked(QQTClassificationList info) {
    InputDialog dialog = new InputDialog(this);
    dialog.setText(R.string.rename_classify);
    dialog.setHint(info.getName());
    dialog.setSaveListener((v, newName) -> {
      if(newName == null || newName.trim().length() == 0 || newName.length() > 20) {
        ToastDialog toastDialog = new ToastDialog(this);
        toastDialog.setText(R.string.classify_name_not_null_limit_20_word);
        toastDialog.show();
        return;
      }
      renameClassifyRequest(info, newName);
      if(dialog.isShowing()) dialog.dismiss();
    });
    dialog.show();
  }

  /**
   * On success reloads the whole list from the server rather than editing the cache.
   */
  private void deleteRequest(QQTClassificationList info) {
    HttpUtil.newClient().newRequest().url("https://api.example/knowledge/mobile/classification/deleteClassification.htm")
            .newFormBuilder().add("token", QQTApplication.getToken())
            .add("coterieId", paramData.getCoterieId()).add("classificationId", info.getId())
            .get(JSONResultConverter.val).execute(result -> {
      if(result == null || !result.isSuccessful(this, result.getMessage())) return;
      loadNetData();
    });
  }

  /**
   * isKnowledge is sent as the type field: 0 from moveClassify, 1 from moveClassifyKnowledge.
   * Success triggers a full reload.
   */
  private void moveClassifyRequest(QQTClassificationList oldInfo, long newId, int isKnowledge) {
    HttpUtil.newClient().newRequest().url("https://api.example/knowledge/mobile/classification/moveClassification.htm")
            .newFormBuilder().add("token", QQTApplication.getToken())
            .add("coterieId", paramData.getCoterieId()).add("classificationId", oldInfo.getId())
            .add("targetClassificationId", newId).addEncoded("type", isKnowledge)
            .get(JSONResultConverter.val).execute(result -> {
      if(result == null || !result.isSuccessful(result.getMessage())) return;
      loadNetData();
    });
  }

  /**
   * On success renames the cached entry and redraws without a reload.
   */
  private void renameClassifyRequest(QQTClassificationList info, String newName) {
    HttpUtil.newClient().newRequest().url("https://api.example/knowledge/mobile/classification/renameClassification.htm")
            .newFormBuilder().add("token", QQTApplication.getToken())
            .add("coterieId", paramData.getCoterieId()).add("classificationId", info.getId())
            .add("newName", newName).get(JSONResultConverter.val).execute(result -> {
      if(result == null || !result.isSuccessful(result.getMessage())) return;
      QQTClassificationList.rename(info.getId(), paramData.getCoterieId(), newName);
      showLocalData(null);
    });
  }

  @Override
  protected void onDestroy() {
    // Unregistering stops list events. Nulling the adapter below makes any later showLocalData
    // call from a pending request return early.
    EventExecutor.unregister(this);
    super.onDestroy();
    listView = null;
    adapter = null;
  }

  /**
   * Launch options carried as the PARAM_DATA extra, hence Serializable; setters return this for
   * chaining. hasVote, hasRoot and hasAll add root-level pseudo rows, disable with currentId
   * blocks picking one entry, and unLoad skips the network load.
   */
  public static class ParamData implements Serializable {
    private long coterieId;
    private long currentId;
    private boolean isManager, disable, unLoad;
    private boolean hasVote, hasRoot, hasAll;

    public boolean isManager() {
      return isManager;
    }

    public ParamData setManager(boolean manager) {
      isManager = manager;
      return this;
    }

    public boolean hasAll() {
      return hasAll;
    }

    public ParamData setHasAll(boolean hasAll) {
      this.hasAll = hasAll;
      return this;
    }

    public boolean hasRoot() {
      return hasRoot;
    }

    public ParamData setHasRoot(boolean hasRoot) {
      this.hasRoot = hasRoot;
      return this;
    }

    public boolean hasVote() {
      return hasVote;
    }

    public ParamData setHasVote(boolean hasVote) {
      this.hasVote = hasVote;
      return this;
    }

    public boolean isDisable() {
      return disable;
    }

    public ParamData setDisable(boolean disable) {
      this.disable = disable;
      return this;
    }

    public long getCoterieId() {
      return coterieId;
    }

    public ParamData setCoterieId(long coterieId) {
      this.coterieId = coterieId;
      return this;
    }

    public long getCurrentId() {
      return currentId;
    }

    public ParamData setCurrentId(long currentId) {
      this.currentId = currentId;
      return this;
    }

    public boolean isUnLoad() {
      return unLoad;
    }

    public ParamData setUnLoad(boolean unLoad) {
      this.unLoad = unLoad;
      return this;
    }
  }

  /**
   * Picked entry returned as RESULT_DATA: its id, its own name, and allName, the slash-joined path
   * down from the top level.
   */
  public static class ResultData implements Serializable {
    private long id;
    private String name, allName;

    public long getId() {
      return id;
    }

    public ResultData setId(long id) {
      this.id = id;
      return this;
    }

    public String getName() {
      return name;
    }

    public ResultData setName(String name) {
      this.name = name;
      return this;
    }

    public String getAllName() {
      return allName;
    }

    public ResultData setAllName(String allName) {
      this.allName = allName;
      return this;
    }
  }
}
