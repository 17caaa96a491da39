package app.ui.click;

import android.widget.Toast;

import app.dialog.LuckDrawWithdrawalDialog;
import com.TestActivity;

/** Toasts which button of the draw-cash dialog was pressed. */
public final class LuckDrawListener extends LuckDrawWithdrawalDialog.OnEventListener {
  /**
   * Context for the toasts; it is held as long as the dialog keeps this listener.
   */
  public final TestActivity activity;

  public LuckDrawListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onWithdrawalLoad() {
    // Toasts only; the withdrawal itself is not started here.
    Toast.makeText(this.activity, "withdraw", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onClose() {
    Toast.makeText(this.activity, "close", Toast.LENGTH_SHORT).show();
  }
}
