package app.dialog.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.momomoney.video.R
import com.torteren.stepcount.databinding.DialogWithdrawalBinding

/**
 * Countdown withdrawal dialog: the entry's amount and the time left to withdraw it (or, for an
 * entry already being paid out, isExplain 1, a note saying so), a withdraw button and close.
 */
class WithdrawalDialog(context: Context) : Dialog(context, R.style.theme_dialog_dark) {

    val binding: DialogWithdrawalBinding
    var timer: CountDownTimer? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding = DialogWithdrawalBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_withdrawal, null))
        setContentView(binding.root)
        window?.run {
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.CENTER
            attributes = lp
            setWindowAnimations(android.R.style.Animation_Dialog)
        }
    }

    /** Shows the seconds left as mm:ss; at zero the entry has expired and the dialog closes. */
    fun startCountdown(seconds: Long) {
        // Ticks every second over seconds × 1000 ms; 90 seconds gives 90,000 ms.
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounded up so the first tick shows the full time: 89,400 ms left gives 90, shown
                // as 1 and 30.
                val left = (millisUntilFinished + 999) / 1000
                binding.textView2.text = context.getString(R.string.dialogs_countdown, left / 60, left % 60)
            }

            // At zero the dialog closes itself and no listener callback is made.
            override fun onFinish() = dismiss()
        }.start()
    }

    override fun dismiss() {
        // Overridden so that every close, whether by button or by the timer ending, cancels the
        // timer and stops further ticks.
        super.dismiss()
        timer?.cancel()
    }

    class Builder(context: Context?) {
        val params = Params().apply { this.context = context }

        /** Seconds left before the entry expires. */
        fun setExpireTime(expireTime: Long): Builder {
            params.expireTime = expireTime
            return this
        }

        fun setOnEventListener(listener: OnEventListener): Builder {
            params.listener = listener
            return this
        }

        fun show(): WithdrawalDialog {
            val dialog = WithdrawalDialog(params.context!!)
            // Two decimals in the default locale: 12.5 shows as 12.50.
            dialog.binding.textView.text = String.format("%.2f", params.withdrawCash)
            // isExplain 1 shows the note and starts no timer, so that dialog never closes by
            // itself.
            if (params.isExplain == 1) {
                dialog.binding.textView2.text = dialog.context.getString(R.string.dialogs_withdrawal_explain)
            } else {
                // An expireTime of zero or less gives a timer that finishes at once and closes the
                // dialog.
                dialog.startCountdown(params.expireTime)
            }
            dialog.binding.imageView.setOnClickListener {
                dialog.dismiss()
                params.listener?.onWithdrawalLoad()
            }
            dialog.binding.imageView2.setOnClickListener {
                dialog.dismiss()
                params.listener?.onClose()
            }
            val activity = params.context
            // Shown only on a live Activity; the timer may still be running on a dialog that is
            // not shown.
            if (activity is Activity && !activity.isFinishing) dialog.show()
            return dialog
        }
    }

    class Params {
        var context: Context? = null
        var listener: OnEventListener? = null
        var expireTime = 0L
        var isExplain = 0
        var withdrawCash = 0.0
    }

    /** Both callbacks default to nothing; callers override what they need. */
    abstract class OnEventListener {
        open fun onClose() {}
        open fun onWithdrawalLoad() {}
    }
}
