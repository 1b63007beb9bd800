/*
 * Hosts a local list and a cloud list as child fragments stacked in one frame, and lets the two
 * tab buttons pick which one is visible. A toolbar inside the ConstraintLayout switches between
 * three modes: the normal action icons, a search mode (back, text field, clear button) and a
 * selection mode (back, upload, download, delete, select all, more). Most toolbar actions go to
 * whichever child is visible: the cloud fragment when it is added and not hidden, otherwise the
 * local one. Camera, sound and stylus captures always go to the local list. onViewCreated must run
 * before any click or setOrderType call, because it is what creates both children.
 */
package com.lantadex.knowledgecoterie.material;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.dalvorio.album.util.AlbumUtil;
import com.dalvorio.common.context.BaseFragment;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.util.CxtUtil;
import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.QQTMainActivity;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.material.cloud.QQTMaterialCloudFragment;
import com.lantadex.knowledgecoterie.material.local.QQTMaterialLocalFragment;
import com.lantadex.knowledgecoterie.writing.StylusActivity;

public class QQTMaterialFragment extends BaseFragment<QQTMainActivity> {
    /**
     * Holds the toolbar; the back button's horizontal constraints are rebuilt on it whenever the
     * mode changes.
     */
    @BindView(R.id.constraintLayout)ConstraintLayout constraintLayout;
    @BindView(R.id.cloudBtn) TextView cloudBtn;
    @BindView(R.id.localBtn) TextView localBtn;
    @BindView(R.id.frameLayout) FrameLayout frameLayout;

    @BindView(R.id.cameraIcon)FontTextView cameraIcon;//拍照视频
    @BindView(R.id.soundIcon)FontTextView soundIcon;//录音
    @BindView(R.id.writeIcon)FontTextView writeIcon;//写手写
    @BindView(R.id.searchIcon)FontTextView searchIcon;//搜索
    @BindView(R.id.selectIcon)FontTextView selectIcon;//编辑
    @BindView(R.id.moreIcon)FontTextView moreIcon;//更多

    @BindView(R.id.cameraText)TextView cameraText;//拍照视频
    @BindView(R.id.soundText)TextView soundText;//录音
    @BindView(R.id.writeText)TextView writeText;//写手写
    @BindView(R.id.searchText) TextView searchText;//搜索
    @BindView(R.id.selectText)TextView selectText;//编辑
    @BindView(R.id.moreText)TextView moreText;//更多

    @BindView(R.id.back)public FontTextView back;//返回
    @BindView(R.id.uploadIcon)FontTextView uploadIcon;//上传
    @BindView(R.id.downloadIcon)FontTextView downloadIcon;//下载
    @BindView(R.id.deleteIcon) FontTextView deleteIcon;//删除
    @BindView(R.id.selectAllIcon) FontTextView selectAllIcon;//全选

    @BindView(R.id.uploadText)TextView uploadText;//上传
    @BindView(R.id.downloadText)TextView downloadText;//下载
    @BindView(R.id.deleteText) TextView deleteText;//删除
    @BindView(R.id.selectAllText) TextView selectAllText;//全选

    @BindView(R.id.editText)EditText editText;
    @BindView(R.id.clearButton)FontTextView clearButton;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Both children stay null until onViewCreated, and every handler below dereferences them
     * without a check.
     */
    private QQTMaterialLocalFragment localFragment;
    private QQTMaterialCloudFragment cloudFragment;
    /**
     * Last sort order, starting at 0. It is pushed to both children on each tab switch, so the two
     * lists always share one value.
     */
    private int orderType = 0;


