/*
 * Shows a paged list of groups in one of two modes, chosen by an intent extra. In the default mode
 * the toolbar menu scans a QR code to bind a group, a long press unbinds one after two
 * confirmation steps, and a tap opens a QR code screen for that group. Select mode is entered only
 * through the callback start overload: there a tap returns the group as the activity result, and
 * the menu and long press do nothing. Items come from the view model's dataLoader into the
 * adapter, and bind and unbind both post a CoterieInfo event through EventExecutor.
 */
package org.lantadex.knowledgecoterie.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.google.zxing.activity.CaptureActivity
import com.dalvorio.common.dialog.ConfirmDialog
import com.dalvorio.common.dialog.InputDialog
import com.dalvorio.common.dialog.MenuDialog
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.activity.QQTQrCodeActivity
import com.lantadex.knowledgecoterie.databinding.ActivityMyGroupBinding
import com.lantadex.knowledgecoterie.databinding.ActivityMyGroupItemBinding
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.CoterieInfo
import org.lantadex.knowledgecoterie.entity.GroupList
import org.lantadex.knowledgecoterie.entity.json.QRCodeJson
import org.lantadex.knowledgecoterie.util.thread.EventExecutor
import org.lantadex.knowledgecoterie.util.workder.number
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewPagingAdapter

/**
 * 组列表
 */
class MyGroupActivity : BaseActivity() {
    /**
     * Holds the adapter created in onCreate and stays null until then.
     */
    private var pagingDataAdapter: RecyclerViewPagingAdapter<GroupList, ActivityMyGroupItemBinding>? = null

    /**
     * Read lazily from the launching intent and defaults to 0 when the extra is absent, so only
     * the callback start overload produces MODEL_SELECT.
     */
    private val modelType by lazy { intent.getIntExtra(BUNDLE_TYPE, 0) }

    private val model by viewModels<MyGroupViewModel>()

    /**
     * Assigned in onCreate before the adapter is built, because the adapter's swipeRefreshLayout
     * getter reads it.
     */
    private lateinit var binding: ActivityMyGroupBinding

    /**
     * Builds a one-entry menu anchored on the tapped view. The chain runs: scan, parse into
     * QRCodeJson, confirm with the group name, then model.bind. The list refresh and the
     * CoterieInfo event happen only inside bind's callback. In select mode nothing happens, even
     * though the icon is also hidden there.
     */
    private fun onMenuIconClickListener(view: View) {
        // 只有我的组列表才允许绑定
        if (modelType != MODEL_SELECT) {
            val dialog = MenuDialog(this)
            val bean = MenuDialog.MenuBean()
            bean.setName(getString(R.string.binding))
            bean.setListener(View.OnClickListener {
                CaptureActivity.startActivityForResult(this) { qrCode ->
                    QRCodeJson.parse(this, qrCode) { json ->
                        val confirmDialog = ConfirmDialog(this@MyGroupActivity)
                        confirmDialog.setText(getString(R.string.sure_join_str, json.name))
                        confirmDialog.setSureListener(View.OnClickListener {
                            model.bind(this, json.id) {
                                // 添加成功后刷新数据
                                model.dataLoader.refresh()
                                EventExecutor.post(CoterieInfo())
                            }
                            confirmDialog.dismiss()
                        })
                        confirmDialog.show()

                        // The menu is dismissed inside the parse callback, so it closes only when
                        // parse invokes that callback.
                        dialog.dismiss()
                    }
                }
            })
            dialog.addData(bean)
            dialog.setView(view).show()
        }
    }

