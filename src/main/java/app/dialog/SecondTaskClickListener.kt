package app.dialog

import android.view.View

/** The second task's button: state 0 goes to answer, 1 opens the second target's draw (200), 2 (drawn) does nothing. */
class SecondTaskClickListener(val params: EveryDayTaskDialog.Params, val dialog: EveryDayTaskDialog) : View.OnClickListener {
    /**
     * The same routing as the first task, with draw kind 200.
     */
    override fun onClick(v: View?) = routeTask(params.secondState, 200, params, dialog)
}