    /**
     * Creates the fragment and assigns the host activity, which later calls use for colours,
     * dialogs, child creation and launching screens.
     */
    public static QQTMaterialFragment getInstance(QQTMainActivity activity) {
        QQTMaterialFragment fragment = new QQTMaterialFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view  = inflater.inflate(R.layout.material_fragment,container,false);
        // Binding must follow inflation so the @BindView fields and click handlers attach to this
        // view.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Any children the child manager already holds, such as ones left from an earlier view,
        // are removed in the same transaction that adds the new ones, so the frame never stacks
        // duplicate lists.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (Fragment oldChild : fragmentManager.getFragments()) {
            fragmentTransaction.remove(oldChild);
        }
        // Both children are added once per view and only hidden or shown afterwards, so each keeps
        // its list state when the user switches tabs.
        localFragment = QQTMaterialLocalFragment.get(activity,this);
        fragmentTransaction.add(R.id.frameLayout,localFragment);
        fragmentTransaction.hide(localFragment);
        cloudFragment = QQTMaterialCloudFragment.get(activity,this);
        fragmentTransaction.add(R.id.frameLayout,cloudFragment);
        fragmentTransaction.hide(cloudFragment);
        // commit is asynchronous; the transaction that onPageSelected commits next runs after this
        // one, so the show happens after the add.
        fragmentTransaction.commit();
        // The screen always opens on the local tab.
        onPageSelected(0);
    }

    /**
     * Position 0 selects the local tab and any other value selects the cloud tab; for example, 1
     * shows the cloud list and hides the local one. The selected tab gets a white background with
     * blue text, and the other gets a grey background with grey text.
     */
    private void onPageSelected(int position) {

        // Re-sends the stored order to both children before and after the visibility swap, so the
        // list about to be shown uses the current order.
        setOrderType(orderType);
        if (position == 0) {
            localBtn.setBackgroundResource(R.color.color_FFFFFF);
            localBtn.setTextColor(ContextCompat.getColor(activity, R.color.color_439BF1));
            cloudBtn.setBackgroundResource(R.color.color_F5F5F5);
            cloudBtn.setTextColor(ContextCompat.getColor(activity, R.color.color_666666));
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(cloudFragment).show(localFragment).commit();
            setOrderType(orderType);
        } else {
            cloudBtn.setBackgroundResource(R.color.color_FFFFFF);
            cloudBtn.setTextColor(ContextCompat.getColor(activity, R.color.color_439BF1));
            localBtn.setBackgroundResource(R.color.color_F5F5F5);
            localBtn.setTextColor(ContextCompat.getColor(activity, R.color.color_666666));
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(localFragment).show(cloudFragment).commit();
            setOrderType(orderType);
        }
    }

    /**
     * Stores the order and forwards it to both lists, hidden or not, so switching tabs never shows
     * a stale sort.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
        localFragment.setOrderType(orderType);
        cloudFragment.setOrderType(orderType);
    }


    //本地区
    @OnClick(R.id.localBtn)
    public void onLocalBtnClicked(View v) {
        // Leaving selection mode on both children after a tab switch keeps one tab's selection
        // state from carrying over to the other.
        onPageSelected(0);
        localFragment.localExitSelectionMode();
        cloudFragment.cloudExitSelectionMode();
    }

    //云区
    @OnClick(R.id.cloudBtn)
    public void onCloudBtnClicked(View v) {
        onPageSelected(1);
        localFragment.localExitSelectionMode();
        cloudFragment.cloudExitSelectionMode();
    }

    @OnClick(R.id.back)
    public  void  onBackClicked(View v){
        // The back button appears in both search and selection mode, and its press is handed to
        // the visible child's exit method.
        if (cloudFragment.isAdded() && !cloudFragment.isHidden()){
            cloudFragment.cloudExitSelectionMode();
        }else {
            localFragment.localExitSelectionMode();
        }
    }

    /**
     * Restores the normal toolbar: the six action icon and label pairs become visible, and back
     * plus the four selection pairs become invisible. The search field is also emptied, hidden and
     * loses the keyboard.
     */
    public void exitSelectionMode(){
        cameraIcon.setVisibility(View.VISIBLE);
        cameraText.setVisibility(View.VISIBLE);
        soundIcon.setVisibility(View.VISIBLE);
        soundText.setVisibility(View.VISIBLE);
        writeIcon.setVisibility(View.VISIBLE);
        writeText.setVisibility(View.VISIBLE);
        searchIcon.setVisibility(View.VISIBLE);
        searchText.setVisibility(View.VISIBLE);
        selectIcon.setVisibility(View.VISIBLE);
        selectText.setVisibility(View.VISIBLE);
        moreIcon.setVisibility(View.VISIBLE);
        moreText.setVisibility(View.VISIBLE);

        back.setVisibility(View.INVISIBLE);
        uploadIcon.setVisibility(View.INVISIBLE);
        uploadText.setVisibility(View.INVISIBLE);
        downloadIcon.setVisibility(View.INVISIBLE);
        downloadText.setVisibility(View.INVISIBLE);
        deleteIcon.setVisibility(View.INVISIBLE);
        deleteText.setVisibility(View.INVISIBLE);
        selectAllIcon.setVisibility(View.INVISIBLE);
        selectAllText.setVisibility(View.INVISIBLE);

        // setText("") fires onEditTextChanged with empty text, so the visible child's search
        // handler also receives the reset.
        editText.setText("");
        editText.setVisibility(View.INVISIBLE);
        clearButton.setVisibility(View.INVISIBLE);
        CxtUtil.closeKeyBord(activity,editText);

        // The constraint set is cloned from the current layout so that only the back button's
        // constraints change.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.removeFromHorizontalChain(back.getId());
        // A width of 0 is MATCH_CONSTRAINT, so back stretches between the parent start and
        // button1's end instead of keeping its 44 dp search-mode width.
        constraintSet.constrainWidth(back.getId(), CxtUtil.dp2px(activity,0));
        constraintSet.connect(back.getId(),ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START);
        constraintSet.connect(back.getId(),ConstraintSet.END,R.id.button1,ConstraintSet.END);
        constraintSet.applyTo(constraintLayout);
    }

    //拍照视频
    @OnClick({R.id.cameraIcon, R.id.cameraText})
    public void onCameraIconClicked(View v){
        // The captured result goes to the local list's copy method even when the cloud tab is
        // visible.
        AlbumUtil.captureImageVideoAndCompress(activity,false,localFragment::local_copy);
    }

    //录音
    @OnClick({R.id.soundIcon, R.id.soundText})
    public void onSoundIconClicked(View v){

        // Recordings are likewise copied into the local list regardless of the visible tab.
        AlbumUtil.soundRecord(activity,localFragment::local_copy);
    }

    //写手写
    @OnClick({R.id.writeIcon, R.id.writeText})
    public void onWriteIconClicked(View v){
        // Opens the stylus screen with no file and editing enabled. The result is copied only when
        // it names an existing regular file, so an empty or missing result is ignored.
        StylusActivity.getParamData().setFile(null).setEdit(true).startForResult(activity, result -> {
            if (result.file != null && result.file.exists() && result.file.isFile()){
                localFragment.local_copy( result.file);
            }
        });
    }

    //搜索
    @OnClick({R.id.searchIcon, R.id.searchText})
    public void onSearchIconClicked(View v){
        // Search mode hides every normal action and every selection action, then shows only back,
        // the text field and the clear button. Any text already in the field is kept.
        cameraIcon.setVisibility(View.INVISIBLE);
        cameraText.setVisibility(View.INVISIBLE);
        soundIcon.setVisibility(View.INVISIBLE);
        soundText.setVisibility(View.INVISIBLE);
        writeIcon.setVisibility(View.INVISIBLE);
        writeText.setVisibility(View.INVISIBLE);
        searchIcon.setVisibility(View.INVISIBLE);
        searchText.setVisibility(View.INVISIBLE);
        selectIcon.setVisibility(View.INVISIBLE);
        selectText.setVisibility(View.INVISIBLE);
        moreIcon.setVisibility(View.INVISIBLE);
        moreText.setVisibility(View.INVISIBLE);

        uploadIcon.setVisibility(View.INVISIBLE);
        uploadText.setVisibility(View.INVISIBLE);
        downloadIcon.setVisibility(View.INVISIBLE);
        downloadText.setVisibility(View.INVISIBLE);
        deleteIcon.setVisibility(View.INVISIBLE);
        deleteText.setVisibility(View.INVISIBLE);
        selectAllIcon.setVisibility(View.INVISIBLE);
        selectAllText.setVisibility(View.INVISIBLE);

        back.setVisibility(View.VISIBLE);
        editText.setVisibility(View.VISIBLE);
        clearButton.setVisibility(View.VISIBLE);

        // Back becomes a fixed 44 dp button anchored at the parent start, leaving the rest of the
        // row for the text field.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.removeFromHorizontalChain(back.getId());
        constraintSet.connect(back.getId(),ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START);
        constraintSet.constrainWidth(back.getId(), CxtUtil.dp2px(activity,44));
        constraintSet.applyTo(constraintLayout);

    }

    //编辑
    @OnClick({R.id.selectIcon, R.id.selectText})
    public void onSelectIconClicked(View v){
        // Selection mode keeps More visible alongside the four selection actions and hides the
        // other five normal actions.
        back.setVisibility(View.VISIBLE);
        uploadIcon.setVisibility(View.VISIBLE);
        uploadText.setVisibility(View.VISIBLE);
        downloadIcon.setVisibility(View.VISIBLE);
        downloadText.setVisibility(View.VISIBLE);
        deleteIcon.setVisibility(View.VISIBLE);
        deleteText.setVisibility(View.VISIBLE);
        selectAllIcon.setVisibility(View.VISIBLE);
        selectAllText.setVisibility(View.VISIBLE);
        moreIcon.setVisibility(View.VISIBLE);
        moreText.setVisibility(View.VISIBLE);

        cameraIcon.setVisibility(View.INVISIBLE);
        cameraText.setVisibility(View.INVISIBLE);
        soundIcon.setVisibility(View.INVISIBLE);
        soundText.setVisibility(View.INVISIBLE);
        writeIcon.setVisibility(View.INVISIBLE);
        writeText.setVisibility(View.INVISIBLE);
        searchIcon.setVisibility(View.INVISIBLE);
        searchText.setVisibility(View.INVISIBLE);
        selectIcon.setVisibility(View.INVISIBLE);
        selectText.setVisibility(View.INVISIBLE);

        // Clearing the field here also sends empty text to the visible child through
        // onEditTextChanged, before that child enters selection mode.
        editText.setText("");
        editText.setVisibility(View.INVISIBLE);
        clearButton.setVisibility(View.INVISIBLE);
        CxtUtil.closeKeyBord(activity,editText);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.removeFromHorizontalChain(back.getId());
        constraintSet.constrainWidth(back.getId(), CxtUtil.dp2px(activity,0));
        constraintSet.connect(back.getId(),ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START);
        constraintSet.connect(back.getId(),ConstraintSet.END,R.id.button1,ConstraintSet.END);
        constraintSet.applyTo(constraintLayout);

        // The visibility check picks which list enters selection mode; if the cloud list is not
        // added yet, the local one is used.
        if (cloudFragment.isAdded() && !cloudFragment.isHidden()){
            cloudFragment.cloudIntoSelectionMode();
        }else {
            localFragment.localIntoSelectionMode();
        }

    }


    //更多
    @OnClick({R.id.moreIcon, R.id.moreText})
    public void onMoreIconClicked(View v){

        // Builds a menu with three entries in a fixed order (refresh, new folder, transfer
        // management), hands it moreText through setView, and shows it.
        MenuDialog dialog = new MenuDialog(activity);
        MenuDialog.MenuBean fresh = new MenuDialog.MenuBean();
        fresh.setName(getString(R.string.refresh));
        fresh.setListener(this::refreshClick);
        dialog.addData(fresh);
        MenuDialog.MenuBean newFolder = new MenuDialog.MenuBean();
        newFolder.setName(getString(R.string.new_folder));
        newFolder.setListener(this::newFolderClicked);
        dialog.addData(newFolder);
        MenuDialog.MenuBean transport = new MenuDialog.MenuBean();
        transport.setName(getString(R.string.transmission_management));
        transport.setListener(this::transmissionClicked);
        dialog.addData(transport);
        dialog.setView(moreText);
        dialog.show();

    }

    /**
     * Refresh goes only to the visible list, so the hidden list keeps its current contents.
     */
    public void refreshClick(View view){
        if (cloudFragment.isAdded() && !cloudFragment.isHidden()){
            cloudFragment.cloudRefreshClick(view);
        }else {
            localFragment.localRefreshClick(view);
        }
    }

    /**
     * Creates the new folder in whichever list is visible, using the same added-and-not-hidden
     * test.
     */
    public void newFolderClicked(View view){
        if (cloudFragment.isAdded() && !cloudFragment.isHidden()){
            cloudFragment.cloudNewFolder(view);
        }else {
            localFragment.localNewFolderClicked(view);
        }
    }

    public void transmissionClicked(View view){
        // Opens the transfer screen; the extra argument 1 is passed unchanged.
        QQTTransmissionActivity.show(activity, 1);
    }

    //上传
    @OnClick({R.id.uploadIcon, R.id.uploadText})
    public void onUploadIconClicked(View v){
        // Upload always goes to the local list and download always goes to the cloud list,
        // whichever tab is showing.
        localFragment.localOnUpload(v);
    }

    //下载
    @OnClick({R.id.downloadIcon, R.id.downloadText})
    public void onDownloadIconClicked(View v){
        cloudFragment.cloudOnDownload(v);
    }

    //删除
    @OnClick({R.id.deleteIcon, R.id.deleteText})
    public void onDeleteIconClicked(View v){
        // Delete goes to whichever list is visible, chosen with the same added-and-not-hidden
        // test.
        if (cloudFragment.isAdded() && !cloudFragment.isHidden()){
            cloudFragment.cloudOnDelete(v);
        }else {
            localFragment.localOnDelete(v);
        }
    }

    //全选
    @OnClick({R.id.selectAllIcon, R.id.selectAllText})
    public void onSelectAllIconClicked(View v){
        // Select all likewise goes to the visible list.
        if (cloudFragment.isAdded() && !cloudFragment.isHidden()){
            cloudFragment.cloudOnSelectAll(v);
        }else {
            localFragment.localOnSelectAll(v);
        }
    }

    /**
     * Runs on each edit and on each programmatic setText. The raw TextWatcher arguments are passed
     * through so the visible child can filter its own list.
     */
    @OnTextChanged(R.id.editText)
    public void onEditTextChanged(CharSequence s, int start, int before, int count) {
        if (cloudFragment.isAdded() && !cloudFragment.isHidden()){
            cloudFragment.cloudOnTextChanged(s,start,before,count);
        }else {
            localFragment.localOnTextChanged(s,start,before,count);
        }
    }

    @OnClick(R.id.clearButton)
    public void onClearButtonClicked(View v){
        // The child's clear handler runs first. The setText("") that follows then delivers an
        // empty-text change to that same child.
        if (cloudFragment.isAdded() && !cloudFragment.isHidden()){
            cloudFragment.cloudOnClear(v);
        }else {
            localFragment.localOnClear(v);
        }
        editText.setText("");
    }


    @Override
    public void onDestroyView() {
        // After unbind the bound view fields are released, so no handler here may touch them until
        // a new view is bound.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
