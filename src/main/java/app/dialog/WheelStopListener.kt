package app.dialog

import android.view.animation.Animation

/**
 * When the wheel's stop spin (CircleRewardDialog.setPosition) ends, clears the animating flag and
 * reports finish code 2.
 */
class WheelStopListener constructor(val dialog: CircleRewardDialog) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        // Cleared before the callback, so the listener sees the wheel as no longer animating.
        dialog.animating = false
        dialog.animFinishListener?.onCircleAnimFinish(2)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
