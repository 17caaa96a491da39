/*
 * Creates a modal, centred, full-width progress dialog from its layout, with the binding left open
 * for callers. Config is a small holder for a context and a message.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.momomoney.video.R
import com.torteren.stepcount.databinding.DialogProgressBinding

class ProgressDialog(context: Context) : Dialog(context, R.style.theme_dialog_dark){

    lateinit var binding: DialogProgressBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        // Back and outside touches are both ignored, so the dialog stays until dismissed from
        // code.
        setCancelable(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null)
        binding = DialogProgressBinding.bind(view)
        setContentView(binding.root)

        val window = window
        if (window != null) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
            window.setWindowAnimations(android.R.style.Animation_Dialog)
        }
    }

    class Config{
        var context: Context? = null
        var message: String? = null
        /**
         * An alias of context with no storage of its own: setting activity to a value makes
         * context that value, and the reverse.
         */
        var activity: Context? get() = context; set(value) { context = value }
    }
}
