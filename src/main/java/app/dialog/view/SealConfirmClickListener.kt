package app.dialog.view

import android.app.Activity
import android.view.View

/** OK on the seal notice: closes it, and the activity beneath too when the Builder says dismissTop. */
class SealConfirmClickListener(val dialog: SealDialog, val builder: SealDialog.Builder) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        // dismissTop is nullable: only an explicit true finishes anything, and only when activity
        // is an Activity.
        if (builder.dismissTop == true) (builder.activity as? Activity)?.finish()
    }
}
