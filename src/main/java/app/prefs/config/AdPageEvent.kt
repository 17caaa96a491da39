package app.prefs.config

import app.net.api.client.ApiClient
import com.google.gson.JsonObject
import java.util.concurrent.Callable

/** Reports the feed position the user has selected. */
class AdPageEvent(private val position: Int) : Callable<JsonObject?> {

    /**
     * The userId is read when the task runs, so it is 0 if no user is stored yet. The reply is
     * returned directly.
     */
    override fun call(): JsonObject? = ApiClient.getInstance().call("api/record/page", JsonObject::class.java,
        "userId" to AdConfig.getUserId(), "position" to position)
}
