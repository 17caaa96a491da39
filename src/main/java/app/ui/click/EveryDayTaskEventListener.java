package app.ui.click;

import android.widget.Toast;

import app.dialog.EveryDayTaskDialog;
import com.TestActivity;

/** Toasts which button of the daily-task dialog was pressed. */
public final class EveryDayTaskEventListener extends EveryDayTaskDialog.OnTaskListener {
  /**
   * Each button shows its own short toast; the draw toast includes the count it receives.
   */
  public final TestActivity activity;

  public EveryDayTaskEventListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGoAnswer() {
    Toast.makeText(this.activity, "answer", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onGoLuckDraw(int count) {
    Toast.makeText(this.activity, "draw " + count, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onClose() {
    Toast.makeText(this.activity, "close", Toast.LENGTH_SHORT).show();
  }
}
