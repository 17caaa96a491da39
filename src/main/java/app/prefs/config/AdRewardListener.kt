package app.prefs.config

import com.yd.make.mi.event.AdRewardResultEvent

/** Receives the backend's answer to an ad reward report. */
interface AdRewardListener {
    /**
     * Called for a failed request too, with an event whose adStatus is 2.
     */
    fun onFinish(event: AdRewardResultEvent)
}
