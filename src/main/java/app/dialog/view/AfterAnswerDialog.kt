package app.dialog.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.momomoney.video.R
import com.torteren.stepcount.databinding.DialogAfterAnswerBinding

/**
 * Shown after the first answer: the cash it earned, a collect button (onSubmit) and close
 * (onClose); either closes the dialog.
 */
class AfterAnswerDialog(context: Context) : Dialog(context, R.style.theme_dialog_dark) {

    val binding: DialogAfterAnswerBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Neither an outside tap nor back closes it; only the two buttons do.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Inflated with no parent, so the layout root's own layout params are dropped.
        binding = DialogAfterAnswerBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_after_answer, null))
        setContentView(binding.root)
        window?.run {
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.CENTER
            // Assigned back so that the window applies the changed width and gravity.
            attributes = lp
            setWindowAnimations(android.R.style.Animation_Dialog)
        }
    }

    class Builder(context: Context) {
        val params = Params().apply { this.context = context }

        fun setOnEventListener(listener: OnEventListener): Builder {
            params.listener = listener
            return this
        }

        fun show(): AfterAnswerDialog {
            // The Builder's constructor always sets the context, so this assertion holds for
            // dialogs built here.
            val dialog = AfterAnswerDialog(params.context!!)
            // showMoney is inserted as given and defaults to an empty string.
            dialog.binding.showMoney.text = dialog.context.getString(R.string.dialogs_after_answer_money, params.showMoney)
            dialog.binding.submitBtn.setOnClickListener {
                dialog.dismiss()
                params.listener?.onSubmit()
            }
            dialog.binding.closeBtn.setOnClickListener {
                dialog.dismiss()
                params.listener?.onClose()
            }
            val activity = params.context
            // Shown only on a live Activity; otherwise the dialog is still built and returned,
            // just not shown.
            if (activity is Activity && !activity.isFinishing) dialog.show()
            return dialog
        }
    }

    class Params {
        var context: Context? = null
        var listener: OnEventListener? = null
        var showMoney = ""
    }

    abstract class OnEventListener {
        open fun onClose() {}
        open fun onSubmit() {}
    }
}