    override fun onBackClickListener(view: View) {
        // Always finishes with RESULT_CANCELED, so a select-mode caller's callback is not invoked.
        setResultCanceledAndFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = setContentView<ActivityMyGroupBinding>(R.layout.activity_my_group) {
            // 设置ViewModel
            lifecycleOwner = this@MyGroupActivity
            this.model = this@MyGroupActivity.model
        }
        binding.toolbar.iconButton.setOnClickListener(this::onMenuIconClickListener)
        binding.toolbar.backButton.setOnClickListener(this::onBackClickListener)

        // Select mode hides the menu icon and shows a different empty-list text.
        if (modelType == MODEL_SELECT) {
            binding.noneText.setText(R.string.none)
            binding.toolbar.showIconButton = false
        } else {
            binding.noneText.setText(R.string.unit_none_value_tip)
            binding.toolbar.showIconButton = true
        }

        // 准备适配器
        val adapter = object : RecyclerViewPagingAdapter<GroupList, ActivityMyGroupItemBinding>() {
            override fun onBindViewHolder(
                holder: RecyclerViewHolder<ActivityMyGroupItemBinding>,
                info: GroupList,
                position: Int,
            ) {
                holder.binding.model = info
            }

            override fun createViewHolderBinding(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): ActivityMyGroupItemBinding {
                return ActivityMyGroupItemBinding.inflate(inflater, parent, false)
            }

            // This is a getter rather than a stored value, so binding must already be initialised
            // whenever the adapter reads it.
            override val swipeRefreshLayout: SwipeRefreshLayout get() = binding.refreshUi

            override fun onRefreshListener() {
                model.dataLoader.refresh()
            }

            // After each refresh, hasContent records whether any item loaded; for example,
            // itemCount 0 sets it false. notifyChange then makes bindings that observe the model
            // re-evaluate.
            override fun onRefreshCompleteListener() {
                super.onRefreshCompleteListener()
                model.hasContent.set(itemCount > 0)
                model.notifyChange()
            }

            // Returns false in select mode so the long press is not consumed. Otherwise unbinding
            // takes two steps: a confirm dialog naming the group, then an input dialog showing the
            // value from number(4). model.unbind runs and the event is posted only if the typed
            // input equals that value exactly. The input dialog closes either way.
            override fun onItemLongClickListener(
                holder: RecyclerViewHolder<ActivityMyGroupItemBinding>,
                info: GroupList,
                position: Int
            ): Boolean {
                if (modelType == MODEL_SELECT) {
                    return false
                }
                val dialog = MenuDialog(this@MyGroupActivity)
                val bean = MenuDialog.MenuBean()
                bean.setName(getString(R.string.un_bind))
                bean.setListener(View.OnClickListener {
                    val confirmDialog = ConfirmDialog(this@MyGroupActivity)
                    confirmDialog.setText(getString(R.string.sure_unbind_tip, info.name))
                    confirmDialog.setSureListener(View.OnClickListener {
                        val code = number(4)
                        val numberDialog = InputDialog(this@MyGroupActivity)
                        numberDialog.setSaveButtonText(R.string.un_bind)
                        numberDialog.setText(code).setSaveListener { _, input ->
                            if (input == code) {
                                model.unbind(this@MyGroupActivity, info.id)
                                EventExecutor.post(CoterieInfo())
                            }
                            numberDialog.dismiss()
                        }
                        numberDialog.show()
                        confirmDialog.dismiss()
                    })
                    confirmDialog.show()
                    dialog.dismiss()
                })
                dialog.addData(bean)
                dialog.setView(holder.itemView).show()
                return true
            }


            // In select mode the tapped item goes into the result Intent as an extra and the
            // activity finishes with OK. Otherwise a QR code screen opens with JSON of type
            // T_GROUP that carries the group's name and id.
            override fun onItemClickListener(
                holder: RecyclerViewHolder<ActivityMyGroupItemBinding>,
                info: GroupList,
                position: Int
            ) {
                if (modelType == MODEL_SELECT) {
                    val intent = Intent()
                    intent.putExtra(RESULT_DATA, info)
                    setResultOkAndFinish(intent)
                    return
                }

                QQTQrCodeActivity.start(
                    this@MyGroupActivity,
                    info.name,
                    JSON.toJSONString(QRCodeJson().apply {
                        type = QRCodeJson.T_GROUP
                        name = info.name
                        id = info.id
                    })
                )
            }

        }

        binding.groupList.adapter = adapter

        // Registers the adapter with the view model's loader, the same loader whose refresh is
        // called on swipe and after binding.
        model.dataLoader.bindAdapter(adapter)

        pagingDataAdapter = adapter
    }

    companion object {
        private const val BUNDLE_TYPE = "modeType"
        private const val RESULT_DATA = "result"
        // 选择模式，选中后返回结果
        private const val MODEL_SELECT = 1

        /**
         * Opens the default mode, with no result expected.
         */
        fun start(activity: BaseActivity) {
            val intent = Intent(activity, MyGroupActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Opens select mode. The callback fires only when the result code is RESULT_OK, data is
         * present and the RESULT_DATA extra is a non-null GroupList, so backing out calls nothing.
         */
        fun start(activity: BaseActivity, callbacks: (group: GroupList) -> Unit) {
            val intent = Intent(activity, MyGroupActivity::class.java)
            intent.putExtra(BUNDLE_TYPE, MODEL_SELECT)
            activity.startForResult(intent) { data, code ->
                if (code != Activity.RESULT_OK || data == null) {
                    return@startForResult
                }
                val result = data.getSerializableExtra(RESULT_DATA) as GroupList?
                if (result != null) {
                    callbacks(result)
                }
            }
        }
    }
}
