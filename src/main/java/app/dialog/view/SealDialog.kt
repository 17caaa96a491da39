package app.dialog.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.momomoney.video.R
import com.torteren.stepcount.databinding.DialogSealBinding

/**
 * Notice for a sealed account. Its caller fills and shows it from the Builder's values; OK
 * closes it (SealConfirmClickListener).
 */
class SealDialog(context: Context) : Dialog(context, R.style.theme_dialog_dark) {

    private val binding: DialogSealBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        // Neither an outside tap nor back closes it; only OK does.
        setCancelable(false)
        binding = DialogSealBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_seal, null))
        setContentView(binding.root)
        window?.run {
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.CENTER
            attributes = lp
            setWindowAnimations(android.R.style.Animation_Dialog)
        }
    }

    /**
     * Exposed so the caller can fill in the text from the Builder's desc.
     */
    fun binding() = binding

    /**
     * activity: where the notice shows; desc: its text; dismissTop: true when the notice covers
     * the whole screen, so that OK also closes the activity beneath.
     */
    class Builder {
        var activity: Context? = null
        var desc: String? = null
        /**
         * Null is treated the same as false by SealConfirmClickListener.
         */
        var dismissTop: Boolean? = null
    }
}
