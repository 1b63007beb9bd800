/*
 * Shows the user's coterie list in a paged RecyclerView and sends taps, long presses, menu choices
 * and scanned QR codes to CoterieListViewModel or to other activities. The view model belongs to
 * the activity, so its coterieListLoader and updateTime are shared state. The fragment binds the
 * loader to its adapter in onViewCreated and asks it to refresh on start, on pull-to-refresh, from
 * the menu and when a bus event arrives. Bus registration lasts from onCreateView to
 * onDestroyView, so adapterRefresh runs only while the binding exists. Items with id 1 or 2 are
 * special entries with fixed heads and message screens, while ids 3 to 100 get no head image and
 * no navigation.
 */
package org.lantadex.knowledgecoterie.ui.coterie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.zxing.activity.CaptureActivity
import com.dalvorio.common.dialog.MenuDialog
import com.dalvorio.common.dialog.ToastDialog
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.FragmentCoterieListBinding
import com.lantadex.knowledgecoterie.databinding.FragmentCoterieListItemBinding
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.dialog.ConfirmDialog
import org.lantadex.knowledgecoterie.entity.CoterieInfo
import org.lantadex.knowledgecoterie.entity.json.QRCodeJson
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.ui.home.MyGroupActivity
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity
import org.lantadex.knowledgecoterie.ui.message.MessageActivity
import org.lantadex.knowledgecoterie.util.AgreementUtil
import org.lantadex.knowledgecoterie.util.thread.EventExecutor
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewPagingAdapter

class CoterieListFragment : Fragment() {

    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view and is
     * shared with anything else using activityViewModels in that activity.
     */
    private val model by activityViewModels<CoterieListViewModel>()
    /**
     * Cast on first use, which must come after the fragment is attached; a host that is not a
     * BaseActivity makes this throw.
     */
    private val act by lazy { requireActivity() as BaseActivity }
    /**
     * Set in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentCoterieListBinding
    private var adapter: RecyclerViewPagingAdapter<CoterieInfo, FragmentCoterieListItemBinding>? = null

    /**
     * Called on the main thread by the event bus whenever a CoterieInfo is posted; the payload is
     * unused, and the post only triggers a reload and a scroll to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adapterRefresh(coterieInfo: CoterieInfo) {
        // The scroll is posted 500 ms later, so it runs after the refresh below has been started
        // rather than before it.
        ThreadExecutor.postUi(500) {
            binding.listUi.scrollToPosition(0)
        }
        // Cleared before a full reload, as the menu's refresh item also does; onStart and
        // pull-to-refresh reload without clearing it.
        model.updateTime.value = null
        model.coterieListLoader.refresh()
    }

    /**
     * 菜单点击事件
     */
    private fun menuIconOnclickListener(view: View) {
        // Popup anchored to the tapped view, with entries in the order scan, new coterie, refresh.
        val menuDialog = MenuDialog(requireActivity())
        menuDialog.setShowIcon(true)
        // Reassigned to a new MenuBean for each entry added below.
        var menuBean = MenuDialog.MenuBean()

        menuBean.setListener {
            scanOnclickListener()//扫一扫的监听
        }
        menuBean.setName(getString(R.string.scan))
        menuBean.setIcon(R.string.icon_scan)
        menuDialog.addData(menuBean)

        menuBean = MenuDialog.MenuBean()
        menuBean.setListener {
            NewCoterieActivity.start(act)
        }
        menuBean.setName(getString(R.string.new_coterie))
        menuBean.setIcon(R.string.icon_new)
        menuDialog.addData(menuBean)


        menuBean = MenuDialog.MenuBean()
        menuBean.setName(getString(R.string.refresh))
        menuBean.setIcon(R.string.icon_refresh)
        menuBean.setListener {
            model.updateTime.value = null
            model.coterieListLoader.refresh()
        }
        menuDialog.addData(menuBean)

        menuDialog.setView(view)
        menuDialog.show()
    }

