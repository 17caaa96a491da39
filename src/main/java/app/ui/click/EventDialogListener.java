package app.ui.click;

import android.widget.Toast;

import app.view.dialog.event.EventDialog;
import com.TestActivity;

/** Toasts the task id the event dialog confirmed. */
public final class EventDialogListener implements EventDialog.OnEventListener {
  public final TestActivity activity;

  public EventDialogListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(long taskId) {
    // Shows the confirmed task id for checking by hand.
    Toast.makeText(this.activity, "event " + taskId, Toast.LENGTH_SHORT).show();
  }
}
