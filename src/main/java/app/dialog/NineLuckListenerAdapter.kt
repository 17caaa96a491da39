/*
 * Forwards NineLuckView's end-of-animation callbacks. A pan animation end hides the dialog's close
 * button, and the two finish callbacks pass their number or result event on to the params'
 * listener, doing nothing when none is set.
 */
package app.dialog

import android.view.View
import com.bytedance.volc.voddemo.widget.NineLuckView
import com.yd.make.mi.event.LuckDrewResultEvent

class NineLuckListenerAdapter(
    val dialog: NineRewardDialog,
    val params: NineRewardDialog.Params
) : NineLuckView.OnLuckPanAnimEndListener {

    override fun onAnimEnd(index: Int) {
        dialog.binding.nineClose.visibility =View.INVISIBLE
    }

    override fun nineFinish(num: Int) {
        params.listener?.onNineAnimFinish(num)
    }

    override fun nineRewardFinish(event: LuckDrewResultEvent) {
        params.listener?.onNineRewardFinish(event = event)

    }

}
