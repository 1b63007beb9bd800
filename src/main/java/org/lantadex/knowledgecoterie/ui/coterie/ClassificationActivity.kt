/*
 * Shows a coterie's classification tree as a paged list, either to manage it (mode 0: add, delete,
 * move, rename) or to pick a target (other modes, 2 when moving). The static start launches the
 * screen for a result and passes the picked ClassificationTree to a callback. onCreate copies the
 * intent extras into ClassificationViewModel before binding the layout, then connects the paging
 * adapter to the model's dataLoader. Each edit calls a model method and then reloads the
 * dataLoader. Moving a node opens this same activity as a mode-2 picker.
 */
package org.lantadex.knowledgecoterie.ui.coterie

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.dalvorio.common.dialog.ConfirmDialog
import com.dalvorio.common.dialog.InputDialog
import com.dalvorio.common.dialog.MenuDialog
import com.dalvorio.common.dialog.ToastDialog
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.ActivityClassificationBinding
import com.lantadex.knowledgecoterie.databinding.ActivityClassificationItemBinding
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.ClassificationTree
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewPagingAdapter

class ClassificationActivity : BaseActivity() {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(activity: BaseActivity, coterieId: Long, modeType: Int = 0, currentId: Long = 0, callback: (ClassificationTree) -> Unit = {}) {
            // The callback runs only when the result is RESULT_OK and the "result" extra casts to
            // ClassificationTree; a cancel or a missing extra is silently ignored.
            activity.startForResult(Intent(activity, ClassificationActivity::class.java).putExtra("modeType", modeType)
                    .putExtra("coterieId", coterieId)
                    .putExtra("currentId", currentId)) { result: Intent?, resultCode: Int ->
                if (result != null && resultCode == Activity.RESULT_OK) {
                    (result.getSerializableExtra("result") as? ClassificationTree)?.let(callback)
                }
            }
        }
    }

    /**
     * A missing extra reads as 0 here, as it does for currentId and modeType.
     */
    private val coterieId by lazy { intent.getLongExtra("coterieId", 0) }
    internal val currentId by lazy { intent.getLongExtra("currentId", 0) }
    internal val modeType by lazy { intent.getIntExtra("modeType", 0) }// 0:管理分类 2:移动分类
    internal val colorCC0000 by lazy { ContextCompat.getColor(this, R.color.color_CC0000) }
    internal val color999999 by lazy { ContextCompat.getColor(this, R.color.color_999999) }
    internal val color333333 by lazy { ContextCompat.getColor(this, R.color.color_333333) }
    internal val model by viewModels<ClassificationViewModel>()
    /**
     * Nullable until onCreate builds it; the later !! uses rely on that order.
     */
    private var adapter: RecyclerViewPagingAdapter<ClassificationTree, ActivityClassificationItemBinding>? = null
    internal lateinit var binding: ActivityClassificationBinding

    /**
     * Adds a classification from the toolbar menu; the dialog closes only in the model's
     * completion callback, after the list has been reloaded.
     */
    private fun addClassificationClickListener(view: View) {
        val dialog = InputDialog(this).setHint(R.string.limit_20_words)
        dialog.setText(R.string.please_input_classify_name).setSaveListener { _, content ->
            if (content.isNullOrBlank() || content.length > 20) {
                ToastDialog(this).setText(R.string.classify_name_not_null_limit_20_word).show()
            } else {
                model.add(this, content) {
                    model.dataLoader.reload()
                    dialog.dismiss()
                }
            }
        }
        dialog.setText(R.string.please_input_classify_name)
        dialog.show()
    }

    /**
     * Asks for confirmation before deleting; the reload is requested right after model.delete, not
     * in a completion callback.
     */
    internal fun deleteClicked(info: ClassificationTree) {
        val dialog = ConfirmDialog(this)
        dialog.setText(getString(R.string.sure_delete_type_str, info.name))
        dialog.setSureListener {
            model.delete(this, info)
            model.dataLoader.reload()
            dialog.dismiss()
        }.show()
    }

    /**
     * Opens a nested picker in mode 2 with this node as currentId, so the node cannot pick itself.
     * The picked node's id becomes the target. Type is 0 from the move_classify entry and 1 from
     * move_classify_knowledge.
     */
    internal fun move(info: ClassificationTree, type: Int) {
        start(this, coterieId, 2, info.id) {
            model.move(this, info, it.id, type) {
                model.dataLoader.reload()
            }
        }
    }

    private fun onMenuIconClickListener(view: View) {
        // The add menu exists only in management mode.
        if (modeType != 0) return
        val menuDialog = MenuDialog(this)
        menuDialog.setShowIcon(false)
        menuDialog.addData(MenuDialog.MenuBean().also {
            it.setListener(::addClassificationClickListener)
            it.setName(getString(R.string.new_add))
        })
        menuDialog.setView(view)
        menuDialog.show()
    }

    internal fun rename(info: ClassificationTree) {
        val dialog = InputDialog(this)
        dialog.setText(R.string.rename_classify)
        dialog.setValue(info.name)
        dialog.setSaveListener { _, content ->
            if (content.isNullOrBlank() || content.length !in 1..20) ToastDialog(this).setText(R.string.classify_name_not_null_limit_20_word).show() else {
                info.name = content
                model.rename(this, info)
                model.dataLoader.reload()
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model fields are set before setContentView, so the layout binding already sees the
        // mode and ids on its first bind.
        model.coterieId.set(coterieId)
        model.currentId.set(currentId)
        model.modeType.set(modeType)
        binding = setContentView(R.layout.activity_classification) {
            lifecycleOwner = this@ClassificationActivity
            this.model = this@ClassificationActivity.model
            // The toolbar icon button that opens the add menu is shown only in management mode.
            if (modeType == 0) toolbar.setShowIconButton(true)
        }
        binding.toolbar.iconButton.setOnClickListener(::onMenuIconClickListener)
        binding.toolbar.backButton.setOnClickListener(::onBackClickListener)
        binding.toolbar.backButton.setOnClickListener(::onBackClickListener)
        adapter = object : RecyclerViewPagingAdapter<ClassificationTree, ActivityClassificationItemBinding>() {
            override fun createViewHolderBinding(inflater: LayoutInflater, parent: ViewGroup) = ActivityClassificationItemBinding.inflate(inflater, parent, false)
            override fun onBindViewHolder(holder: RecyclerViewHolder<ActivityClassificationItemBinding>, info: ClassificationTree, position: Int) {
                // The next button appears only in picker modes, for real nodes that have children.
                // Example: hasChild true, modeType 2, id 5 shows it; in mode 0 it stays hidden.
                holder.binding.setShowNexButton(info.hasChild == true && modeType != 0 && info.id > 0)
                // In management mode every row shows the arrow, since tapping the row opens its
                // children.
                holder.binding.setShowArrow(info.hasChild == true || modeType == 0)
                holder.binding.nextButton.setOnClickListener {
                    if (info.id > 0) model.dataLoader.loadChild(info)
                }
                holder.binding.model = info
                // Example: the row whose id equals currentId gets color_999999 in mode 2 and
                // color_CC0000 otherwise; every other row gets color_333333.
                holder.binding.titleText.setTextColor(if (info.id == currentId) {
                    if (modeType == 2) color999999 else colorCC0000
                } else color333333)
            }

            override fun onItemClickListener(holder: RecyclerViewHolder<ActivityClassificationItemBinding>, info: ClassificationTree, position: Int) {
                // Any id of -3 or below makes the loader go back to the parent level instead of
                // acting on the row.
                if (info.id <= -3) {
                    model.dataLoader.loadParent()
                    return
                }
                // In management mode a tap opens a row's children; other modes return the tapped
                // row as the result. Rows with id 0 to -2 do nothing in mode 0.
                if (modeType == 0) {
                    if (info.id > 0) model.dataLoader.loadChild(info)
                } else {
                    if (modeType == 2 && info.id == currentId) return // 移动分类时 不能移动到自己本身
                    setResultOkAndFinish(Intent().putExtra("result", info))
                }
            }

            // Returns true even when no menu opens, so a long press never also counts as a click.
            override fun onItemLongClickListener(holder: RecyclerViewHolder<ActivityClassificationItemBinding>, info: ClassificationTree, position: Int): Boolean {
                if (modeType == 0 && info.id > 0) {
                    val dialog = MenuDialog(this@ClassificationActivity)
                    dialog.setShowBackground(true)
                    dialog.addData(MenuDialog.MenuBean().also {
                        it.setListener { deleteClicked(info) }
                        it.setName(getString(R.string.delete))
                    })
                    dialog.addData(MenuDialog.MenuBean().also {
                        it.setName(getString(R.string.move_classify))
                        it.setListener { move(info, 0) }
                    })
                    dialog.addData(MenuDialog.MenuBean().also {
                        it.setName(getString(R.string.move_classify_knowledge))
                        it.setListener { move(info, 1) }
                    })
                    dialog.addData(MenuDialog.MenuBean().also {
                        it.setListener { rename(info) }
                        it.setName(getString(R.string.rename))
                    })
                    dialog.setView(holder.itemView)
                    dialog.show()
                }
                return true
            }

            override fun onRefreshCompleteListener() {
                super.onRefreshCompleteListener()
                // noneTip is shown only when the refreshed list has no items.
                binding.noneTip.setVisibility(if (itemCount > 0) View.GONE else View.VISIBLE)
            }
        }
        binding.classifyList.setAdapter(adapter!!)
        // Binding the adapter to the dataLoader lets later reload, loadChild and loadParent calls
        // refresh this list.
        model.dataLoader.bindAdapter(adapter!!)
    }
}
