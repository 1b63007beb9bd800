/*
 * Shows and edits the settings of one coterie. The coterie id comes from the launching intent and
 * is handed to CoterieSettingViewModel, which is also bound to the layout. Each settings row gets
 * a click handler, and most handlers do nothing unless model.isManager is true. When they do act,
 * they open an input, date, menu or image dialog whose save callback writes the new value onto the
 * model. Dissolve and quit are gated instead by owner and identity from dataLoader, and each needs
 * a random code typed back. Loader observers call notifyChange so bound views redraw, and an
 * EventBus subscription reloads dataLoader while the activity is registered.
 */
package org.lantadex.knowledgecoterie.ui.coterie

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.dalvorio.album.dialog.ImageGetDialog
import com.dalvorio.common.dialog.ConfirmDialog
import com.dalvorio.common.dialog.DateTimeDialog
import com.dalvorio.common.dialog.InputDialog
import com.dalvorio.common.dialog.MenuDialog
import com.dalvorio.common.dialog.ToastDialog
import com.dalvorio.common.thread.EventExecutor
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity
import com.lantadex.knowledgecoterie.activity.QQTQrCodeActivity
import com.lantadex.knowledgecoterie.databinding.ActivityCoterieSettingBinding

import org.greenrobot.eventbus.ThreadMode

import java.io.File
import java.util.Date

import kotlinx.coroutines.launch

import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.CoterieInfo
import org.lantadex.knowledgecoterie.entity.json.QRCodeJson
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.ui.main.MainActivity
import org.lantadex.knowledgecoterie.util.workder.number

class CoterieSettingActivity : BaseActivity() {
    private lateinit var binding: ActivityCoterieSettingBinding
     /**
      * Scoped to this activity by viewModels. The same instance is assigned to the binding in
      * onCreate, so layout expressions read from it.
      */
     val model by viewModels< CoterieSettingViewModel>()
    /**
     * Lazy, so the intent is read on first use. A missing extra yields 0. The key must match the
     * one written by start in the companion object.
     */
    private val coterieId: Long by lazy { intent.getLongExtra("coterieId", 0) }

    private fun onBlacklistClickListener(v: View) {
        // Non-managers get no feedback: the click is silently ignored. The same guard opens most
        // handlers below.
        if (!model.isManager) {
            return
        }
        CoterieMemberActivity.startToBlack(this, coterieId)
    }

    private fun onClassifyClickListener(v: View) {
        if (!model.isManager) {
            return
        }
        ClassificationActivity.start(this, coterieId)
    }

