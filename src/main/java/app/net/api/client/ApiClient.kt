package app.net.api.client

import android.os.Handler
import android.os.Looper
import app.base.AppHolder
import app.json.JsonUtils
import app.net.api.callback.BarrageCallback
import app.net.api.callback.ContentListCallback
import app.net.api.callback.UserInfoCallback
import app.net.api.callback.WithdrawCallback
import app.network.api.client.callback.AnswerCallback
import app.network.api.client.callback.LuckWithdrawalCallback
import app.prefs.config.AdConfig
import com.google.gson.reflect.TypeToken
import com.momomoney.video.R
import com.yd.make.mi.model.VAnswer
import com.yd.make.mi.model.VBarrage
import com.yd.make.mi.model.VContentItem
import com.yd.make.mi.model.VLuckWithdrawal
import com.yd.make.mi.model.VUserInfo
import com.yd.make.mi.model.VWithdrawal
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import bolts.Task
import java.lang.reflect.Type
import java.util.concurrent.Callable

/**
 * The app's backend client: feed, barrage, user info, answers, draws and withdrawals. Each request
 * posts a form to the base URL of the string resource api_base_url; Gson reads the JSON reply.
 * Callbacks run on the main thread: onFail for a failed request, a non-2xx status or an unreadable reply.
 */
class ApiClient private constructor() {

    companion object {
        private val instance = ApiClient()

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * One client, so all requests share its connection pool.
     */
    private val http = OkHttpClient()
    /**
     * Every callback is posted here so that it runs on the main thread.
     */
    private val main = Handler(Looper.getMainLooper())

    /**
     * userId comes from AdConfig here rather than from a parameter.
     */
    fun getContentList(page: Int, callback: ContentListCallback) =
        enqueue("api/content/list", object : TypeToken<List<VContentItem>>() {}.type, callback::onSuccess, callback::onFail,
            "userId" to AdConfig.getUserId(), "page" to page)

    fun getBarrageList(userId: Long, callback: BarrageCallback) =
        enqueue("api/barrage/list", object : TypeToken<List<VBarrage>>() {}.type, callback::onSuccess, callback::onFail, "userId" to userId)

    fun getUserInfo(userId: Long, callback: UserInfoCallback) =
        enqueue("api/user/info", VUserInfo::class.java, callback::onSuccess, callback::onFail, "userId" to userId)

    fun withdraw(userId: Long, id: Int, callback: WithdrawCallback) =
        enqueue("api/withdraw", VWithdrawal::class.java, callback::onSuccess, callback::onFail, "userId" to userId, "id" to id)

    fun requestNineLuck(userId: Long, pkg: Int, rewardType: Int, callback: LuckWithdrawalCallback) =
        enqueue("api/luck/draw", VLuckWithdrawal::class.java, callback::onSuccess, callback::onFail,
            "userId" to userId, "pkg" to pkg, "rewardType" to rewardType)

    fun submitAnswer(userId: Long, deviceId: Any?, isRight: Boolean, channel: Any?, appVersion: Any?, vid: String,
                     alreadyRead: Int, callback: AnswerCallback) =
        enqueue("api/answer/submit", VAnswer::class.java, callback::onSuccess, callback::onFail, "userId" to userId,
            "deviceId" to deviceId, "isRight" to isRight, "channel" to channel, "appVersion" to appVersion,
            "vid" to vid, "alreadyRead" to alreadyRead)

    /** Posts the form and reads the reply as [type]; null when the request or the reply fails. Blocks. */
    fun <T> call(path: String, type: Type, vararg params: Pair<String, Any?>): T? = try {
        // Each value is sent as its toString, so true is sent as "true" and null as an empty
        // string.
        val form = FormBody.Builder().apply { params.forEach { add(it.first, it.second?.toString() ?: "") } }.build()
        // The base URL must end with a slash, because path is appended as it stands.
        val url = AppHolder.context.getString(R.string.api_base_url) + path
        // use closes the response on every path, which frees the connection.
        http.newCall(Request.Builder().url(url).post(form).build()).execute().use {
            // A non-2xx status gives null; Gson also returns null for an empty body.
            if (it.isSuccessful) JsonUtils.GsonHelper.fromJson<T>(it.body!!.string(), type) else null
        }
    } catch (e: Exception) {
        // Any exception, from the network or from parsing, becomes null, so callers see only that
        // there is no result.
        null
    }

    /** Sends the request in the background and hands the reply to onSuccess (or onFail) on the main thread. */
    fun <T> enqueue(path: String, type: Type, onSuccess: (T) -> Unit, onFail: () -> Unit, vararg params: Pair<String, Any?>) {
        // call blocks, so it runs on a bolts background thread.
        Task.callInBackground(Callable {
            val model: T? = call(path, type, *params)
            // A null model goes to onFail, so onSuccess never receives null.
            main.post { if (model != null) onSuccess(model) else onFail() }
        })
    }
}
