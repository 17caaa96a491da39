package app.dialog

import android.view.View

/** Close on the consent explanation: tells the listener and closes the dialog. */
class ExplainCloseClickListener(val dialog: ProtocolExplainDialog, val holder: ProtocolExplainDialog.Holder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The listener runs before dismiss, while the dialog is still showing.
        holder.listener?.onClose()
        dialog.dismiss()
    }
}
