/*
 * Asks once for consent to the privacy and user agreements before the cloud channel is
 * initialized. If consent is stored, the channel starts at once. Otherwise the dialog's links open
 * in-app browser pages, agreeing starts the channel and saves consent with the app version, and
 * declining or pressing back exits the app.
 */
package org.lantadex.knowledgecoterie.util

import androidx.lifecycle.LifecycleCoroutineScope
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.activity.QQTBrowserActivity
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.dialog.ConfirmDialog

object AgreementUtil {

    /**
     * 检测是否同意相关条款
     */
    suspend fun openAgreementWindow(activity: BaseActivity, lifecycleScope: LifecycleCoroutineScope) {
        //如果已经同意，则不再提示
        if (App.configDao.isAgreement()) {
            App.app.initCloudChannel()
            return
        }
        try {
            val dialog = ConfirmDialog(activity)
            dialog.setTitle(R.string.agreement_dialog_title)
            val privacyAgreement = App.app.getString(R.string.app_privacy_agreement)
            val privacyAgreementUrl = App.privacyAgreementUrl
            val userAgreement = App.app.getString(R.string.app_user_agreement)
            val serviceAgreementUrl = App.serviceAgreementUrl
            // The tip format takes five arguments: privacy title and URL, privacy title again,
            // service URL and user agreement title.
            val tip = App.app.getString(R.string.agreement_dialog_tip,
                    privacyAgreement, privacyAgreementUrl,
                    privacyAgreement, serviceAgreementUrl, userAgreement)
            dialog.setHtmlContent(tip)
            // Only links that exactly equal one of the two agreement URLs open a page; other links
            // do nothing here.
            dialog.setShouldOverrideUrlLoadingCallback { _, request ->
                val url = request.url.toString()
                if (url == privacyAgreementUrl) {
                    QQTBrowserActivity.start(activity, privacyAgreementUrl, privacyAgreement)
                } else if (url == serviceAgreementUrl) {
                    QQTBrowserActivity.start(activity, serviceAgreementUrl, userAgreement)
                }
            }
            // The cancel slot is labelled agree, so cancel means consent and sure means decline.
            dialog.setCancelText(R.string.agree)
            dialog.setCancelListener {
                App.app.initCloudChannel()
                // Consent is saved asynchronously, after the channel has already started.
                lifecycleScope.launch {
                    App.configDao.setAgreement(App.app.versionName)
                }
                dialog.dismiss()
            }
            dialog.setSureText(R.string.not_used_button)
            dialog.setSureListener {
                App.app.exitApplication(activity)
            }
            dialog.setOnBackClickListener {
                App.app.exitApplication(activity)
            }
            dialog.show()
        } catch (e: Exception) {
            // A failure while building or showing the dialog is only printed, so no consent is
            // recorded.
            e.printStackTrace()
        }
    }
}
