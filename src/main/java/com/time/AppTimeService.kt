package com.time

import android.os.Handler
import android.os.Looper
import com.app.application.VodApp
import com.bytedance.volc.voddemo.home.MainActivity
import com.yd.make.mi.event.RefreshDownTickEvent
import com.yd.make.mi.event.TimeEvent
import org.greenrobot.eventbus.EventBus

/**
 * The app's timer service; holds the flag of a withdrawal sent and not yet answered. Once a second,
 * while started, it posts TimeEvent (with VodApp.openTime, then counts that second), counts down
 * the withdrawal entries and posts RefreshDownTickEvent.
 */
class AppTimeService {

    companion object {
        var withdrawPending = false

        private val handler = Handler(Looper.getMainLooper())
        private val tick = object : Runnable {
            override fun run() {
                // Posted before openTime is counted, so listeners see the seconds up to the
                // previous tick.
                EventBus.getDefault().post(TimeEvent())
                VodApp.openTime++
                for (item in MainActivity.withdrawalDataList) {
                    // Counts down to 0 and stops there; entries already at 0 stay at 0.
                    if (item.expireTime > 0) item.expireTime = item.expireTime - 1
                }
                EventBus.getDefault().post(RefreshDownTickEvent())
                handler.postDelayed(this, 1000)
            }
        }

        fun start() {
            // Removes a pending tick first, so calling start twice still gives one tick a second.
            handler.removeCallbacks(tick)
            handler.post(tick)
        }

        fun stop() = handler.removeCallbacks(tick)
    }
}
