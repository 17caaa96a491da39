/*
 * Handles a tap on the wheel's spin button: a tap is accepted only if more than 5000 ms have
 * passed since the last accepted one for this view, or if the view is Checkable. An accepted tap
 * stops the pulse, shows the spinning image, hides the close button and requests a draw whose
 * result goes through LuckResultForwarder.
 */
package app.dialog

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.bytedance.volc.voddemo.smallvideo.net.RequestManager
import com.momomoney.video.R
import app.util.CommonUtils

class RewardClickListener constructor(
    val view: View, delayMillis: Long,
    val dialog: CircleRewardDialog, val params: CircleRewardDialog.Params?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val current = System.currentTimeMillis()
        if (current - CommonUtils.getViewTimestamp(view) > (5 * 1000) || view is Checkable) {
            CommonUtils.setViewTimestamp(view, current)
            (view as ImageView).let {
                dialog.scaleAnimation?.cancel()
                dialog.scaleAnimation = null
                dialog.binding.circleBtn.setImageResource(R.drawable.circle_rewarding_btn)
                dialog.binding.circleCloseBtn.visibility = View.INVISIBLE
                RequestManager.getInstance().getNineLuckData(2, params?.count ?: 100, LuckResultForwarder(dialog))
            }
        }
    }
}
