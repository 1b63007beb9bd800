/*
 * Shows a paged, searchable list of a coterie's people and lets a coterie admin act on them. The
 * launch helpers at the bottom put an identity number and a coterie id into the intent, and
 * onCreate copies both into CoterieMemberViewModel before anything loads. A rights check through
 * rightsLoader comes first. Only when it passes is the model's dataLoader bound to the anonymous
 * paging adapter, which draws rows and switches between EditMode.NONE, DELETE and SEND_MESSAGE.
 * Long-press menus and toolbar actions call the model's addMember, deleteMember and sendMessage,
 * and their callbacks either refresh the list or leave edit mode.
 */
package org.lantadex.knowledgecoterie.ui.coterie

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.zxing.activity.CaptureActivity
import com.dalvorio.common.dialog.ConfirmDialog
import com.dalvorio.common.dialog.InputDialog
import com.dalvorio.common.dialog.MenuDialog
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity
import com.lantadex.knowledgecoterie.databinding.ActivityCoterieMemberBinding
import com.lantadex.knowledgecoterie.databinding.ActivityCoterieMemberItemBinding
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.dialog.ToastDialog
import org.lantadex.knowledgecoterie.entity.CoterieInfo
import org.lantadex.knowledgecoterie.entity.MemberList
import org.lantadex.knowledgecoterie.entity.json.QRCodeJson
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.util.workder.number
import org.lantadex.knowledgecoterie.view.adapter.EditMode
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewPagingAdapter

class CoterieMemberActivity : BaseActivity() {
    private lateinit var binding: ActivityCoterieMemberBinding
    /**
     * Assigned in onCreate before the rights observer is registered, because the observer and
     * every click handler read it.
     */
    private lateinit var adapter: RecyclerViewPagingAdapter<MemberList, ActivityCoterieMemberItemBinding>
    val model: CoterieMemberViewModel by viewModels()
    /**
     * Lazy because the intent can only be read once the activity exists. A missing extra falls
     * back to 0, which is also the value startToBlack sends.
     */
    private val identity by lazy { intent.getIntExtra("identity", 0) }
    /**
     * A missing extra gives 0L, which is then passed to the model unchanged.
     */
    private val coterieId by lazy { intent.getLongExtra("coterieId", 0L) }

    /**
     * The first back press while in edit mode only leaves edit mode; a press outside edit mode
     * closes the screen.
     */
    override fun onBackClickListener(view: View) {
        if (!adapter.isEdit()) {
            finish()
            return
        }
        adapter.setEditMode(EditMode.NONE)
    }