    /**
     * 列表项的长按事件：标为已读、置顶和取消置顶
     */
    private fun onItemLongClickListener(
        holder: RecyclerViewHolder<FragmentCoterieListItemBinding>,
        info: CoterieInfo, position: Int
    ): Boolean {
        // The menu always offers mark as read, plus either pin or unpin depending on info.top; any
        // top value other than 1, such as 0, counts as unpinned.
        val menuDialog = MenuDialog(requireActivity())
        menuDialog.setShowBackground(true)
        var menuBean = MenuDialog.MenuBean()
        menuBean.setName(getString(R.string.marked_as_read))
        menuBean.setListener {
            // The badge is hidden only when the model calls back, after the reset has been carried
            // out.
            model.resetNoRead(act, info) {
                holder.binding.unReadCount.visibility = View.GONE
            }
        }
        menuDialog.addData(menuBean)

        if (info.top != 1) {//非置顶的给置顶
            menuBean = MenuDialog.MenuBean()
            menuBean.setName(getString(R.string.top_most))
            menuBean.setListener {
                // The second argument is the new top flag: 1 pins the item here and 0 unpins it
                // below.
                model.saveCoterieListToDb(info, 1) {
                    // Only redraws this item view; it does not rebind the data or reorder the
                    // list.
                    holder.itemView.invalidate()
                }
            }
            menuDialog.addData(menuBean)
        }


        if (info.top == 1) {//是置顶的，显示取消置顶按钮
            menuBean = MenuDialog.MenuBean()
            menuBean.setName(getString(R.string.un_top_most))
            menuBean.setListener {
                model.saveCoterieListToDb(info, 0) {
                    holder.itemView.invalidate()
                }
            }
            menuDialog.addData(menuBean)
        }

        menuDialog.setView(holder.itemView)
        menuDialog.show()
        // True reports the long press as handled.
        return true
    }

    /**
     * 扫码之后的字符串处理
     * 二维码可以是群，可以是登录，可以是其他东西
     */
    private fun scanOnclickListener() {
        // The scanner returns the raw string, QRCodeJson.parse turns it into an object, and its
        // type picks the action.
        CaptureActivity.startActivityForResult(act) { code ->
            QRCodeJson.parse(act, code) { qrCode ->
                when (qrCode.type) {
                    QRCodeJson.T_COTERIE -> {
                        // A code without an id opens the list with id 0.
                        KnowledgeListActivity.start(act, qrCode.id ?: 0L)
                    }
                    QRCodeJson.T_USER -> {
                        // 此类型不做处理
                    }
                    QRCodeJson.T_GROUP -> {
                        val dialog = ConfirmDialog(act)
                        dialog.setHtmlContent(getString(R.string.sure_join_str, qrCode.name))
                        dialog.setSureListener {
                            // Binding and navigation both start at once on confirm; opening
                            // MyGroupActivity does not wait for bindGroup to finish.
                            model.bindGroup(act, qrCode.id)
                            MyGroupActivity.start(act)
                            dialog.dismiss()
                        }
                        dialog.show()
                    }
                    QRCodeJson.T_SCAN_LOGIN -> {
                        val dialog = ConfirmDialog(act)
                        dialog.setHtmlContent(getString(R.string.sure_login_pc))
                        dialog.setCancelText(R.string.no)
                        dialog.setSureText(R.string.yes)
                        dialog.setSureListener {
                            model.scanLogin(act, qrCode)
                            dialog.dismiss()
                        }
                        dialog.show()
                    }
                    else -> {
                        // Unknown types show the raw scanned text in a toast.
                        ToastDialog(act).setText(act.getString(R.string.unknow_qr_code_str, code)).show()
                    }
                }
            }
        }
    }


