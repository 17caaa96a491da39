/*
 * Shows a centred, full-screen nine-grid draw dialog with two border lights that blink in turn and
 * a back light that spins without end. Builder.build creates the dialog, starts the blink loop on
 * its handler and wires the close button. It also hands a NineLuckListenerAdapter to the grid view
 * so the grid's callbacks reach the listener in params. dismiss stops the spin, and the blink loop
 * ends by itself once the dialog no longer shows.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.momomoney.video.R
import com.torteren.stepcount.databinding.DialogNineRewardBinding
import com.yd.make.mi.event.LuckDrewResultEvent

/**
 * 九宫格抽奖
 */
class NineRewardDialog(context: Context) : Dialog(context, R.style.theme_dialog_dark) {

    lateinit var binding: DialogNineRewardBinding
    fun binding() = binding

    /**
     * The message code that drives the blink loop on the handler.
     */
    val blinkMessage = 1004

    var rotateAnimation: RotateAnimation? = null

    /**
     * Bound to the looper of the thread that constructs the dialog; construction throws on a
     * thread that has no looper.
     */
    val handler = object : android.os.Handler(Looper.myLooper()!!) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == blinkMessage) {
                if (binding.nineBorderLight1 == null) return
                if (binding.nineBorderLight2 == null) return
                // Swaps the two lights, so after each tick exactly one of them is visible.
                if (binding.nineBorderLight1.visibility == View.VISIBLE) {
                    binding.nineBorderLight1.visibility = View.INVISIBLE
                    binding.nineBorderLight2.visibility = View.VISIBLE
                } else {
                    binding.nineBorderLight1.visibility = View.VISIBLE
                    binding.nineBorderLight2.visibility = View.INVISIBLE
                }
                // Re-posts itself every 200 ms while the dialog shows, so the blinking stops once
                // it is dismissed or was never shown.
                if (isShowing) sendEmptyMessageDelayed(blinkMessage, 200)
            }
        }
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_nine_reward, null)
        binding = DialogNineRewardBinding.bind(view)
        setContentView(binding.root)

        val window = window
        if (window != null) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
            window.setWindowAnimations(android.R.style.Animation_Dialog)
        }
    }


    class Builder(context: Context) {

        val params = Params().apply {
            this.context = context
        }

        fun setOnEventListener(onEventListener: OnNineRewardListener): Builder {
            this.params.listener = onEventListener
            return this
        }

        fun show() = build()

        @SuppressLint("SetTextI18n")
        fun build(): NineRewardDialog {
            val activity = params.getActivity()!!
            val dialog = NineRewardDialog(activity)

            // Queued before show, this message is handled only after build returns, by which point
            // show has run if the Activity allowed it. If the dialog never showed, the first tick
            // toggles the lights once and does not re-post.
            dialog.handler.sendEmptyMessage(dialog.blinkMessage)
            dialog.binding.nineClose.setOnClickListener(NineRewardClickListener(dialog, params))
            // Visible at start; NineLuckListenerAdapter makes it invisible when the pan animation
            // ends.
            dialog.binding.nineClose.visibility = View.VISIBLE
            dialog.binding.nineLuckView.onLuckPanAnimEndListener = NineLuckListenerAdapter(dialog, params)

            // Pivoted relative to itself, the light turns about its own centre, once
            // every 6 seconds.
            dialog.rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 6000
            }

            // RESTART jumps back to 0 degrees each cycle; since 360 degrees equals 0, the turn
            // looks continuous.
            dialog.rotateAnimation?.repeatMode = Animation.RESTART
            // An INFINITE repeat count repeats forever, and the linear interpolator keeps the speed
            // even across repeats.
            dialog.rotateAnimation?.repeatCount = Animation.INFINITE
            dialog.rotateAnimation?.interpolator = LinearInterpolator()
            if (dialog.rotateAnimation != null) {
                dialog.binding.nineBackLight.startAnimation(dialog.rotateAnimation)
            }

            // Shown only for an Activity that is not finishing; the spin and the first blink are
            // set up either way.
            if (activity is Activity) {
                if (!activity.isFinishing) {
                    dialog.show()
                }
            }
            return dialog
        }
    }

    class Params {
        var context: Context? = null
        var listener: OnNineRewardListener? = null

        fun getActivity() = context

    }

    /**
     * All four callbacks default to doing nothing.
     */
    abstract class OnNineRewardListener {
        open fun onStart() {}
        open fun onNineAnimFinish(num : Int) {}
        open fun onNineRewardFinish(event: LuckDrewResultEvent) {

        }
        open fun onClose() {

        }
    }

    /**
     * super.dismiss runs first, so isShowing is false and any pending blink tick ends the loop;
     * the spin is then cancelled and its reference cleared.
     */
    override fun dismiss() {
        super.dismiss()
        rotateAnimation?.cancel()
        rotateAnimation = null
    }


}
