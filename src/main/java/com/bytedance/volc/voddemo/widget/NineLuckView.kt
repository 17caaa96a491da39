/*
 * A layout of eight prize cells around a centre button: one click sends a draw request, and the
 * caller later passes the winning cell to setPosition to run the spin. The click sets
 * lotteryStatus to 1 so later clicks do nothing, starts getNineLuckData, and calls onAnimEnd(0) at
 * once; the request's result arrives later through nineRewardFinish. setPosition runs startAnim
 * and then continueAnim, moving a shadow highlight from cell to cell, and reports nineFinish(1)
 * when it stops. Nothing in this class sets lotteryStatus back to 0.
 */
package com.bytedance.volc.voddemo.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout

import com.bytedance.volc.voddemo.smallvideo.net.RequestManager
import com.momomoney.video.R
import com.yd.make.mi.event.LuckDrewResultEvent

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class NineLuckView : ConstraintLayout {
    private val animator = ObjectAnimator()
    /**
     * Holds the winning cell from setPosition; -1 until then.
     */
    private var luckyIndex = -1
    private var pulseAnimation: ScaleAnimation? = null
    private lateinit var lotteryArray: Array<View>
    private var btn: View? = null
    /**
     * 0 means idle and 1 means a draw was requested.
     */
    private var lotteryStatus = 0
    var onLuckPanAnimEndListener: OnLuckPanAnimEndListener? = null
    var nineLuckRequestListener: NineLuckRequestListener? = null

    companion object {
        /**
         * Entry i is drawn in cell include_lotteryi; its eight entries match the eight cells.
         */
        val iconArray = arrayOf<Int>(R.drawable.nine_dot_three_icon,
            R.drawable.cash_pkg, R.drawable.nine_don_five_icon, R.drawable.nine_five_icon,
            R.drawable.nine_hun_icon, R.drawable.nine_dot_t_s_icon, R.drawable.nine_ten_icon,
            R.drawable.nine_one_icon)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs, defStyleAttr) {
        inflate(context, R.layout.layout_lucky_draw, this)
        // Array order is the order the highlight travels, since the animations select the cell by
        // value % 8.
        lotteryArray = arrayOf(findViewById(R.id.include_lottery0),
            findViewById(R.id.include_lottery1), findViewById(R.id.include_lottery2),
            findViewById(R.id.include_lottery3), findViewById(R.id.include_lottery4),
            findViewById(R.id.include_lottery5), findViewById(R.id.include_lottery6),
            findViewById(R.id.include_lottery7))
        setLotteryBtn(R.drawable.nine_click_icon)
        lotteryArray.forEachIndexed { index, view ->
            setLotteryItem(view, index)
        }

        btn = findViewById(R.id.include_button)
        // Pulses between 95% and 102% size around the centre, 333 ms each way, reversing endlessly
        // until a click cancels it.
        pulseAnimation = ScaleAnimation(0.95f, 1.02f, 0.95f, 1.02f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
            0.5f).apply {
            duration = 333
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
            fillAfter = false
        }
        btn?.startAnimation(pulseAnimation)
    }

    private fun setLotteryItem(view: View, position: Int) {
        view.findViewById<ImageView>(R.id.iv_lottery).apply {
            setImageResource(iconArray[position])
        }
    }

    /**
     * Hides the button's icon, sets its background to reward and installs the click handler; a
     * later call from setLotteryInfo replaces that handler.
     */
    @SuppressLint("ShowToast", "CutPasteId")
    private fun setLotteryBtn(reward: Int = R.drawable.nine_click_icon) {
        findViewById<View>(R.id.include_button).apply {
            findViewById<View>(R.id.iv_lottery).visibility = View.GONE
            findViewById<View>(R.id.iv_bg).apply {
                setBackgroundResource(reward)
            }
            setOnClickListener {
                pulseAnimation?.cancel()
                // Status becomes 1 before the request is sent, so only the first click requests a
                // draw.
                if (lotteryStatus == 0) {
                    lotteryStatus = 1
                    RequestManager.instance.getNineLuckData(1, 0,
                        object : RequestManager.LuckResultListener {
                            override fun onFinish(event: LuckDrewResultEvent) {
                                // The draw result is forwarded unchanged, including a null model
                                // on failure.
                                onLuckPanAnimEndListener?.nineRewardFinish(event)
                            }

                        })
                    // Runs right after the request is sent, before its reply arrives.
                    onLuckPanAnimEndListener?.onAnimEnd(0)
                }
            }
        }
    }

    /**
     * Reapplies the button background and all eight cell icons.
     */
    fun setLotteryInfo(reward: Int = R.drawable.nine_click_icon, position: Int) {
        setLotteryBtn(reward)
        lotteryArray.forEachIndexed { index, view ->
            setLotteryItem(view, index)
        }
    }


    /**
     * Shows view_shadow on the cell whose index equals currentIndex and hides it on the others; an
     * index outside 0..7 hides every shadow.
     */
    private fun setCurrentPosition(currentIndex: Int) {
        lotteryArray.forEachIndexed { index, view ->
            view.findViewById<View>(R.id.view_shadow).visibility =
                if (index == currentIndex) View.VISIBLE else View.GONE
        }
    }

    /**
     * Stores the winning cell and starts the spin; the highlight finally rests on cell position %
     * 8.
     */
    fun setPosition(position: Int) {
        luckyIndex = position
        startAnim()
    }


    private fun startAnim() {
        // 23 + index steps is three full laps of 8 plus the index minus one, so the fast pass ends
        // on the cell just before the winner; for example index 3 ends at 26, which is cell 2.
        ValueAnimator.ofInt(0, 23 + luckyIndex).apply {
            // The decelerating interpolator makes the steps slow down towards the end of the three
            // seconds.
            duration = 3000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                setCurrentPosition((it.animatedValue as Int) % 8)
            }
            // The flag lets the follow-up animation start once, even if the end callback fires
            // again.
            var isStart = true
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (isStart) {
                        isStart = false
                        continueAnim()
                    }

                }
            })
        }.start()
    }

    private fun continueAnim() {
        // One last step from 23 + index to 24 + index lands on the winner, since 24 is three whole
        // laps; for index 3 it moves from 26 to 27, and 27 % 8 is 3.
        ValueAnimator.ofInt(23 + luckyIndex, 24 + luckyIndex).apply {
            duration = 300
            interpolator = LinearInterpolator()
            addUpdateListener {
                setCurrentPosition((it.animatedValue as Int) % 8)
            }
            var isStart = true
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (isStart) {
                        isStart = false
                        // Reports the end of the spin with the highlight on the winning cell.
                        onLuckPanAnimEndListener?.nineFinish(1)
                    }
                }
            })
        }.start()
    }

    /**
     * onAnimEnd follows the click, nineRewardFinish the request reply, and nineFinish the end of
     * the spin.
     */
    interface OnLuckPanAnimEndListener {
        fun onAnimEnd(position: Int)
        fun nineFinish(status: Int)
        fun nineRewardFinish(event: LuckDrewResultEvent)
    }

    interface NineLuckRequestListener {
        fun requestFinish(result: LuckDrewResultEvent)
    }


}
