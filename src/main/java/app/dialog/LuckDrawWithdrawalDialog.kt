/*
 * Shows a centred, full-screen withdrawal dialog with a current cash figure and a reward amount
 * rounded to two decimals. Callers set the Builder's params (currentCash, rewardCash, listener)
 * and call build or show. build creates the dialog and fills the two texts. It hands the dialog
 * and params to the submit and close click handlers, and shows the dialog only for a live
 * Activity.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.util.CommonUtils
import com.momomoney.video.R
import com.torteren.stepcount.databinding.DialogLuckDrawWithdrawalBinding

/**
 * 提现对话框
 */
@SuppressLint("SetTextI18n")
class LuckDrawWithdrawalDialog(context: Context) : Dialog(context, R.style.theme_dialog_dark) {

    lateinit var binding: DialogLuckDrawWithdrawalBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_luck_draw_withdrawal, null)
        binding = DialogLuckDrawWithdrawalBinding.bind(view)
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

        fun setOnEventListener(onEventListener: OnEventListener): Builder {
            this.params.listener = onEventListener
            return this
        }

        fun show() = build()

        fun build(): LuckDrawWithdrawalDialog {
            // Throws if params.context is null.
            val activity = params.getActivity()!!
            val dialog = LuckDrawWithdrawalDialog(activity)

            // A null currentCash is shown as the text "null".
            dialog.binding.number.text = params.currentCash.toString()
            // Rounds to at most two decimals: 3.456 becomes round(345.6) = 346, then 3.46; 2.5
            // stays "2.5" because the Double drops trailing zeros. A null reward gives an empty
            // string.
            val outAmount = if (params.rewardCash != null) {
                (Math.round(params.rewardCash!! * 100) / 100.0).toString()
            } else {
                ""
            }
            // The rounded amount, or the empty string, is filled into the money format resource.
            dialog.binding.userMoney.text = CommonUtils.appContext.getString(R.string.string_dialog_luck_draw_money_value, outAmount)
            dialog.binding.withdrawalLoad.setOnClickListener(WithdrawalSubmitClickListener(dialog, params))
            dialog.binding.close.setOnClickListener(WithdrawalCloseClickListener(dialog, params))
            // If the context is not an Activity, or is one that is finishing, the dialog is
            // returned without being shown.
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

        var listener: OnEventListener? = null

        var currentCash: Double? = null

        var rewardCash: Double? = null

        fun getActivity() = context
    }

    /**
     * Empty defaults let a listener override only the callbacks it needs.
     */
    abstract class OnEventListener {
        open fun onWithdrawalLoad() {

        }

        open fun onClose() {

        }
    }
}
