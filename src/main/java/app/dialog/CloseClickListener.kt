package app.dialog

import android.view.View

/** Close on the daily-task sheet: tells the listener and closes the sheet. */
class CloseClickListener(val dialog: EveryDayTaskDialog, val params: EveryDayTaskDialog.Params) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The listener hears of the close before the sheet is dismissed.
        params.listener?.onClose()
        dialog.dismiss()
    }
}
