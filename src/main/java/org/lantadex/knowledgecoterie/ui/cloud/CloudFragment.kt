/*
 * Shows a cloud file list for either the personal cloud or a chosen unit, lets the user browse
 * into folders through a path toolbar, opens files by type, and runs upload, share, move, rename
 * and delete actions. State lives in CloudViewModel as observable fields (titleMode, keyword,
 * currentUnit, order, parent) and loaders (dataLoader, unitListLoader, storageLoader).
 * onViewCreated wires the adapter callbacks back to this fragment and watches those fields, so a
 * change to any of them refreshes a loader or the adapter. Callbacks added through watch are
 * recorded and detached in onDestroyView, and EventExecutor delivers TransferCache events between
 * onCreateView and onDestroy. The public click handlers take a View, and the fragment is handed to
 * the binding as its event variable.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvorio.album.ShowImageActivity
import com.dalvorio.album.util.AlbumUtil
import com.dalvorio.common.dialog.ConfirmDialog
import com.dalvorio.common.dialog.InputDialog
import com.dalvorio.common.dialog.MenuDialog
import com.dalvorio.common.dialog.MusicDialog
import com.dalvorio.common.dialog.ProgressDialog
import com.dalvorio.common.dialog.ToastDialog
import com.dalvorio.common.player.PlayerManager
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.FragmentCloudBinding
import com.lantadex.knowledgecoterie.databinding.FragmentCloudItemBinding
import com.lantadex.knowledgecoterie.util.QQTFileUtil
import com.lantadex.knowledgecoterie.writing.StylusActivity
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.dialog.VideoPlayerDialog
import org.lantadex.knowledgecoterie.entity.CloudFileList
import org.lantadex.knowledgecoterie.entity.cache.TransferCache
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.ui.home.MyGroupActivity
import org.lantadex.knowledgecoterie.util.thread.EventExecutor
import org.lantadex.knowledgecoterie.view.PlayerController
import org.lantadex.knowledgecoterie.view.adapter.EditMode
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder

class CloudFragment : Fragment() {

    /**
     * Scoped to this fragment rather than its view, so the model and its observable fields outlive
     * a destroyed view; this is why the view callbacks must be detached.
     */
    private val model: CloudViewModel by viewModels()
    /**
     * Lazily cast on first use; a host that is not a BaseActivity throws a ClassCastException at
     * that point.
     */
    private val act by lazy { requireActivity() as BaseActivity }
    private lateinit var binding: FragmentCloudBinding
    private lateinit var adapter: CloudItemAdapter
    /**
     * Each field paired with the callback added to it, so onDestroyView can remove exactly the
     * callbacks this view registered.
     */
    private val propertyCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()
    /**
     * Enabled (white) and disabled (grey) colours for the bottom action buttons, resolved once on
     * first use.
     */
    private val colorFFFFFF by lazy { ContextCompat.getColor(act, R.color.color_FFFFFF) }
    private val color999999 by lazy { ContextCompat.getColor(act, R.color.color_999999) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The model survives view recreation, so modeType is reset to 0 every time a new view is
        // built.
        model.modeType.set(0)
        binding = FragmentCloudBinding.inflate(inflater, container, false)
        binding.also {
            it.lifecycleOwner = this
            it.model = model
            it.event = this
        }
        // Registration lets uploadFileSuccess receive TransferCache events.
        EventExecutor.register(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventExecutor.unregister(this)
    }

    override fun onDestroyView() {
        // Without this, the surviving model fields would keep callbacks that point at the old
        // binding and adapter.
        propertyCallbacks.forEach { (field, callback) -> field.removeOnPropertyChangedCallback(callback) }
        propertyCallbacks.clear()
        model.unitListLoader.removeObservers()
        model.storageLoader.removeObservers()
        super.onDestroyView()
    }

    /**
     * Adds the callback and records it in propertyCallbacks in one step; every watch in
     * onViewCreated goes through here.
     */
    private fun Observable.watch(callback: Observable.OnPropertyChangedCallback) {
        addOnPropertyChangedCallback(callback)
        propertyCallbacks.add(this to callback)
    }

    override fun onPause() {
        // Stops any shared playback when the fragment leaves the foreground.
        PlayerManager.pause()
        super.onPause()
    }

    /**
     * 删除
     * @param list 云文件集合
     */
    private fun delete(list: List<CloudFileList>, complete: () -> Unit = {}) {
        // complete runs right after model.delete returns, with no result callback, so
        // deleteClickHandler leaves edit mode as soon as the user confirms.
        val dialog = ConfirmDialog(act)
        dialog.setText(R.string.sure_delete)
        dialog.setSureListener {
            model.delete(act, list)
            dialog.dismiss()
            complete()
        }
        dialog.show()
    }


    private fun uploadFile(file: File) {
        // The lambda opens the transfer screen; when it runs is decided by model.uploadFile.
        model.uploadFile(act, file) {
            TransferActivity.start(act)
        }
    }

    @Subscribe
    fun uploadFileSuccess(cache: TransferCache) {
        // Only upload events matter here; any other transfer type is ignored, and an upload
        // reloads both the storage loader and the file list.
        if (cache.type == TransferCache.TransferCacheType.UPLOAD) {
            model.storageLoader.refresh()
            model.dataLoader.refresh()
        }
    }


    private fun uploadPhoto() {
        AlbumUtil.getImageAndCompress(act, true) {
            uploadFile(it)
        }
    }

    /**
     * 创建文件夹
     */
    private fun createFolder() {
        val dialog = InputDialog(act)
        dialog.setText(R.string.new_folder)
        dialog.setSaveListener { _, content ->
            if (content.isNullOrBlank()) {
                ToastDialog(activity).setText(R.string.name_can_not_be_empty).show()
                return@setSaveListener
            }
            // content is non-null here because of the blank check above; the list reloads once the
            // model reports the folder was created.
            model.createFolder(act, content!!) {
                model.dataLoader.refresh()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 移动文件
     * @param list 云文件集合
     * @param complete 完成回调
     */
    private fun move(list: List<CloudFileList>, complete: () -> Unit = {}) {
        // The ids of the items being moved are passed to the picker along with mode 2; the picked
        // target's id, or null when the result is null, becomes the destination.
        val ids = list.map { it.id }.toLongArray()
        CloudActivity.start(act, model.unitId, 2, getString(R.string.move_to), ids) {
            model.move(act, list, it?.id) {
                complete()
                model.dataLoader.refresh()
            }
        }
    }

    /**
     * 文件改名
     * @param file 云文件
     */
    private fun rename(file: CloudFileList) {
        val dialog = InputDialog(act)
        dialog.setValue(file.name)
        dialog.setText(R.string.rename)
        dialog.setSaveListener { _, content ->
            if (content.isNullOrBlank()) {
                ToastDialog(activity).setText(R.string.name_can_not_be_empty).show()
                return@setSaveListener
            }
            // The entry is renamed in place before the model call, so postNotifyChanged can redraw
            // the row without reloading the list.
            file.name = content!!
            model.rename(act, file) {
                adapter.postNotifyChanged()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 分享文件
     * @param list 云文件集合
     * @param complete 完成回调
     */
    private fun share(list: List<CloudFileList>, complete: () -> Unit = {}) {
        // Same picker as move, but with mode 3 and no item ids.
        CloudActivity.start(act, model.unitId, 3, getString(R.string.share_to)) {
            model.share(act, list, it?.id) {
                complete()
                model.dataLoader.refresh()
            }
        }
    }

    /**
     * 改变文件按钮颜色
     */
    private fun onCheckedChangeListener() {
        // Every button is first set to white, then the checks below grey out the ones that must
        // not act.
        binding.shareIcon.setTextColor(colorFFFFFF)
        binding.shareText.setTextColor(colorFFFFFF)
        binding.moveIcon.setTextColor(colorFFFFFF)
        binding.moveText.setTextColor(colorFFFFFF)
        binding.deleteIcon.setTextColor(colorFFFFFF)
        binding.deleteText.setTextColor(colorFFFFFF)
        // Inside a parent of type 1 no action applies, matching the early returns in the move,
        // delete and share handlers.
        val byFileList = model.parent.get()?.type == 1
        // With nothing checked, or inside such a parent, all three actions are greyed.
        if (adapter.getCheckedList().isEmpty() || byFileList) {
            binding.shareIcon.setTextColor(color999999)
            binding.shareText.setTextColor(color999999)
            binding.moveIcon.setTextColor(color999999)
            binding.moveText.setTextColor(color999999)
            binding.deleteIcon.setTextColor(color999999)
            binding.deleteText.setTextColor(color999999)
        }else if (adapter.getCheckedList().any { it.file != 1 } || model.currentUnit.get() == null) {
            binding.shareIcon.setTextColor(color999999)
            binding.shareText.setTextColor(color999999)
        }
    }

    /**
     * 单击列表某项
     * @param holder VH
     * @param info 数据
     * @param position 当前位置
     */
    private fun onItemClickListener(holder: RecyclerViewHolder<FragmentCloudItemBinding>, info: CloudFileList, position: Int) {
        // Edit mode is tested first, so while selecting, a tap toggles the checkbox instead of
        // opening the item; items with id <= 0 are not toggled.
        when {
            adapter.isEdit() -> {
                if (info.id > 0) {
                    holder.binding.checkedUi.performClick()
                }
            }
            // Only real files are opened by type; folders and items with id <= 0 fall to the else
            // branch.
            info.id > 0 && info.file == 1 -> {
                when {
                    QQTFileUtil.isPicture(info.name) -> {
                        // Builds a gallery of every picture file in adapter order, so the viewer
                        // can swipe through all of them.
                        val param = ShowImageActivity.getParamData()
                        adapter.itemForEach { i, fileList ->
                            if (fileList?.file == 1 && QQTFileUtil.isPicture(fileList.name)) {
                                param.add(fileList.url.orEmpty(), fileList.cloudId, fileList.thumb)
                                // lastIndex is called right after the tapped picture is added,
                                // while the entry is still the last one in the list.
                                if (info.id == fileList.id) {
                                    param.lastIndex()
                                }
                            }
                        }
                        param.start(act)
                    }
                    QQTFileUtil.isVideo(info.name) -> {
                        // The URL is resolved in the lifecycle scope's context; an error, or a
                        // success with null data, shows nothing.
                        FileHelper.getDownloadUrl(lifecycleScope.coroutineContext, info.cloudId, info.url) {
                            when (it) {
                                is Complete.Success -> it.data?.also { url ->
                                    PlayerController(act).also {
                                        VideoPlayerDialog(act, it).also {
                                            it.hideFullscreenButton()
                                            it.setDataSource(url)
                                            it.setTitle(info.name)
                                            it.setOnPlayerListener(object : VideoPlayerDialog.PlayingDialogListener {
                                                // Closing the dialog stops and releases the player
                                                // it was given.
                                                override fun onDismiss(player: PlayerController) {
                                                    player.stop()
                                                    player.release()
                                                }
                                            })
                                        }.show()
                                    }
                                }
                                is Complete.Error ->
                                    Unit
                            }
                        }
                    }
                    QQTFileUtil.isAudio(info.name) -> {
                        FileHelper.getDownloadUrl(lifecycleScope.coroutineContext, info.cloudId, info.url) {
                            when (it) {
                                is Complete.Success -> it.data?.also { url ->
                                    MusicDialog(act).also {
                                        it.setText(info.name)
                                        it.setPath(url)
                                    }.show()
                                }
                                is Complete.Error ->
                                    Unit
                            }
                        }
                    }
                    QQTFileUtil.isWrite(info.name) -> {
                        // The progress dialog is only shown on the first progress callback, so a
                        // download that reports no progress never shows it.
                        val progressDialog = ProgressDialog(requireActivity())
                        progressDialog.setText(R.string.downloading)
                        FileHelper.download(lifecycleScope.coroutineContext, info.cloudId, info.url, progress = { _, _, progress ->
                            if (!progressDialog.isShowing) progressDialog.show()
                            progressDialog.setProgress(progress)
                        }) {
                            when (it) {
                                is Complete.Success -> it.data?.also {
                                    // On success the dialog is set to 100 and closed before the
                                    // downloaded file opens in StylusActivity.
                                    progressDialog.setProgress(100)
                                    progressDialog.dismiss()
                                    StylusActivity.getParamData().setFile(it).start(act)
                                }
                                is Complete.Error ->
                                    Unit
                            }
                        }
                    }
                    else -> otherAppOpen(info)
                }
            }
            else -> {
                // Folders open as a new path tab whose tag is the item; the tab listener reads
                // that tag back as the new parent.
                binding.pathToolbar.addNewTab(info.name ?: "", info)
            }
        }
    }

    private fun otherAppOpen(info: CloudFileList) {
        val progressDialog = ProgressDialog(requireActivity())
        progressDialog.setText(R.string.downloading)
        // Here the dialog is shown before the download starts, unlike the stylus path, so a
        // download that ends at once still closes it.
        progressDialog.show()
        // Every outcome closes the dialog: a success with a file opens it in another app, while a
        // success with null data or an error only dismisses.
        FileHelper.download(lifecycleScope.coroutineContext, info.cloudId, info.url, progress = { _, _, progress ->
            progressDialog.setProgress(progress)
        }, complete = {
            when (it) {
                is Complete.Success ->
                    it.data?.also {
                        progressDialog.setProgress(100)
                        progressDialog.dismiss()
                        QQTFileUtil.openFile(act, it)
                    } ?: progressDialog.dismiss()
                is Complete.Error ->
                    progressDialog.dismiss()
            }
        })
    }

    /**
     * 长按列表某项
     * @param holder VH
     * @param info 数据
     * @param position 当前位置
     */
    private fun onItemLongClickListener(holder: RecyclerViewHolder<FragmentCloudItemBinding>, info: CloudFileList, position: Int): Boolean {
        // Long press does nothing in edit mode or for items with id <= 0, yet always returns true
        // so the press is consumed.
        if (!adapter.isEdit() && info.id > 0) {
            // Non-file items of type 1 get no menu at all.
            if (info.type == 1 && info.file != 1) return true
            val dialog = MenuDialog(requireActivity())
            // Share is offered only for files and only when unitId is above 0; a null unitId
            // counts as 0.
            if (info.file == 1 && (model.unitId ?: 0L) > 0L) {
                dialog.addData(MenuDialog.MenuBean().apply {
                    setName(getString(R.string.share))
                    setListener { share(listOf(info)) }
                })
            }
            dialog.addData(MenuDialog.MenuBean().apply {
                setName(getString(R.string.move))
                setListener { move(listOf(info)) }
            })
            dialog.addData(MenuDialog.MenuBean().apply {
                setName(getString(R.string.rename))
                setListener { rename(info) }
            })
            dialog.addData(MenuDialog.MenuBean().apply {
                setName(getString(R.string.delete))
                setListener { delete(listOf(info)) }
            })
            if (info.file == 1) {
                dialog.addData(MenuDialog.MenuBean().apply {
                    setName(getString(R.string.other_app_open))
                    setListener { otherAppOpen(info) }
                })
            }
            // Anchors the menu to the pressed row.
            dialog.setView(holder.itemView)
            dialog.show()
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter forwards its item, long-press and check callbacks to this fragment; the
        // refresh layout getter reads the binding when it is asked.
        adapter = object : CloudItemAdapter() {
            override fun onItemClickListener(holder: RecyclerViewHolder<FragmentCloudItemBinding>, info: CloudFileList, position: Int) {
                this@CloudFragment.onItemClickListener(holder, info, position)
            }

            override fun onItemLongClickListener(holder: RecyclerViewHolder<FragmentCloudItemBinding>, info: CloudFileList, position: Int): Boolean {
                return this@CloudFragment.onItemLongClickListener(holder, info, position)
            }

            override val swipeRefreshLayout: SwipeRefreshLayout
                get() = binding.refreshUi

            override fun onRefreshListener() {
                model.dataLoader.refresh()
            }

            override fun onCheckedChangeListener() {
                this@CloudFragment.onCheckedChangeListener()
            }
        }
        binding.listUi.adapter = adapter
        // The data loader fills this adapter, so every dataLoader.refresh below reloads the
        // visible list.
        model.dataLoader.bindAdapter(adapter)
        // A new unit list or storage result makes the bound layout re-read the model.
        model.unitListLoader.bindLifecycleOwner(this).observe {
            model.notifyChange()
        }
        model.storageLoader.bindLifecycleOwner(this).observe {
            model.notifyChange()
        }
        binding.pathToolbar.setOnTabSelectedListener {
            // The tab's tag becomes the parent, so a tag of null sets parent to null; the list
            // then reloads for that level.
            model.parent.set(it.tag as CloudFileList?)
            model.dataLoader.refresh()
        }
        model.titleMode.watch(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Mode 2 enters selection and recolours the buttons at once; any other mode, such
                // as 1 from search or 0 from back, leaves selection.
                adapter.setEditMode(when (model.titleMode.get()) {
                    2 -> EditMode.EDIT.also { onCheckedChangeListener() }
                    else -> EditMode.NONE
                })
            }
        })
        model.keyword.watch(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                model.dataLoader.refresh()
            }
        })
        // Switching units resets the browse path: parent is cleared before dataLoader.refresh, so
        // the reload starts at the new unit's root.
        model.currentUnit.watch(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                model.storageLoader.refresh()
                onCheckedChangeListener()
                model.parent.set(null)
                model.notifyChange()
                model.dataLoader.refresh()
            }
        })
        // A new order refreshes the adapter rather than the data loader.
        model.order.watch(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                model.notifyChange()
                adapter.refresh()
            }
        })
    }

    fun searchClickHandler(view: View) {
        model.titleMode.set(1)
    }

    fun clearClickHandler(view: View) {
        // Clearing the keyword also fires the keyword watch if the value changed, which reloads
        // the data loader.
        model.apply {
            keyword.set("")
            notifyChange()
        }
        adapter.refresh()
    }

    fun backClickHandler(view: View) {
        model.titleMode.set(0)
    }

    fun moreClickHandler(view: View) {
        MenuDialog(requireActivity()).also {
            it.addData(MenuDialog.MenuBean().apply {
                setName(getString(R.string.refresh))
                setListener { model.dataLoader.refresh() }
            })
            // New folder is offered only at the root (parent null) or inside a parent of type 0.
            if ((model.parent.get()?.type ?: 0) == 0) {
                it.addData(MenuDialog.MenuBean().apply {
                    setName(getString(R.string.new_folder))
                    setListener { createFolder() }
                })
            }
            it.addData(MenuDialog.MenuBean().apply {
                setName(getString(R.string.upload_photo))
                setListener { uploadPhoto() }
            })
            it.addData(MenuDialog.MenuBean().apply {
                setName(getString(R.string.upload_management))
                setListener {
                    TransferActivity.start(act)
                }
            })
            it.setView(binding.moreText).show()
        }
    }

    /**
     * The order codes are 0 for update time ascending, 1 for update time descending, 2 for file
     * name ascending and 3 for file name descending.
     */
    fun orderClickHandler(view: View) {
        MenuDialog(requireActivity()).also {
            it.addData(MenuDialog.MenuBean().apply {
                setName(getString(R.string.update_time_asc))
                setListener { model.order.set(0) }
            })
            it.addData(MenuDialog.MenuBean().apply {
                setName(getString(R.string.update_time_desc))
                setListener { model.order.set(1) }
            })
            it.addData(MenuDialog.MenuBean().apply {
                setName(getString(R.string.file_name_asc))
                setListener { model.order.set(2) }
            })
            it.addData(MenuDialog.MenuBean().apply {
                setName(getString(R.string.file_name_desc))
                setListener { model.order.set(3) }
            })
            it.setView(binding.orderIconUi).show()
        }
    }

    fun groupClickHandler(view: View) {
        // The menu is built from the loader's current value right after the refresh is requested.
        model.unitListLoader.refresh()
        MenuDialog(requireActivity()).also {
            it.addData(MenuDialog.MenuBean().apply {
                setName(act.getString(R.string.dalvorio_cloud))
                // The first entry clears currentUnit, which the unit watch handles like any other
                // switch.
                setListener { model.currentUnit.set(null) }
            })
            model.unitListLoader.value.forEach { g ->
                it.addData(MenuDialog.MenuBean().apply {
                    setListener { model.currentUnit.set(g) }
                    setName(g.name)
                })
            }
            it.addData(MenuDialog.MenuBean().apply {
                setListener {
                    MyGroupActivity.start(act)
                }
                setName(getString(R.string.unit_manager))
            })
            it.setView(binding.groupNameUi).show()
        }
    }

    fun selectClickHandler(view: View) {
        model.titleMode.set(2)
    }

    fun selectAllClickHandler(view: View) {
        // Every item is marked checked, then the list is redrawn to show it.
        adapter.selectAll()
        adapter.postNotifyChanged()
    }

    fun cameraClickHandler(view: View) {
        // A captured photo or video is compressed and then uploaded like any other file.
        AlbumUtil.captureImageVideoAndCompress(act, false) {
            uploadFile(it)
        }
    }

    fun soundClickHandler(view: View) {
        AlbumUtil.soundRecord(act) { uploadFile(it) }
    }

    fun writeClickHandler(view: View) {
        // Opens an empty stylus page in edit mode; only a result file that exists and is a regular
        // file is uploaded.
        StylusActivity.getParamData()
            .setFile(null)
            .setEdit(true)
            .startForResult(act) {
                it.file?.also { file ->
                    if (file.exists() && file.isFile) {
                        uploadFile(file)
                    }
                }
            }
    }

    fun shareClickHandler(view: View) {
        // These guards match the cases in which onCheckedChangeListener greys share, so a greyed
        // button does nothing.
        if (model.currentUnit.get() == null ||
            model.parent.get()?.type == 1 ||
            adapter.getCheckedList().any { it.file != 1 }
        ) return
        share(adapter.getCheckedList()) {
            model.titleMode.set(0)
        }
    }

    fun moveClickHandler(view: View) {
        // Move and delete check only the parent type; on completion titleMode 0 leaves selection
        // mode.
        if (model.parent.get()?.type == 1) return
        move(adapter.getCheckedList()) {
            model.titleMode.set(0)
        }
    }

    fun deleteClickHandler(view: View) {
        // Inside a parent of type 1 delete does nothing, as it is greyed there; otherwise the
        // confirm dialog's completion sets titleMode to 0.
        if (model.parent.get()?.type == 1) return
        delete(adapter.getCheckedList()) {
            model.titleMode.set(0)
        }
    }
}
