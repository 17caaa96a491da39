/*
 * Hands the draw result from RequestManager to the dialog's luckListener; if none is set, the
 * result is dropped.
 */
package app.dialog

import com.bytedance.volc.voddemo.smallvideo.net.RequestManager
import com.yd.make.mi.event.LuckDrewResultEvent

class LuckResultForwarder constructor(val dialog: CircleRewardDialog) : RequestManager.LuckResultListener {

    override fun onFinish(event: LuckDrewResultEvent) {
        dialog.luckListener?.requestFinish(event)
    }
}
