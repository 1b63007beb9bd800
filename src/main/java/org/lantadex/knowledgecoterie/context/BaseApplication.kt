/*
 * Application base class with app-wide helpers: package and version info, a debuggable check, file
 * naming and storage in dated folders, content Uris for files, the current language, a foreground
 * check, a clock offset and process exit. createDownloadFile and createTempFile use
 * createParentDir for the day's folder and newFileName for a fresh name that keeps the original
 * suffix. onCreate installs GlobalExceptionHandler, which keeps the main thread's message loop
 * alive after throws by re-entering Looper.loop and passing each throwable to a handler until
 * uninstall ends the loop.
 */
package org.lantadex.knowledgecoterie.context

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.extend.format
import org.lantadex.knowledgecoterie.util.workder.uuid
import timber.log.Timber
import java.io.File
import java.util.Date
import kotlin.system.exitProcess

abstract class BaseApplication : Application() {

    companion object {

        const val DOWNLOAD = "Download"

        const val TEMP = "Temp"

    }


    /**
     * 设备Id
     */
    var deviceId: String = uuid()

    /**
     * app的包信息
     */
    val packageInfo by lazy {
        packageManager.getPackageInfo(packageName ?: "", 0)
    }

    /**
     * app版本号
     */
    val versionName: String by lazy {
        packageInfo.versionName ?: "1.0"
    }


    val isDebugVersion: Boolean
        get() {
            return (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }

    /**
     * 获得下载文件
     */
    fun createDownloadFile(filePath: String): File {
        val parentDir = createParentDir(DOWNLOAD)
        val fileName = newFileName(filePath)
        return File(parentDir, fileName)
    }

    /**
     * 获得缓存文件
     */
    fun createTempFile(filePath: String): File {
        val parentDir = createParentDir(TEMP)
        val fileName = newFileName(filePath)
        return File(parentDir, fileName)
    }

    /**
     * 新文件名称
     */
    fun newFileName(filePath: String): String {
        // For /a/b/report.tar.gz this gives the uuid() value followed by .tar.gz, because the
        // suffix starts at the first dot.
        return "${uuid()}${getFileSuffix(filePath)}"
    }

    /**
     * 文件名的后缀
     */
    fun getFileSuffix(filePath: String): String {
        val fileName = getFileName(filePath)
        if (fileName.isBlank()) return fileName
        // The first dot is used, so archive.tar.gz yields .tar.gz and .nomedia yields the whole
        // name.
        val index = fileName.indexOf('.')
        if (index < 0) return ""
        return fileName.substring(index)
    }

    /**
     * 文件名
     */
    fun getFileName(filePath: String): String {
        return File(filePath).name
    }

    /**
     * 文件名称，没有后缀部分
     */
    fun getFileNameWithoutSuffix(filePath: String): String {
        val fileName = getFileName(filePath)
        if (fileName.isBlank()) return fileName
        val index = fileName.indexOf('.')
        // Index 0 means a leading dot, so a name like .nomedia is returned whole instead of as an
        // empty string.
        if (index <= 0) return fileName
        return fileName.substring(0, index)

    }

    /**
     * 获得文件的Uri
     */
    fun createFileUri(file: File): Uri {
        val uri: Uri
        // From API level 24 the Uri comes from FileProvider with the Utils.FILE_PROVIDER
        // authority, and below that a plain file Uri is used.
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(file)
        } else {
            uri = FileProvider.getUriForFile(this, Utils.FILE_PROVIDER, file)
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return uri
    }

    /**
     * 获得父级目录
     */
    fun createParentDir(path: String = TEMP): File {
        // The app's external files dir is used, or the internal filesDir when that is null, and
        // files go under path/yyyyMMdd, one folder per day.
        val externalDir = getExternalFilesDir("/") ?: filesDir
        val parent = File(externalDir, "$path/${Date().format("yyyyMMdd")}")
        if (!parent.exists()) {
            val result = parent.mkdirs()
            if (!result) {
                // If the dated folder cannot be created, files land directly in the base
                // directory.
                return externalDir
            }
        }
        return parent
    }

    /**
     * 获得当前应用的语言
     */
    val language: String
        get() = try {
            // From N onward all locale tags come back as one comma-separated string, and older
            // versions give only the primary language code; any failure is logged and yields an
            // empty string.
            val config = App.app.resources.configuration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //7.0及以上返回全部语言标签
                config.locales.toLanguageTags()
            } else {
                config.locale.language
            }
        } catch (e: Throwable) {
            Timber.e(e)
            ""
        }