    /**
     * Empties the search keyword and calls notifyChange so the bound search field shows the
     * change. It then calls refresh so paging reloads without a filter.
     */
    fun onClearClickListener(view: View) {
        model.keyword.set("")
        model.notifyChange()
        adapter.refresh()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values are set before the layout is bound and before the loaders run, so the model
        // has them when it first loads.
        model.identityType = identity
        model.coterieId = coterieId
        binding = setContentView(R.layout.activity_coterie_member) {
            lifecycleOwner = this@CoterieMemberActivity
            model = this@CoterieMemberActivity.model
            event = this@CoterieMemberActivity
        }
        // The toolbar buttons are wired here in code, and each one goes to the matching handler in
        // this activity.
        binding.toolbar.iconButton.setOnClickListener { onMenuIconClickListener(it) }
        binding.toolbar.textButton.setOnClickListener { onMenuTextClickListener(it) }
        binding.toolbar.backButton.setOnClickListener { onBackClickListener(it) }

        val memberAdapter = object :
            RecyclerViewPagingAdapter<MemberList, ActivityCoterieMemberItemBinding>() {
            override fun createViewHolderBinding(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): ActivityCoterieMemberItemBinding =
                ActivityCoterieMemberItemBinding.inflate(inflater, parent, false)

            // Hands the layout's refreshUi to the adapter, so it drives the pull-to-refresh
            // spinner.
            override val swipeRefreshLayout: SwipeRefreshLayout
                get() = binding.refreshUi

            override fun onBindViewHolder(
                holder: RecyclerViewHolder<ActivityCoterieMemberItemBinding>,
                info: MemberList,
                position: Int
            ) {
                FileHelper.setImageResource(
                    holder.binding.headUi,
                    info.cloudId,
                    info.headUrl,
                    R.drawable.default_user_head
                )
                // The checkbox only shows in edit mode, and never on the signed-in user's own row,
                // so a user cannot select themselves for delete or message.
                holder.binding.isEdit = isEdit() && info.id != App.app.userId
                holder.binding.checked = isChecked(info)
                holder.binding.model = info
                // Each tick or untick is reported to the adapter. getCheckedList later reads these
                // to decide which members to delete or message.
                holder.binding.checkedUi.setOnCheckedChangeListener { _, isChecked ->
                    setChecked(
                        info,
                        isChecked
                    )
                }

                val identity = info.identity
                val owner = info.owner
                // A row with identity 3 and owner 1 gets its admin label in color_FF0000; every
                // other row uses color_666666.
                val color =
                    if (identity == 3 && owner == 1) R.color.color_FF0000
                    else R.color.color_666666
                holder.binding.adminUi.setTextColor(ContextCompat.getColor(this@CoterieMemberActivity, color))
            }

            // Keeps the toolbar in step with the mode. Outside edit mode the icon button shows;
            // inside it the text button shows, with the adapter's button text and color.
            override fun onCheckedChangeListener() {
                if (!isEdit()) {
                    binding.toolbar.showTextButton = false
                    binding.toolbar.showIconButton = true
                    model.showIcon = true
                } else {
                    binding.toolbar.showTextButton = true
                    model.showIcon = false
                    binding.toolbar.textButton.setTextColor(getButtonColor())
                    binding.toolbar.setButtonText(getButtonText())
                }
                model.notifyChange()
            }

            override fun onItemClickListener(
                holder: RecyclerViewHolder<ActivityCoterieMemberItemBinding>,
                info: MemberList,
                position: Int
            ) {
                // Taps on the signed-in user's own row do nothing in either mode.
                if (info.id == App.app.userId) return
                // In edit mode a tap toggles the row's checkbox, which then fires the checked
                // listener above. Outside edit mode it opens UserCoterieActivity for that member.
                if (isEdit()) {
                    holder.binding.checkedUi.performClick()
                } else {
                    UserCoterieActivity.start(this@CoterieMemberActivity, info.id, info.name)
                }
            }

            override fun onItemLongClickListener(
                holder: RecyclerViewHolder<ActivityCoterieMemberItemBinding>,
                info: MemberList,
                position: Int
            ): Boolean {
                // The row with identity 3 and owner 1 gets no menu. Returning true still consumes
                // the long press.
                if (info.identity == 3 && info.owner == 1) return true
                val dialog = MenuDialog(this@CoterieMemberActivity)
                dialog.setShowBackground(true)
                //群成员设置管理员
                if (info.identity == 3 && info.admin != 1 && model.isOwner) {
                    dialog.addData(MenuDialog.MenuBean().also {
                        it.setListener(View.OnClickListener { onSetAdminClickListener(info) })
                        it.setName(getString(R.string.set_admin))
                    })
                }
                //移交圈子
                if (info.identity == 3 && info.admin == 1 && model.isOwner) {
                    dialog.addData(MenuDialog.MenuBean().also {
                        it.setListener(View.OnClickListener { onGiveUpClickListener(info) })
                        it.setName(getString(R.string.give_up_coterie))
                    })
                }
                //取消管理员
                if (info.identity == 3 && info.admin == 1 && model.isOwner) {
                    dialog.addData(MenuDialog.MenuBean().also {
                        it.setName(getString(R.string.un_admin))
                        it.setListener {
                            // Passes a one-item list to deleteMember, then redraws the rows with
                            // postNotifyChanged when it finishes.
                            model.deleteMember(this@CoterieMemberActivity, listOf(info)) {
                                postNotifyChanged()
                            }
                        }
                    })
                }
                //黑名单不能加为黑名单
                if ((info.identity == 2 || info.identity == 1)
                    && model.isAdmin
                ) {
                    dialog.addData(MenuDialog.MenuBean().also {
                        it.setName(getString(R.string.add_blacklist))
                        it.setListener {
                            // Passes 0 as the number that goes with this entry, then redraws the
                            // rows once it finishes.
                            model.addMember(
                                this@CoterieMemberActivity,
                                info.id,
                                0
                            ) {
                                postNotifyChanged()
                            }
                        }
                    })
                }
                //普通成员不能移除群员
                if (info.admin != 1 && info.owner != 1 && info.identity != 2 && model.isAdmin) {
                    dialog.addData(MenuDialog.MenuBean().also {
                        it.setName(getString(R.string.delete))
                        it.setListener {
                            setEditMode(EditMode.DELETE)
                        }
                    })
                }
                // Anchors the menu at the long-pressed row.
                dialog.setView(holder.itemView)
                dialog.show()
                return true
            }
        }
        binding.memberList.adapter = memberAdapter
        adapter = memberAdapter

        //检查权限
        model.rightsLoader.bindLifecycleOwner(this)
            .observe(object : Observer<CoterieInfo> {
                override fun onChanged(info: CoterieInfo) {
                    // A null or non-1 admin value shows an error toast with the coterie name and
                    // then closes the screen. Because of the early return, the member list is
                    // never bound in that case.
                    if (info.admin == null || info.admin != 1) {
                        ToastDialog(this@CoterieMemberActivity).error(
                            R.string.no_coterie_rights,
                            info.name.toString()
                        ) {
                            finish()
                        }
                        return
                    }
                    // Binding happens only after rights are confirmed, so loading starts here and
                    // not in onCreate.
                    model.dataLoader.bindAdapter(adapter)
                    model.notifyChange()
                }
            })
    }

