package app.net.api.client

import app.json.JsonUtils
import app.net.api.callback.ApiCallback
import app.net.api.callback.BarrageCallback
import app.net.api.callback.ContentListCallback
import app.net.api.callback.UserInfoCallback
import app.net.api.callback.WithdrawCallback
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.yd.make.mi.model.VAnswer
import com.yd.make.mi.model.VContentItem
import com.yd.make.mi.model.VLuckWithdrawal
import com.yd.make.mi.request.UserUserV1InitPostReq

/** The debug screen's API facade: each method sends one backend request and hands the reply to its callback. */
class ApiManager private constructor() {

    /**
     * The only instance, made when the class loads; the private constructor keeps any other from
     * being made.
     */
    companion object {
        private val instance = ApiManager()

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * The client is fetched once, when the manager is built, and used for every request below.
     */
    private val api = ApiClient.getInstance()

    /** Reports a page position, as the feed does for each selected page. */
    fun recordPage(position: Int, callback: ApiCallback<JsonObject>) =
        api.enqueue("api/record/page", JsonObject::class.java, callback::onSuccess, callback::onFail, "position" to position)

    /**
     * Barrage, withdraw and user-info requests go to ApiClient's own methods instead of the
     * generic enqueue.
     */
    fun getBarrageList(userId: Long, callback: BarrageCallback) = api.getBarrageList(userId, callback)

    /** Registers a user with its third-party info; the reply holds the new userId. */
    fun initUser(req: UserUserV1InitPostReq, callback: ApiCallback<JsonObject>) =
        api.enqueue("api/user/init", JsonObject::class.java, callback::onSuccess, callback::onFail,
            "thirdVo" to JsonUtils.GsonHelper.toJson(req._requestBody.thirdVo))

    /**
     * The anonymous TypeToken subclass keeps the List<VContentItem> element type, which a class
     * literal would lose to erasure, so the reply parses as a list of items.
     */
    fun getContentList(userId: Long, page: Int, callback: ContentListCallback) =
        api.enqueue("api/content/list", object : TypeToken<List<VContentItem>>() {}.type, callback::onSuccess, callback::onFail,
            "userId" to userId, "page" to page)

    /** A draw: pkg 1 the nine-grid, 2 the wheel. */
    fun luckDraw(userId: Long, pkg: Int, rewardType: Int, callback: ApiCallback<VLuckWithdrawal>) =
        api.enqueue("api/luck/draw", VLuckWithdrawal::class.java, callback::onSuccess, callback::onFail,
            "userId" to userId, "pkg" to pkg, "rewardType" to rewardType)

    /** Withdraws the entry with this id. */
    fun withdraw(userId: Long, id: Int, callback: WithdrawCallback) = api.withdraw(userId, id, callback)

    /**
     * Each argument goes into the request under its own parameter name; the reply is parsed as
     * VAnswer.
     */
    fun submitAnswer(userId: Long, deviceId: Double, isRight: Boolean, channel: Int, appVersion: Int, vid: String,
               alreadyRead: Int, callback: ApiCallback<VAnswer>) =
        api.enqueue("api/answer/submit", VAnswer::class.java, callback::onSuccess, callback::onFail, "userId" to userId,
            "deviceId" to deviceId, "isRight" to isRight, "channel" to channel, "appVersion" to appVersion,
            "vid" to vid, "alreadyRead" to alreadyRead)

    /** Records an ad watch time, as AdTimeRecordTask does. */
    fun recordAdTime(userId: Long, type: Int, duration: Double, showId: String, callback: ApiCallback<JsonObject>) =
        api.enqueue("api/record/adTime", JsonObject::class.java, callback::onSuccess, callback::onFail,
            "userId" to userId, "type" to type, "duration" to duration, "showId" to showId)

    /**
     * The reply reaches UserInfoCallback through ApiClient.getUserInfo, not through enqueue.
     */
    fun fetchUserInfo(userId: Long, callback: UserInfoCallback) = api.getUserInfo(userId, callback)
}