    fun inForeground(): Boolean {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        if (activityManager != null) {
            val runningAppProcesses = activityManager.runningAppProcesses
            if (runningAppProcesses != null && runningAppProcesses.isNotEmpty()) {
                // Returns true only if some process with this package name has foreground
                // importance, and a missing service or empty list gives false.
                return runningAppProcesses.any { it.processName == packageName && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }
            }
        }
        return false
    }


    /**
     * 本地时钟与校准时间的差值
     */
    private var interval = 0L

    fun now(): Long {
        return System.currentTimeMillis() - interval
    }

    fun resetTime(old: Long = System.currentTimeMillis()) {
        // Example: resetTime(9000) at local time 10000 sets interval to 1000, so at local 10500
        // now() returns 9500; the default argument makes the offset about zero.
        interval = System.currentTimeMillis() - old
    }

    /**
     * 退出当前程序
     */
    fun exitApplication(activity: Activity) {
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        // The home screen is shown first so that the launcher is in front when exitProcess ends
        // the process.
        activity.startActivity(startMain)
        exitProcess(0)
    }

    class GlobalException : RuntimeException()

    //此方法用于捕获主线程的全局异常
    object GlobalExceptionHandler {
        private var sInstalled = false
        private var sUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null

        @Synchronized
        fun install(exceptionHandler: Thread.UncaughtExceptionHandler) {
            try {
                // The flag stops a second install from nesting another loop on the main thread.
                if (sInstalled) {
                    return
                }
                sInstalled = true
                val handler = Handler(Looper.getMainLooper())
                handler.post(object : Runnable {

                    override fun run() {
                        while (true) {
                            try {
                                // This nested Looper.loop processes the main queue, and when a
                                // message throws, the catch below runs and the loop is entered
                                // again, so the main thread keeps running instead of dying.
                                Looper.loop()
                            } catch (e: Throwable) {
                                Timber.e(e)
                                if (e is GlobalException) {
                                    // GlobalException, posted by uninstall, is the only way out of
                                    // this loop and lets the posted runnable return.
                                    break
                                } else {
                                    exceptionHandler.uncaughtException(Looper.getMainLooper().thread, e)
                                }
                            }

                        }
                    }
                })
                // The previous default handler is saved so that uninstall can restore it, and the
                // new one receives uncaught throws on other threads.
                sUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                Thread.setDefaultUncaughtExceptionHandler(exceptionHandler)
            } catch (e: Throwable) {
                Timber.e(e)
            }

        }

        @Synchronized
        fun uninstall() {
            if (!sInstalled) {
                return
            }
            sInstalled = false
            if (sUncaughtExceptionHandler != null) {
                Thread.setDefaultUncaughtExceptionHandler(sUncaughtExceptionHandler)
            }
            val handler = Handler(Looper.getMainLooper())
            // Throwing on the main thread breaks the nested loop that install started.
            handler.post {
                // 结束主线程上的异常捕获循环
                throw GlobalException()
            }
        }
    }


    override fun onCreate() {
        // The handler installed here only logs the throwable together with its thread.
        super.onCreate()
        //全局异常处理
        GlobalExceptionHandler.install(Thread.UncaughtExceptionHandler { t, e -> Timber.e(e, "程序异常……, $t") })
    }

}
