/*
 * Shows and edits the user's profile on a screen whose layout is bound to a UserInfoViewModel.
 * onCreate binds the layout, attaches a click handler to each profile row, and observes the
 * model's data loader. Each non-null UserInfo it emits refreshes the bound views and reloads the
 * head image. The row handlers open selection screens or dialogs whose callbacks write the chosen
 * values back into model properties; the QR code row instead builds a JSON payload and passes it
 * to a QR code screen.
 */
package org.lantadex.knowledgecoterie.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.alibaba.fastjson.JSON
import com.dalvorio.album.dialog.ImageGetDialog
import com.dalvorio.common.dialog.InputDialog
import com.dalvorio.common.dialog.MenuDialog
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.activity.QQTQrCodeActivity
import com.lantadex.knowledgecoterie.databinding.ActivityUserInfoBinding

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.UserInfo
import org.lantadex.knowledgecoterie.entity.json.QRCodeJson
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.ui.user.RegionSelectionActivity
import org.lantadex.knowledgecoterie.ui.user.UnitSelectionActivity

class UserInfoActivity : BaseActivity() {
    private val model: UserInfoViewModel by viewModels()
    private lateinit var binding: ActivityUserInfoBinding

    companion object {
        fun start(activity: BaseActivity) {
            activity.startActivity(Intent(activity, UserInfoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The block configures the binding before it is stored; setting lifecycleOwner lets
        // LiveData-backed layout expressions update the views while this activity is active.
        binding = setContentView(R.layout.activity_user_info) {
            lifecycleOwner = this@UserInfoActivity
            setModel(this@UserInfoActivity.model)
        }
        binding.toolbar.backButton.setOnClickListener(this@UserInfoActivity::onBackClickListener)

        binding.unitName.root.setOnClickListener(this@UserInfoActivity::onUnitNameClickListener)
        binding.region.root.setOnClickListener(this@UserInfoActivity::onRegionClickListener)
        binding.mobile.root.setOnClickListener(this@UserInfoActivity::onMobileClickListener)
        binding.qrCode.root.setOnClickListener(this@UserInfoActivity::onQrCodeClickListener)
        binding.head.root.setOnClickListener(this@UserInfoActivity::onHeadClickListener)
        binding.name.root.setOnClickListener(this@UserInfoActivity::onNameClickListener)

        // The observer follows this activity's lifecycle through bindLifecycleOwner; a null value
        // is ignored, so the screen keeps whatever it showed before.
        model.dataLoader.bindLifecycleOwner(this)
            .observe(object : Observer<UserInfo?> {
                override fun onChanged(t: UserInfo?) {
                    if (t == null) {
                        return
                    }
                    // notifyChange asks the binding to re-read every model property so the rows
                    // show the newly loaded data.
                    model.notifyChange()
                    FileHelper.setImageResource(
                        binding.head.imageView,
                        t.cloudId,
                        t.headUrl,
                        R.drawable.default_user_head
                    )
                }
            })
    }

    private fun onUnitNameClickListener(v: View) {
        // The current unit name seeds the selection screen, and the callback replaces it with
        // whatever the user picks.
        UnitSelectionActivity.start(this, model.unitName) {
            model.unitName = it
        }
    }

    private fun onRegionClickListener(v: View) {
        RegionSelectionActivity.Companion.start(
            this
        ) { region ->
            model.regionNameUri = region.nameUri ?: ""
            model.regionId = region.id
        }
    }

    private fun onMobileClickListener(v: View) {
        PhoneModifyActivity.Companion.start(this)
    }

    private fun onQrCodeClickListener(v: View) {

        // The payload marks the code as a user entry, carries the app's user id and the current
        // name, and is serialized to a JSON string by fastjson.
        val qrCodeJson = QRCodeJson()
        qrCodeJson.type = QRCodeJson.T_USER
        qrCodeJson.id = App.app.userId
        qrCodeJson.name = model.name
        val code = JSON.toJSONString(qrCodeJson)

        QQTQrCodeActivity.start(this, model.name, code)
    }

    private fun onHeadClickListener(v: View) {
        val imageGetDialog = ImageGetDialog(this)
        imageGetDialog.setModeX(MenuDialog.MenuModeX.RIGHT)
        // Only an existing regular file is uploaded; a null result or a missing path does nothing.
        imageGetDialog.setCallback { file ->
            if (file != null && file.exists() && file.isFile) {
                model.uploadHead(file)
            }
        }
        imageGetDialog.setSize(400, 401)
        imageGetDialog.setView(v)
        imageGetDialog.show()
    }

    private fun onNameClickListener(v: View) {
        val dialog = InputDialog(this)
        dialog.setText(R.string.full_name)
        dialog.setValue(model.name)
        // The entered text is assigned to the model unchecked, and the dialog closes only after
        // saving.
        dialog.setSaveListener { _, s ->
            model.name = s
            dialog.dismiss()
        }
        dialog.show()
    }
}
