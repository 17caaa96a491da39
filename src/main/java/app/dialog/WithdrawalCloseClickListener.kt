package app.dialog

import android.view.View

/** Close on the draw-cash dialog: closes it and tells the listener. */
class WithdrawalCloseClickListener(val dialog: LuckDrawWithdrawalDialog, val params: LuckDrawWithdrawalDialog.Params) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Dismissed first; onClose runs afterwards.
        dialog.dismiss()
        params.listener?.onClose()
    }
}
