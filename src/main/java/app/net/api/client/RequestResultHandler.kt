package app.net.api.client

import app.net.api.callback.UserInfoCallback
import bolts.Continuation
import bolts.Task
import com.yd.make.mi.model.VUserInfo

/** Hands RequestTask's reply to the callback: onSuccess, or onFail when there is none. */
class RequestResultHandler(private val callback: UserInfoCallback) : Continuation<VUserInfo?, Unit> {

    /**
     * A null result ends in onFail; otherwise only onSuccess runs, because its Unit return stops
     * the elvis.
     */
    override fun then(task: Task<VUserInfo?>) = task.result?.let(callback::onSuccess) ?: callback.onFail()
}
