package app.dialog

import android.view.View

/** Withdraw on the draw-cash dialog: closes it and tells the listener. */
class WithdrawalSubmitClickListener(val dialog: LuckDrawWithdrawalDialog, val params: LuckDrawWithdrawalDialog.Params) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Dismissed first; onWithdrawalLoad runs afterwards.
        dialog.dismiss()
        params.listener?.onWithdrawalLoad()
    }
}
