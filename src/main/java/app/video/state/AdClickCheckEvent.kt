package app.video.state

import app.net.api.client.ApiClient
import app.prefs.config.AdConfig
import com.google.gson.JsonObject
import java.util.concurrent.Callable

/** Reports whether the closed ad show was clicked. */
class AdClickCheckEvent(private val clicked: Boolean) : Callable<JsonObject?> {

    /**
     * Blocks on whatever thread calls it, so run it from an executor; the result may be null.
     */
    override fun call(): JsonObject? = ApiClient.getInstance().call("api/record/clickCheck", JsonObject::class.java,
        "userId" to AdConfig.getUserId(), "clicked" to clicked)
}
