package app.net.api.client

import app.net.api.callback.ApiCallback
import com.google.gson.JsonObject
import java.util.concurrent.Callable

/** Uploads a watch record at the given level; ReportUploadResultHandler hands the reply to the callback. */
class ReportUploadTask(private val userId: Long, private val level: Int, callback: ApiCallback<JsonObject>) : Callable<JsonObject?> {

    /**
     * Returns the parsed reply directly, so the caller waits for it. The level goes out as
     * timeLevel.
     */
    override fun call(): JsonObject? =
        ApiClient.getInstance().call("api/record/watch", JsonObject::class.java, "userId" to userId, "timeLevel" to level)
}
