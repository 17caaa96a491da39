/*
 * When the animation this listens to ends, plays the two given animators together, and when that
 * set ends makes the target dialog's content view visible, so the content appears only after both
 * have finished.
 */
package app.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.dialog.view.RedOpenDialog

class AnimatorChainListener(
    val firstAnimator: ObjectAnimator,
    val secondAnimator: ObjectAnimator,
    val target: RedOpenDialog
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        AnimatorSet().apply {
            playTogether(firstAnimator, secondAnimator)
            start()
            addListener(VisibilityListener(target))
        }
    }

    /**
     * Reveals the content at the end of the combined set, not at the end of either animator alone.
     */
    private class VisibilityListener(private val target: RedOpenDialog) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            target.binding.contentView.visibility = View.VISIBLE
        }
    }
}