    /**
     * 数据View显示的初始化
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoterieListBinding.inflate(inflater, container, false)
        // Ties the layout's data bindings to the view's lifecycle, so their observers stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = model
        // Paired with unregister in onDestroyView, so events never reach a fragment whose binding
        // has been torn down.
        EventExecutor.register(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventExecutor.unregister(this)
    }

    override fun onStart() {
        // Reloads each time the fragment becomes visible, including on return from screens opened
        // by this list.
        model.coterieListLoader.refresh()
        super.onStart()
    }

    /**
     * 数据View显示的初始化
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconButton.setOnClickListener {
            //菜单按钮的点击事件
            menuIconOnclickListener(it)
        }
        val adapter = object : RecyclerViewPagingAdapter<CoterieInfo, FragmentCoterieListItemBinding>() {
            override fun createViewHolderBinding(inflater: LayoutInflater, parent: ViewGroup) =
                FragmentCoterieListItemBinding.inflate(inflater, parent, false)

            // A getter, so it reads binding.refresh again on each access.
            override val swipeRefreshLayout get() = binding.refresh

            override fun onBindViewHolder(
                holder: RecyclerViewHolder<FragmentCoterieListItemBinding>,
                info: CoterieInfo, position: Int
            ) {
                // The row model is set first; the head image is then chosen by id: 1 and 2 get
                // fixed drawables, 3 to 100 are left as they are, and any other id loads its own
                // head with a default fallback.
                holder.binding.model = info
                //特定值有特定的显示图片
                when (info.id) {
                    1L -> {
                        Glide.with(holder.binding.coterieHead)
                            .load(R.drawable.verification_head)
                            .into(holder.binding.coterieHead)
                    }
                    2L -> {
                        Glide.with(holder.binding.coterieHead)
                            .load(R.drawable.default_user_head)
                            .into(holder.binding.coterieHead)
                    }
                    in 3L..100L -> {

                    }
                    else -> {
                        //其他的按自定义头像显示
                        FileHelper.setImageResource(
                            holder.binding.coterieHead,
                            info.cloudId, info.head, R.drawable.default_coterie_head
                        )
                    }
                }
            }

            override fun onItemClickListener(
                holder: RecyclerViewHolder<FragmentCoterieListItemBinding>, info: CoterieInfo, position: Int
            ) {
                // Unread is reset on every tap, before navigation, for every id including 3 to
                // 100.
                model.resetNoRead(requireActivity(), info) {
                    holder.binding.unReadCount.visibility = View.GONE
                }

                when (info.id) {
                    1L -> {
                        MessageActivity.validatorMessage(act)
                    }
                    2L -> {
                        MessageActivity.myMessage(act)
                    }
                    in 3L..100L -> {
                    }
                    else -> {
                        //普通的群的item点击事件
                        KnowledgeListActivity.start(act, info.id)
                    }
                }
            }

            /**
             * 列表项的长按事件
             */
            override fun onItemLongClickListener(
                holder: RecyclerViewHolder<FragmentCoterieListItemBinding>, info: CoterieInfo, position: Int
            ): Boolean {
                // The qualified this is needed because, inside the adapter, the plain name would
                // call this override itself and recurse without end.
                return this@CoterieListFragment.onItemLongClickListener(holder, info, position)
            }

            override fun onRefreshListener() {
                // Pull-to-refresh reloads without clearing updateTime.
                model.coterieListLoader.refresh()
            }

        }

        binding.listUi.adapter = adapter
        // The loader fills this adapter with pages; it was attached to the RecyclerView first.
        model.coterieListLoader.bindAdapter(adapter)
        this.adapter = adapter

        //延迟打开协议窗口
        ThreadExecutor.postUi(1000) {
            // Runs one second after view creation in the fragment's lifecycleScope, which the
            // agreement window also receives, so the work is cancelled when the fragment is
            // destroyed.
            lifecycleScope.launch {
                AgreementUtil.openAgreementWindow(act, lifecycleScope)
            }
        }
    }
}
