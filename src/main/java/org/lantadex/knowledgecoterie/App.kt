/*
 * Sets up the application process and exposes process-wide singletons through the companion
 * object: a database and its DAOs, URL builders, one OkHttp client, one Retrofit instance and the
 * service interfaces built from it. onCreate stores the instance in app first, and every lazy
 * database and DAO accessor depends on that, so none of them may be read before onCreate runs. The
 * companion's non-lazy fields, including the Retrofit instance, are built in declaration order
 * when the companion is first touched. initCloudChannel registers a push service and copies its
 * device id into the app and the login cache table. On Android 8 and later it also creates a
 * notification channel.
 */
package org.lantadex.knowledgecoterie

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializeConfig
import com.alibaba.fastjson.serializer.SerializerFeature
import com.alibaba.fastjson.serializer.ToStringSerializer
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.lantadex.knowledgecoterie.MyMessageIntentService

import com.github.promeg.pinyinhelper.Pinyin

import okhttp3.OkHttpClient

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

import org.lantadex.knowledgecoterie.context.BaseApplication
import org.lantadex.knowledgecoterie.database.SysDatabase
import org.lantadex.knowledgecoterie.service.basics.AreaService
import org.lantadex.knowledgecoterie.service.basics.CaptchaService
import org.lantadex.knowledgecoterie.service.basics.FileService
import org.lantadex.knowledgecoterie.service.basics.LanguageService
import org.lantadex.knowledgecoterie.service.basics.PosterService
import org.lantadex.knowledgecoterie.service.basics.RegionService
import org.lantadex.knowledgecoterie.service.basics.SearchService
import org.lantadex.knowledgecoterie.service.basics.SocketService
import org.lantadex.knowledgecoterie.service.basics.UnitService
import org.lantadex.knowledgecoterie.service.basics.UserService
import org.lantadex.knowledgecoterie.service.cloud.CloudService
import org.lantadex.knowledgecoterie.service.coterie.AnswerService
import org.lantadex.knowledgecoterie.service.coterie.ClassificationService
import org.lantadex.knowledgecoterie.service.coterie.CommentService
import org.lantadex.knowledgecoterie.service.coterie.CoterieService
import org.lantadex.knowledgecoterie.service.coterie.FileDirService
import org.lantadex.knowledgecoterie.service.coterie.KnowledgeService
import org.lantadex.knowledgecoterie.service.coterie.MemberService
import org.lantadex.knowledgecoterie.service.coterie.MessageService
import org.lantadex.knowledgecoterie.service.coterie.VoteService
import org.lantadex.knowledgecoterie.service.group.GroupFileService
import org.lantadex.knowledgecoterie.service.group.UserGroupService
import org.lantadex.knowledgecoterie.service.upgrade.VersionService

import java.util.concurrent.TimeUnit

class App : BaseApplication() {

