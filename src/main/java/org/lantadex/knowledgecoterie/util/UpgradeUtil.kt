/*
 * Runs a single delayed version check and, if the server returns an entry, asks the user to
 * update. Accepting downloads the package under a progress dialog and hands it to the system
 * installer. `upgrade` keeps the latest activity in shared state, and that activity is read when
 * the dialogs open. Once the check finishes, `upgrade` clears the activity and sets `checked`, so
 * later calls return at once.
 */
package org.lantadex.knowledgecoterie.util

import android.content.Intent
import com.dalvorio.common.dialog.ConfirmDialog
import com.lantadex.knowledgecoterie.R
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.dialog.ProgressDialog
import org.lantadex.knowledgecoterie.dialog.ToastDialog
import org.lantadex.knowledgecoterie.entity.VersionInfo
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.service.DownloadCall
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor

object UpgradeUtil {

    /**
     * Newest activity passed to `upgrade`. While it is non-null, a check is already scheduled.
     */
    private var activity: BaseActivity? = null

    private var checked = false

    private fun showDownloadDialog(info: VersionInfo) = activity?.let { act ->
        val dialog = ProgressDialog(act)
        val call = DownloadCall()
        dialog.setTitle(R.string.downloading)
        dialog.setOnCancelListener {
            call.cancel()
            dialog.dismiss()
        }
        // The bar starts at 5, and `max(5, progress)` keeps it from falling back below that.
        dialog.setProgress(5)
        dialog.show()
        FileHelper.download(localId = null, url = info.fileUrl, call = call, progress = { _, _, progress ->
            dialog.setProgress(max(5, progress))
        }, complete = {
            dialog.dismiss {
                // Only a success that carries a file opens the installer. Every other outcome
                // shows the download failure.
                if (it is Complete.Success && it.data != null) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The file is passed as a URI with read and write grants, so the installer
                        // can open it.
                        intent.setDataAndType(App.app.createFileUri(it.data), "application/vnd.android.package-archive")
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        act.startActivity(intent)
                    } catch (ex: Exception) {
                        ToastDialog(act).error(R.string.install_fail)
                    }
                } else {
                    ToastDialog(act).error(R.string.download_fail)
                }
            }
        })
    }

    private fun showUpgradeDialog(info: VersionInfo) =
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { act ->
                val dialog = ConfirmDialog(act)
                dialog.setSureText(R.string.to_update)
                dialog.setText(info.updater)
                dialog.setSureListener {
                    // The check has cleared `activity` by the time the user taps. Setting it lets
                    // `showDownloadDialog` capture it, and clearing it afterwards keeps the idle
                    // state intact.
                    activity = act
                    showDownloadDialog(info)
                    activity = null
                    dialog.dismiss()
                }
                dialog.show()
            }

    /**
     * Checks for a new version once, a short while after the first call.
     */
    @Synchronized
    fun upgrade(activity: BaseActivity) {
        if (checked)
            return
        // If a check is pending, only the activity that will show the dialogs is replaced.
        val pending = this.activity != null
        this.activity = activity
        if (pending)
            return
        // Waits 4000 ms on the UI thread, then performs the request in a main-thread coroutine.
        ThreadExecutor.postUi(4000) {
            GlobalScope.launch(Dispatchers.Main) {
                val complete = Https.request(true) { App.versionService.check() }
                if (complete is Complete.Success)
                    complete.data?.firstOrNull()?.let { info -> showUpgradeDialog(info) }
                // Runs whether or not the request succeeded, so the check is never retried.
                synchronized(this@UpgradeUtil) {
                    checked = true
                    this@UpgradeUtil.activity = null
                }
            }
        }
    }

}
