package app.dialog

import android.view.View

/** The withdraw-success dialog's button: closes it and tells the callback. */
class WithdrawSubmitClickListener(val params: WithdrawSuccessDialog.Params, val dialog: WithdrawSuccessDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Dismissed before the callback runs.
        dialog.dismiss()
        params.callback?.onWithdrawalSubmit()
    }
}
