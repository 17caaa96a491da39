package app.dialog

import android.view.View

/** Close on the wheel: closes it (Params has no close callback). */
class RewardCloseListener(val dialog: CircleRewardDialog, val params: CircleRewardDialog.Params) : View.OnClickListener {
    /**
     * This close tells no one; it only dismisses the dialog.
     */
    override fun onClick(v: View?) = dialog.dismiss()
}