    private fun onContactPhoneClickListener(v: View) {
        if (!model.isManager) {
            return
        }
        val dialog = InputDialog(this)
        dialog.setText(R.string.telephone_number)
        dialog.setValue(model.contactPhone)
        // A null value from the dialog is stored as an empty string, so saving clears the contact
        // field rather than leaving it null.
        dialog.setSaveListener { _: View?, value: String? ->
            model.contactPhone = value ?: ""
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun onContactQQClickListener(v: View) {
        if (!model.isManager) {
            return
        }
        val dialog = InputDialog(this)
        dialog.setText(R.string.QQ)
        dialog.setValue(model.contactQq)
        dialog.setSaveListener { _: View?, value: String? ->
            model.contactQq = value ?: ""
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun onContactWeixinClickListener(v: View) {
        if (!model.isManager) {
            return
        }
        val dialog = InputDialog(this)
        dialog.setText(R.string.weixin)
        dialog.setValue(model.contactWeixin)
        dialog.setSaveListener { _: View?, value: String? ->
            model.contactWeixin = value ?: ""
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun onDissolveClickListener(v: View) {
        // Only owner == 1 may dissolve.
        val owner = model.dataLoader.value.owner
        if (owner != 1) {
            return
        }

        // Dissolving takes two steps: this confirmation, then an input dialog asking for the code.
        val dialog = ConfirmDialog(this)

        dialog.setText(R.string.dissolve_coterie_confirm)

        // The user must type back a random code before the coterie is dissolved
        dialog.setSureListener {
            // A new code is generated each time the confirmation is accepted, so a code shown in
            // an earlier attempt does not carry over.
            val code = number(4)
            val inputDialog = InputDialog(this).setSaveButtonText(R.string.dissolve)
            inputDialog.setText(getString(R.string.validate_code_num, code))
            inputDialog.setSaveListener { _: View, value: String? ->
                if (!value.isNullOrBlank() && value == code) {
                    // The activity and a callback that opens MainActivity are passed to the model.
                    // The input dialog is closed immediately, without waiting for that callback.
                    model.dismiss(this) {
                        MainActivity.start(this)
                    }
                    inputDialog.dismiss()
                } else {
                    ToastDialog(this).setText(R.string.please_right_validate_code).show()
                }
            }
            inputDialog.show()

            // The confirmation closes only after the input dialog has been shown, so one dialog is
            // always on screen during the hand-off.
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun onFansNumberClickListener(v: View) {
        if (!model.isManager) {
            return
        }
        CoterieMemberActivity.startToFans(this, coterieId)
    }

    private fun onHeadClickListener(v: View) {
        if (!model.isManager) {
            return
        }
        // Requests a 401 by 401 image, anchored to the head image view.
        val dialog = ImageGetDialog(this).setSize(401, 401)
        dialog.setView(binding.head.imageView)
        dialog.setCallback { file: File? ->
            if (file == null || !file.exists() || !file.isFile) {
                return@setCallback
            }
            // The picked file is previewed locally before the upload, so the new head appears at
            // once. A load failure falls back to the default head.
            Glide.with(binding.head.imageView)
                .load(file)
                .error(R.drawable.default_coterie_head)
                .into(binding.head.imageView)
            model.uploadHead(file)
        }
        dialog.show()
    }

    private fun onIntroductionClickListener(v: View) {
        if (!model.isManager) {
            return
        }
        // Opens a separate screen with the current text. The 200-word string is only passed along
        // as a label. The callback assigns the returned text to model.introduction without further
        // checks here.
        MultilineInputActivity.startForResult(
            this,
            getString(R.string.coterie_introduction),
            model.introduction,
            getString(R.string.limit_200_words)
        ) { model.introduction = it }
    }

    private fun onMemberNumberClickListener(v: View) {
        if (!model.isManager) {
            return
        }
        CoterieMemberActivity.startToMember(this, coterieId)
    }

    private fun onNameClickListener(v: View) {
        if (!model.isManager) {
            return
        }
        val dialog = InputDialog(this)
        // The length limit appears only as a hint. The save callback checks for blank input, not
        // length.
        dialog.setHint(R.string.limit_20_words)
        dialog.setText(R.string.coterie_name)
        dialog.setValue(model.name)
        dialog.setSaveListener { _: View?, value: String? ->
            if (value.isNullOrBlank()) {
                ToastDialog(this).setText(R.string.name_cannot_be_null).show()
            } else {
                model.name = value
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * No manager check, so any viewer can open the coterie's QR code.
     */
    private fun onQrCodeClickListener(v: View) {
        val json = QRCodeJson()
        json.type = QRCodeJson.T_COTERIE
        json.id = model.coterieId
        json.name = model.name
        // The QRCodeJson holding type, id and name is serialized with fastjson. The resulting
        // string is the code content passed to the QR screen.
        val code = JSON.toJSONString(json)
        QQTQrCodeActivity.start(this, model.name, code)
    }

    private fun onQuitClickListener(v: View) {
        // Only identity == 3 may quit.
        val identity= model.dataLoader.value.identity
        // Owners and managers have other identities, so only plain members reach the quit flow.
        if (identity != CoterieInfo.IDENTITY_MEMBER) {
            return
        }

        val dialog = ConfirmDialog(this)

        dialog.setText(R.string.quit_coterie_confirm)

        // The user must type back a random code before leaving the coterie
        dialog.setSureListener {
            val code = number(4)
            val inputDialog = InputDialog(this).setSaveButtonText(R.string.quit)
            inputDialog.setText(getString(R.string.validate_code_num, code))
            inputDialog.setSaveListener { _: View, value: String? ->
                if (!value.isNullOrBlank() && value == code) {
                    // Same code-confirmation flow as dissolve, but the model's exit is called,
                    // with a callback that opens MainActivity.
                    model.exit(this) {
                        MainActivity.start(this)
                    }
                    inputDialog.dismiss()
                } else {
                    ToastDialog(this).setText(R.string.please_right_validate_code).show()
                }
            }
            inputDialog.show()

            dialog.dismiss()
        }

        dialog.show()
    }

    private fun onVoteEndClickListener(v: View) {
        if (!model.isManager) {
            return
        }
        val dialog = DateTimeDialog(this)
        dialog.setText(R.string.end_time)
        dialog.setDate(model.voteEnd)
        dialog.setSaveClickListener { date: Date? ->
            model.voteEnd = date?.time ?: 0
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun onVoteRulesClickListener(v: View) {
        if (!model.isManager) {
            return
        }
        // The four entries set voteRules to 0, 1, 2 and 3 in the order added. The menu is anchored
        // to the tapped row.
        val dialog = MenuDialog(this)

        val t0 = MenuDialog.MenuBean()
        t0.setName(getString(R.string.vote_only_knowledge))
        t0.setListener { model.voteRules = 0 }
        dialog.addData(t0)

        val t1 = MenuDialog.MenuBean()
        t1.setName(getString(R.string.vote_day_knowledge))
        t1.setListener { model.voteRules = 1 }
        dialog.addData(t1)

        val t2 = MenuDialog.MenuBean()
        t2.setName(getString(R.string.vote_only_only))
        t2.setListener { model.voteRules = 2 }
        dialog.addData(t2)

        val t3 = MenuDialog.MenuBean()
        t3.setName(getString(R.string.vote_day_only))
        t3.setListener { model.voteRules = 3 }
        dialog.addData(t3)

        dialog.setView(v).show()
    }

    private fun onVoteStartClickListener(v: View) {
        if (!model.isManager) {
            return
        }
        val dialog = DateTimeDialog(this)
        dialog.setText(R.string.start_time)
        dialog.setDate(model.voteStart)
        dialog.setSaveClickListener { date: Date? ->
            model.voteStart = date?.time ?: 0
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so refreshCoterieInfo receives events only for the
        // lifetime of this activity.
        EventExecutor.register(this)
        // The id is set on the model before the layout is bound and before its loaders are
        // observed below.
        model.coterieId = coterieId
        // The init block runs against the new binding. The default head is drawn as a placeholder
        // until dataLoader delivers coterie data.
        binding = setContentView(R.layout.activity_coterie_setting) {
            lifecycleOwner = this@CoterieSettingActivity
            model = this@CoterieSettingActivity.model
            Glide.with(head.imageView)
                .load(R.drawable.default_coterie_head)
                .into(head.imageView)
        }

        binding.memberNumber.root.setOnClickListener(this::onMemberNumberClickListener)
        binding.fansNumber.root.setOnClickListener(this::onFansNumberClickListener)
        binding.blacklist.root.setOnClickListener(this::onBlacklistClickListener)
        binding.toolbar.backButton.setOnClickListener(this::onBackClickListener)

        binding.introduction.root.setOnClickListener(this::onIntroductionClickListener)
        binding.weixin.root.setOnClickListener(this::onContactWeixinClickListener)
        binding.voteRules.root.setOnClickListener(this::onVoteRulesClickListener)
        binding.startTime.root.setOnClickListener(this::onVoteStartClickListener)
        binding.phone.root.setOnClickListener(this::onContactPhoneClickListener)

        binding.classify.root.setOnClickListener(this::onClassifyClickListener)
        binding.endTime.root.setOnClickListener(this::onVoteEndClickListener)
        binding.dissolveUi.setOnClickListener(this::onDissolveClickListener)
        binding.qrCode.root.setOnClickListener(this::onQrCodeClickListener)
        binding.QQ.root.setOnClickListener(this::onContactQQClickListener)
        binding.name.root.setOnClickListener(this::onNameClickListener)
        binding.head.root.setOnClickListener(this::onHeadClickListener)
        binding.quitUi.setOnClickListener(this::onQuitClickListener)


        // Tied to this activity's lifecycle. Null values are skipped. Otherwise bindings are
        // refreshed and the head is redrawn from the coterie's cloudId and head, falling back to
        // the default image.
        model.dataLoader.bindLifecycleOwner(this).observe {
      it?:return@observe
            model.notifyChange()
            FileHelper.setImageResource(
                binding.head.imageView,
                it.cloudId,
                it.head,
                R.drawable.default_coterie_head
            )
        }

        // Storage data only needs the bound views re-evaluated. Null values are ignored just like
        // above.
        model.storageLoader.bindLifecycleOwner(this).observe {
      it?:return@observe
            model.notifyChange()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventExecutor.unregister(this)
    }

    /**
     * Runs on the main thread whenever a CoterieMemberViewModel is posted. The posted instance is
     * only a trigger, and its contents are not read.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCoterieInfo(coterieMemberViewModel: CoterieMemberViewModel) {
        // Launched in lifecycleScope, so a refresh still running is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            this@CoterieSettingActivity.model.dataLoader.refresh()
        }
    }

    companion object {
        /**
         * Static for Java callers. The id is written under the same key the lazy coterieId field
         * reads.
         */
        @JvmStatic
        fun start(activity: BaseActivity, coterieId: Long) {
            val intent = Intent(activity, CoterieSettingActivity::class.java)
            intent.putExtra("coterieId", coterieId)
            activity.startActivity(intent)
        }
    }
}
