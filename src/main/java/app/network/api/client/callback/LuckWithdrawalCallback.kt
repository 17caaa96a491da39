package app.network.api.client.callback

import com.yd.make.mi.model.VLuckWithdrawal

/** The backend's reply to a lucky draw, or a failure. */
interface LuckWithdrawalCallback {
    /**
     * The model is nullable, so implementations must cope with a null VLuckWithdrawal.
     */
    fun onSuccess(model: VLuckWithdrawal?)
    fun onFail()
}