    companion object {
        /**
         * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException, and so
         * does reading anything lazy that reaches it, such as db or any DAO.
         */
        lateinit var app: App
        /**
         * Opened on the first read of db or of any DAO below. Each DAO is fetched once from it and
         * then reused.
         */
        val db by lazy { SysDatabase.get(app) }

        val answerCacheDao by lazy { db.answerCacheDao() }
        val commentCacheDao by lazy { db.commentCacheDao() }
        val downloadCacheDao by lazy { db.downloadCacheDao() }
        val handwritingDeviceDao by lazy { db.handwritingDeviceDao() }
        val knowledgeCacheDao by lazy { db.knowledgeCacheDao() }
        val loginCacheDao by lazy { db.loginCacheDao() }
        val transferCacheDao by lazy { db.transferCacheDao() }
        val uploadCacheDao by lazy { db.uploadCacheDao() }
        val writeDeviceDao by lazy { db.writeDeviceDao() }

        val answerHistoryDao by lazy { db.answerHistoryDao() }
        val answerInfoDao by lazy { db.answerInfoDao() }
        val answerStatisticsPersonDao by lazy { db.answerStatisticsPersonDao() }
        val answerStatisticsSubjectDao by lazy { db.answerStatisticsSubjectDao() }
        val areaListDao by lazy { db.areaListDao() }
        val classificationTreeDao by lazy { db.classificationTreeDao() }
        val cloudFileListDao by lazy { db.cloudFileListDao() }
        val fileStorageInfoDao by lazy { db.fileStorageInfoDao() }
        val commentListDao by lazy { db.commentListDao() }
        val configDao by lazy { db.configDao() }
        val coterieInfoDao by lazy { db.coterieInfoDao() }
        val groupListDao by lazy { db.groupListDao() }
        val knowledgeHistoryDao by lazy { db.knowledgeHistoryDao() }
        val knowledgeInfoDao by lazy { db.knowledgeInfoDao() }
        val memberListDao by lazy { db.memberListDao() }
        val messageListDao by lazy { db.messageListDao() }
        val posterListDao by lazy { db.posterListDao() }
        val regionListDao by lazy { db.regionListDao() }
        val unitListDao by lazy { db.unitListDao() }
        val userCoterieListDao by lazy { db.userCoterieListDao() }
        val userInfoDao by lazy { db.userInfoDao() }
        val voteStatisticsListDao by lazy { db.voteStatisticsListDao() }

        /**
         * Both base URLs read the same system property, so when it is set they hold the same
         * value; otherwise each keeps its own default. Retrofit's baseUrl rejects a value without
         * a trailing slash, so a value supplied for BASE_URL must end with one.
         */
        @JvmField val COMMON_BASE_URL: String = System.getProperty("app.server", "https://common.app-server.example/")
        @JvmField val BASE_URL: String = System.getProperty("app.server", "https://main.app-server.example/")
        const val API_VER = "2.0"

        /**
         * The token is read when this is called, so the URL carries whatever token app holds at
         * that moment. For example, id 12 and type 3 give BASE_URL +
         * "main/basics/complaint/12/3?token=" + token.
         */
        fun getComplaintUrl(id: Long, type: Int): String {
            return BASE_URL + "main/basics/complaint/" + id + "/" + type + "?token=" + app.token
        }

        /**
         * The getter rebuilds the string from BASE_URL on every read.
         */
        val helpIndexUrl: String
            get() {
                return BASE_URL + "common/phone/help/index.htm"
            }

        /**
         * Unlike getComplaintUrl, no token is appended; id 7 gives BASE_URL +
         * "main/coterie/share/7".
         */
        fun getKnowledgeShareUrl(id: Long): String {
            return BASE_URL + "main/coterie/share/" + id
        }

        val privacyAgreementUrl: String
            get() {
                // Built from COMMON_BASE_URL, as serviceAgreementUrl is, not from BASE_URL.
                return COMMON_BASE_URL + "protocol/privacyPolicy.html"
            }
        val serviceAgreementUrl: String
            get() = COMMON_BASE_URL + "protocol/courseMakerUserAgreement.html"

        val httpLoggingInterceptor by lazy {
            val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    Timber.i(message)
                }
            })
            // BODY level logs headers and full request and response bodies through Timber.i. That
            // output appears only once a tree is planted, which onCreate does.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            loggingInterceptor
        }

        val okHttpClient by lazy {
            val builder = OkHttpClient.Builder()
            builder.addInterceptor(httpLoggingInterceptor)

            // 5 * 1000 = 5000 ms, applied to both connect and read; write and call timeouts keep
            // OkHttp's defaults.
            val TIMEOUT: Long = 5 * 1000
            builder.connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            builder.readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)

            builder.build()
        }

        /**
         * Not lazy, so it is built when the companion initializes, which also forces okHttpClient
         * and its interceptor. It must stay below BASE_URL, because field initializers run in
         * order and an earlier position would read BASE_URL before it is assigned.
         */
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(Retrofit2ConverterFactory.create())
            .client(okHttpClient)
            .build()

        /**
         * Each proxy is created on first use from the shared retrofit, so all services share its
         * base URL, fastjson converter and client.
         */
        val areaService by lazy { retrofit.create(AreaService::class.java) }
        val captchaService by lazy { retrofit.create(CaptchaService::class.java) }
        val fileService by lazy { retrofit.create(FileService::class.java) }
        val languageService by lazy { retrofit.create(LanguageService::class.java) }
        val posterService by lazy { retrofit.create(PosterService::class.java) }
        val regionService by lazy { retrofit.create(RegionService::class.java) }
        val searchService by lazy { retrofit.create(SearchService::class.java) }
        val socketService by lazy { retrofit.create(SocketService::class.java) }
        val unitService by lazy { retrofit.create(UnitService::class.java) }
        val userService by lazy { retrofit.create(UserService::class.java) }

        val cloudService by lazy { retrofit.create(CloudService::class.java) }

        val answerService by lazy { retrofit.create(AnswerService::class.java) }
        val classificationService by lazy { retrofit.create(ClassificationService::class.java) }
        val commentService by lazy { retrofit.create(CommentService::class.java) }
        val coterieService by lazy { retrofit.create(CoterieService::class.java) }
        val fileDirService by lazy { retrofit.create(FileDirService::class.java) }
        val knowledgeService by lazy { retrofit.create(KnowledgeService::class.java) }
        val memberService by lazy { retrofit.create(MemberService::class.java) }
        val messageService by lazy { retrofit.create(MessageService::class.java) }
        val voteService by lazy { retrofit.create(VoteService::class.java) }

        val groupFileService by lazy { retrofit.create(GroupFileService::class.java) }
        val userGroupService by lazy { retrofit.create(UserGroupService::class.java) }

        val versionService by lazy { retrofit.create(VersionService::class.java) }
    }

    /**
     * Starts as 0 and an empty token until assigned. getComplaintUrl reads token at call time, not
     * when the URL is first needed.
     */
    var userId: Long = 0
    var token: String = ""

    /**
     * Writes the current deviceId to the login cache on a GlobalScope coroutine, off the caller's
     * thread. The returned Job is not awaited by its caller.
     */
    private fun updateDeviceId(): Job {
        return GlobalScope.launch {
            loginCacheDao.updateDeviceId(deviceId)
        }
    }

    /**
     * Guard for initCloudChannel, kept for the life of this instance.
     */
    private var isInitPushService: Boolean = false

    fun initCloudChannel() {
        // The flag is set before any work, so later calls return even when registration failed.
        if (isInitPushService) {
            return
        }

        isInitPushService = true

        // 初始化消息推送通道
        PushServiceFactory.init(this)
        // When this returns null, registration is skipped, but the notification channel below is
        // still created.
        val cloudPushService = PushServiceFactory.getCloudPushService()
        cloudPushService?.apply {
            // 注册消息接收服务
            setPushIntentService(MyMessageIntentService::class.java)
            setLogLevel(0)
            // register, turnOnPushChannel and checkPushChannelStatus are issued back to back
            // without waiting for one another's callbacks. Their results are only logged.
            register(this@App, object : CommonCallback {
                override fun onSuccess(response: String) {
                    Timber.d("注册推送通道成功: response=$response")
                    // 获取设备ID
                    val did = this@apply.deviceId
                    // A null or blank id leaves both the app's deviceId and the cached row
                    // untouched.
                    if (!did.isNullOrBlank()) {
                        // 更新设备ID
                        this@App.deviceId = this@apply.deviceId
                        updateDeviceId()
                    }
                }

                override fun onFailed(code: String, message: String) {
                    Timber.d("注册推送通道失败: code=$code, message=$message")
                }
            })

            turnOnPushChannel(object : CommonCallback {
                override fun onSuccess(response: String) {
                    Timber.d("打开推送通道成功: response=$response")
                }

                override fun onFailed(code: String, message: String) {
                    Timber.d("打开推送通道失败: code=$code, message=$message")
                }

            })

            checkPushChannelStatus(object : CommonCallback {
                override fun onSuccess(response: String) {
                    Timber.d("查询推送通道成功: response=$response")
                }

                override fun onFailed(code: String, message: String) {
                    Timber.d("查询推送通道失败: code=$code, message=$message")
                }
            })
        }

        // Notification channels exist from API 26; on older versions this block is skipped.
        if (Build.VERSION.SDK_INT >= 26) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.apply {
                // Once a channel with this id exists, creating it again updates only its name and
                // description. Changes made here to importance, lights or vibration therefore
                // don't reach installs that already have the channel.
                val channel = NotificationChannel("1", "Coterie", NotificationManager.IMPORTANCE_HIGH)
                channel.description = "Coterie Description"
                channel.enableLights(true)
                channel.lightColor = Color.RED
                channel.enableVibration(true)
                // Values are milliseconds: wait 100, vibrate 200, pause 300, vibrate 400, and so
                // on, alternating.
                channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                createNotificationChannel(channel)
                Timber.d("Init cloud channel success: Notification Channel ")
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Must come before any read of db, the DAOs or getComplaintUrl. This first companion
        // access is also where retrofit and the other non-lazy fields get built.
        app = this

        // Serialize Long values as strings
        SerializeConfig.globalInstance.apply {
            // In Kotlin both Long::class.java and javaPrimitiveType resolve to primitive long, and
            // javaObjectType covers java.lang.Long. A value such as 12 is therefore written as
            // "12" wherever the global config is used. Readers that parse numbers as doubles would
            // otherwise lose digits past 2^53.
            put(Long::class.javaObjectType, ToStringSerializer.instance)
            put(Long::class.java, ToStringSerializer.instance)
            put(Long::class.javaPrimitiveType, ToStringSerializer.instance)
        }

        // OR-ing the mask keeps the existing default features and adds pretty printing to every
        // serialization that relies on the defaults.
        JSON.DEFAULT_GENERATE_FEATURE = JSON.DEFAULT_GENERATE_FEATURE or SerializerFeature.PrettyFormat.mask

        // Planted in every build, so the BODY-level HTTP logs from httpLoggingInterceptor reach
        // logcat.
        Timber.plant(Timber.DebugTree())
        // Adds the city-name dictionary to TinyPinyin, so multi-character place names convert as
        // whole words.
        Pinyin.add(com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict.getInstance(this))
    }
}
