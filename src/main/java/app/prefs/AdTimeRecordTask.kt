package app.prefs

import app.net.api.callback.RecordCallback
import app.net.api.client.ApiClient
import com.google.gson.JsonObject
import java.util.concurrent.Callable

/** Records how long an ad was watched (durationMs) for a show; the callback learns whether it was stored. */
open class AdTimeRecordTask(
    private val userId: Long, private val showId: String, private val extra: String, private val durationMs: Long,
    private val type: Int, private val callback: RecordCallback
) : Callable<Unit> {

    /**
     * The reply body is dropped because onSuccess takes no data. call returns once the request is
     * queued, before any reply.
     */
    override fun call() = ApiClient.getInstance().enqueue<JsonObject>("api/record/adTime", JsonObject::class.java,
        { callback.onSuccess() }, callback::onFail,
        "userId" to userId, "showId" to showId, "extra" to extra, "duration" to durationMs, "type" to type)
}
