package app.prefs

import app.net.api.callback.RecordCallback
import app.net.api.client.ApiClient
import com.google.gson.JsonObject
import java.util.concurrent.Callable

/** Records how long a feed video was watched (timeLevel 1 answered, 3 unanswered) and where it sits in the feed. */
class AdLogRecord(
    private val userId: Long, private val extra: String, private val vid: String, private val watchTime: Long,
    private val timeLevel: Int, private val page: Int, private val index: Int, private val callback: RecordCallback?
) : Callable<Unit> {

    /**
     * The callback may be null, and then both outcomes do nothing. call only queues the request,
     * so returning does not mean the record was stored.
     */
    override fun call() = ApiClient.getInstance().enqueue<JsonObject>("api/record/watch", JsonObject::class.java,
        { callback?.onSuccess() }, { callback?.onFail() }, "userId" to userId, "extra" to extra, "vid" to vid,
        "watchTime" to watchTime, "timeLevel" to timeLevel, "page" to page, "index" to index)
}
