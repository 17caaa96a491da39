/*
 * Shows a prize wheel dialog and drives its animations. Builder.build starts a lamp blink loop on
 * the handler, wires the close and spin buttons, pulses the spin button, keeps the wheel slowly
 * turning and shows the dialog if its activity is alive. A spin tap goes to RewardClickListener,
 * whose draw result LuckResultForwarder hands to luckListener. setPosition swaps the idle turn for
 * a slowing stop on a cell, and WheelStopListener then clears animating and calls
 * animFinishListener.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import com.bytedance.volc.voddemo.widget.NineLuckView
import com.momomoney.video.R
import com.torteren.stepcount.databinding.DialogCircleRewardBinding

class CircleRewardDialog constructor(context: Context) : Dialog(context, R.style.theme_dialog_dark) {

    lateinit var binding: DialogCircleRewardBinding

    class Builder constructor(context: Context?) {
        val params = Params()

        init {
            this.params.context = context
        }

        fun show() = build()

        fun build(): CircleRewardDialog {
            val dialog = CircleRewardDialog(params.getActivity()!!)
            //开启转盘正装饰
            dialog.handler.sendEmptyMessage(dialog.blinkMessage)
            dialog.binding.circleCloseBtn.setOnClickListener(RewardCloseListener(dialog, params))
            dialog.binding.circleBtn.setImageResource(R.drawable.circle_reward_btn)
            dialog.binding.circleCloseBtn.visibility = View.VISIBLE
            dialog.binding.circleBtn.setOnClickListener(RewardClickListener(dialog.binding.circleBtn, (5 * 1000).toLong(), dialog, params))
            dialog.binding.circleBtn.clearAnimation()
            // Scales the button from 100% to 107% about its centre over 300 ms, then reverses
            // forever, so one pulse out and back takes 600 ms.
            dialog.scaleAnimation = ScaleAnimation(1.0f, 1.07f, 1.0f, 1.07f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                this.duration = 300
            }
            dialog.scaleAnimation?.interpolator = LinearInterpolator()
            dialog.scaleAnimation?.repeatCount = Animation.INFINITE
            dialog.scaleAnimation?.repeatMode = Animation.REVERSE
            dialog.scaleAnimation?.fillAfter = true
            dialog.binding.circleBtn?.startAnimation(dialog.scaleAnimation)
            dialog.binding.idLuckyTurntable.clearAnimation()
            // Idle spin: one full linear turn every 6000 ms, restarting at 0° each time, so the
            // wheel turns 60° per second without stopping.
            dialog.rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                this.duration = 6000
            }

            dialog.rotateAnimation?.repeatMode = Animation.RESTART
            dialog.rotateAnimation?.repeatCount = Animation.INFINITE
            dialog.rotateAnimation?.interpolator = LinearInterpolator()
            dialog.rotateAnimation?.let {
                dialog.binding.idLuckyTurntable.startAnimation(it)
            }

            // The dialog is shown only when the context is an Activity that is not finishing;
            // otherwise it is still returned, built but hidden.
            if (params.getActivity() is Activity && !(params.getActivity() as Activity).isFinishing) {
                dialog.show()
            }
            return dialog
        }
    }

    interface AnimFinishListener {
        fun onCircleAnimFinish(code: Int)
    }

    /**
     * Cell count of the wheel; setPosition divides a turn by it, so each cell spans 360 / 8 = 45°.
     */
    val size = 8
    var turns = 4
    val blinkMessage = 1004

    var rotateAnimation: RotateAnimation? = null
    var scaleAnimation: ScaleAnimation? = null
    var animation: Animation? = null
    var animFinishListener: AnimFinishListener? = null
    /**
     * True from setPosition until WheelStopListener sees the stop spin end.
     */
    var animating = false
    var luckListener: NineLuckView.NineLuckRequestListener? = null
    fun setNineReWardListener(listener: NineLuckView.NineLuckRequestListener) { luckListener = listener }

    /**
     * Stops the wheel on the result's cell (0 to size - 1, clockwise from the pointer at the top):
     * the idle turn is replaced by `turns` full turns that slow down onto that cell, and when they
     * end WheelStopListener reports through animFinishListener.
     */
    fun setPosition(position: Int) {
        // Clearing drops the idle spin's transform, so the new rotation counts from 0°, the
        // wheel's unrotated pose.
        binding.idLuckyTurntable.clearAnimation()
        animating = true
        // Example: position 2 gives 360 × 4 + 360 × (8 − 2) / 8 = 1440 + 270 = 1710°; position 0
        // gives 1800°, five whole turns back to the start pose.
        animation = RotateAnimation(0f, 360f * turns + 360f * (size - position) / size,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 4000
            interpolator = DecelerateInterpolator()
            fillAfter = true
            setAnimationListener(WheelStopListener(this@CircleRewardDialog))
        }
        binding.idLuckyTurntable.startAnimation(animation)
    }
    // 两个灯光图片每 200ms 交替显示
    val handler =  object : Handler(Looper.myLooper()!!){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == blinkMessage) {
                if (this@CircleRewardDialog.binding.circleLight1 != null && this@CircleRewardDialog.binding.circleLight2 != null) {
                    if (this@CircleRewardDialog.binding.circleLight1.visibility == View.VISIBLE) {
                        this@CircleRewardDialog.binding.circleLight1.visibility = View.INVISIBLE
                        this@CircleRewardDialog.binding.circleLight2.visibility = View.VISIBLE
                    } else {
                        this@CircleRewardDialog.binding.circleLight1.visibility = View.VISIBLE
                        this@CircleRewardDialog.binding.circleLight2.visibility = View.INVISIBLE
                    }
                    // Reposting only inside this branch keeps a single 200ms loop running, and only
                    // while the dialog shows.
                    if (isShowing) sendEmptyMessageDelayed(blinkMessage, 200)
                }
            }
        }
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_circle_reward, null)
        binding = DialogCircleRewardBinding.bind(view)
        setContentView(binding.root)
        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            val lp = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.CENTER
            dialogWindow.attributes = lp
            dialogWindow.setWindowAnimations(android.R.style.Animation_Dialog)
        }
    }

    /**
     * RewardClickListener sends count as the draw request's count; it falls back to 100 only when
     * no Params is passed.
     */
    class Params {
        var context: Context? = null
        var count: Int = 0
        var callback: RewardClickCallback? = null

        fun getActivity(): Context? = context
    }

    abstract class RewardClickCallback {
        abstract fun onRewardClick()
    }
}
