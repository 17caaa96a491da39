package app.dialog.view

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import app.dialog.AnimatorChainListener
import com.momomoney.video.R
import com.torteren.stepcount.databinding.DialogRedOpenBinding

/**
 * Red-envelope dialog: the envelope shakes, then swells, and its content is revealed
 * (AnimatorChainListener); tapping the envelope opens it, which closes the dialog.
 */
class RedOpenDialog(context: Context) : Dialog(context, R.style.theme_dialog_dark) {

    val binding: DialogRedOpenBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        // Neither an outside tap nor back closes it; only tapping the envelope does.
        setCancelable(false)
        binding = DialogRedOpenBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_red_open, null))
        setContentView(binding.root)
        window?.run {
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.CENTER
            attributes = lp
            setWindowAnimations(android.R.style.Animation_Dialog)
        }
    }

    class Builder(context: Context) {
        val params = Params().apply { this.context = context }

        fun setOnEventListener(listener: OnEventListener): Builder {
            params.listener = listener
            return this
        }

        fun show(): RedOpenDialog {
            val dialog = RedOpenDialog(params.context!!)
            val envelope = dialog.binding.openBtn
            // One tap both opens and closes: dismiss first, then onClose.
            envelope.setOnClickListener {
                dialog.dismiss()
                params.listener?.onClose()
            }
            // Shake through 0°, −10°, 10° and back to 0° over 400 ms; when it ends,
            // AnimatorChainListener runs the 1.0→1.1→1.0 swell on both axes.
            ObjectAnimator.ofFloat(envelope, "rotation", 0f, -10f, 10f, 0f).apply {
                duration = 400
                addListener(AnimatorChainListener(ObjectAnimator.ofFloat(envelope, "scaleX", 1f, 1.1f, 1f),
                    ObjectAnimator.ofFloat(envelope, "scaleY", 1f, 1.1f, 1f), dialog))
            }.start()
            val activity = params.context
            // Shown only on a live Activity, though the dialog is returned either way.
            if (activity is Activity && !activity.isFinishing) dialog.show()
            return dialog
        }
    }

    class Params {
        var context: Context? = null
        var listener: OnEventListener? = null
    }

    abstract class OnEventListener {
        open fun onClose() {}
    }
}
