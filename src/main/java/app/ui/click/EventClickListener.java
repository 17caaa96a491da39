/*
 * Builds an EventDialog for the activity, fills its params with a task id and a listener, then
 * shows it.
 */
package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.view.dialog.event.EventDialog;

public final class EventClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public EventClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    EventDialog dialog = new EventDialog(this.activity);
    // The current epoch time in milliseconds is the task id, so clicks in different milliseconds
    // get different ids.
    dialog.params.taskId = System.currentTimeMillis();
    dialog.params.onEventListener = new EventDialogListener(this.activity);
    dialog.show();
  }
}
