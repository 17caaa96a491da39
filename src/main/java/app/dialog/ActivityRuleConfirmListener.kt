package app.dialog

import android.view.View

/**
 * The rules popup's confirm button: closes the popup.
 */
class ActivityRuleConfirmListener(
    builder: ActivityRuleDialog.Builder,
    private val dialog: ActivityRuleDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only dismisses; no callback hears of the confirm.
        dialog.dismiss()
    }
}
