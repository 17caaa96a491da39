package app.dialog

import android.view.View

/** The first task's button: state 0 goes to answer, 1 opens the first target's draw (100), 2 (drawn) does nothing. */
class FirstTaskClickListener(val params: EveryDayTaskDialog.Params, val dialog: EveryDayTaskDialog) : View.OnClickListener {
    override fun onClick(v: View?) = routeTask(params.firstState, 100, params, dialog)
}

/** Routes a task button by its state: 0 answer, 1 draw of the given kind, anything else nothing. */
fun routeTask(state: Int?, drawType: Int, params: EveryDayTaskDialog.Params, dialog: EveryDayTaskDialog) {
    // A null or unknown state matches no branch, so the tap does nothing and the dialog stays
    // open.
    when (state) {
        0 -> {
            // In both branches the dialog is dismissed before the listener is told.
            dialog.dismiss()
            params.listener?.onGoAnswer()
        }
        1 -> {
            dialog.dismiss()
            params.listener?.onGoLuckDraw(drawType)
        }
    }
}
