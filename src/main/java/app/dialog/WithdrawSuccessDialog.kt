/*
 * Shows a non-cancelable full-screen dialog after a withdrawal. Builder.build puts the amount into
 * moneyNumber, sends submit taps to WithdrawSubmitClickListener with the Params, works out from
 * AdConfig's current and target counts how many remain to the next goal for the item title, and
 * shows the dialog if its activity is alive.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import app.prefs.config.AdConfig
import com.momomoney.video.R
import com.torteren.stepcount.databinding.DialogWithdrawaSucesslBinding

class WithdrawSuccessDialog constructor(context: Context) : Dialog(context, R.style.theme_dialog_dark) {

    lateinit var binding: DialogWithdrawaSucesslBinding

    abstract class SubmitCallback {
        open fun onWithdrawalSubmit(){}
    }

    class Params {
        var context: Context? = null
        var amountText: String? = null
        var callback: SubmitCallback? = null

        fun getActivity(): Context? = context
    }

    class Builder constructor(context: Context) {
        val params = Params()

        init {
            params.context = context
        }

        fun build(): WithdrawSuccessDialog {
            val dialog = WithdrawSuccessDialog(params.getActivity()!!)
            // A null amountText becomes the text "null" through Kotlin's nullable toString().
            dialog.binding.moneyNumber.text = params.amountText.toString()
            dialog.binding.withdrawalSubmit.setOnClickListener(WithdrawSubmitClickListener(params, dialog))

            // 计算条目标题中显示的数值
            val firstCurrent = AdConfig.getFirstCurrent()
            val secondCurrent = AdConfig.getSecondCurrent()
            // Example: a first target of 10 with 7 done gives firstGap 3; a second target of 20
            // with 15 done gives 5, and since 3 lies in 1..4 the title shows 3.
            var firstGap = AdConfig.getFirstTarget() - firstCurrent
            var shownGap = AdConfig.getSecondTarget() - secondCurrent
            // Once the second target is met, the gap is measured to the backup target instead; for
            // example, a backup of 30 with 22 done gives 8.
            if (shownGap <= 0) {
                shownGap = AdConfig.getSecondBackupTarget() - secondCurrent
            }
            // Keep the smaller positive gap; if only firstGap is positive, use it. If both are
            // non-positive, the zero or negative shownGap is shown.
            if (firstGap in 1..(shownGap - 1)) {
                shownGap = firstGap
            } else {
                if (shownGap <= 0 && firstGap > 0) {
                    shownGap = firstGap
                }
            }
            // The gap is passed as a string argument to the formatted title resource.
            dialog.binding.itemTitleTwo.text = dialog.context.resources.getString(R.string.string_withdrawa_sucess_item_title, shownGap.toString())
            // Shown only for a live Activity context; otherwise the dialog is returned unshown.
            if (params.getActivity() is Activity && !(params.getActivity() as Activity).isFinishing) {
                dialog.show()
            }
            return dialog
        }

    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_withdrawa_sucessl, null)
        binding = DialogWithdrawaSucesslBinding.bind(view)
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
}
