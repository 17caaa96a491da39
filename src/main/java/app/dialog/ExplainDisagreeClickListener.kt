package app.dialog

import android.view.View

/** Disagree on the consent explanation: tells the listener; the dialog stays. */
class ExplainDisagreeClickListener(val holder: ProtocolExplainDialog.Holder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With no dismiss here, the dialog stays open after this click.
        holder.listener?.onDisagree()
    }
}
