package app.dialog

import android.view.View

/** Close on the nine-grid: tells the listener and closes it. */
class NineRewardClickListener(val dialog: NineRewardDialog, val params: NineRewardDialog.Params) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The listener is told before the dialog is dismissed.
        params.listener?.onClose()
        dialog.dismiss()
    }
}
