package app.dialog.view

import android.view.View
import app.dialog.WxBindDialog

/** Cancel button of the WeChat-bind dialog: closes it and tells the Builder's callback. */
class WxCancelClickListener(val builder: WxBindDialog.Builder, val dialog: WxBindDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        // Dismissed first; onCancel then runs if a callback is set.
        builder.callback?.onCancel()
    }
}
