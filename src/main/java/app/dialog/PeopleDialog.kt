/*
 * Creates a modal, centred, full-width dialog from the people layout and exposes its binding for
 * callers to fill and wire. Params holds a context and an OnSubmitListener whose submit and close
 * callbacks do nothing unless overridden.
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
import com.torteren.stepcount.databinding.DialogPeopleBinding

class PeopleDialog(context: Context) : Dialog(context, R.style.theme_dialog_dark){

    /**
     * Set once in init; callers reach the layout's views through it.
     */
    lateinit var binding: DialogPeopleBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Neither an outside touch nor back closes it, so it stays until dismissed from code.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_people, null)
        binding = DialogPeopleBinding.bind(view)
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

    class Params {
        var context: Context? = null

        var listener: OnSubmitListener? = null

        /**
         * Returns the stored context, which may be null or may not be an Activity.
         */
        fun getActivity() = context
    }

    abstract class OnSubmitListener {

        open fun onSubmit() {

        }

        open fun onClose() {

        }
    }

}
