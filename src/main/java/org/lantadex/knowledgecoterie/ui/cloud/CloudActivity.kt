/*
 * Shows a pageable list of cloud entries for one unit and hands the picked entry back to the
 * caller as an activity result. start packs unitId, modeType, title and currentId into an Intent,
 * and onCreate copies them into CloudViewModel before binding the layout and wiring a
 * CloudItemAdapter to model.dataLoader. Clicking an entry whose file is 1 returns it. Clicking any
 * other entry pushes a tab on pathToolbar, and selecting a tab sets model.parent and reloads.
 * Changes to order and currentUnit reach the list through callbacks that onCreate registers and
 * onDestroy removes.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.Observable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvorio.common.dialog.MenuDialog
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.ActivityCloudBinding
import com.lantadex.knowledgecoterie.databinding.FragmentCloudItemBinding
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.CloudFileList
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder

class CloudActivity : BaseActivity() {
    /**
     * Resolves to 0 when the extra is absent, including when start was given a null unitId.
     */
    private val unitId: Long by lazy {
        intent.getLongExtra("unitId", 0)
    }
    private val currentId: LongArray? by lazy {
        intent.getLongArrayExtra("currentId")
    }
    private val title: String? by lazy {
        intent.getStringExtra("title")
    }
    /**
     * The fallback here is 0, while start's default argument is 1, so the two only differ when the
     * extra is absent.
     */
    private val modeType: Int by lazy {
        intent.getIntExtra("modeType", 0)
    }

    val model: CloudViewModel by viewModels()

    /**
     * Returns model.parent, the entry behind the selected path tab, or null at the root. The
     * caller's callback then receives null through its as? cast.
     */
    private fun onMenuTextClickListener(view: View) {
        val intent = Intent()
        intent.putExtra("result", model.parent.get())
        setResultOkAndFinish(intent)
    }

    private lateinit var binding: ActivityCloudBinding
    private lateinit var adapter: CloudItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Intent values go into the model before setContentView so the first data binding pass
        // already sees them.
        model.pageTitle = title
        model.modeType.set(modeType)
        model.currentId.set(currentId)
        this.binding =
            setContentView(R.layout.activity_cloud) {
                this.lifecycleOwner = this@CloudActivity
                this.model = this@CloudActivity.model
                this.event = this@CloudActivity
            }
        binding.toolbar.textButton.setOnClickListener(this::onMenuTextClickListener)
        binding.toolbar.backButton.setOnClickListener(this::onBackClickListener)
        // Null emissions are ignored, and when no unit matches unitId, currentUnit is left
        // unchanged. Once unitCallback is registered, setting currentUnit also resets parent and
        // reloads the list.
        model.unitListLoader.bindLifecycleOwner(this).observe {
            if (it == null) {
                return@observe
            }
            val units = it
            val data = units.find { it.id == unitId }
            if (data != null) {
                model.currentUnit.set(data)
                model.notifyChange()
            }
        }
        val adapter =
            object : CloudItemAdapter() {
                override val swipeRefreshLayout: SwipeRefreshLayout
                    get() = binding.refreshUi

                override fun onItemClickListener(
                    holder: RecyclerViewHolder<FragmentCloudItemBinding>,
                    info: CloudFileList,
                    index: Int,
                ) {
                    // If ext is blank, model.extModify runs first and the activity only finishes
                    // from its callback, so if that callback never runs the screen stays open.
                    // Otherwise the entry is returned at once.
                    if (info.file == 1) {
                        if (info.ext.isNullOrBlank()) {
                            model.extModify(this@CloudActivity, info) {
                                val intent =
                                    Intent()
                                        .putExtra("result", info)
                                setResultOkAndFinish(intent)
                            }
                        } else {
                            val intent =
                                Intent()
                                    .putExtra("result", info)
                            setResultOkAndFinish(intent)
                        }
                    } else {
                        // The tab label falls back to an empty string, and the entry itself
                        // travels as the tab's tag for the tab listener.
                        binding.pathToolbar.addNewTab(info.name ?: "", info)
                    }
                }
            }
        binding.listUi.adapter = adapter
        model.dataLoader.bindAdapter(adapter)
        // The adapter field must be set before orderCallback can fire, because that callback reads
        // the lateinit field.
        this.adapter = adapter
        binding.pathToolbar.setOnTabSelectedListener {
            // A null tag yields a null parent, which the list treats the same way unitCallback's
            // root reset does.
            model.parent.set(it.tag as CloudFileList?)
            model.dataLoader.refresh()
        }
        // These are registered last, after the adapter field is initialised, so a property change
        // cannot hit an uninitialised lateinit.
        model.order.addOnPropertyChangedCallback(orderCallback)
        model.currentUnit.addOnPropertyChangedCallback(unitCallback)
    }

    private val orderCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            model.notifyChange()
            this@CloudActivity.adapter.refresh()
        }
    }

    /**
     * Clearing parent before refresh makes the reload start from the new unit's root rather than
     * from a folder of the previous unit.
     */
    private val unitCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            model.parent.set(null)
            model.dataLoader.refresh()
            model.notifyChange()
        }
    }

    /**
     * The view model can outlive this activity, so the callbacks are removed here to keep it from
     * holding a reference to the destroyed activity.
     */
    override fun onDestroy() {
        model.order.removeOnPropertyChangedCallback(orderCallback)
        model.currentUnit.removeOnPropertyChangedCallback(unitCallback)
        super.onDestroy()
    }

    /**
     * Offers four orderings that write model.order as 0 for update time ascending, 1 for update
     * time descending, 2 for file name ascending and 3 for file name descending. Each write then
     * triggers orderCallback.
     */
    fun orderClickHandler(view: View) {
        val menu =
            MenuDialog(this).apply {
                addData(
                    MenuDialog.MenuBean().apply {
                        setName(getString(R.string.update_time_asc))
                        setListener {
                                model.order.set(0)
                            }
                    },
                )
                addData(
                    MenuDialog.MenuBean().apply {
                        setName(getString(R.string.update_time_desc))
                        setListener {
                                model.order.set(1)
                            }
                    },
                )
                addData(
                    MenuDialog.MenuBean().apply {
                        setName(getString(R.string.file_name_asc))
                        setListener {
                                model.order.set(2)
                            }
                    },
                )
                addData(
                    MenuDialog.MenuBean().apply {
                        setName(getString(R.string.file_name_desc))
                        setListener {
                                model.order.set(3)
                            }
                    },
                )
                setView(binding.orderIconUi)
            }
        menu.show()
    }

    companion object {
        /**
         * 启动
         */
        @JvmStatic
        fun start(
            activity: BaseActivity,
            unitId: Long?,
            modeType: Int = 1,
            title: String? = null,
            currentId: LongArray? = null,
            callback: (CloudFileList?) -> Unit,
        ) {
            val intent =
                Intent(activity, CloudActivity::class.java)
                    .putExtra("unitId", unitId)
            intent
                .putExtra("modeType", modeType)
                .putExtra("title", title)
                .putExtra("currentId", currentId)
            // The callback runs only on RESULT_OK with non-null data. A cancel never invokes it,
            // and a missing or non-CloudFileList extra produces null through as?.
            activity.startForResult(intent) { data, resultCode ->
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val file = data.getSerializableExtra("result") as? CloudFileList
                    callback(file)
                }
            }
        }
    }
}
