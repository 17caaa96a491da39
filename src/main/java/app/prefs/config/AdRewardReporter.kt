package app.prefs.config

import app.json.JsonUtils
import app.net.api.client.ApiClient
import com.yd.make.mi.event.AdRewardResultEvent

/**
 * Reports an ad show's reward (status 1 reward, 0 play failed, 2 no ad) with its ecpm. The listener
 * gets the backend's result on the main thread; a failed request gets adStatus 2 (go on at once).
 */
object AdRewardReporter {

    @JvmStatic
    fun report(ecpm: Double, status: Int, showId: String, listener: AdRewardListener) =
        ApiClient.getInstance().enqueue("api/ad/reward", AdRewardResultEvent::class.java, listener::onFinish,
            { listener.onFinish(JsonUtils.GsonHelper.fromJson("{\"adStatus\":2}", AdRewardResultEvent::class.java)) },
            "userId" to AdConfig.getUserId(), "ecpm" to ecpm, "status" to status, "showId" to showId)
}
