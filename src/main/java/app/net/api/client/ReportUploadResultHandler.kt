package app.net.api.client

import app.net.api.callback.ApiCallback
import bolts.Continuation
import bolts.Task
import com.google.gson.JsonObject

/** Hands ReportUploadTask's reply to the callback: onSuccess, or onFail when there is none. */
class ReportUploadResultHandler(private val callback: ApiCallback<JsonObject>) : Continuation<JsonObject?, Unit> {

    /**
     * A null result ends in onFail. A non-null result goes only to onSuccess, since its Unit
     * return is non-null and stops the elvis.
     */
    override fun then(task: Task<JsonObject?>) = task.result?.let(callback::onSuccess) ?: callback.onFail()
}
