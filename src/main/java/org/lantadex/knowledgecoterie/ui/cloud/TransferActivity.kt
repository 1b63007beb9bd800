package org.lantadex.knowledgecoterie.ui.cloud

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import com.dalvorio.common.dialog.MenuDialog
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.ActivityTransferBinding
import com.lantadex.knowledgecoterie.databinding.ActivityTransferItemBinding
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.cache.TransferCache
import org.lantadex.knowledgecoterie.util.thread.EventExecutor
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewListAdapter

/**
 * 上传管理: the transfer queue; the button pauses or resumes a row, a long press deletes it.
 * TransferService acts on the rows and on the clicks posted here.
 */
class TransferActivity : BaseActivity() {

    val model: TransferViewModel by viewModels()

    private lateinit var binding: ActivityTransferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TransferService.start(this)
        binding = setContentView(R.layout.activity_transfer) {
            this.lifecycleOwner = this@TransferActivity
            this.model = this@TransferActivity.model
        }
        binding.toolbar.backButton.setOnClickListener(this::onBackClickListener)
        val adapter = TransferAdapter(this)
        binding.listUi.adapter = adapter
        model.transferCacheLoader.bindLifecycleOwner(this).observe {
            adapter.notifyDataSetChanged()
        }
    }

    class TransferAdapter(val activity: TransferActivity) :
        RecyclerViewListAdapter<TransferCache, ActivityTransferItemBinding>() {

        override fun getData(): List<TransferCache> = activity.model.transferCacheList

        override fun onBindViewHolder(
            holder: RecyclerViewHolder<ActivityTransferItemBinding>,
            info: TransferCache,
            position: Int
        ) {
            holder.binding.model = info
            // TransferService pauses a waiting or running row and resumes a paused one.
            holder.binding.buttonUi.setOnClickListener { EventExecutor.post(info) }
        }

        override fun onItemLongClickListener(
            holder: RecyclerViewHolder<ActivityTransferItemBinding>,
            info: TransferCache,
            position: Int
        ): Boolean {
            MenuDialog(activity).also { dialog ->
                dialog.addData(MenuDialog.MenuBean().apply {
                    setName(activity.getString(R.string.delete))
                    setListener {
                        info.state = TransferCache.TransferCacheState.DELETE
                        EventExecutor.post(info)
                    }
                })
            }.setView(holder.itemView).show()
            return true
        }

        override fun createViewHolderBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ActivityTransferItemBinding =
            ActivityTransferItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    companion object {
        @JvmStatic
        fun start(activity: BaseActivity) {
            activity.startActivity(Intent(activity, TransferActivity::class.java))
        }
    }
}
