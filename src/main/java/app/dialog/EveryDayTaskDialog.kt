/*
 * Builds and shows a bottom-anchored, full-width dialog for two daily tasks, each with a target
 * read from AdConfig, a progress count and a button whose label and opacity follow a task state.
 * Callers fill the Builder's public params (context, count, firstState, secondState, listener) and
 * then call build or show. build creates the dialog, whose init inflates the layout and sets up
 * the window. It then writes the texts, hands the dialog and params to the three click handlers,
 * and shows the dialog when the context is a live Activity.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import app.prefs.config.AdConfig
import app.util.CommonUtils
import com.momomoney.video.R
import com.torteren.stepcount.databinding.DialogEveryDayTaskBinding

class EveryDayTaskDialog(context: Context) : Dialog(context, R.style.theme_dialog_dark) {

    /**
     * Set once in init from the inflated layout; Builder.build reads and writes its views right
     * after construction.
     */
    lateinit var binding: DialogEveryDayTaskBinding

    /**
     * The dialog is modal: neither back nor an outside touch dismisses it, so only its buttons (close
     * and the two tasks) dismiss it.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_every_day_task, null)
        binding = DialogEveryDayTaskBinding.bind(view)
        setContentView(binding.root)

        val window = window
        // The window is full screen, spans the width, sits at the bottom and uses its own enter
        // and exit animation style.
        if (window != null) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams
            window.setWindowAnimations(R.style.dialog_every_day_style)
        }
    }

    /**
     * Maps a task state to a button look: 0 and 1 give fully opaque labels, and 2 gives its own
     * label faded to 30% opacity; null or any other value leaves text and alpha as they were.
     */
    fun setTaskButtonState(view: TextView, state: Int?) {
        when (state) {
            0 -> {
                view.text = CommonUtils.appContext.resources.getString(R.string.string_dialog_task_go_question)
                view.alpha = 1f
            }
            1 -> {
                view.text = CommonUtils.appContext.resources.getString(R.string.string_dialog_task_go_luck_draw)
                view.alpha = 1f
            }
            2 -> {
                view.text = CommonUtils.appContext.resources.getString(R.string.string_dialog_task_go_readly_luck_draw)
                view.alpha = 0.3f
            }
            else -> {

            }
        }
    }


    class Builder(context: Context?) {

        val params = Params().apply {
            this.context = context
        }

        fun setOnEventListener(listener: OnTaskListener) = apply { params.listener = listener }

        /**
         * Same as build: it both builds and, when possible, shows the dialog.
         */
        fun show() = build()

        @SuppressLint("SetTextI18n")
        fun build(): EveryDayTaskDialog {
            // Throws if params.context is null; the context is passed to the dialog even when it
            // is not an Activity.
            val activity = params.getActivity()!!
            val dialog = EveryDayTaskDialog(activity)
            val firstTarget = AdConfig.getDayFirstTarget()
            val secondTarget = AdConfig.getDaySecondTarget()

            // Progress is capped at each target: with a target of 100, count 150 shows 100 and
            // count 40 shows 40. count must be set before build, or the !! throws.
            dialog.binding.titleNumber.text = if (params.count!!>firstTarget) firstTarget.toString() else params.count.toString()
            dialog.binding.titleNumberTwo.text = if (params.count!!>secondTarget) secondTarget.toString() else params.count.toString()
            dialog.setTaskButtonState(dialog.binding.hundred, params.firstState)
            dialog.setTaskButtonState(dialog.binding.hundredTwo, params.secondState)
            dialog.binding.titleOne.text = CommonUtils.appContext.resources.getString(R.string.string_dialog_task_title_hint, firstTarget.toString())
            dialog.binding.titleOneKey.text = CommonUtils.appContext.resources.getString(R.string.string_dialog_task_key, firstTarget.toString())
            dialog.binding.titleTwo.text = CommonUtils.appContext.resources.getString(R.string.string_dialog_task_title_hint, secondTarget.toString())
            dialog.binding.titleTwoKey.text = CommonUtils.appContext.resources.getString(R.string.string_dialog_task_key, secondTarget.toString())

            dialog.binding.close.setOnClickListener(CloseClickListener(dialog = dialog, params = params))
            dialog.binding.hundred.setOnClickListener(FirstTaskClickListener(params = params, dialog = dialog))
            dialog.binding.hundredTwo.setOnClickListener(SecondTaskClickListener(params = params, dialog = dialog))

            // The dialog is shown only for an Activity that is not finishing; otherwise it is
            // returned built but unshown.
            if (activity is Activity) {
                if (!activity.isFinishing) {
                    dialog.show()
                }
            }
            return dialog
        }
    }

    class Params {
        var context: Context? = null

        var listener: OnTaskListener? = null

        var firstState: Int? = null

        var secondState: Int? = null

        var count: Int? = null

        fun getActivity() = context
    }

    /**
     * Every callback has an empty default, so a listener overrides only the events it needs.
     */
    abstract class OnTaskListener {

        open fun onGoAnswer() {

        }

        open fun onGoLuckDraw(count: Int) {

        }

        open fun onClose() {

        }
    }
}
