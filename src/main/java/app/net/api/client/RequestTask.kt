package app.net.api.client

import app.net.api.callback.UserInfoCallback
import com.yd.make.mi.model.VUserInfo
import java.util.concurrent.Callable

/** Fetches the user's info; RequestResultHandler hands it to the callback. */
class RequestTask(private val userId: Long, callback: UserInfoCallback) : Callable<VUserInfo?> {

    /**
     * Returns the parsed reply directly. Null becomes onFail in RequestResultHandler.
     */
    override fun call(): VUserInfo? = ApiClient.getInstance().call("api/user/info", VUserInfo::class.java, "userId" to userId)
}
