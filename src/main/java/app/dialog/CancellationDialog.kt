/*
 * Builds a dark-themed dialog from the dialog_cancellation layout that fills the screen width,
 * hides the status bar and cannot be dismissed by back press or outside taps. Builder and
 * RevokeCallback only carry a context and a callback with empty hooks, and the dialog's own code
 * reads neither.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.momomoney.video.R
import com.torteren.stepcount.databinding.DialogCancellationBinding

class CancellationDialog constructor(context: Context) : Dialog(context, R.style.theme_dialog_dark) {

    lateinit var binding: DialogCancellationBinding

    /**
     * Both hooks default to doing nothing, so a subclass overrides only the choice it cares about.
     */
    abstract class RevokeCallback {
        open fun onRevoke(){}
        open fun onNoRevoke(){}
    }
    class Builder {
        var context: Context? = null
        var callback: RevokeCallback? = null

        fun getActivity(): Context? = context
    }
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_cancellation, null)
        binding = DialogCancellationBinding.bind(view)
        setContentView(binding.root)
        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // Assigning the edited attributes back is what applies the new width and gravity to
            // the window.
            val lp = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.CENTER
            dialogWindow.attributes = lp
            dialogWindow.setWindowAnimations(android.R.style.Animation_Dialog)
        }
    }

}
