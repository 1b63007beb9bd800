/*
 * Stateless helpers that act on a given Context, Activity or View: intents for calling, texting
 * and pausing music, Activity lookup through wrapper contexts, unit conversion from the display
 * metrics, view measurement and soft keyboard control. Nothing is kept between calls. The
 * conversions all read getDisplayMetrics, and the delayed keyboard opener schedules the immediate
 * one through ThreadExecutor.
 */
package org.lantadex.knowledgecoterie.context

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Rect
import android.media.AudioManager
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor

object Utils {
    const val ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION

    const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION

    const val BLUETOOTH = Manifest.permission.BLUETOOTH

    const val BLUETOOTH_ADMIN = Manifest.permission.BLUETOOTH_ADMIN

    const val BLUETOOTH_PRIVILEGED = Manifest.permission.BLUETOOTH_PRIVILEGED

    const val BODY_SENSORS = Manifest.permission.BODY_SENSORS

    const val CALL_PHONE = Manifest.permission.CALL_PHONE

    const val CAMERA = Manifest.permission.CAMERA

    const val FILE_PROVIDER = "com.dalvorio.common.fileprovider"

    const val READ_CALENDAR = Manifest.permission.READ_CALENDAR

    const val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE

    const val RECORD_AUDIO = Manifest.permission.RECORD_AUDIO

    const val WRITE_CALENDAR = Manifest.permission.WRITE_CALENDAR

    const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE

    /**
     * ACTION_CALL dials at once and needs CALL_PHONE granted; the lint check is silenced, so the
     * caller must make sure the permission is held first.
     */
    @SuppressLint("MissingPermission")
    fun call(context: Context, phone: String) =
        context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))

    //发短信
    fun sms(context: Context, body: String?) = context.startActivity(
        Intent(Intent.ACTION_VIEW).putExtra("sms_body", body).setType("vnd.android-dir/mms-sms")
    )

    /**
     * The smsto: URI carries the recipient, while the other overload leaves the number out and
     * only sets a MIME type.
     */
    fun sms(context: Context, phone: String, body: String?) = context.startActivity(
        Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone")).putExtra("sms_body", body)
    )

    //以scanForActivity()递归遍历ContextWrapper的baseContext，获取最终的Activity
    fun scanForActivity(context: Context): Activity? {
        if (context is Activity) {
            return context  //继承于Activity，说明就是Activity，返回
        } else if (context is ContextWrapper) {

            return scanForActivity(context.baseContext)  //如果是ContextWrapper，取baseContext递归查找
        }


        return null
    }

    fun closeSpeaker(context: Context) =
        (context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.run {
            // Switches the audio mode and turns the speakerphone off, and does nothing if the
            // service is not an AudioManager.
            mode = AudioManager.MODE_IN_CALL
            isSpeakerphoneOn = false
        }

    /**
     * Sends a pause command as a broadcast; it only has an effect if some player listens for this
     * action.
     */
    fun pauseAudio(context: Context) =
        context.sendBroadcast(Intent("com.android.music.musicservicecommand.pause").also {
            it.putExtra("command", "pause")
        })

    /**
     * Reads the first three characters of the release string, so "8.1.0" becomes 8.1 and "4.4.2"
     * becomes 4.4, and patch levels are dropped.
     */
    fun getVersion (): Float {
        val version = android.os.Build.VERSION.RELEASE
        // Releases such as "10" are shorter than three characters
        return version.take(3).toFloat()
    }

    fun getDisplayMetrics(context: Context): DisplayMetrics {
        return context.resources.displayMetrics
    }

    /**
     * Adding 0.5 before truncation rounds to nearest for positive values: 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28 px.
     */
    fun dp2px(context: Context, dp: Float): Int {
        val scale: Float = getDisplayMetrics(context).density
        return (dp * scale + 0.5f).toInt()
    }

    fun px2dp(context: Context, px: Float): Int {
        val scale: Float = getDisplayMetrics(context).density
        return (px / scale + 0.5f).toInt()
    }

    /**
     * Uses scaledDensity, which includes the user's font size setting, so sp results change with
     * that setting while dp ones do not.
     */
    fun sp2px(context: Context, spValue: Float): Int {
        val scale: Float = getDisplayMetrics(context).scaledDensity
        return (spValue * scale + 0.5).toInt()
    }

    fun px2sp(context: Context, pxValue: Float): Int {
        val fontScale: Float = getDisplayMetrics(context).scaledDensity
        return (pxValue / fontScale + 0.5).toInt()
    }

    /**
     * Looks up the platform's status_bar_height dimension by name; 0 is returned when the resource
     * is not found.
     */
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val resourceId: Int = context.resources.getIdentifier("status_bar_height",
            "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Size 0 with mode 0, which is MeasureSpec.UNSPECIFIED, lets the view report its own preferred
     * size.
     */
    fun getMeasuredSize(view: View): Size {
        return getMeasuredSize(view, 0, 0)
    }

    fun getMeasuredSize(view: View, widthSpec: Int, heightSpec: Int): Size {
        return getMeasuredSize(view, widthSpec, heightSpec, 0, 0)
    }

    fun getMeasuredSize(view: View, widthSpec: Int, heightSpec: Int, widthSpecMode: Int, heightSpecMode: Int): Size {
        view.measure(View.MeasureSpec.makeMeasureSpec(widthSpec, widthSpecMode), View.MeasureSpec.makeMeasureSpec(heightSpec, heightSpecMode))
        return Size(view.measuredWidth, view.measuredHeight)
    }

    /**
     * Compares the window's declared soft input mode exactly with SOFT_INPUT_STATE_VISIBLE; any
     * extra bits in that field give false.
     */
    fun keyBordIsOpen(activity: Activity): Boolean {
        return activity.window.attributes.softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
    }

    /**
     * Needs a view attached to a window and falls back to the focused view; without an input
     * method service, a view or a window token it does nothing and returns null.
     */
    fun openKeyBord(activity: Activity, view: View? = null) = ContextCompat.getSystemService(activity, InputMethodManager::class.java)?.let { imm ->
        (view ?: activity.currentFocus)?.let { view ->
            view.windowToken?.let {
                imm.hideSoftInputFromWindow(it, InputMethodManager.HIDE_NOT_ALWAYS)
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
        }
    }

    /**
     * The immediate overload runs later through ThreadExecutor.postUi, so the focused view and its
     * window token are read only when the task runs.
     */
    fun openKeyBord(activity: Activity, view: View? = null, delay: Long = 1) {
        ThreadExecutor.postUi(delay) {
            openKeyBord(activity, view)
        }
    }

    fun closeKeyBord(activity: Activity, view: View? = null) {
        ContextCompat.getSystemService(activity, InputMethodManager::class.java)?.let { imm ->
            (view ?: activity.currentFocus)?.let { view ->
                view.windowToken?.also {
                    imm.hideSoftInputFromWindow(it, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }
    }

    fun getWindowVisibleDisplayFrame(activity: Activity) = Rect().also {
        activity.window.decorView.getWindowVisibleDisplayFrame(it)
    }

    /**
     * Packs the on-screen x into the width and the y into the height of a Size.
     */
    fun getViewLocation(view: View) = IntArray(2).let {
        view.getLocationOnScreen(it)
        Size(it[0], it[1])
    }
}