    /**
     * Reloads from the first page, so the list picks up the keyword currently held in the model.
     */
    fun onSearchClickListener(view: View) {
        adapter.refresh()
    }

    /**
     * The handover needs two confirmations. After the first dialog is accepted, an input dialog
     * shows the code from number(4), and that code must be typed back exactly.
     */
    fun onGiveUpClickListener(info: MemberList) {
        val dialog = ConfirmDialog(this)
        dialog.setText(getString(R.string.sure_give_up, info.name))
        dialog.setSureListener {
            val code = number(4)
            val inputDialog =
                InputDialog(this@CoterieMemberActivity).setSaveButtonText(R.string.give_up)
            inputDialog.setText(getString(
                R.string.validate_code_num,
                code
            ))
            inputDialog.setSaveListener { v, text ->
                if (text.isNullOrBlank() || text != code) {
                    com.dalvorio.common.dialog.ToastDialog(this@CoterieMemberActivity).setText(R.string.please_right_validate_code)
                        .show()
                    return@setSaveListener
                }
                // Passes 4 for the handover and refreshes the whole list when it finishes.
                model.addMember(
                    this@CoterieMemberActivity,
                    info.id,
                    4,
                ) { adapter.refresh() }
                inputDialog.dismiss()
            }
            inputDialog.show()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * After confirmation this passes 3 to addMember with no callback, so this handler never
     * refreshes the list.
     */
    fun onSetAdminClickListener(info: MemberList) {
        val dialog = ConfirmDialog(this)
        dialog.setText(R.string.sure_set_admin)
        dialog.setSureListener {
            model.addMember(this, info.id, 3)
            dialog.dismiss()
        }
        dialog.show()
    }

    fun onMenuIconClickListener(view: View) {
        // The menu opens only for an admin on a screen started with identity 3, which
        // startToMember sends. In every other case the icon does nothing.
        if (!model.isAdmin || identity != 3) return
        val dialog = MenuDialog(this)
        dialog.addData(MenuDialog.MenuBean().also {
            it.setName(getString(R.string.send_message))
            // Sending a message starts as a mode change. Members are picked first, and the toolbar
            // text button then carries out the send.
            it.setListener(View.OnClickListener { adapter.setEditMode(EditMode.SEND_MESSAGE) })
        })
        dialog.addData(MenuDialog.MenuBean().also {
            it.setName(getString(R.string.add_member))
            it.setListener {
                //扫描添加成员
                CaptureActivity.startActivityForResult(this) { result ->
                    QRCodeJson.parse(this, result, QRCodeJson.T_USER) { json ->
                        model.addMember(
                            this@CoterieMemberActivity,
                            json.id,
                            1
                        )
                    }
                }
            }
        })
        dialog.setView(view)
        dialog.show()
    }

    /**
     * Does nothing outside edit mode. Otherwise it acts on the adapter's checked members,
     * according to the current mode.
     */
    fun onMenuTextClickListener(view: View) {
        if (!adapter.isEdit()) return
        if (adapter.getEditMode() == EditMode.DELETE) {
            val dialog = ConfirmDialog(this)
            dialog.setText(R.string.sure_delete)
            dialog.setSureListener {
                // Leaves edit mode only when deleteMember finishes; the confirm dialog closes
                // right away.
                model.deleteMember(this, adapter.getCheckedList()) {
                    adapter.setEditMode(EditMode.NONE)
                }
                dialog.dismiss()
            }
            dialog.show()
        }
        if (adapter.getEditMode() == EditMode.SEND_MESSAGE) {
            MultilineInputActivity.startForResult(
                this,
                getString(R.string.send_message),
                "",
                ""
            ) { result ->
                if (result.isNullOrBlank()) {
                    ToastDialog(this).error(R.string.message_cannot_empty)
                    return@startForResult
                }
                // The checked list is read when the input result comes back, not when the button
                // was pressed.
                model.sendMessage(this, adapter.getCheckedList(), result) {
                    adapter.setEditMode(EditMode.NONE)
                }
            }
        }
    }

    companion object {

        /**
         * 黑名单
         */
        fun startToBlack(activity: BaseActivity, coterieId: Long) {
            // Each launch helper sets the same two extras, which the lazy fields above read. The
            // helpers differ only in the identity number they send.
            val intent = Intent(activity, CoterieMemberActivity::class.java)
            intent.putExtra("identity", 0)
            intent.putExtra("coterieId", coterieId)
            activity.startActivity(intent)
        }

        /**
         * 关注
         */
        fun startToFans(activity: BaseActivity, coterieId: Long) {
            val intent = Intent(activity, CoterieMemberActivity::class.java)
            intent.putExtra("identity", 2)
            intent.putExtra("coterieId", coterieId)
            activity.startActivity(intent)
        }

        /**
         * 成员
         */
        fun startToMember(activity: BaseActivity, coterieId: Long) {
            val intent = Intent(activity, CoterieMemberActivity::class.java)
            intent.putExtra("identity", 3)
            intent.putExtra("coterieId", coterieId)
            activity.startActivity(intent)
        }
    }
}
