/*
 * Runs a staggered fly-out of reward icons once a preceding animator ends, then takes the reward
 * overlay down. The body runs only on the first end it sees, tracked by a one-element flag array
 * that the caller hands in. After 350 ms it reads the positions of topEnv, centerReferTo and
 * askRedIv4 from the fragment's binding to size each icon's move. Four main icons, plus four
 * companion icons when finalNeedConView is set, start view animations on the fragment's handler in
 * timed batches. A final batch hides the overlay and scales the tip icons to zero, and the end of
 * that scale-out clears all animations, refreshes the top cash text and posts message 3007.
 */
package com.bytedance.volc.voddemo.smallvideo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import app.display.unit.util.DensityUtil

/**
 * Listener meant to be attached to an animator. The caller owns the flag array and must pass it
 * with index 0 set to true, or the sequence never runs. Every delayed step reads fragment.binding
 * with !!, so the binding must still be set when each runnable fires.
 */
internal class AskRedAnimationEndListener(fragment: SmallVideoFragment, booleans: BooleanArray, finalNeedConView: Boolean) : AnimatorListenerAdapter() {
    /**
     * One-element flag where true means the sequence has not started yet. Because the array is
     * shared by reference, several listeners holding the same array start the sequence only once
     * between them.
     */
    private val isStart: BooleanArray
    /**
     * When true, the companion row conAskRedIv1..4 is shown and moved toward endRecX/endRecY. When
     * false, that row is set GONE and only the main row moves.
     */
    private val finalNeedConView: Boolean
    private val fragment: SmallVideoFragment
    /**
     * Every end after the first is ignored. The first call flips isStart[0] to false, and later
     * calls see false and return, so a second end does not queue the sequence again.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (isStart[0]) {
            isStart[0] = false
        } else {
            return
        }
        // All later delays are counted from when this runnable runs, not from the end event. The
        // batches therefore fire at 350, 500, 600, 750 and 1000 ms after the end.
        fragment.myHandler.postDelayed(object : Runnable {
            override fun run() {
                // Positions are read after the delay, so they reflect the layout at that moment.
                // fx/fy is the point every icon flies toward.
                val fx: Float = fragment.binding!!.topEnv.getX()
                val fy: Float = fragment.binding!!.topEnv.getY()
                val tx: Float = fragment.binding!!.centerReferTo.getX()
                val ty: Float = fragment.binding!!.centerReferTo.getY()
                val tx2: Float = fragment.binding!!.askRedIv4.getX()
                val ty2: Float = fragment.binding!!.askRedIv4.getY()
                var startRecX: Float
                var startRecY: Float
                var endRecX: Float
                var endRecY: Float
                // With the companion row, the two rows start 63 dp left and 37 dp right of the
                // anchor, both 30 dp above it. Without it, one row starts 15 dp left of the anchor
                // and the end point is askRedIv4's own position.
                if (finalNeedConView) {
                    startRecX = tx - DensityUtil.dp2px(63f)
                    startRecY = ty - DensityUtil.dp2px(30f)
                    endRecX = tx + DensityUtil.dp2px(37f)
                    endRecY = ty - DensityUtil.dp2px(30f)
                } else {
                    startRecX = tx - DensityUtil.dp2px(15f)
                    startRecY = ty - DensityUtil.dp2px(30f)
                    endRecX = tx2
                    endRecY = ty2
                }
                // The main row is shown in both cases. The companion row is shown only with
                // finalNeedConView and is otherwise set GONE, so it takes no layout space.
                fragment.showAskRedView(View.VISIBLE)
                if (finalNeedConView) {
                    fragment.showAskConRedView(View.VISIBLE)
                } else {
                    fragment.showAskConRedView(View.GONE)
                }
                // Each set moves a view by twice the offset from its row's start point to topEnv,
                // while shrinking it to half size about its centre over 350 ms. AnimationSet(true)
                // makes the two parts share one interpolator so they progress in step. Example: fx
                // = 100 and startRecX = 400 give a toXDelta of (100 − 400) × 2 = −600 px.
                val animationSet1 = AnimationSet(true)
                var translateAnimation1: Animation = TranslateAnimation(0F, (fx - startRecX) * 2f, 0F, (fy - startRecY) * 2f)
                translateAnimation1.setDuration(350)
                // With fillAfter false, the view returns to its laid-out spot once the animation
                // ends. The rows are hidden at the 650 ms step.
                translateAnimation1.setFillAfter(false)
                val scaleAnimation1: Animation = ScaleAnimation(1f, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                scaleAnimation1.setDuration(350)
                scaleAnimation1.setFillAfter(false)
                animationSet1.addAnimation(translateAnimation1)
                animationSet1.addAnimation(scaleAnimation1)
                // Sets 2 to 4 repeat set 1 exactly. They are built as separate instances because
                // each is started on a different view at a different time.
                val animationSet2 = AnimationSet(true)
                translateAnimation1 = TranslateAnimation(0F, (fx - startRecX) * 2f, 0F, (fy - startRecY) * 2f)
                translateAnimation1.setDuration(350)
                translateAnimation1.setFillAfter(false)
                val scaleAnimation2: Animation = ScaleAnimation(1f, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                scaleAnimation2.setDuration(350)
                scaleAnimation2.setFillAfter(false)
                animationSet2.addAnimation(translateAnimation1)
                animationSet2.addAnimation(scaleAnimation2)
                val animationSet3 = AnimationSet(true)
                translateAnimation1 = TranslateAnimation(0F, (fx - startRecX) * 2f, 0F, (fy - startRecY) * 2f)
                translateAnimation1.setDuration(350)
                translateAnimation1.setFillAfter(false)
                val scaleAnimation3: Animation = ScaleAnimation(1f, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                scaleAnimation3.setDuration(350)
                scaleAnimation3.setFillAfter(false)
                animationSet3.addAnimation(translateAnimation1)
                animationSet3.addAnimation(scaleAnimation3)
                val animationSet4 = AnimationSet(true)
                translateAnimation1 = TranslateAnimation(0F, (fx - startRecX) * 2f, 0F, (fy - startRecY) * 2f)
                translateAnimation1.setDuration(350)
                translateAnimation1.setFillAfter(false)
                val scaleAnimation4: Animation = ScaleAnimation(1f, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                scaleAnimation4.setDuration(350)
                scaleAnimation4.setFillAfter(false)
                animationSet4.addAnimation(translateAnimation1)
                animationSet4.addAnimation(scaleAnimation4)
                // askRedIv1 starts at once, and the others follow in delayed batches so the icons
                // leave one after another.
                fragment.binding!!.askRedIv1.startAnimation(animationSet1)
                if (finalNeedConView) {
                    val animationSet5 = AnimationSet(true)
                    // The companion row uses endRecX/endRecY, so its offset differs from the main
                    // row's. When there is no companion row, endRec is askRedIv4's own position
                    // and is not used for any animation.
                    translateAnimation1 = TranslateAnimation(0F, (fx - endRecX) * 2f, 0F, (fy - endRecY) * 2f)
                    translateAnimation1.setDuration(350)
                    translateAnimation1.setFillAfter(false)
                    val scaleAnimation5: Animation = ScaleAnimation(1f, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                    scaleAnimation5.setDuration(350)
                    scaleAnimation5.setFillAfter(false)
                    animationSet5.addAnimation(translateAnimation1)
                    animationSet5.addAnimation(scaleAnimation5)
                    fragment.binding!!.conAskRedIv1.startAnimation(animationSet5)
                }
                // These are fixed copies of the end point for the runnables below. The vars are
                // not changed after this line, so the copies hold the same numbers.
                val finalEndRecX = endRecX
                val finalEndRecY = endRecY
                // The second batch runs 150 ms in. Each delayed batch builds a fresh companion set
                // instead of reusing one that is already running.
                fragment.myHandler.postDelayed(object : Runnable {
                    override fun run() {
                        fragment.binding!!.askRedIv2.startAnimation(animationSet2)
                        if (finalNeedConView) {
                            val animationSet5 = AnimationSet(true)
                            val translateAnimation1: Animation = TranslateAnimation(0F, (fx - finalEndRecX) * 2f, 0F, (fy - finalEndRecY) * 2f)
                            translateAnimation1.setDuration(350)
                            translateAnimation1.setFillAfter(false)
                            val scaleAnimation5: Animation = ScaleAnimation(1f, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                            scaleAnimation5.setDuration(350)
                            scaleAnimation5.setFillAfter(false)
                            animationSet5.addAnimation(translateAnimation1)
                            animationSet5.addAnimation(scaleAnimation5)
                            fragment.binding!!.conAskRedIv2.startAnimation(animationSet5)
                        }
                    }
                }, 150)
                // The third batch runs 250 ms in and follows the same pattern for askRedIv3 and
                // conAskRedIv3.
                fragment.myHandler.postDelayed(object : Runnable {
                    override fun run() {
                        fragment.binding!!.askRedIv3.startAnimation(animationSet3)
                        if (finalNeedConView) {
                            val animationSet5 = AnimationSet(true)
                            val translateAnimation1: Animation = TranslateAnimation(0F, (fx - finalEndRecX) * 2f, 0F, (fy - finalEndRecY) * 2f)
                            translateAnimation1.setDuration(350)
                            translateAnimation1.setFillAfter(false)
                            val scaleAnimation5: Animation = ScaleAnimation(1f, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                            scaleAnimation5.setDuration(350)
                            scaleAnimation5.setFillAfter(false)
                            animationSet5.addAnimation(translateAnimation1)
                            animationSet5.addAnimation(scaleAnimation5)
                            fragment.binding!!.conAskRedIv3.startAnimation(animationSet5)
                        }
                    }
                }, 250)
                fragment.myHandler.postDelayed(object : Runnable {
                    override fun run() {
                        // The fourth main icon starts 400 ms in. conAskRedIv1 receives a new
                        // animation here, which replaces the one started on it at 0 ms.
                        fragment.binding!!.askRedIv4.startAnimation(animationSet4)
                        if (finalNeedConView) {
                            val animationSet5 = AnimationSet(true)
                            val translateAnimation1: Animation = TranslateAnimation(0F, (fx - finalEndRecX) * 2f, 0F, (fy - finalEndRecY) * 2f)
                            translateAnimation1.setDuration(350)
                            translateAnimation1.setFillAfter(false)
                            val scaleAnimation5: Animation = ScaleAnimation(1f, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                            scaleAnimation5.setDuration(350)
                            scaleAnimation5.setFillAfter(false)
                            animationSet5.addAnimation(translateAnimation1)
                            animationSet5.addAnimation(scaleAnimation5)
                            // The same animationSet5 is started on conAskRedIv1 and
                            // conAskRedIv4 at the same instant, so they share timing.
                            fragment.binding!!.conAskRedIv1.startAnimation(animationSet5)
                            fragment.binding!!.conAskRedIv4.startAnimation(animationSet5)
                        }
                    }
                }, 400)
                // At 650 ms both rows and the cash labels are set GONE. The reward background is
                // made INVISIBLE, keeping its space, before the tip icons shrink.
                fragment.myHandler.postDelayed(object : Runnable {
                    override fun run() {
                        fragment.showAskRedView(View.GONE)
                        fragment.showAskConRedView(View.GONE)
                        fragment.binding!!.askTipRewardCashNum.setVisibility(View.GONE)
                        fragment.binding!!.askTipConRewardCashNum.setVisibility(View.GONE)
                        fragment.binding!!.askRedRewardBg.setVisibility(View.INVISIBLE)
                        val outAS1 = ObjectAnimator.ofFloat(fragment.binding!!.askTipRewardIv, "scaleX", 1F, 0F)
                        val outAS2 = ObjectAnimator.ofFloat(fragment.binding!!.askTipRewardIv, "scaleY", 1F, 0F)
                        val outAS3 = ObjectAnimator.ofFloat(fragment.binding!!.askTipConRewardIv, "scaleX", 1F, 0F)
                        val outAS4 = ObjectAnimator.ofFloat(fragment.binding!!.askTipConRewardIv, "scaleY", 1F, 0F)
                        val outAS5 = ObjectAnimator.ofFloat(fragment.binding!!.askTipRewardAdd, "scaleX", 1F, 0F)
                        val outAS6 = ObjectAnimator.ofFloat(fragment.binding!!.askTipRewardAdd, "scaleY", 1F, 0F)
                        // The six scale animators run together for 200 ms. They take the two tip
                        // icons and the add marker from full size to zero.
                        val animatorSet = AnimatorSet()
                        animatorSet.playTogether(outAS1, outAS2, outAS3, outAS4, outAS5, outAS6)
                        animatorSet.setDuration(200)
                        animatorSet.start()
                        // This is a fresh flag for each run, separate from the field of the same
                        // name, so the cleanup below runs once for this scale-out.
                        val isStart = booleanArrayOf(true)
                        // Only outAS1's end is watched, and since all six share start and duration
                        // it stands for the whole set. Adding the listener after start() still
                        // catches the end, because the end is delivered on a later frame.
                        outAS1.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                if (isStart[0]) {
                                    isStart[0] = false
                                } else {
                                    return
                                }
                                // Clears every view animation the sequence touched, including any
                                // still running, so no icon is left mid-move.
                                fragment.binding!!.askTipRewardIv.clearAnimation()
                                fragment.binding!!.askTipConRewardIv.clearAnimation()
                                fragment.binding!!.askTipRewardAdd.clearAnimation()
                                fragment.binding!!.askTipRewardCashNum.clearAnimation()
                                fragment.binding!!.askTipConRewardCashNum.clearAnimation()
                                fragment.binding!!.askTipConRewardIv.clearAnimation()
                                fragment.binding!!.askRedRewardBg.clearAnimation()
                                fragment.binding!!.askRedIv1.clearAnimation()
                                fragment.binding!!.askRedIv2.clearAnimation()
                                fragment.binding!!.askRedIv3.clearAnimation()
                                fragment.binding!!.askRedIv4.clearAnimation()
                                fragment.binding!!.conAskRedIv1.clearAnimation()
                                fragment.binding!!.conAskRedIv2.clearAnimation()
                                fragment.binding!!.conAskRedIv3.clearAnimation()
                                fragment.binding!!.conAskRedIv4.clearAnimation()
                                // The background goes from INVISIBLE to GONE only once the
                                // scale-out has ended.
                                fragment.binding!!.askRedRewardBg.setVisibility(View.GONE)
                                // 刷新顶部金币数量
                                fragment.setTopCurCashTv()
                                // Removing pending 3007 messages first leaves at most one queued,
                                // even if another sender has already posted one.
                                fragment.myHandler.removeMessages(3007)
                                fragment.myHandler.sendEmptyMessage(3007)
                            }
                        })
                    }
                }, 650)
            }
        }, 350)
    }

    /**
     * Stores the caller's array itself, so writes to isStart[0] are seen by the caller and by any
     * other listener given the same array.
     */
    init {
        this.fragment = fragment
        isStart = booleans
        this.finalNeedConView = finalNeedConView
    }
}
