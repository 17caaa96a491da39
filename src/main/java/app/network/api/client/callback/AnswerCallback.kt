package app.network.api.client.callback

import com.yd.make.mi.model.VAnswer

/** The backend's reply to an answered question, or a failure. */
interface AnswerCallback {
    /**
     * The model is nullable, so implementations must cope with a null VAnswer.
     */
    fun onSuccess(model: VAnswer?)
    fun onFail()
}
